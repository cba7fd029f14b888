/*
 * Wraps a single string, either set directly or decoded from a byte array.
 */
package com.vellanor.xble.ear.beans;

import com.vellanor.xble.core.utils.OtherUtils;

public class SNBean {
	private String sn;

	public SNBean(){
	}

	public SNBean(byte[] sn_byte){
		// new String here decodes with the platform default charset.
		sn = new String(OtherUtils.getValidBytes(sn_byte));
	}

	public String getSn() {
		return sn;
	}

	public SNBean setSn(String sn) {
		this.sn = sn;
		return this;
	}
}
