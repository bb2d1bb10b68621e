/*
 * Keeps a SampleDO and, on each sampleMethod call, copies its ENAME, EMPNO, JOB and DEPTNO into a
 * newly built SampleDOF, then copies the factory's same four fields back into it.
 */
package com.renmeno.crm;

import com.renmeno.proobject.core.BizObject;
import com.renmeno.proobject.core.DataSource;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

@BizObject(logicalName = "SampleBO")
public class SampleBO implements BusinessObject {

	/**
	 * class logger object.
	 */
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	@DataSource(name = "tibero6")
	private SampleDOF myDOF = null;
	
	public SampleDO myDO = new SampleDO();

	/**
	 * Copies the data object into the factory and back.
	 * @throws Throwable
	 */
	public void sampleMethod() throws Throwable {
		// Replaces whatever the @DataSource field held with a fresh factory, so a null field
		// before the call does not matter here.
		myDOF = new SampleDOF();
		myDOF.setENAME(myDO.getENAME());
		myDOF.setEMPNO(myDO.getEMPNO());
		myDOF.setJOB(myDO.getJOB());
		myDOF.setDEPTNO(myDO.getDEPTNO());
		myDOF.setAutoCommit(false);
		
		// No query runs between the two copies, so each getter returns the value just set and myDO
		// ends with the values it started with.
		myDO.setENAME(myDOF.getENAME());
		myDO.setEMPNO(myDOF.getEMPNO());
		myDO.setJOB(myDOF.getJOB());
		myDO.setDEPTNO(myDOF.getDEPTNO());
	}

}
