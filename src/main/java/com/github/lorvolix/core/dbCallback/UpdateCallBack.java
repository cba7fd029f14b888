/*
 * Listener with a single no-argument method signalling a successful update.
 */
package com.github.lorvolix.core.dbCallback;

public interface UpdateCallBack {
	void updateSuccess();

}
