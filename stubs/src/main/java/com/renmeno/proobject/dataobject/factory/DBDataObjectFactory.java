// Stand-in for the service framework, which is not in this repo: only what the project uses.
package com.renmeno.proobject.dataobject.factory;

import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.Properties;

/**
 * Runs the full query that a subclass chose on a JDBC connection of a data source. The settings
 * file datasources.properties on the class path gives each data source's URL as NAME.url, and the
 * default data source as default.
 */
public abstract class DBDataObjectFactory<T extends DataObject> {

	protected boolean useFullQuery;
	protected String currentSql;
	protected int index = 1;

	private final String dataSourceName;
	private final Session session;
	private boolean autoCommit = true;

	public DBDataObjectFactory() {
		this(settings().getProperty("default"));
	}

	@Deprecated
	public DBDataObjectFactory(Session cs) {
		this.dataSourceName = null;
		this.session = cs;
	}

	public DBDataObjectFactory(String dataSourceName) {
		this.dataSourceName = dataSourceName;
		this.session = null;
	}

	/**
	 * Opens a new connection to the named data source.
	 */
	public static Connection getConnection(String dataSourceName) throws SQLException {
		return DriverManager.getConnection(settings().getProperty(dataSourceName + ".url"));
	}

	private static Properties settings() {
		Properties settings = new Properties();
		try (InputStream in = DBDataObjectFactory.class.getResourceAsStream("/datasources.properties")) {
			settings.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return settings;
	}

	public void init() {
		useFullQuery = false;
		currentSql = null;
		index = 1;
	}

	public void setAutoCommit(boolean autoCommit) {
		this.autoCommit = autoCommit;
	}

	/**
	 * Runs currentSql as an update, with the parameters that onPrepareFullQuery binds, and returns
	 * the count of rows it changed.
	 */
	public int add(T dataObject, boolean commit) throws SQLException {
		Connection con = session != null ? session.getConnection() : getConnection(dataSourceName);
		try (PreparedStatement ps = con.prepareStatement(currentSql)) {
			con.setAutoCommit(autoCommit);
			index = 1;
			onPrepareFullQuery(ps, dataObject);
			int count = ps.executeUpdate();
			if (commit && !autoCommit) {
				con.commit();
			}
			return count;
		} finally {
			if (session == null) {
				con.close();
			}
		}
	}

	/**
	 * Binds value at index; a null is bound as SQL NULL of the type that type names.
	 */
	protected void set(int index, Class<?> type, Object value, PreparedStatement ps) {
		try {
			if (value == null) {
				ps.setNull(index, type == Integer.class ? Types.INTEGER : Types.VARCHAR);
			} else {
				ps.setObject(index, value);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Binds the field fieldName of given at index.
	 */
	protected void set(int index, Class<?> type, DataObject given, String fieldName, PreparedStatement ps) {
		try {
			set(index, type, given.getField(fieldName), ps);
		} catch (FieldNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public abstract void onPrepareFullQuery(PreparedStatement ps, DataObject given);

	public abstract T getDataObject();

	public abstract List<MetaField> getDataObjectFields();

	public abstract List<MetaField> getFactoryFields();

	public abstract boolean isPrepareKey();
}
