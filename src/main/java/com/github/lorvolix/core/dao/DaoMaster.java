/*
 * Defines the greenDAO schema at one version, creates or drops all of its tables, and opens
 * sessions over it. The constructor registers each DAO class, and the base class keeps one
 * DaoConfig per table in daoConfigMap. newSession passes that map and the database to a
 * DaoSession, which builds the DAOs from it. createAllTables and dropAllTables call the static
 * createTable or dropTable of the same fifteen DAOs, and the nested helpers invoke them when
 * Android creates or upgrades the database file. A new DAO has to be added to all three lists.
 */
package com.github.lorvolix.core.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Creates the schema and hands out DaoSessions; every DAO of DaoSession is registered here.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to both the base class and the open helper. Raising it is what sends a database stored
     * at the old version through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates all tables. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call runs one CREATE TABLE. With ifNotExists false, the first table that already
        // exists throws, and the tables after it are not created.
        ChatGroupDBEntityDao.createTable(db, ifNotExists);
        ContactDBEntityDao.createTable(db, ifNotExists);
        CountDownBeanDao.createTable(db, ifNotExists);
        DeviceDbBeanDao.createTable(db, ifNotExists);
        DraftDbBeanDao.createTable(db, ifNotExists);
        EarDbBeanDao.createTable(db, ifNotExists);
        GeofenceDbEntityDao.createTable(db, ifNotExists);
        HeartRateItemBeanDao.createTable(db, ifNotExists);
        HistoryLatLngDbBeanDao.createTable(db, ifNotExists);
        HistorySaveLocalDbBeanDao.createTable(db, ifNotExists);
        MessageDBEntityDao.createTable(db, ifNotExists);
        UnReadCountDBEntityDao.createTable(db, ifNotExists);
        UserDbBeanDao.createTable(db, ifNotExists);
        WeeklyReportDbBeanDao.createTable(db, ifNotExists);
        WifiDbBeanDao.createTable(db, ifNotExists);
    }

    /** Drops all tables. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a missing table is skipped instead of aborting the rest of the
        // drops.
        ChatGroupDBEntityDao.dropTable(db, ifExists);
        ContactDBEntityDao.dropTable(db, ifExists);
        CountDownBeanDao.dropTable(db, ifExists);
        DeviceDbBeanDao.dropTable(db, ifExists);
        DraftDbBeanDao.dropTable(db, ifExists);
        EarDbBeanDao.dropTable(db, ifExists);
        GeofenceDbEntityDao.dropTable(db, ifExists);
        HeartRateItemBeanDao.dropTable(db, ifExists);
        HistoryLatLngDbBeanDao.dropTable(db, ifExists);
        HistorySaveLocalDbBeanDao.dropTable(db, ifExists);
        MessageDBEntityDao.dropTable(db, ifExists);
        UnReadCountDBEntityDao.dropTable(db, ifExists);
        UserDbBeanDao.dropTable(db, ifExists);
        WeeklyReportDbBeanDao.dropTable(db, ifExists);
        WifiDbBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android SQLiteDatabase in greenDAO's Database interface and delegates to the
        // other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatGroupDBEntityDao.class);
        registerDaoClass(ContactDBEntityDao.class);
        registerDaoClass(CountDownBeanDao.class);
        registerDaoClass(DeviceDbBeanDao.class);
        registerDaoClass(DraftDbBeanDao.class);
        registerDaoClass(EarDbBeanDao.class);
        registerDaoClass(GeofenceDbEntityDao.class);
        registerDaoClass(HeartRateItemBeanDao.class);
        registerDaoClass(HistoryLatLngDbBeanDao.class);
        registerDaoClass(HistorySaveLocalDbBeanDao.class);
        registerDaoClass(MessageDBEntityDao.class);
        registerDaoClass(UnReadCountDBEntityDao.class);
        registerDaoClass(UserDbBeanDao.class);
        registerDaoClass(WeeklyReportDbBeanDao.class);
        registerDaoClass(WifiDbBeanDao.class);
    }

    public DaoSession newSession() {
        // The default Session identity scope lets a session hand back the same object when the
        // same key is loaded again.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope; for example, IdentityScopeType.None builds a
        // new object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Calls createAllTables when the database is first created. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Android compares SCHEMA_VERSION with the version stored in the file to decide
            // between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because Android calls onCreate only for a newly created
            // database file.
            createAllTables(db, false);
        }
    }

    /** Drops and recreates all tables on a schema upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every table is dropped and then recreated, so all stored rows are lost on any
            // upgrade. IF EXISTS keeps the drop from failing on a table that was never created.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
