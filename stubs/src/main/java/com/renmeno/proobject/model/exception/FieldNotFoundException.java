// Stand-in for the service framework, which is not in this repo: only what the project uses.
package com.renmeno.proobject.model.exception;

public class FieldNotFoundException extends Exception {

	public FieldNotFoundException(String message) {
		super(message);
	}
}
