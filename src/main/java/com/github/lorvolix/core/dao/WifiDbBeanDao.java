/*
 * Maps WifiDbBean objects to rows of the WIFI_DB_BEAN table for greenDAO's AbstractDao. bindValues
 * writes the fields into statement parameters 1 to 7, and readEntity reads them back from cursor
 * columns starting at an offset, both in createTable's column order. The four String fields may be
 * NULL. isSelected is stored as INTEGER 0 or 1, and pid as a NOT NULL INTEGER. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.device.WifiDbBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of WifiDbBean, written out in the form of DeviceDbBeanDao.
 */
public class WifiDbBeanDao extends AbstractDao<WifiDbBean, Long> {

    /**
     * Same name as the one quoted inside createTable and dropTable; a rename has to touch all
     * three.
     */
    public static final String TABLENAME = "WIFI_DB_BEAN";

    /**
     * Each ordinal is the cursor position that readEntity adds to its offset, and the last
     * argument is the column name used in query conditions. IsSelected is boolean in Java but
     * INTEGER in the table.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property Ssid = new Property(2, String.class, "ssid", false, "SSID");
        public final static Property Pwd = new Property(3, String.class, "pwd", false, "PWD");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property IsSelected = new Property(5, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property Pid = new Property(6, int.class, "pid", false, "PID");
    }

    public WifiDbBeanDao(DaoConfig config) {
        super(config);
    }

    public WifiDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UUID, SSID, PWD and USER_ID are nullable TEXT, matching the null checks in bindValues
        // and readEntity. IS_SELECTED and PID are NOT NULL because they come from primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"WIFI_DB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UUID\" TEXT," + // 1: uuid
                "\"SSID\" TEXT," + // 2: ssid
                "\"PWD\" TEXT," + // 3: pwd
                "\"USER_ID\" TEXT," + // 4: userId
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 5: isSelected
                "\"PID\" INTEGER NOT NULL );"); // 6: pid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WIFI_DB_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so that a String skipped for null is NULL and not left over from
     * the previous entity on a reused statement. Parameter index is ordinal plus one; for example,
     * PID has ordinal 6 and is parameter 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WifiDbBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }

        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(3, ssid);
        }

        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(4, pwd);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
        // true is stored as 1L and false as 0L; readEntity reverses this.
        stmt.bindLong(6, entity.getIsSelected() ? 1L: 0L);
        stmt.bindLong(7, entity.getPid());
    }

    /**
     * Same bindings for the platform SQLiteStatement; a change to one overload must be copied to
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WifiDbBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }

        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(3, ssid);
        }

        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(4, pwd);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
        stmt.bindLong(6, entity.getIsSelected() ? 1L: 0L);
        stmt.bindLong(7, entity.getPid());
    }

    /**
     * The key sits in the first column of the slice; a NULL there gives null, not 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WifiDbBean readEntity(Cursor cursor, int offset) {
        WifiDbBean entity = new WifiDbBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * The String columns check isNull first, so NULL becomes null. IS_SELECTED reads as true for
     * any non-zero value, and PID is read with getInt and no null check because it is NOT NULL.
     * With offset 0, PID is column 6, and with offset 3 it is column 9.
     */
    @Override
    public void readEntity(Cursor cursor, WifiDbBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSsid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPwd(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsSelected(cursor.getShort(offset + 5) != 0);
        entity.setPid(cursor.getInt(offset + 6));
    }

    /**
     * _id is an INTEGER PRIMARY KEY, so the insert's rowId is the stored key, and it is written
     * back into the entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(WifiDbBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * getKey returns null for a null entity, while hasKey reads the id directly and so needs a
     * non-null entity.
     */
    @Override
    public Long getKey(WifiDbBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WifiDbBean entity) {
        return entity.getId() != null;
    }

    /**
     * true tells AbstractDao that the entity can take values after insert, such as the key from
     * updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
