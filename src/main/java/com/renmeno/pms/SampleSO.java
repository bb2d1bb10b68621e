/*
 * Serves SampleDO requests by running SampleBO.sampleMethod, which calls add on a SampleFactory,
 * and returning the request object.
 */
package com.renmeno.pms;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;

@ServiceObject
public class SampleSO implements com.renmeno.proobject.model.service.ServiceObject<SampleDO, SampleDO> {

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
		myBO.sampleMethod();
		// Returns the argument unchanged, not output; sampleMethod reads myBO.myDO, which nothing
		// here links to input.
		return input;
	}

}
