/*
 * Maps ChatGroupDBEntity to a ten-column SQLite table for greenDAO. createTable and dropTable
 * manage the schema, the two bindValues overloads copy fields into insert and update statements in
 * column order, and readEntity fills entities back from a cursor at the same positions. Property
 * ordinals, CREATE TABLE column order, bind indexes (ordinal plus one) and cursor offsets must all
 * agree, so adding or moving a column means changing each of them. Keys come from the
 * autoincrement _id column and are written back onto the entity after each insert.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of ChatGroupDBEntity, written out in the form of DeviceDbBeanDao.
 */
public class ChatGroupDBEntityDao extends AbstractDao<ChatGroupDBEntity, Long> {

    /**
     * createTable and dropTable repeat this name as literals, so renaming the table means changing
     * all three.
     */
    public static final String TABLENAME = "CHAT_GROUP_DBENTITY";

    public static class Properties {
        /**
         * Ordinal 0 with primary key set marks the key column; its SQL name _id differs from the
         * field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Gid = new Property(1, String.class, "gid", false, "GID");
        public final static Property Topic = new Property(2, String.class, "topic", false, "TOPIC");
        public final static Property Profile = new Property(3, String.class, "profile", false, "PROFILE");
        public final static Property Owner = new Property(4, String.class, "owner", false, "OWNER");
        public final static Property MembersJson = new Property(5, String.class, "membersJson", false, "MEMBERS_JSON");
        /**
         * Primitive types here match the NOT NULL columns in createTable and are bound on every
         * write.
         */
        public final static Property Ctime = new Property(6, long.class, "ctime", false, "CTIME");
        public final static Property Flag = new Property(7, int.class, "flag", false, "FLAG");
        public final static Property Login_uid = new Property(8, String.class, "login_uid", false, "LOGIN_UID");
        /**
         * Stored as INTEGER 1 or 0, since SQLite has no boolean type.
         */
        public final static Property Mute = new Property(9, boolean.class, "mute", false, "MUTE");
    }

    public ChatGroupDBEntityDao(DaoConfig config) {
        super(config);
    }

    public ChatGroupDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row for a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_GROUP_DBENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GID\" TEXT," + // 1: gid
                "\"TOPIC\" TEXT," + // 2: topic
                "\"PROFILE\" TEXT," + // 3: profile
                "\"OWNER\" TEXT," + // 4: owner
                "\"MEMBERS_JSON\" TEXT," + // 5: membersJson
                "\"CTIME\" INTEGER NOT NULL ," + // 6: ctime
                "\"FLAG\" INTEGER NOT NULL ," + // 7: flag
                "\"LOGIN_UID\" TEXT," + // 8: login_uid
                "\"MUTE\" INTEGER NOT NULL );"); // 9: mute
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_GROUP_DBENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatGroupDBEntity entity) {
        // Statements are reused, so clearing first makes every slot skipped below bind as NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Left unbound when id is null, so an insert gets a fresh key from SQLite.
            stmt.bindLong(1, id);
        }

        String gid = entity.getGid();
        if (gid != null) {
            // Index 2 is Gid's ordinal 1 plus one, because SQL parameters count from 1.
            stmt.bindString(2, gid);
        }

        String topic = entity.getTopic();
        if (topic != null) {
            stmt.bindString(3, topic);
        }

        String profile = entity.getProfile();
        if (profile != null) {
            stmt.bindString(4, profile);
        }

        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(5, owner);
        }

        String membersJson = entity.getMembersJson();
        if (membersJson != null) {
            stmt.bindString(6, membersJson);
        }
        // ctime and flag are primitives and bound every time, which satisfies their NOT NULL
        // columns.
        stmt.bindLong(7, entity.getCtime());
        stmt.bindLong(8, entity.getFlag());

        String login_uid = entity.getLogin_uid();
        if (login_uid != null) {
            stmt.bindString(9, login_uid);
        }
        // true becomes 1 and false becomes 0; readEntity turns them back with getShort != 0.
        stmt.bindLong(10, entity.getMute() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatGroupDBEntity entity) {
        // Same bindings for the platform statement type; both overloads must stay in the same
        // order or one write path would put values in the wrong columns.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String gid = entity.getGid();
        if (gid != null) {
            stmt.bindString(2, gid);
        }

        String topic = entity.getTopic();
        if (topic != null) {
            stmt.bindString(3, topic);
        }

        String profile = entity.getProfile();
        if (profile != null) {
            stmt.bindString(4, profile);
        }

        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(5, owner);
        }

        String membersJson = entity.getMembersJson();
        if (membersJson != null) {
            stmt.bindString(6, membersJson);
        }
        stmt.bindLong(7, entity.getCtime());
        stmt.bindLong(8, entity.getFlag());

        String login_uid = entity.getLogin_uid();
        if (login_uid != null) {
            stmt.bindString(9, login_uid);
        }
        stmt.bindLong(10, entity.getMute() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, so it sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatGroupDBEntity readEntity(Cursor cursor, int offset) {
        ChatGroupDBEntity entity = new ChatGroupDBEntity();
        // offset lets the entity start at any column, for example after another table's columns in
        // a joined cursor.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatGroupDBEntity entity, int offset) {
        // Nullable columns are tested with isNull first, so a stored NULL comes back as null
        // rather than 0 or an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTopic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProfile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOwner(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMembersJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // NOT NULL columns are read directly, with no null test.
        entity.setCtime(cursor.getLong(offset + 6));
        entity.setFlag(cursor.getInt(offset + 7));
        entity.setLogin_uid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Any non-zero stored value reads as true.
        entity.setMute(cursor.getShort(offset + 9) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatGroupDBEntity entity, long rowId) {
        // Hands the SQLite rowid to the entity; BaseDbModel relies on this to know the key after
        // an insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatGroupDBEntity entity) {
        if (entity != null) {
            // A null entity gives a null key rather than throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatGroupDBEntity entity) {
        // Expects a non-null entity; a null id means the row has not been stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO write values and the new key into existing entity objects.
        return true;
    }

}
