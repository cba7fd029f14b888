/*
 * Maps ContactDBEntity to a sixteen-column SQLite table for greenDAO. createTable and dropTable
 * manage the schema, the two bindValues overloads copy the entity into statement slots 1 to 16,
 * and readEntity copies cursor columns offset + 0 to offset + 15 back into the entity. Each field
 * therefore sits at one position in four places: its Properties ordinal, its CREATE TABLE column,
 * its bind index (ordinal plus one) and its cursor offset (ordinal). These must be changed
 * together, or values land in the wrong fields. New rows take their key from the autoincrement _id
 * column, and updateKeyAfterInsert writes it back onto the entity.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.contact.ContactDBEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of ContactDBEntity, written out in the form of DeviceDbBeanDao.
 */
public class ContactDBEntityDao extends AbstractDao<ContactDBEntity, Long> {

    /**
     * The CREATE and DROP statements below spell this name out again, so a rename must touch all
     * three.
     */
    public static final String TABLENAME = "CONTACT_DBENTITY";

    public static class Properties {
        /**
         * Key column: ordinal 0 and primary key set, stored under the SQL name _id rather than the
         * field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        /**
         * int, so the TYPE column is NOT NULL and a new entity writes 0 unless set.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(4, String.class, "nickname", false, "NICKNAME");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
        public final static Property Profile = new Property(6, String.class, "profile", false, "PROFILE");
        public final static Property Identity = new Property(7, String.class, "identity", false, "IDENTITY");
        /**
         * Example of the position rule: ordinal 8 is bound at index 9 and read at offset + 8.
         */
        public final static Property Sex = new Property(8, int.class, "sex", false, "SEX");
        public final static Property Phone = new Property(9, String.class, "phone", false, "PHONE");
        public final static Property Phone_country = new Property(10, String.class, "phone_country", false, "PHONE_COUNTRY");
        public final static Property Email = new Property(11, String.class, "email", false, "EMAIL");
        /**
         * Like TYPE and SEX, a primitive that becomes a NOT NULL column bound on every write.
         */
        public final static Property Flag = new Property(12, int.class, "flag", false, "FLAG");
        public final static Property Login_uid = new Property(13, String.class, "login_uid", false, "LOGIN_UID");
        public final static Property Device_id = new Property(14, String.class, "device_id", false, "DEVICE_ID");
        /**
         * Boolean kept as INTEGER 1 or 0, since SQLite has no boolean type.
         */
        public final static Property Mute = new Property(15, boolean.class, "mute", false, "MUTE");
    }

    public ContactDBEntityDao(DaoConfig config) {
        super(config);
    }

    public ContactDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from handing out the id of a deleted row again.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_DBENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"USERNAME\" TEXT," + // 3: username
                "\"NICKNAME\" TEXT," + // 4: nickname
                "\"REMARK\" TEXT," + // 5: remark
                "\"PROFILE\" TEXT," + // 6: profile
                "\"IDENTITY\" TEXT," + // 7: identity
                "\"SEX\" INTEGER NOT NULL ," + // 8: sex
                "\"PHONE\" TEXT," + // 9: phone
                "\"PHONE_COUNTRY\" TEXT," + // 10: phone_country
                "\"EMAIL\" TEXT," + // 11: email
                "\"FLAG\" INTEGER NOT NULL ," + // 12: flag
                "\"LOGIN_UID\" TEXT," + // 13: login_uid
                "\"DEVICE_ID\" TEXT," + // 14: device_id
                "\"MUTE\" INTEGER NOT NULL );"); // 15: mute
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_DBENTITY\"";
        // When ifExists is false, dropping a missing table makes SQLite throw.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactDBEntity entity) {
        // The statement is reused between entities, so clearing makes each slot skipped below bind
        // as NULL instead of keeping the last value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With a null id the slot stays NULL, and SQLite assigns the next key on insert.
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            // String fields are bound only when non-null; a null leaves the cleared slot as NULL.
            stmt.bindString(2, uid);
        }
        // Primitives need no null test and are always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getType());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(5, nickname);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }

        String profile = entity.getProfile();
        if (profile != null) {
            stmt.bindString(7, profile);
        }

        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(8, identity);
        }
        // Slot 9 is SEX, ordinal 8 plus one; it sits between IDENTITY and PHONE exactly as in
        // createTable.
        stmt.bindLong(9, entity.getSex());

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }

        String phone_country = entity.getPhone_country();
        if (phone_country != null) {
            stmt.bindString(11, phone_country);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
        // Slot 13 is FLAG, ordinal 12 plus one.
        stmt.bindLong(13, entity.getFlag());

        String login_uid = entity.getLogin_uid();
        if (login_uid != null) {
            stmt.bindString(14, login_uid);
        }

        String device_id = entity.getDevice_id();
        if (device_id != null) {
            // Slot 15 is DEVICE_ID, ordinal 14 plus one.
            stmt.bindString(15, device_id);
        }
        // true is written as 1 and false as 0; readEntity reverses this with getShort != 0.
        stmt.bindLong(16, entity.getMute() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactDBEntity entity) {
        // Same sixteen bindings for the platform statement type; keep both overloads in the same
        // order, or one write path would put values in the wrong columns.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        // Must stay the same as slot 3 in the other overload.
        stmt.bindLong(3, entity.getType());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(5, nickname);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }

        String profile = entity.getProfile();
        if (profile != null) {
            stmt.bindString(7, profile);
        }

        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(8, identity);
        }
        stmt.bindLong(9, entity.getSex());

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }

        String phone_country = entity.getPhone_country();
        if (phone_country != null) {
            stmt.bindString(11, phone_country);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
        stmt.bindLong(13, entity.getFlag());

        String login_uid = entity.getLogin_uid();
        if (login_uid != null) {
            stmt.bindString(14, login_uid);
        }

        String device_id = entity.getDevice_id();
        if (device_id != null) {
            stmt.bindString(15, device_id);
        }
        // Last slot, 16 for MUTE, ordinal 15 plus one.
        stmt.bindLong(16, entity.getMute() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, so it is read at offset + 0; a NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ContactDBEntity readEntity(Cursor cursor, int offset) {
        ContactDBEntity entity = new ContactDBEntity();
        // offset lets the entity start at any column, such as after another table's columns in a
        // joined cursor.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContactDBEntity entity, int offset) {
        // Nullable columns are tested with isNull first, so a stored NULL comes back as null
        // rather than 0 or an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // NOT NULL columns are read directly, without an isNull test.
        entity.setType(cursor.getInt(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProfile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIdentity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSex(cursor.getInt(offset + 8));
        entity.setPhone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone_country(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // EMAIL is ordinal 11, so it is read at offset + 11 and bound at slot 12 above.
        entity.setEmail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFlag(cursor.getInt(offset + 12));
        entity.setLogin_uid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDevice_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Any non-zero stored value reads as true.
        entity.setMute(cursor.getShort(offset + 15) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(ContactDBEntity entity, long rowId) {
        // Hands the SQLite rowid to the entity; BaseDbModel depends on this to learn the key after
        // insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContactDBEntity entity) {
        if (entity != null) {
            // Null-safe: a null entity gives a null key rather than throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactDBEntity entity) {
        // Expects a non-null entity; a null id means the row has not been stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO write values and the assigned key into existing entity objects.
        return true;
    }

}
