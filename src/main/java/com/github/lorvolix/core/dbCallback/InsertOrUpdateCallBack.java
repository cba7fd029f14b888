/*
 * Listener with one no-argument method signalling that an insert-or-update succeeded.
 */
package com.github.lorvolix.core.dbCallback;

public interface InsertOrUpdateCallBack {
	void insertOrUpdateSuccess();
}
