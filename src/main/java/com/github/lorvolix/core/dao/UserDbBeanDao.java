/*
 * Maps UserDbBean objects to rows of the USER_DB_BEAN table for greenDAO's AbstractDao, which
 * calls the methods below. bindValues writes the fields into statement parameters 1 to 6, and
 * readEntity reads them back from cursor columns starting at an offset, both in createTable's
 * column order. The two boolean fields are kept as INTEGER 0 or 1, and the three String fields may
 * be NULL. After an insert, updateKeyAfterInsert copies the new row id into the entity.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.user.UserDbBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of UserDbBean, written out in the form of DeviceDbBeanDao.
 */
public class UserDbBeanDao extends AbstractDao<UserDbBean, Long> {

    /**
     * Same name as the one quoted inside createTable and dropTable; a rename has to touch all
     * three.
     */
    public static final String TABLENAME = "USER_DB_BEAN";

    /**
     * Each ordinal is the cursor position that readEntity adds to its offset, and the last
     * argument is the column name used in query conditions. IsActive and IsLoginStatus are boolean
     * in Java but INTEGER in the table.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property IsActive = new Property(2, boolean.class, "isActive", false, "IS_ACTIVE");
        public final static Property IsLoginStatus = new Property(3, boolean.class, "isLoginStatus", false, "IS_LOGIN_STATUS");
        public final static Property UserInfo = new Property(4, String.class, "userInfo", false, "USER_INFO");
        public final static Property LoginInfo = new Property(5, String.class, "loginInfo", false, "LOGIN_INFO");
    }

    public UserDbBeanDao(DaoConfig config) {
        super(config);
    }

    public UserDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The booleans are NOT NULL INTEGER columns because a primitive boolean always binds as 0
        // or 1. USER_ID, USER_INFO and LOGIN_INFO stay nullable to match the null checks in
        // bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"IS_ACTIVE\" INTEGER NOT NULL ," + // 2: isActive
                "\"IS_LOGIN_STATUS\" INTEGER NOT NULL ," + // 3: isLoginStatus
                "\"USER_INFO\" TEXT," + // 4: userInfo
                "\"LOGIN_INFO\" TEXT);"); // 5: loginInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DB_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so that a String skipped for null is NULL and not left over from
     * the previous entity on a reused statement. Parameter index is ordinal plus one; for example,
     * LOGIN_INFO has ordinal 5 and is parameter 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDbBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // true is stored as 1L and false as 0L; readEntity reverses this.
        stmt.bindLong(3, entity.getIsActive() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsLoginStatus() ? 1L: 0L);

        String userInfo = entity.getUserInfo();
        if (userInfo != null) {
            stmt.bindString(5, userInfo);
        }

        String loginInfo = entity.getLoginInfo();
        if (loginInfo != null) {
            stmt.bindString(6, loginInfo);
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement; a change to one overload must be copied to
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDbBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getIsActive() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsLoginStatus() ? 1L: 0L);

        String userInfo = entity.getUserInfo();
        if (userInfo != null) {
            stmt.bindString(5, userInfo);
        }

        String loginInfo = entity.getLoginInfo();
        if (loginInfo != null) {
            stmt.bindString(6, loginInfo);
        }
    }

    /**
     * The key sits in the first column of the slice; a NULL there gives null, not 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserDbBean readEntity(Cursor cursor, int offset) {
        UserDbBean entity = new UserDbBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Any non-zero value reads as true: a stored 1 or 2 gives true, and only 0 gives false. The
     * String columns check isNull first, so NULL becomes null and not an empty string.
     */
    @Override
    public void readEntity(Cursor cursor, UserDbBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsActive(cursor.getShort(offset + 2) != 0);
        entity.setIsLoginStatus(cursor.getShort(offset + 3) != 0);
        entity.setUserInfo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLoginInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * _id is an INTEGER PRIMARY KEY, so the insert's rowId is the stored key, and it is written
     * back into the entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserDbBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * getKey returns null for a null entity, while hasKey reads the id directly and so needs a
     * non-null entity.
     */
    @Override
    public Long getKey(UserDbBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserDbBean entity) {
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
