/*
 * Holds one employee row's four values, ENAME, EMPNO, JOB and DEPTNO, as nullable fields with
 * getters and setters. Code can also read them by column name through getField or print them
 * through toString.
 */
package com.renmeno.crm;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

public class SampleDO implements DataObject {

	private String _ENAME;
	private Integer _EMPNO;
	private String _JOB;
	private Integer _DEPTNO;

	public String getENAME() {
		return this._ENAME;
	}

	public void setENAME(String _ENAME) {
		this._ENAME = _ENAME;
	}

	public Integer getEMPNO() {
		return this._EMPNO;
	}

	public void setEMPNO(Integer _EMPNO) {
		this._EMPNO = _EMPNO;
	}

	public String getJOB() {
		return this._JOB;
	}

	public void setJOB(String _JOB) {
		this._JOB = _JOB;
	}

	public Integer getDEPTNO() {
		return this._DEPTNO;
	}

	public void setDEPTNO(Integer _DEPTNO) {
		this._DEPTNO = _DEPTNO;
	}

	@Override
	public Object getField(String fieldName)
	throws FieldNotFoundException
	{
		// Names must match exactly and in upper case, so "ename" or "SAL" falls to the default and
		// throws FieldNotFoundException. A null fieldName throws NullPointerException, since
		// switching on a null String does.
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

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("SampleDO [");
		sb.append("ENAME=").append(_ENAME).append(", ");
		sb.append("EMPNO=").append(_EMPNO).append(", ");
		sb.append("JOB=").append(_JOB).append(", ");
		sb.append("DEPTNO=").append(_DEPTNO);
		sb.append("]");

		return sb.toString();
	}
}
