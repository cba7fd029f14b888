/*
 * Listener with a single no-argument method signalling a successful insert.
 */
package com.github.lorvolix.core.dbCallback;

public interface InsertCallBack {
	void insertSuccess();
}
