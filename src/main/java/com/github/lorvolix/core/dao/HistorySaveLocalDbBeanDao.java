/*
 * Persists HistorySaveLocalDbBean records, which hold device and user identifiers and three date
 * strings, in the HISTORY_SAVE_LOCAL_DB_BEAN SQLite table through greenDAO's AbstractDao. Fields
 * are bound into a statement by column position to write a row, and cursor columns are copied into
 * a bean to read one. Every column after the key is nullable TEXT, so each field is bound only
 * when non-null and read back through an isNull check. The key is assigned by SQLite on insert and
 * then stored in the bean.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.history.HistorySaveLocalDbBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of HistorySaveLocalDbBean, written out in the form of DeviceDbBeanDao.
 */
public class HistorySaveLocalDbBeanDao extends AbstractDao<HistorySaveLocalDbBean, Long> {

    /**
     * Keep in step with the quoted name inside createTable and dropTable.
     */
    public static final String TABLENAME = "HISTORY_SAVE_LOCAL_DB_BEAN";

    /**
     * Ordinals fix the column order: EndDate, at ordinal 5, is bound at parameter 6 and read at
     * cursor column offset + 5.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property StartDate = new Property(4, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(5, String.class, "endDate", false, "END_DATE");
    }

    public HistorySaveLocalDbBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Forwards the session to AbstractDao with the config.
     */
    public HistorySaveLocalDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, making a repeat call harmless. No column here has
        // NOT NULL, so a bean whose strings are all null is stored as a row of NULLs with only its
        // assigned key.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_SAVE_LOCAL_DB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"DATE\" TEXT," + // 3: date
                "\"START_DATE\" TEXT," + // 4: startDate
                "\"END_DATE\" TEXT);"); // 5: endDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only on request; without it a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_SAVE_LOCAL_DB_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistorySaveLocalDbBean entity) {
        // Clearing old bindings is required because every field below may be skipped when null; a
        // skipped parameter must be NULL, not the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving the id unbound when it is null lets AUTOINCREMENT choose the key.
            stmt.bindLong(1, id);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }

        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(5, startDate);
        }

        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(6, endDate);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for a plain Android SQLiteStatement; indices
     * 1 to 6 must match in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistorySaveLocalDbBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }

        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(5, startDate);
        }

        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(6, endDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, starting at offset; a NULL key comes
        // back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistorySaveLocalDbBean readEntity(Cursor cursor, int offset) {
        HistorySaveLocalDbBean entity = new HistorySaveLocalDbBean();
        // Uses the three-argument form, so field mapping lives in one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistorySaveLocalDbBean entity, int offset) {
        // All six columns are nullable, so each is checked with isNull before reading, and a NULL
        // column gives a null field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistorySaveLocalDbBean entity, long rowId) {
        // Records the rowid SQLite assigned during the insert as the bean's id and returns it as
        // the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistorySaveLocalDbBean entity) {
        // A null entity yields null rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistorySaveLocalDbBean entity) {
        // Requires a non-null entity; returns false until the bean has a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true permits AbstractDao to update existing rows.
        return true;
    }

}
