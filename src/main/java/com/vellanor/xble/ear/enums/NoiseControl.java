/*
 * Noise control modes with numeric codes: off 0, ANC 1, hear 2.
 */
package com.vellanor.xble.ear.enums;

public enum NoiseControl {
	OFF(0x00),
	ANC(0x01),
	HEAR(0x02);
	
	public int noise_control;
	NoiseControl(int noise_control){
		this.noise_control = noise_control;
	}
}
