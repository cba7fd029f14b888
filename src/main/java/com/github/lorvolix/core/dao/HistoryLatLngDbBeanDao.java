/*
 * Stores HistoryLatLngDbBean records, each a coordinate pair with an address, time and type plus
 * list, device and user identifiers, in the HISTORY_LAT_LNG_DB_BEAN SQLite table on behalf of
 * greenDAO's AbstractDao. Writing binds the bean's fields into a statement in column order;
 * reading copies cursor columns back into a bean starting at a given offset. The eleven Properties
 * ordinals, the createTable column list, the bind indices (ordinal plus one) and the cursor
 * offsets all follow the same order, so any column change must touch each of them. The row key
 * comes from SQLite on insert and is copied back into the bean.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.history.HistoryLatLngDbBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of HistoryLatLngDbBean, written out in the form of DeviceDbBeanDao.
 */
public class HistoryLatLngDbBeanDao extends AbstractDao<HistoryLatLngDbBean, Long> {

    /**
     * Has to match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "HISTORY_LAT_LNG_DB_BEAN";

    /**
     * Ordinal is the column position. Address, at ordinal 8, is bound at parameter 9 and read from
     * cursor column offset + 8; Type, at ordinal 10, is bound at 11 and read at offset + 10.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ListId = new Property(1, String.class, "listId", false, "LIST_ID");
        public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property StartTime = new Property(4, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(5, String.class, "endTime", false, "END_TIME");
        public final static Property Lat = new Property(6, double.class, "lat", false, "LAT");
        public final static Property Lng = new Property(7, double.class, "lng", false, "LNG");
        public final static Property Address = new Property(8, String.class, "address", false, "ADDRESS");
        public final static Property Time = new Property(9, long.class, "time", false, "TIME");
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
    }

    public HistoryLatLngDbBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session through to AbstractDao together with the config.
     */
    public HistoryLatLngDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating a table that
        // already exists fails. Coordinates are REAL NOT NULL and TIME is INTEGER NOT NULL, while
        // START_TIME and END_TIME are TEXT, so those two hold whatever strings the bean carries.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_LAT_LNG_DB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LIST_ID\" TEXT," + // 1: listId
                "\"DEVICE_ID\" TEXT," + // 2: deviceId
                "\"USER_ID\" TEXT," + // 3: userId
                "\"START_TIME\" TEXT," + // 4: startTime
                "\"END_TIME\" TEXT," + // 5: endTime
                "\"LAT\" REAL NOT NULL ," + // 6: lat
                "\"LNG\" REAL NOT NULL ," + // 7: lng
                "\"ADDRESS\" TEXT," + // 8: address
                "\"TIME\" INTEGER NOT NULL ," + // 9: time
                "\"TYPE\" INTEGER NOT NULL );"); // 10: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Skipping IF EXISTS makes the drop throw when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_LAT_LNG_DB_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryLatLngDbBean entity) {
        // Clearing first matters because the statement is reused: each null string field below is
        // simply not bound, so it must start out NULL and not hold the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bound only when set; a null id leaves parameter 1 NULL so SQLite assigns the next
            // AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }

        String listId = entity.getListId();
        if (listId != null) {
            stmt.bindString(2, listId);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(5, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(6, endTime);
        }
        // lat and lng are primitive doubles, so they are always bound, with no null check, into
        // the REAL NOT NULL columns.
        stmt.bindDouble(7, entity.getLat());
        stmt.bindDouble(8, entity.getLng());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
        // time is a long and type an int; both go in through bindLong at the last two parameters,
        // 10 and 11.
        stmt.bindLong(10, entity.getTime());
        stmt.bindLong(11, entity.getType());
    }

    /**
     * Mirrors the DatabaseStatement overload for a plain Android SQLiteStatement; the two must
     * keep identical indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryLatLngDbBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String listId = entity.getListId();
        if (listId != null) {
            stmt.bindString(2, listId);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(5, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(6, endTime);
        }
        stmt.bindDouble(7, entity.getLat());
        stmt.bindDouble(8, entity.getLng());

        String address = entity.getAddress();
        if (address != null) {
            // address sits between the coordinates and time in column order, so its parameter is 9
            // even though it is the seventh string-or-key field bound.
            stmt.bindString(9, address);
        }
        stmt.bindLong(10, entity.getTime());
        stmt.bindLong(11, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, which begins at offset; a NULL
        // key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryLatLngDbBean readEntity(Cursor cursor, int offset) {
        HistoryLatLngDbBean entity = new HistoryLatLngDbBean();
        // Fills a new bean through the three-argument form, so there is a single place that maps
        // columns to fields.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryLatLngDbBean entity, int offset) {
        // Each String column is tested with isNull so a NULL stays null in the bean; the double,
        // long and int columns are read directly because the table declares them NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setListId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLat(cursor.getDouble(offset + 6));
        entity.setLng(cursor.getDouble(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTime(cursor.getLong(offset + 9));
        entity.setType(cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryLatLngDbBean entity, long rowId) {
        // Runs after an insert: stores the assigned rowid in the bean and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryLatLngDbBean entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryLatLngDbBean entity) {
        // Needs a non-null entity; false means the bean has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows AbstractDao to update rows of this table in place.
        return true;
    }

}
