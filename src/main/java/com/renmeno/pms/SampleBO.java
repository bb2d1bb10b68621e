/*
 * Fills a new SampleFactory from myDO's four fields, turns auto-commit off, selects the
 * INSERTINSERT full query and hands an empty SampleDO to add with the flag true.
 */
package com.renmeno.pms;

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
	
public SampleDO myDO = new SampleDO();

	
	@DataSource(name = "tibero6")
	private SampleFactory myFactory = null;

	public void sampleMethod() throws Throwable {
		// The factory fields below come from the myDO field, while add() receives this new object.
		SampleDO newDO = new SampleDO();
		myFactory = new SampleFactory();

		myFactory.setENAME(this.myDO.getENAME());
		myFactory.setEMPNO(this.myDO.getEMPNO());
		myFactory.setJOB(this.myDO.getJOB());
		myFactory.setDEPTNO(this.myDO.getDEPTNO());

		myFactory.setAutoCommit(false);
		// INSERTINSERT has no placeholders and SampleFactory.onPrepareFullQuery handles only
		// INSERT and SELECT, so neither the factory fields set above nor newDO supply any values.
		myFactory.setFullQuery(SampleFactory.FULLQUERY.INSERTINSERT);

		myFactory.add(newDO, true);
	}


}
