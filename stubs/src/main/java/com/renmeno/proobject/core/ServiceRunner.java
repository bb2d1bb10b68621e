// Stand-in for the part of the service framework that calls a service: not in this repo.
package com.renmeno.proobject.core;

/**
 * Creates the service object whose class is named by the first argument, calls its service with
 * its own input object, and prints the data object that comes back.
 */
public class ServiceRunner {

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Throwable {
		Object so = Class.forName(args[0]).getConstructor().newInstance();
		Object input = so.getClass().getField("input").get(so);
		System.out.println(((com.renmeno.proobject.model.service.ServiceObject<Object, Object>) so).service(input));
	}
}
