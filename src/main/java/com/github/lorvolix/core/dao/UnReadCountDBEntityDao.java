/*
 * Maps UnReadCountDBEntity objects to rows of the UN_READ_COUNT_DBENTITY table for greenDAO's
 * AbstractDao, which calls the methods below. Writes go through bindValues, which fills statement
 * parameters 1 to 7 in column order. Reads go through readKey and readEntity, which take cursor
 * columns from a given offset in that same order. After an insert, updateKeyAfterInsert puts the
 * new row id into the entity, so later updates and deletes find the row by _id. The column order
 * in createTable, the Property ordinals, the bind indexes and the cursor indexes must all change
 * together.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.msg.UnReadCountDBEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of UnReadCountDBEntity, written out in the form of DeviceDbBeanDao.
 */
public class UnReadCountDBEntityDao extends AbstractDao<UnReadCountDBEntity, Long> {

    /**
     * Same name as the one quoted inside createTable and dropTable; a rename has to touch all
     * three.
     */
    public static final String TABLENAME = "UN_READ_COUNT_DBENTITY";

    /**
     * Each ordinal is the cursor position that readEntity adds to its offset, and the last
     * argument is the column name used in query conditions. Only Id is marked as the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Login_uid = new Property(1, String.class, "login_uid", false, "LOGIN_UID");
        public final static Property Kind = new Property(2, int.class, "kind", false, "KIND");
        public final static Property Target = new Property(3, String.class, "target", false, "TARGET");
        public final static Property Notice = new Property(4, int.class, "notice", false, "NOTICE");
        public final static Property Pid = new Property(5, int.class, "pid", false, "PID");
        public final static Property Count = new Property(6, int.class, "count", false, "COUNT");
    }

    public UnReadCountDBEntityDao(DaoConfig config) {
        super(config);
    }

    public UnReadCountDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only the int-backed columns are NOT NULL. LOGIN_UID and TARGET may hold NULL, which is
        // why bindValues skips them when they are null and readEntity checks isNull before reading
        // them.
        db.execSQL("CREATE TABLE " + constraint + "\"UN_READ_COUNT_DBENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOGIN_UID\" TEXT," + // 1: login_uid
                "\"KIND\" INTEGER NOT NULL ," + // 2: kind
                "\"TARGET\" TEXT," + // 3: target
                "\"NOTICE\" INTEGER NOT NULL ," + // 4: notice
                "\"PID\" INTEGER NOT NULL ," + // 5: pid
                "\"COUNT\" INTEGER NOT NULL );"); // 6: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UN_READ_COUNT_DBENTITY\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first because a statement can be reused. A parameter skipped for a null
     * value must end up NULL rather than keep the previous entity's value. Parameter indexes are
     * 1-based, one more than the Property ordinal; for example, COUNT has ordinal 6 and is
     * parameter 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UnReadCountDBEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String login_uid = entity.getLogin_uid();
        if (login_uid != null) {
            stmt.bindString(2, login_uid);
        }
        stmt.bindLong(3, entity.getKind());

        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(4, target);
        }
        stmt.bindLong(5, entity.getNotice());
        stmt.bindLong(6, entity.getPid());
        stmt.bindLong(7, entity.getCount());
    }

    /**
     * Same bindings for the platform SQLiteStatement; a change to one overload must be copied to
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UnReadCountDBEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String login_uid = entity.getLogin_uid();
        if (login_uid != null) {
            stmt.bindString(2, login_uid);
        }
        stmt.bindLong(3, entity.getKind());

        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(4, target);
        }
        stmt.bindLong(5, entity.getNotice());
        stmt.bindLong(6, entity.getPid());
        stmt.bindLong(7, entity.getCount());
    }

    /**
     * The key sits in the first column of the slice; a NULL there gives null, not 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UnReadCountDBEntity readEntity(Cursor cursor, int offset) {
        UnReadCountDBEntity entity = new UnReadCountDBEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * The int columns are read with getInt and no null check, which relies on their NOT NULL
     * constraint. Indexes are offset-relative: with offset 0, COUNT comes from column 6, and with
     * offset 4 it comes from column 10.
     */
    @Override
    public void readEntity(Cursor cursor, UnReadCountDBEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLogin_uid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKind(cursor.getInt(offset + 2));
        entity.setTarget(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNotice(cursor.getInt(offset + 4));
        entity.setPid(cursor.getInt(offset + 5));
        entity.setCount(cursor.getInt(offset + 6));
    }

    /**
     * _id is an INTEGER PRIMARY KEY, so in SQLite the insert's rowId is that column's value, and
     * the entity gets the key that was just stored.
     */
    @Override
    protected final Long updateKeyAfterInsert(UnReadCountDBEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * getKey returns null for a null entity, while hasKey reads the id directly and so needs a
     * non-null entity.
     */
    @Override
    public Long getKey(UnReadCountDBEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UnReadCountDBEntity entity) {
        return entity.getId() != null;
    }

    /**
     * true tells AbstractDao that the entity can take values after insert, such as the key set by
     * updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
