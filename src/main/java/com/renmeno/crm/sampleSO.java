/*
 * Serves SampleDO requests by running SampleBO.sampleMethod and returning the output object.
 */
package com.renmeno.crm;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;

@ServiceObject
public class sampleSO implements com.renmeno.proobject.model.service.ServiceObject<SampleDO, SampleDO> {

	/**
	 * class logger object.
	 */
	private ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * method input object.
	 */
	public SampleDO input = new SampleDO();

	/**
	 * method output object.
	 */
	public SampleDO output = new SampleDO();

	public SampleBO myBO = new SampleBO();

	@Override
	public SampleDO service(SampleDO input) throws Throwable {
		// The input argument is not passed on; sampleMethod works on myBO.myDO, and output is
		// returned as this class created it.
		myBO.sampleMethod();
		return this.output;
	}

}
