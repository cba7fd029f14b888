/*
 * Serializable holder for device identity and connection details: address, product and module IDs,
 * firmware and case versions, device name, and whether each earbud is connected. Fields are filled
 * one at a time through setters and read back unchanged through getters.
 */
package com.vellanor.xble.ear.beans;

import java.io.Serializable;

public class DevInfoBean implements Serializable {
	private String mac;
	private String productID;
	private String FwVersion;
	private String CaseVersion;
	private String moduleID;
	private String deviceName;
	/**
	 * Both connection flags start false until their setters run.
	 */
	private boolean isLeftConnted;
	private boolean isRightConnted;
	
	public String getCaseVersion() {
		return CaseVersion;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public String getFwVersion() {
		return FwVersion;
	}
	public String getMac() {
		return mac;
	}
	public String getModuleID() {
		return moduleID;
	}
	public String getProductID() {
		return productID;
	}
	public boolean isLeftConnted() {
		return isLeftConnted;
	}
	public boolean isRightConnted() {
		return isRightConnted;
	}
	/**
	 * Only this setter and the two connection setters return this, so just those three can be
	 * chained; the rest return void.
	 */
	public DevInfoBean setCaseVersion(String caseVersion) {
		CaseVersion = caseVersion;
		return this;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public void setFwVersion(String fwVersion) {
		FwVersion = fwVersion;
	}
	public DevInfoBean setLeftConnted(boolean isLeftConnted) {
		this.isLeftConnted = isLeftConnted;
		return this;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setModuleID(String moduleID) {
		this.moduleID = moduleID;
	}
	public void setProductID(String productID) {
		this.productID = productID;
	}
	public DevInfoBean setRightConnted(boolean isRightConnted) {
		this.isRightConnted = isRightConnted;
		return this;
	}
	
}
