package com.vellanor.xble.ear.enums;

public enum FuncTion {
	PLAY_PAUSE(0x08), //暂停
	NEXT_TRACK(5),
	PREVIOUS_TRACK(6),
	TRIGGER_DEFAULT_ASSIANT(0xa1),
	ANC_HEAR_OFF(0x09),//降噪模式切换ANC HEAR OFF
	STOP_GOOGLE_ASSISTANT(0xa2),
	
	/*Start listening the notification*/
	LISTEN_NOTIFICATION(0xa3),
	
	/*Trigger google assistant*/
	TRIGGER_GOOGLE_ASSISTANT(0Xa4),
	
	VOLUMN_UP(0x01), //音量+
	VOLUMN_DOWN(0x02), //音量-
	
	/*No Operation*/
	NO_OPERATION(0x00);



	/**
	 * The codes are distinct but not in declaration order, so read function rather than ordinal().
	 */
	public int function;
	FuncTion(int function){
		this.function = function;
	}
}
