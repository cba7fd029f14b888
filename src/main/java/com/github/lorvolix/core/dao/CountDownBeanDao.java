/*
 * Maps CountDownBean objects to and from rows of COUNT_DOWN_BEAN for greenDAO. Properties gives
 * each field a 0-based ordinal, and createTable declares the columns in that same order. The
 * bindValues overloads write each field to statement slot ordinal + 1, and readEntity reads it
 * back at cursor position offset + ordinal. The id column is the key: an entity without one is
 * inserted with NULL, SQLite assigns a row id, and updateKeyAfterInsert copies that id back into
 * the entity. Reordering columns in any of these places without the others shifts every later
 * field.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.user.CountDownBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of CountDownBean, written out in the form of DeviceDbBeanDao.
 */
public class CountDownBeanDao extends AbstractDao<CountDownBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "COUNT_DOWN_BEAN";

    /**
     * The first argument is the ordinal that readEntity and bindValues rely on; the last is the
     * SQL column name. Only Id is flagged as primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Email = new Property(1, String.class, "email", false, "EMAIL");
        /**
         * A primitive long, so its column is NOT NULL and an unset value is stored and read back
         * as 0, never null.
         */
        public final static Property RegisterVcsTime = new Property(2, long.class, "registerVcsTime", false, "REGISTER_VCS_TIME");
        public final static Property ForgetVcsTime = new Property(3, long.class, "forgetVcsTime", false, "FORGET_VCS_TIME");
        public final static Property RegisterSid = new Property(4, String.class, "registerSid", false, "REGISTER_SID");
        public final static Property ForgetSid = new Property(5, String.class, "forgetSid", false, "FORGET_SID");
    }

    public CountDownBeanDao(DaoConfig config) {
        super(config);
    }

    public CountDownBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // DaoMaster.OpenHelper.onCreate passes false, so this CREATE throws if the table already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_DOWN_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EMAIL\" TEXT," + // 1: email
                "\"REGISTER_VCS_TIME\" INTEGER NOT NULL ," + // 2: registerVcsTime
                "\"FORGET_VCS_TIME\" INTEGER NOT NULL ," + // 3: forgetVcsTime
                "\"REGISTER_SID\" TEXT," + // 4: registerSid
                "\"FORGET_SID\" TEXT);"); // 5: forgetSid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_DOWN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CountDownBean entity) {
        // Clearing first turns every slot skipped below into SQL NULL, so a reused statement keeps
        // no value from the previous entity; for example, a null email leaves slot 2 NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With a null id, slot 1 stays NULL, and inserting NULL into an INTEGER PRIMARY KEY
            // column makes SQLite pick the next row id.
            stmt.bindLong(1, id);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(2, email);
        }
        // The two time fields are primitives and are bound without a null check, matching their
        // NOT NULL columns.
        stmt.bindLong(3, entity.getRegisterVcsTime());
        stmt.bindLong(4, entity.getForgetVcsTime());

        String registerSid = entity.getRegisterSid();
        if (registerSid != null) {
            stmt.bindString(5, registerSid);
        }

        String forgetSid = entity.getForgetSid();
        if (forgetSid != null) {
            stmt.bindString(6, forgetSid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CountDownBean entity) {
        // Same bindings as the DatabaseStatement overload. greenDAO passes whichever statement
        // type its database layer uses, so both bodies must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(2, email);
        }
        stmt.bindLong(3, entity.getRegisterVcsTime());
        stmt.bindLong(4, entity.getForgetVcsTime());

        String registerSid = entity.getRegisterSid();
        if (registerSid != null) {
            stmt.bindString(5, registerSid);
        }

        String forgetSid = entity.getForgetSid();
        if (forgetSid != null) {
            stmt.bindString(6, forgetSid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at ordinal 0; a NULL there gives null instead of the 0 that getLong would
        // return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CountDownBean readEntity(Cursor cursor, int offset) {
        CountDownBean entity = new CountDownBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CountDownBean entity, int offset) {
        // Each nullable column is tested with isNull so that NULL becomes null instead of a
        // default value. The NOT NULL time columns at offsets 2 and 3 are read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEmail(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRegisterVcsTime(cursor.getLong(offset + 2));
        entity.setForgetVcsTime(cursor.getLong(offset + 3));
        entity.setRegisterSid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setForgetSid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(CountDownBean entity, long rowId) {
        // Writes the row id SQLite assigned into the entity, so later updates or deletes of this
        // object address the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CountDownBean entity) {
        // A null entity gives a null key here instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CountDownBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this entity may be changed with update calls.
        return true;
    }

}
