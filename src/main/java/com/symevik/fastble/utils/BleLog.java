/*
 * Wraps android.util.Log so that output at every level can be switched off at once through the
 * static isPrint flag. Each method first turns a null message into the text "null", then logs only
 * while isPrint is true. The one-argument forms log under the fixed tag FastBle, and the
 * two-argument forms use the caller's tag.
 */
package com.symevik.fastble.utils;

import android.util.Log;

/**
 * log日志工具类（通过isPrint控制是否输出）
 */

public final class BleLog {

	/**
	 * Static and shared by all callers; setting it false silences every method here.
	 */
	public static boolean isPrint = true;
	private static String defaultTag = "FastBle";

	public static void d(String msg) {
		msg = msg == null ? "null" : msg;
		if (isPrint)
			Log.d(defaultTag, msg);
	}

	public static void i(String msg) {
		msg = msg == null ? "null" : msg;
		if (isPrint)
			Log.i(defaultTag, msg);
	}

	public static void w(String msg) {
		msg = msg == null ? "null" : msg;
		if (isPrint)
			Log.w(defaultTag, msg);
	}

	public static void e(String msg) {
		msg = msg == null ? "null" : msg;
		if (isPrint)
			Log.e(defaultTag, msg);
	}

	public static void d(String tag, String msg) {
		msg = msg == null ? "null" : msg;
		if (isPrint)
			Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		msg = msg == null ? "null" : msg;
		if (isPrint)
			Log.i(tag, msg);
	}

	public static void w(String tag, String msg) {
		msg = msg == null ? "null" : msg;
		if (isPrint)
			Log.w(tag, msg);
	}

	public static void e(String tag, String msg) {
		msg = msg == null ? "null" : msg;
		if (isPrint)
			Log.e(tag, msg);
	}
}
