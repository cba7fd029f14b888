/*
 * Listener that receives the list of typed entities a query produced.
 */
package com.github.lorvolix.core.dbCallback;

import java.util.List;

public interface QueryListCallBack<T> {
	void querySuccess(List<T> list);
}
