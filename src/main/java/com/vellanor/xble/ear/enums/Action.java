/*
 * Touch gestures for the left and right earbuds, each with a numeric code, plus group constants
 * LEFTS and RIGHTS whose code lists define each side. The static helpers scan touch beans or map
 * keys and return true at the first action whose code is in that side's list; empty input returns
 * false.
 */
package com.vellanor.xble.ear.enums;

import com.vellanor.xble.ear.beans.TouchBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public enum Action {
	//所有左耳触控
	LEFTS(6,7,12,16,8,0xfd),
	LEFT_TAP(0x06),
	LEFT_DOUBLE(0x07),
	LEFT_TAP_HOLE(0x0C),
	LEFT_CONTINUE_PRESS(0x10),
	LEFT_TRIPLE(0x08),
	LEFT_ALL(0xfd),//左耳上的所有动作
	//所有右耳触控
	RIGHTS(9,10,14,17,11,0xfe),
	RIGHT_TAP(0x09),
	RIGHT_DOUBLE(0x0A),
	RIGHT_TAP_HOLE(0x0E),
	RIGHT_CONTINUE_PRESS(0x11),
	RIGHT_TRIPLE(0x0B),
	RIGHT_ALL(0xfe);//右耳上的所有动作

	/**
	 * Set only by the single-code constructor; LEFTS and RIGHTS keep 0, which is in neither list,
	 * so they count as neither side.
	 */
	public int action;
	public Integer[] actions;
	Action(int action){
		this.action = action;
	}
	Action(Integer... actions){
		this.actions = actions;
	}
	
	public static boolean isLeftAction(List<TouchBean> touchBeans) {
		for (TouchBean touch : touchBeans) {
			if(injustLeft(touch.getAction()))
				return true;
		}
		return false;
	}
	public static boolean isLeftAction(HashMap<Action, FuncTion> actfuns) {
		for (Action action : actfuns.keySet()) {
			if(injustLeft(action))
				return true;
		}
		return false;	
	}
	public static boolean isRightAction(List<TouchBean> touchBeans) {
		for (TouchBean touch : touchBeans) {
			if(injustRight(touch.getAction()))
				return true;
		}
		return false;	
	}
	public static boolean isRightAction(HashMap<Action, FuncTion> actfuns) {
		for (Action action : actfuns.keySet()) {
			if(injustRight(action))
				return true;
		}
		return false;	
	}
	
	//自定义一个函数，看当前action是否是左右耳上的动作
	private static boolean injustLeft(Action next) {
		// LEFT_TRIPLE has code 8, which LEFTS lists, so it counts as left.
		return Arrays.asList(LEFTS.actions).contains(next.action); 
	}
	private static boolean injustRight(Action next) {
		return Arrays.asList(RIGHTS.actions).contains(next.action); 
	}
}
