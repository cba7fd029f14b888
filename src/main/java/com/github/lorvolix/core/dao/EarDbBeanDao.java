/*
 * Maps EarDbBean objects to and from rows of EAR_DB_BEAN. Besides the key there are four nullable
 * text fields, a boolean isSelected and an int pid. The boolean is stored as an INTEGER 1 or 0,
 * because SQLite has no boolean type. bindValues writes each field at slot ordinal + 1, and
 * readEntity reads it at offset + ordinal. The Properties ordinals and the createTable column
 * order therefore have to agree. On insert without an id, SQLite assigns one, and
 * updateKeyAfterInsert stores it in the entity.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.device.EarDbBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of EarDbBean, written out in the form of DeviceDbBeanDao.
 */
public class EarDbBeanDao extends AbstractDao<EarDbBean, Long> {

    /**
     * Must equal the quoted name in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "EAR_DB_BEAN";

    /**
     * Mac is the last property, at ordinal 6, so it is bound at slot 7 and read at offset + 6.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        /**
         * A primitive boolean column, declared INTEGER NOT NULL in createTable.
         */
        public final static Property IsSelected = new Property(4, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property Pid = new Property(5, int.class, "pid", false, "PID");
        public final static Property Mac = new Property(6, String.class, "mac", false, "MAC");
    }

    public EarDbBeanDao(DaoConfig config) {
        super(config);
    }

    public EarDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, CREATE fails on an existing EAR_DB_BEAN table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"EAR_DB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UUID\" TEXT," + // 1: uuid
                "\"NAME\" TEXT," + // 2: name
                "\"USER_ID\" TEXT," + // 3: userId
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 4: isSelected
                "\"PID\" INTEGER NOT NULL ," + // 5: pid
                "\"MAC\" TEXT);"); // 6: mac
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EAR_DB_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EarDbBean entity) {
        // After this clear, every nullable field skipped below is written as NULL instead of a
        // value left over from an earlier bind.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so SQLite fills the AUTOINCREMENT key on insert.
            stmt.bindLong(1, id);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        // true is bound as 1 and false as 0. pid is widened to long for bindLong, so a pid of 7 is
        // stored as 7.
        stmt.bindLong(5, entity.getIsSelected() ? 1L: 0L);
        stmt.bindLong(6, entity.getPid());

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(7, mac);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EarDbBean entity) {
        // The bindings match the DatabaseStatement overload one to one; a change to either must be
        // made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        stmt.bindLong(5, entity.getIsSelected() ? 1L: 0L);
        stmt.bindLong(6, entity.getPid());

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(7, mac);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of this entity's range; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EarDbBean readEntity(Cursor cursor, int offset) {
        // A new bean is filled by the three-argument overload, so mapping changes need only be
        // made there.
        EarDbBean entity = new EarDbBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EarDbBean entity, int offset) {
        // Each text column is checked with isNull so that NULL stays null in the bean.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Any nonzero stored value reads as true. For example, a row written with isSelected true
        // holds 1, getShort returns 1, and 1 != 0 sets true.
        entity.setIsSelected(cursor.getShort(offset + 4) != 0);
        // pid is NOT NULL, so it is read directly with getInt.
        entity.setPid(cursor.getInt(offset + 5));
        entity.setMac(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(EarDbBean entity, long rowId) {
        // Puts the SQLite row id into the bean so later updates target the inserted row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EarDbBean entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EarDbBean entity) {
        // An id of any value, including one set by the caller before insert, counts as having a
        // key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls for EarDbBean rows.
        return true;
    }

}
