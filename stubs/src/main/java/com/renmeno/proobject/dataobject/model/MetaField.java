// Stand-in for the service framework, which is not in this repo: only what the project uses.
package com.renmeno.proobject.dataobject.model;

/**
 * Describes one field of a factory or data object. Nothing in the project reads a MetaField back,
 * so the stand-in keeps none of its arguments.
 */
public class MetaField {

	public MetaField(String name, Class<?> type, String text1, String text2, String text3,
			boolean flag1, boolean flag2) {
	}

	public MetaField(String name, Class<?> type, String text1, String text2, String text3,
			boolean flag1, boolean flag2, boolean flag3) {
	}
}
