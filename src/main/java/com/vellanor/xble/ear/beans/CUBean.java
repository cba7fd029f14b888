/*
 * Wraps a single string, either set directly or decoded from a byte array.
 */
package com.vellanor.xble.ear.beans;

import com.vellanor.xble.core.utils.OtherUtils;

public class CUBean {
	private String cu;

	public CUBean(){
	}

	public CUBean(byte[] cu_byte){
		// new String here decodes with the platform default charset.
		cu = new String(OtherUtils.getValidBytes(cu_byte));
	}

	public String getCu() {
		return cu;
	}

	public CUBean setCu(String cu) {
		this.cu = cu;
		return this;
	}
}
