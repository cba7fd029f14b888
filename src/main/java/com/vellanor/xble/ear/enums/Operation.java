/*
 * Mutable request and result record for an earbud command: it can carry a success flag, a quit
 * flag, a firmware event ID, one action and function, a noise control setting, a mode cycle, an
 * action-to-function map, an enable flag and a list of touch beans. Every setter returns this, so
 * an instance is built by chaining only the fields it needs, and UserDoBean pairs it with a TYPE.
 */
package com.vellanor.xble.ear.enums;

import com.vellanor.xble.ear.beans.TouchBean;

import java.util.HashMap;
import java.util.List;

public class Operation {
	private boolean success;
	private boolean quit;
	/**
	 * Defaults to 0, and the booleans to false, when never set.
	 */
	private byte fwEventID;
	private Action action;
	private FuncTion funcTion;
	private NoiseControl noiseControl;
	private SelectModeCycle selectModeCycle;
	/**
	 * Keyed by Action, so each action maps to at most one function; the map passed to setActfuns
	 * is stored and returned as the same instance.
	 */
	private HashMap<Action, FuncTion> actfuns;
	private boolean enable;
	private List<TouchBean> touchBeans;
	
	public HashMap<Action, FuncTion> getActfuns() {
		return actfuns;
	}
	public Action getAction() {
		return action;
	}
	public FuncTion getFuncTion() {
		return funcTion;
	}
	public byte getFwEventID() {
		return fwEventID;
	}
	public NoiseControl getNoiseControl() {
		return noiseControl;
	}
	public SelectModeCycle getSelectModeCycle() {
		return selectModeCycle;
	}
	public List<TouchBean> getTouchBeans() {
		return touchBeans;
	}
	public boolean isEnable() {
		return enable;
	}
	public boolean isQuit() {
		return quit;
	}
	public boolean isSuccess() {
		return success;
	}
	public Operation setActfuns(HashMap<Action, FuncTion> actfuns) {
		this.actfuns = actfuns;
		return this;
	}
	public Operation setAction(Action action) {
		this.action = action;
		return this;
	}
	public Operation setEnable(boolean enable) {
		this.enable = enable;
		return this;
	}
	public Operation setFuncTion(FuncTion funcTion) {
		this.funcTion = funcTion;
		return this;
	}
	public Operation setFwEventID(byte fwEventID) {
		this.fwEventID = fwEventID;
		return this;
	}
	public Operation setNoiseControl(NoiseControl noiseControl) {
		this.noiseControl = noiseControl;
		return this;
	}
	public Operation setQuit(boolean quit) {
		this.quit = quit;
		return this;
	}
	public Operation setSelectModeCycle(SelectModeCycle selectModeCycle) {
		this.selectModeCycle = selectModeCycle;
		return this;
	}
	public Operation setSuccess(boolean success) {
		this.success = success;
		return this;
	}
	public Operation setTouchBeans(List<TouchBean> touchBeans) {
		this.touchBeans = touchBeans;
		return this;
	}
	//操作类型
	public enum TYPE {
		APP_ACK("APP_ACK"),
		APP_BYE_BYE("APP_BYE_BYE"),
		APP_FIN_ACK("APP_FIN_ACK"),
		REQ_DEV_INFO("REQ_DEV_INFO"),
		REQ_DEV_STATUS("REQ_DEV_STATUS"),
		SET_PANEL_ACTS("SET_PANEL_ACTS"),
		REQ_PANEL_ACTS_BATCH("REQ_PANEL_ACTS_BATCH"),
		REQ_BATTERY_INFO("REQ_BATTERY_INFO"),
		SET_AUTO_PLAY("SET_AUTO_PLAY"),
		SET_NOISE_CONTROL("SET_NOISE_CONTROL"),
		SET_SELECT_MODE_CYCLE("SET_SELECT_MODE_CYCLE"),
		REQ_DEV_CU("REQ_DEV_CU"),
		REQ_DEV_SN("REQ_DEV_SN"),
		SET_PANEL_ACTS_BATCH("SET_PANEL_ACTS_BATCH");
		
		
		public String type;
		TYPE(String type){
			this.type = type;
		}
	}
}
