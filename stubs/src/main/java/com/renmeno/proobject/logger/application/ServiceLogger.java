// Stand-in for the service framework, which is not in this repo: only what the project uses.
package com.renmeno.proobject.logger.application;

import com.renmeno.proobject.logger.ProObjectLogger;

public class ServiceLogger {

	public static ProObjectLogger getLogger() {
		return new ProObjectLogger();
	}
}
