/*
 * Maps DraftDbBean objects to and from rows of DRAFT_DB_BEAN. Three text fields (DID, login_uid,
 * draft) may be null. ctime and inputType are primitives stored in NOT NULL integer columns.
 * Values go out through bindValues at slot ordinal + 1 and come back through readEntity at offset
 * + ordinal. The AUTOINCREMENT key is assigned by SQLite on insert and copied into the entity
 * afterward.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.msg.DraftDbBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of DraftDbBean, written out in the form of DeviceDbBeanDao.
 */
public class DraftDbBeanDao extends AbstractDao<DraftDbBean, Long> {

    /**
     * Referenced by name in the SQL of createTable and dropTable, so all three must stay equal.
     */
    public static final String TABLENAME = "DRAFT_DB_BEAN";

    /**
     * Field order here must match the column order in createTable; for example, Draft at ordinal 3
     * is column DRAFT, bound at slot 4 and read at offset + 3.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DID = new Property(1, String.class, "DID", false, "DID");
        public final static Property Login_uid = new Property(2, String.class, "login_uid", false, "LOGIN_UID");
        public final static Property Draft = new Property(3, String.class, "draft", false, "DRAFT");
        public final static Property Ctime = new Property(4, long.class, "ctime", false, "CTIME");
        /**
         * A primitive int, so its column is INTEGER NOT NULL and never reads back as null.
         */
        public final static Property InputType = new Property(5, int.class, "inputType", false, "INPUT_TYPE");
    }

    public DraftDbBeanDao(DaoConfig config) {
        super(config);
    }

    public DraftDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix gives a plain CREATE TABLE that throws if DRAFT_DB_BEAN already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFT_DB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DID\" TEXT," + // 1: DID
                "\"LOGIN_UID\" TEXT," + // 2: login_uid
                "\"DRAFT\" TEXT," + // 3: draft
                "\"CTIME\" INTEGER NOT NULL ," + // 4: ctime
                "\"INPUT_TYPE\" INTEGER NOT NULL );"); // 5: inputType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFT_DB_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DraftDbBean entity) {
        // Without this, a reused insert statement could keep a draft string from the previous
        // entity when the current draft is null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving slot 1 NULL for a new entity makes SQLite assign the next row id.
            stmt.bindLong(1, id);
        }

        String DID = entity.getDID();
        if (DID != null) {
            stmt.bindString(2, DID);
        }

        String login_uid = entity.getLogin_uid();
        if (login_uid != null) {
            stmt.bindString(3, login_uid);
        }

        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(4, draft);
        }
        // ctime and inputType are bound even when they are 0. bindLong widens the int inputType,
        // so an inputType of 2 is stored as 2.
        stmt.bindLong(5, entity.getCtime());
        stmt.bindLong(6, entity.getInputType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DraftDbBean entity) {
        // The body must stay the same as the DatabaseStatement overload, because greenDAO uses
        // whichever statement type its database layer provides.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String DID = entity.getDID();
        if (DID != null) {
            stmt.bindString(2, DID);
        }

        String login_uid = entity.getLogin_uid();
        if (login_uid != null) {
            stmt.bindString(3, login_uid);
        }

        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(4, draft);
        }
        stmt.bindLong(5, entity.getCtime());
        stmt.bindLong(6, entity.getInputType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key instead of the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DraftDbBean readEntity(Cursor cursor, int offset) {
        // Builds an empty bean and fills it through the three-argument readEntity, so column
        // mapping lives in one place.
        DraftDbBean entity = new DraftDbBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DraftDbBean entity, int offset) {
        // The text columns go through isNull so that a stored NULL stays null in the bean.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLogin_uid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDraft(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // ctime and inputType have NOT NULL columns and are read without a null check; inputType
        // is read back with getInt to match its int field.
        entity.setCtime(cursor.getLong(offset + 4));
        entity.setInputType(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(DraftDbBean entity, long rowId) {
        // Stores the inserted row id in the bean so the bean can be updated or deleted by key
        // afterward.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DraftDbBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DraftDbBean entity) {
        // A bean counts as persisted once it has an id, whether SQLite assigned it or it was set
        // before insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables update calls for DraftDbBean rows.
        return true;
    }

}
