package com.github.lorvolix.core;

import android.content.Context;

import com.github.lorvolix.core.dao.DaoMaster;
import com.github.lorvolix.core.dao.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Owns the database and its one DaoSession; the application calls init once at start. The
 * session keeps no identity scope: the models decrypt the rows they read in place, so a cached
 * row would be decrypted twice.
 */
public class DbHelper {
    public static final String DB_NAME = "lorvolix.db";
    private static volatile DbHelper instance;
    private final DaoMaster.DevOpenHelper openHelper;
    private final DaoSession daoSession;

    private DbHelper(Context context) {
        openHelper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        Database db = openHelper.getWritableDb();
        daoSession = new DaoMaster(db).newSession(IdentityScopeType.None);
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (DbHelper.class) {
                if (instance == null) {
                    instance = new DbHelper(context);
                }
            }
        }
    }

    public static DbHelper getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Empties every table and drops the cached entities.
     */
    public void deleteAllTable() {
        Database db = daoSession.getDatabase();
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, true);
        daoSession.clear();
    }
}
