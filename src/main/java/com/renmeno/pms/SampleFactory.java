/*
 * Maps the DEPTNO, EMPNO, ENAME and JOB columns of the EMP table onto the DBDataObjectFactory base
 * for SampleDO objects and offers three fixed SQL texts. A caller picks one with setFullQuery;
 * onPrepareFullQuery then binds the PreparedStatement from the given data object by field name for
 * INSERT, or from this factory's own four fields for SELECT. INSERTINSERT gets no binding.
 * Read-only static MetaField lists and the name-keyed getField, setField and getFieldClassType
 * cover the same four values.
 */
package com.renmeno.pms;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SampleFactory extends DBDataObjectFactory<SampleDO> {

	public SampleFactory() {
		super();
	}
	
	@Deprecated
	public SampleFactory(Session cs) {
		super(cs);
	}
	
	public SampleFactory(String dataSourceName) {
		super(dataSourceName);
	}
	

	/**
	 * Each text is matched by exact equality in onPrepareFullQuery; INSERT and SELECT list their ?
	 * in ENAME, EMPNO, JOB, DEPTNO order, which the binding methods must follow, and INSERTINSERT
	 * holds literal values only.
	 */
	public static enum FULLQUERY {
		INSERT("INSERT INTO appuser.EMP (ENAME, EMPNO, JOB, DEPTNO) VALUES (?, ?, ?, ?);"), 
		INSERTINSERT("INSERT INTO appuser.EMP VALUES (10, 's', 's', 10);"), 
		SELECT("SELECT * FROM appuser.EMP WHERE (ENAME = ? OR EMPNO = ? OR JOB = ? OR DEPTNO = ?);");

		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Resolves by constant name through valueOf, so fromValue("INSERT") works but passing an
		 * SQL text throws IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}

	/**
	 * getQueryTables returns a clone, so changes to the returned array never reach this shared
	 * one.
	 */
	private static String[] _QUERY_TABLES = { "EMP" };
	/**
	 * Parameter fields, bound only by the SELECT path; null means unset, which isPrepareKey tests
	 * and init restores.
	 */
	private Integer _DEPTNO;
	private Integer _EMPNO;
	private String _ENAME;
	private String _JOB;

	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

	static {
		_FACTORY_FIELDS.add(new MetaField("DEPTNO", Integer.class, "",
				"", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("EMPNO", Integer.class, "", "",
				"", false, false));
		_FACTORY_FIELDS.add(new MetaField("ENAME", String.class, "", "", "",
				false, false));
		_FACTORY_FIELDS.add(new MetaField("JOB", String.class, "", "", "", false,
				false));
	};

	/**
	 * Same four names as _FACTORY_FIELDS but in ENAME, EMPNO, JOB, DEPTNO order, with an extra
	 * constructor argument per entry.
	 */
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

	static {
		_DATAOBJECT_FIELDS.add(new MetaField("ENAME", String.class, "", "",
				"", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("EMPNO", Integer.class, "", "",
				"", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("JOB", String.class, "", "", "",
				false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("DEPTNO", Integer.class, "", "",
				"", false, false, false));
	};

	static {
		// Runs after both filling blocks because static blocks execute in textual order; wrapping
		// earlier would make their add calls throw UnsupportedOperationException.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	};

	@Override
	public void init() {
		// Resets all four parameters to null before the base resets its state, so a reused factory
		// starts with isPrepareKey true.
		_DEPTNO = null ;
		_EMPNO = null ;
		_ENAME = null ;
		_JOB = null ;

		super.init(); 
	}

	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	@Override
	public SampleDO getDataObject() {
		return new SampleDO();
	}

	/**
	 * Turns on full-query mode and replaces any SQL chosen earlier with this constant's text.
	 */
	public void setFullQuery(FULLQUERY sql) {
		useFullQuery = true;
		this.currentSql = sql.value();
	}

	@Override
	public	List<MetaField> getDataObjectFields()
	{	
		return _DATAOBJECT_FIELDS;
	}

	@Override
	public List<MetaField> getFactoryFields()
	{
		return _FACTORY_FIELDS;
	}

	@Override
	public boolean isPrepareKey() {
		// Example: after setENAME("s") alone this returns false; only four null fields give true.
		return (_DEPTNO == null && _EMPNO == null && _ENAME == null && _JOB == null) ;
	}


	public Integer getDEPTNO() {
		return this._DEPTNO;
	}

	public void setDEPTNO(Integer _DEPTNO) {
		this._DEPTNO = _DEPTNO;
	}

	public Integer getEMPNO() {
		return this._EMPNO;
	}

	public void setEMPNO(Integer _EMPNO) {
		this._EMPNO = _EMPNO;
	}

	public String getENAME() {
		return this._ENAME;
	}

	public void setENAME(String _ENAME) {
		this._ENAME = _ENAME;
	}

	public String getJOB() {
		return this._JOB;
	}

	public void setJOB(String _JOB) {
		this._JOB = _JOB;
	}

	/**
	 * Names match case-sensitively: "job" falls to default and throws, and a null name makes the
	 * string switch throw NullPointerException.
	 */
	public Object getField(String fieldName)
	throws FieldNotFoundException
	{
		switch (fieldName) {
		case "EMPNO":
			return _EMPNO;
		case "ENAME":
			return _ENAME;
		case "DEPTNO":
			return _DEPTNO;
		case "JOB":
			return _JOB;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		} 
	}

	/**
	 * Casts without checking, so a Long for DEPTNO throws ClassCastException; null is stored for
	 * any known name.
	 */
	public void setField(String fieldName, Object value)
	throws FieldNotFoundException
	{
		switch (fieldName) {
		case "EMPNO":
			_EMPNO = (Integer)value;
			break;
		case "ENAME":
			_ENAME = (String)value;
			break;
		case "DEPTNO":
			_DEPTNO = (Integer)value;
			break;
		case "JOB":
			_JOB = (String)value;
			break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * The types returned here must agree with the setField casts and the MetaField lists; changing
	 * one column's type touches all three.
	 */
	public Class<?> getFieldClassType(String fieldName)
	throws FieldNotFoundException
	{
		switch (fieldName) {
		case "EMPNO":
			return Integer.class;
		case "ENAME":
			return String.class;
		case "DEPTNO":
			return Integer.class;
		case "JOB":
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public void onPrepareFullQuery(PreparedStatement ps, DataObject given) {
		if(useFullQuery) {
			// INSERT is tested before SELECT; INSERTINSERT matches neither, so no value is bound
			// for it.
			if (currentSql.equals(FULLQUERY.INSERT.value)) {
				onPrepareFullQueryInsert(ps, given);
			}  
			else if (currentSql.equals(FULLQUERY.SELECT.value)) {
				onPrepareFullQuerySelect(ps, given);
			}
		}
	}

	/**
	 * Reads each value from given by field name and advances index once per placeholder; the
	 * order must follow the ? order in INSERT.
	 */
	public void onPrepareFullQueryInsert(PreparedStatement ps, DataObject given) {

			set(index++, String.class, given, "ENAME", ps);

			set(index++, Integer.class, given, "EMPNO", ps);

			set(index++, String.class, given, "JOB", ps);

			set(index++, Integer.class, given, "DEPTNO", ps);
 
}

	/**
	 * Uses this factory's own fields rather than given; the order must follow the ? order in
	 * SELECT.
	 */
	public void onPrepareFullQuerySelect(PreparedStatement ps, DataObject given) {

			set(index++, String.class,this._ENAME, ps);

			set(index++, Integer.class,this._EMPNO, ps);

			set(index++, String.class,this._JOB, ps);

			set(index++, Integer.class,this._DEPTNO, ps);

}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("SampleFactory [");
		sb.append(super.toString()).append(", ");
		sb.append("DEPTNO=").append(_DEPTNO).append(", ");
		sb.append("EMPNO=").append(_EMPNO).append(", ");
		sb.append("ENAME=").append(_ENAME).append(", ");
		sb.append("JOB=").append(_JOB);
		sb.append("]");
		
		return sb.toString();
		
	}
}
