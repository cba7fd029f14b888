/*
 * Maps MessageDBEntity records to the MESSAGE_DBENTITY SQLite table for greenDAO's AbstractDao,
 * across twenty-one columns: a key, string identifiers, names and content, int codes, a long time
 * and three boolean flags. Writing binds the fields into a statement in column order, storing the
 * booleans as 1 or 0. Reading fills a bean from cursor columns starting at an offset and turns any
 * non-zero flag back into true. The Properties ordinals, createTable columns, bind indices
 * (ordinal plus one) and cursor offsets must stay aligned; the rowid SQLite assigns on insert is
 * written back into the bean as its key.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.msg.MessageDBEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of MessageDBEntity, written out in the form of DeviceDbBeanDao.
 */
public class MessageDBEntityDao extends AbstractDao<MessageDBEntity, Long> {

    /**
     * Used in place of the literal name; must equal the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "MESSAGE_DBENTITY";

    /**
     * Ordinals 0 to 20 give the column positions. IsRead, at ordinal 17, is bound at parameter 18
     * and read from cursor column offset + 17; Send_status, at ordinal 20, is bound at 21.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Msg_id = new Property(1, String.class, "msg_id", false, "MSG_ID");
        public final static Property Local_id = new Property(2, String.class, "local_id", false, "LOCAL_ID");
        public final static Property Login_uid = new Property(3, String.class, "login_uid", false, "LOGIN_UID");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property From = new Property(5, String.class, "from", false, "FROM");
        public final static Property To = new Property(6, String.class, "to", false, "TO");
        public final static Property From_name = new Property(7, String.class, "from_name", false, "FROM_NAME");
        public final static Property To_name = new Property(8, String.class, "to_name", false, "TO_NAME");
        public final static Property Gid = new Property(9, String.class, "gid", false, "GID");
        public final static Property Familyid = new Property(10, String.class, "familyid", false, "FAMILYID");
        public final static Property Content = new Property(11, String.class, "content", false, "CONTENT");
        public final static Property Content_type = new Property(12, int.class, "content_type", false, "CONTENT_TYPE");
        public final static Property Ctime = new Property(13, long.class, "ctime", false, "CTIME");
        public final static Property Duration = new Property(14, int.class, "duration", false, "DURATION");
        public final static Property Notice = new Property(15, int.class, "notice", false, "NOTICE");
        public final static Property Pid = new Property(16, int.class, "pid", false, "PID");
        public final static Property IsRead = new Property(17, boolean.class, "isRead", false, "IS_READ");
        public final static Property Read_tag = new Property(18, boolean.class, "read_tag", false, "READ_TAG");
        public final static Property ReceiveVoiceRead = new Property(19, boolean.class, "receiveVoiceRead", false, "RECEIVE_VOICE_READ");
        public final static Property Send_status = new Property(20, int.class, "send_status", false, "SEND_STATUS");
    }

    public MessageDBEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Gives AbstractDao the session along with the table config.
     */
    public MessageDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is included only when asked for. Every identifier is double-quoted, which
        // also lets the SQL keywords FROM and TO serve as column names. String columns are
        // nullable TEXT; int, long and boolean fields are INTEGER NOT NULL, with booleans held as
        // 0 or 1.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_DBENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_ID\" TEXT," + // 1: msg_id
                "\"LOCAL_ID\" TEXT," + // 2: local_id
                "\"LOGIN_UID\" TEXT," + // 3: login_uid
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"FROM\" TEXT," + // 5: from
                "\"TO\" TEXT," + // 6: to
                "\"FROM_NAME\" TEXT," + // 7: from_name
                "\"TO_NAME\" TEXT," + // 8: to_name
                "\"GID\" TEXT," + // 9: gid
                "\"FAMILYID\" TEXT," + // 10: familyid
                "\"CONTENT\" TEXT," + // 11: content
                "\"CONTENT_TYPE\" INTEGER NOT NULL ," + // 12: content_type
                "\"CTIME\" INTEGER NOT NULL ," + // 13: ctime
                "\"DURATION\" INTEGER NOT NULL ," + // 14: duration
                "\"NOTICE\" INTEGER NOT NULL ," + // 15: notice
                "\"PID\" INTEGER NOT NULL ," + // 16: pid
                "\"IS_READ\" INTEGER NOT NULL ," + // 17: isRead
                "\"READ_TAG\" INTEGER NOT NULL ," + // 18: read_tag
                "\"RECEIVE_VOICE_READ\" INTEGER NOT NULL ," + // 19: receiveVoiceRead
                "\"SEND_STATUS\" INTEGER NOT NULL );"); // 20: send_status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the drop fails when no such table exists.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_DBENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageDBEntity entity) {
        // Because the statement is reused, old values are cleared first; any null string field
        // below is left unbound and so is stored as NULL, not as the previous message's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite picks a new AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(2, msg_id);
        }

        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(3, local_id);
        }

        String login_uid = entity.getLogin_uid();
        if (login_uid != null) {
            stmt.bindString(4, login_uid);
        }
        // type is a primitive int, bound directly between the nullable strings at parameter 5.
        stmt.bindLong(5, entity.getType());

        // The getters for the from and to fields are read into fromValue and toValue and bound to
        // the quoted FROM and TO columns at parameters 6 and 7.
        String fromValue = entity.getFrom();
        if (fromValue != null) {
            stmt.bindString(6, fromValue);
        }

        String toValue = entity.getTo();
        if (toValue != null) {
            stmt.bindString(7, toValue);
        }

        String from_name = entity.getFrom_name();
        if (from_name != null) {
            stmt.bindString(8, from_name);
        }

        String to_name = entity.getTo_name();
        if (to_name != null) {
            stmt.bindString(9, to_name);
        }

        String gid = entity.getGid();
        if (gid != null) {
            stmt.bindString(10, gid);
        }

        String familyid = entity.getFamilyid();
        if (familyid != null) {
            stmt.bindString(11, familyid);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
        // From here on every field is primitive and always bound. ctime is a long and fits
        // bindLong as is; the int fields widen to long.
        stmt.bindLong(13, entity.getContent_type());
        stmt.bindLong(14, entity.getCtime());
        stmt.bindLong(15, entity.getDuration());
        stmt.bindLong(16, entity.getNotice());
        stmt.bindLong(17, entity.getPid());
        // SQLite has no boolean type, so each flag is stored as an integer: true binds 1, false
        // binds 0, into IS_READ, READ_TAG and RECEIVE_VOICE_READ.
        stmt.bindLong(18, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(19, entity.getRead_tag() ? 1L: 0L);
        stmt.bindLong(20, entity.getReceiveVoiceRead() ? 1L: 0L);
        stmt.bindLong(21, entity.getSend_status());
    }

    /**
     * Repeats the DatabaseStatement binding for a plain Android SQLiteStatement; indices 1 to 21
     * must agree in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageDBEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(2, msg_id);
        }

        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(3, local_id);
        }

        String login_uid = entity.getLogin_uid();
        if (login_uid != null) {
            stmt.bindString(4, login_uid);
        }
        stmt.bindLong(5, entity.getType());

        String fromValue = entity.getFrom();
        if (fromValue != null) {
            stmt.bindString(6, fromValue);
        }

        String toValue = entity.getTo();
        if (toValue != null) {
            stmt.bindString(7, toValue);
        }

        String from_name = entity.getFrom_name();
        if (from_name != null) {
            stmt.bindString(8, from_name);
        }

        String to_name = entity.getTo_name();
        if (to_name != null) {
            stmt.bindString(9, to_name);
        }

        String gid = entity.getGid();
        if (gid != null) {
            stmt.bindString(10, gid);
        }

        String familyid = entity.getFamilyid();
        if (familyid != null) {
            stmt.bindString(11, familyid);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
        stmt.bindLong(13, entity.getContent_type());
        stmt.bindLong(14, entity.getCtime());
        stmt.bindLong(15, entity.getDuration());
        stmt.bindLong(16, entity.getNotice());
        stmt.bindLong(17, entity.getPid());
        // Same 1 or 0 encoding as the other overload, so rows read back identically whichever
        // statement type wrote them.
        stmt.bindLong(18, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(19, entity.getRead_tag() ? 1L: 0L);
        stmt.bindLong(20, entity.getReceiveVoiceRead() ? 1L: 0L);
        stmt.bindLong(21, entity.getSend_status());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, beginning at offset; a NULL key returns
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageDBEntity readEntity(Cursor cursor, int offset) {
        MessageDBEntity entity = new MessageDBEntity();
        // Delegates to the three-argument form so column-to-field mapping exists in one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageDBEntity entity, int offset) {
        // Nullable string columns go through isNull so NULL becomes a null field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsg_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocal_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogin_uid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // type and the other primitive columns are read without a null check because the table
        // declares them NOT NULL.
        entity.setType(cursor.getInt(offset + 4));
        entity.setFrom(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFrom_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTo_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFamilyid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setContent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setContent_type(cursor.getInt(offset + 12));
        entity.setCtime(cursor.getLong(offset + 13));
        entity.setDuration(cursor.getInt(offset + 14));
        entity.setNotice(cursor.getInt(offset + 15));
        entity.setPid(cursor.getInt(offset + 16));
        // Any non-zero stored value counts as true. A flag written as true is stored as 1, read
        // back as 1, and 1 != 0 gives true again; 0 gives false.
        entity.setIsRead(cursor.getShort(offset + 17) != 0);
        entity.setRead_tag(cursor.getShort(offset + 18) != 0);
        entity.setReceiveVoiceRead(cursor.getShort(offset + 19) != 0);
        entity.setSend_status(cursor.getInt(offset + 20));
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageDBEntity entity, long rowId) {
        // After an insert, stores the assigned rowid in the bean and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageDBEntity entity) {
        if (entity != null) {
            // Returns null for a null entity instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageDBEntity entity) {
        // The entity must be non-null; false means the message has not been given a key, for
        // example because it was never inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao update stored messages in place, for example to change their flags
        // or send status.
        return true;
    }

}
