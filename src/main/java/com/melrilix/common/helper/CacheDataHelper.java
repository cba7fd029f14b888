/*
 * Lazily creates one shared instance. Each id request re-reads the current user id from the cached
 * user record and stores it in uid, and sameUid compares against that fresh value.
 */
package com.melrilix.common.helper;

import com.github.lorvolix.module.CacheDbHelper;

public class CacheDataHelper {

    private volatile static CacheDataHelper instance;

    private CacheDataHelper() {
    }

    public static CacheDataHelper getInstance() {
        if (instance == null) {
            synchronized (CacheDataHelper.class) {
                if (instance == null) {
                    instance = new CacheDataHelper();
                }
            }
        }
        return instance;
    }

    private String uid;


    public String getUid() {
        uid = CacheDbHelper.getUserDbModel().getUid();
        return uid;
    }

    /**
     * A null refUid yields false, because equals is called on the fetched id and not on the
     * argument.
     */
    public boolean sameUid(String refUid) {
        return getUid().equals(refUid);
    }


    public void clean() {
        this.uid = null;
    }
}
