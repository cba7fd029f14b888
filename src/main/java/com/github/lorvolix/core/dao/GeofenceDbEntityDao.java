/*
 * Maps GeofenceDbEntity objects to and from rows of GEOFENCE_DB_ENTITY, which has ten columns. Six
 * are text fields that may be null: fence_id, device_id, login_uid, name, locationJson and
 * locationsJson. Three are NOT NULL primitives: the int type, the float radius and the boolean
 * active. The rest is the AUTOINCREMENT key. bindValues writes each field at slot ordinal + 1 and
 * readEntity reads it at offset + ordinal, so Properties, createTable and both methods must list
 * the columns in the same order. The two location fields are stored and read back as plain
 * strings; nothing here parses them. After an insert, updateKeyAfterInsert writes the row id
 * SQLite assigned into the entity.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.geofence.GeofenceDbEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of GeofenceDbEntity, written out in the form of DeviceDbBeanDao.
 */
public class GeofenceDbEntityDao extends AbstractDao<GeofenceDbEntity, Long> {

    /**
     * Used as a constant, and must equal the quoted table name in the CREATE and DROP SQL.
     */
    public static final String TABLENAME = "GEOFENCE_DB_ENTITY";

    /**
     * The ordinals run 0 to 9. For example, LocationsJson at ordinal 9 is bound at slot 10 and
     * read at offset + 9.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fence_id = new Property(1, String.class, "fence_id", false, "FENCE_ID");
        public final static Property Device_id = new Property(2, String.class, "device_id", false, "DEVICE_ID");
        public final static Property Login_uid = new Property(3, String.class, "login_uid", false, "LOGIN_UID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        /**
         * A float field stored in a REAL NOT NULL column.
         */
        public final static Property Radius = new Property(6, float.class, "radius", false, "RADIUS");
        /**
         * A boolean field stored as INTEGER NOT NULL holding 1 or 0.
         */
        public final static Property Active = new Property(7, boolean.class, "active", false, "ACTIVE");
        public final static Property LocationJson = new Property(8, String.class, "locationJson", false, "LOCATION_JSON");
        public final static Property LocationsJson = new Property(9, String.class, "locationsJson", false, "LOCATIONS_JSON");
    }

    public GeofenceDbEntityDao(DaoConfig config) {
        super(config);
    }

    public GeofenceDbEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // OpenHelper.onCreate passes false, so creation throws if GEOFENCE_DB_ENTITY is already
        // present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GEOFENCE_DB_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FENCE_ID\" TEXT," + // 1: fence_id
                "\"DEVICE_ID\" TEXT," + // 2: device_id
                "\"LOGIN_UID\" TEXT," + // 3: login_uid
                "\"NAME\" TEXT," + // 4: name
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"RADIUS\" REAL NOT NULL ," + // 6: radius
                "\"ACTIVE\" INTEGER NOT NULL ," + // 7: active
                "\"LOCATION_JSON\" TEXT," + // 8: locationJson
                "\"LOCATIONS_JSON\" TEXT);"); // 9: locationsJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GEOFENCE_DB_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GeofenceDbEntity entity) {
        // Resets every slot to NULL, so each nullable field skipped below is stored as NULL rather
        // than a leftover value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // When the entity has no id, slot 1 stays NULL and SQLite chooses the new row id.
            stmt.bindLong(1, id);
        }

        String fence_id = entity.getFence_id();
        if (fence_id != null) {
            stmt.bindString(2, fence_id);
        }

        String device_id = entity.getDevice_id();
        if (device_id != null) {
            stmt.bindString(3, device_id);
        }

        String login_uid = entity.getLogin_uid();
        if (login_uid != null) {
            stmt.bindString(4, login_uid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        // type is an int widened for bindLong. The float radius is widened to double for
        // bindDouble; for example, 12.5f is bound as 12.5 in a REAL column. active is turned into
        // 1 or 0.
        stmt.bindLong(6, entity.getType());
        stmt.bindDouble(7, entity.getRadius());
        stmt.bindLong(8, entity.getActive() ? 1L: 0L);

        // Each location string is bound as-is, without parsing, and a null one is left as NULL.
        String locationJson = entity.getLocationJson();
        if (locationJson != null) {
            stmt.bindString(9, locationJson);
        }

        String locationsJson = entity.getLocationsJson();
        if (locationsJson != null) {
            stmt.bindString(10, locationsJson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GeofenceDbEntity entity) {
        // The ten bindings must stay the same as the DatabaseStatement overload, because greenDAO
        // may use either statement type.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fence_id = entity.getFence_id();
        if (fence_id != null) {
            stmt.bindString(2, fence_id);
        }

        String device_id = entity.getDevice_id();
        if (device_id != null) {
            stmt.bindString(3, device_id);
        }

        String login_uid = entity.getLogin_uid();
        if (login_uid != null) {
            stmt.bindString(4, login_uid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getType());
        stmt.bindDouble(7, entity.getRadius());
        stmt.bindLong(8, entity.getActive() ? 1L: 0L);

        String locationJson = entity.getLocationJson();
        if (locationJson != null) {
            stmt.bindString(9, locationJson);
        }

        String locationsJson = entity.getLocationsJson();
        if (locationsJson != null) {
            stmt.bindString(10, locationsJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at ordinal 0; a NULL there gives null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GeofenceDbEntity readEntity(Cursor cursor, int offset) {
        // Delegates to the three-argument readEntity so the column mapping is written once.
        GeofenceDbEntity entity = new GeofenceDbEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GeofenceDbEntity entity, int offset) {
        // Text columns are tested with isNull so a stored NULL stays null. The NOT NULL columns at
        // offsets 5 to 7 are read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFence_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDevice_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogin_uid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        // getFloat narrows the stored REAL back to float; a radius stored as 12.5 reads back as
        // 12.5f.
        entity.setRadius(cursor.getFloat(offset + 6));
        // Any nonzero value means active; 0 means inactive.
        entity.setActive(cursor.getShort(offset + 7) != 0);
        entity.setLocationJson(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLocationsJson(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(GeofenceDbEntity entity, long rowId) {
        // Saves the SQLite row id in the entity so later updates and deletes of this object find
        // its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GeofenceDbEntity entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GeofenceDbEntity entity) {
        // True as soon as the id is set, whether SQLite assigned it or the caller did.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls for GeofenceDbEntity rows.
        return true;
    }

}
