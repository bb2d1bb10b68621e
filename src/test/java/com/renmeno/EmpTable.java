/*
 * Gives tests direct access to appuser.EMP, apart from the factories under test. New JDBC
 * connections start in auto-commit mode, so each insert is committed and seen by later
 * connections.
 */
package com.renmeno;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain JDBC on appuser.EMP of the data source tibero6, each call on a new connection.
 */
public final class EmpTable {

	public static void insert(int empno, String ename, String job, int deptno) throws SQLException {
		try (Connection con = DBDataObjectFactory.getConnection("tibero6");
				PreparedStatement ps = con.prepareStatement("INSERT INTO appuser.EMP VALUES (?, ?, ?, ?)")) {
			ps.setInt(1, empno);
			ps.setString(2, ename);
			ps.setString(3, job);
			ps.setInt(4, deptno);
			ps.executeUpdate();
		}
	}

	public static int countSampleRows() throws SQLException {
		try (Connection con = DBDataObjectFactory.getConnection("tibero6");
				ResultSet rs = con.createStatement().executeQuery(
						"SELECT COUNT(*) FROM appuser.EMP WHERE EMPNO = 10 AND ENAME = 's' AND JOB = 's' AND DEPTNO = 10")) {
			// COUNT(*) always yields exactly one row, so the result of next() is not checked.
			rs.next();
			return rs.getInt(1);
		}
	}

	/**
	 * Prepares sql, lets the factory bind it and returns the ENAME of each selected row.
	 */
	public static List<String> selectNames(DBDataObjectFactory<?> factory, String sql) throws SQLException {
		List<String> names = new ArrayList<>();
		try (Connection con = DBDataObjectFactory.getConnection("tibero6");
				PreparedStatement ps = con.prepareStatement(sql)) {
			// No data object is given, so the factory must bind every parameter from its own
			// fields, e.g. a JOB or ENAME set on it.
			factory.onPrepareFullQuery(ps, null);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					names.add(rs.getString("ENAME"));
				}
			}
		}
		return names;
	}
}
