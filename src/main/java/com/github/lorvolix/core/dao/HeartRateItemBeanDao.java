/*
 * Maps HeartRateItemBean objects to rows of the HEART_RATE_ITEM_BEAN SQLite table for greenDAO's
 * AbstractDao, which calls these methods when it writes and reads rows. A row is written by
 * binding the bean's fields into a prepared statement, and read back by copying cursor columns
 * into a bean. One column order ties everything together: the Properties ordinals, the column list
 * in createTable, the bind indices and the cursor offsets must stay aligned. The nullable _id key
 * lets SQLite assign the key on insert, and that key is then written back into the bean.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.heartrate.HeartRateItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of HeartRateItemBean, written out in the form of DeviceDbBeanDao.
 */
public class HeartRateItemBeanDao extends AbstractDao<HeartRateItemBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "HEART_RATE_ITEM_BEAN";

    /**
     * Each Property's first argument is its column position. bindValues uses that position plus
     * one, because statement parameters start at 1, and readEntity reads offset plus that
     * position. For Time, ordinal 3 becomes bind index 4 and cursor column offset + 3.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property Value = new Property(4, int.class, "value", false, "VALUE");
        public final static Property Max_heartrate = new Property(5, int.class, "max_heartrate", false, "MAX_HEARTRATE");
        public final static Property Min_heartrate = new Property(6, int.class, "min_heartrate", false, "MIN_HEARTRATE");
    }

    public HeartRateItemBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands the session to AbstractDao along with the table config; the one-argument form omits
     * it.
     */
    public HeartRateItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS, so calling it on an
        // existing table does nothing instead of failing. Apart from the key, DEVICE_ID is the
        // only column that may hold NULL; the int and long fields become INTEGER NOT NULL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE_ITEM_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"VALUE\" INTEGER NOT NULL ," + // 4: value
                "\"MAX_HEARTRATE\" INTEGER NOT NULL ," + // 5: max_heartrate
                "\"MIN_HEARTRATE\" INTEGER NOT NULL );"); // 6: min_heartrate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_RATE_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HeartRateItemBean entity) {
        // The statement is reused from one entity to the next, so its bindings are cleared first.
        // A null id or deviceId is then left unbound and stays NULL, rather than keeping the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT key picks a new rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getValue());
        stmt.bindLong(6, entity.getMax_heartrate());
        stmt.bindLong(7, entity.getMin_heartrate());
    }

    /**
     * Does the same binding as the DatabaseStatement overload, for a plain Android
     * SQLiteStatement; both must change together whenever the columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HeartRateItemBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getValue());
        stmt.bindLong(6, entity.getMax_heartrate());
        stmt.bindLong(7, entity.getMin_heartrate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and the key is always the
        // first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HeartRateItemBean readEntity(Cursor cursor, int offset) {
        HeartRateItemBean entity = new HeartRateItemBean();
        // Delegates to the three-argument form, so both read paths fill the fields the same way.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HeartRateItemBean entity, int offset) {
        // Nullable columns are checked with isNull first; the primitive fields are read directly
        // because their columns are NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setValue(cursor.getInt(offset + 4));
        entity.setMax_heartrate(cursor.getInt(offset + 5));
        entity.setMin_heartrate(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(HeartRateItemBean entity, long rowId) {
        // Called after an insert with the rowid SQLite assigned, so the bean carries its key and
        // later updates or deletes can find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HeartRateItemBean entity) {
        // Tolerates a null entity by returning null; hasKey below has no such check.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HeartRateItemBean entity) {
        // False for a bean with no key yet, for example one never inserted; entity must not be
        // null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates against existing rows of this table.
        return true;
    }

}
