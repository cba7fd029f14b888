/*
 * Snapshot of the device's running state: the current noise control setting, the selected mode
 * cycle, and flags for auto play, updating and each earbud's connection. Values are stored and
 * returned unchanged by plain accessors.
 */
package com.vellanor.xble.ear.beans;

import com.vellanor.xble.ear.enums.NoiseControl;
import com.vellanor.xble.ear.enums.SelectModeCycle;

public class DevStatuBean {
	/**
	 * Both enum fields stay null until their setters run, while the four flags default to false.
	 */
	private NoiseControl noiseControl;
	private SelectModeCycle selectModeCycle;
	private boolean IsAutoPlay;
	private boolean IsUpdating;
	private boolean IsLeftConnect;
	private boolean IsRightConnect;
	
	public NoiseControl getNoiseControl() {
		return noiseControl;
	}
	public SelectModeCycle getSelectModeCycle() {
		return selectModeCycle;
	}
	public boolean isAutoPlay() {
		return IsAutoPlay;
	}
	public boolean isLeftConnect() {
		return IsLeftConnect;
	}
	public boolean isRightConnect() {
		return IsRightConnect;
	}
	public boolean isUpdating() {
		return IsUpdating;
	}
	/**
	 * Setters here return void, so unlike those of Operation they cannot be chained.
	 */
	public void setAutoPlay(boolean isAutoPlay) {
		this.IsAutoPlay = isAutoPlay;
	}
	public void setLeftConnect(boolean isLeftConnect) {
		this.IsLeftConnect = isLeftConnect;
	}
	public void setNoiseControl(NoiseControl noiseControl) {
		this.noiseControl = noiseControl;
	}
	public void setRightConnect(boolean isRightConnect) {
		this.IsRightConnect = isRightConnect;
	}
	public void setSelectModeCycle(SelectModeCycle selectModeCycle) {
		this.selectModeCycle = selectModeCycle;
	}
	public void setUpdating(boolean isUpdating) {
		this.IsUpdating = isUpdating;
	}
	
}
