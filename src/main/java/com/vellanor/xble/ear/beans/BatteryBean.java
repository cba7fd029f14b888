/*
 * Holds three battery levels, one each for the case and the left and right earbuds, as plain ints
 * that are set and read through accessors; each stays 0 until its setter runs.
 */
package com.vellanor.xble.ear.beans;

public class BatteryBean {
	private int caseBatteryLevel;
	private int leftBatteryLevel;
	private int rightBatteryLevel;
	
	public int getCaseBatteryLevel() {
		return caseBatteryLevel;
	}
	public int getLeftBatteryLevel() {
		return leftBatteryLevel;
	}
	public int getRightBatteryLevel() {
		return rightBatteryLevel;
	}
	public void setCaseBatteryLevel(int caseBatteryLevel) {
		this.caseBatteryLevel = caseBatteryLevel;
	}
	public void setLeftBatteryLevel(int leftBatteryLevel) {
		this.leftBatteryLevel = leftBatteryLevel;
	}
	public void setRightBatteryLevel(int rightBatteryLevel) {
		this.rightBatteryLevel = rightBatteryLevel;
	}
	
}
