/*
 * Maps DeviceDbBean objects to rows of one SQLite table with eleven columns, for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads write an
 * entity's fields into insert or update statement parameters 1 to 11, and readKey and both
 * readEntity methods read them back from a cursor starting at a given column offset. Column order
 * is shared by the Properties ordinals, the CREATE TABLE statement, the bind indexes (ordinal + 1)
 * and the cursor offsets (offset + ordinal), so all four must change together. The primary key is
 * generated by the database on insert and then copied back into the entity.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.device.DeviceDbBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 设备信息对应的表结构
 */
public class DeviceDbBeanDao extends AbstractDao<DeviceDbBean, Long> {

    /**
     * Table name used by the SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "DEVICE_DB_BEAN";

    /**
     * Properties of entity DeviceDbBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It matches the column position in createTable,
         * so binding uses ordinal + 1 and reading uses offset + ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Device_id = new Property(1, String.class, "device_id", false, "DEVICE_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property Pid = new Property(4, int.class, "pid", false, "PID");
        public final static Property IsSelected = new Property(5, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property IsSettingSelected = new Property(6, boolean.class, "isSettingSelected", false, "IS_SETTING_SELECTED");
        public final static Property User = new Property(7, String.class, "user", false, "USER");
        public final static Property Settings = new Property(8, String.class, "settings", false, "SETTINGS");
        public final static Property Properties = new Property(9, String.class, "properties", false, "PROPERTIES");
        public final static Property Locations = new Property(10, String.class, "locations", false, "LOCATIONS");
    }


    /**
     * Builds the DAO from a config alone, without a session.
     */
    public DeviceDbBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Form used by DaoSession, which passes its own cloned config and itself.
     */
    public DeviceDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there; with false, it fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_DB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_ID\" TEXT," + // 1: device_id
                "\"USER_ID\" TEXT," + // 2: userId
                "\"UID\" TEXT," + // 3: uid
                "\"PID\" INTEGER NOT NULL ," + // 4: pid
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 5: isSelected
                "\"IS_SETTING_SELECTED\" INTEGER NOT NULL ," + // 6: isSettingSelected
                "\"USER\" TEXT," + // 7: user
                "\"SETTINGS\" TEXT," + // 8: settings
                "\"PROPERTIES\" TEXT," + // 9: properties
                "\"LOCATIONS\" TEXT);"); // 10: locations
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an error from SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_DB_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceDbBean entity) {
        // Statements are reused, and null fields below are skipped rather than bound. Clearing
        // first makes those parameters NULL instead of leaving the previous entity's values in
        // place.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so it is NULL and SQLite assigns the next key for
        // the AUTOINCREMENT column.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String device_id = entity.getDevice_id();
        if (device_id != null) {
            stmt.bindString(2, device_id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        // pid is a primitive int and its column is NOT NULL, so it is always bound.
        stmt.bindLong(5, entity.getPid());
        // Booleans are stored as integers in NOT NULL columns; for example, true binds 1 and false
        // binds 0.
        stmt.bindLong(6, entity.getIsSelected() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsSettingSelected() ? 1L: 0L);

        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(8, user);
        }

        String settings = entity.getSettings();
        if (settings != null) {
            stmt.bindString(9, settings);
        }

        String properties = entity.getProperties();
        if (properties != null) {
            stmt.bindString(10, properties);
        }

        String locations = entity.getLocations();
        if (locations != null) {
            stmt.bindString(11, locations);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload but for Android's SQLiteStatement. Any change
     * to columns or null handling has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceDbBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String device_id = entity.getDevice_id();
        if (device_id != null) {
            stmt.bindString(2, device_id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        stmt.bindLong(5, entity.getPid());
        stmt.bindLong(6, entity.getIsSelected() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsSettingSelected() ? 1L: 0L);

        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(8, user);
        }

        String settings = entity.getSettings();
        if (settings != null) {
            stmt.bindString(9, settings);
        }

        String properties = entity.getProperties();
        if (properties != null) {
            stmt.bindString(10, properties);
        }

        String locations = entity.getLocations();
        if (locations != null) {
            stmt.bindString(11, locations);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key, taken from the first column of this entity's block, which
        // starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DeviceDbBean readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset. With offset 0, id comes from column 0 and locations
        // from column 10; with offset 3, id comes from column 3 and locations from column 13.
        DeviceDbBean entity = new DeviceDbBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // device_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
                cursor.getInt(offset + 4), // pid
                cursor.getShort(offset + 5) != 0, // isSelected
                cursor.getShort(offset + 6) != 0, // isSettingSelected
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // user
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // settings
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // properties
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // locations
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DeviceDbBean entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping as the constructor
        // form above, instead of allocating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDevice_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPid(cursor.getInt(offset + 4));
        entity.setIsSelected(cursor.getShort(offset + 5) != 0);
        entity.setIsSettingSelected(cursor.getShort(offset + 6) != 0);
        entity.setUser(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSettings(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProperties(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocations(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(DeviceDbBean entity, long rowId) {
        // After an insert, the rowId of the new row becomes the entity's id. hasKey then returns
        // true and later updates target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DeviceDbBean entity) {
        // Returns null for a null entity as well as for an entity that has no id yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceDbBean entity) {
        // Unlike getKey, this dereferences the entity directly, so it must not be called with
        // null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls rewrite rows of this table.
        return true;
    }

}
