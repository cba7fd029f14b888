/*
 * Pairs one touch action with the function it triggers; both fields are null until set, and
 * Action.isLeftAction and isRightAction read the action of each bean in a list.
 */
package com.vellanor.xble.ear.beans;

import com.vellanor.xble.ear.enums.Action;
import com.vellanor.xble.ear.enums.FuncTion;

public class TouchBean {
	private Action action;
	private FuncTion function;
	
	public Action getAction() {
		return action;
	}
	public FuncTion getFunction() {
		return function;
	}
	public void setAction(Action action) {
		this.action = action;
	}
	public void setFunction(FuncTion function) {
		this.function = function;
	}
	
}
