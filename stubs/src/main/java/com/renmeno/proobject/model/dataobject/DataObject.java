// Stand-in for the service framework, which is not in this repo: only what the project uses.
package com.renmeno.proobject.model.dataobject;

import com.renmeno.proobject.model.exception.FieldNotFoundException;

public interface DataObject {

	Object getField(String fieldName) throws FieldNotFoundException;
}
