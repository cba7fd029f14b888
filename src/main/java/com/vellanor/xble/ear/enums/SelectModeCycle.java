/*
 * Mode cycle choices, each mapped to a numeric code from 0 to 3.
 */
package com.vellanor.xble.ear.enums;

public enum SelectModeCycle {
	ANC_HEAR(0x00),
	ANC_OFF(0x01),
	HEAR_OFF(0x02),
	ANC_HEAR_OFF(0x03);
	
	public int noise_cancellation;
	SelectModeCycle(int noise_cancellation){
		this.noise_cancellation = noise_cancellation;
	}
}
