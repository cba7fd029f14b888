/*
 * Stores, finds and deletes chat and notification messages through the query helpers inherited
 * from BaseDbModel, using one shared instance from getInstance. Most reads filter by the logged-in
 * user's uid, the same value that writes stamp onto each new row, so rows belonging to different
 * accounts stay apart. Writes go through addOrUpdateMessage, which looks for an existing row by
 * id, then by msg id, then by local id before choosing between update and insert. The encrypt and
 * decrypt overrides change only the message content, using the base class's string helpers.
 * Deletes either take the given entities directly or first query for the matching rows.
 */
package com.github.lorvolix.module;

import android.text.TextUtils;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.CheckNullProperty;
import com.github.lorvolix.core.dao.MessageDBEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class MessageDbModel extends BaseDbModel<MessageDBEntity> {
    /**
     * Pid value that the notification and local-id lookups accept alongside the requested pid, so
     * rows stored under it appear for every pid. It is public and not final, so any caller can
     * change it.
     */
    public static int DEFAULT_PID = 0;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built instance, which the
     * double-checked locking in getInstance depends on.
     */
    private static volatile MessageDbModel instance;

    private MessageDbModel() {
    }

    public static MessageDbModel getInstance() {
        if (instance == null) {
            synchronized (MessageDbModel.class) {
                if (instance == null) {
                    instance = new MessageDbModel();
                }
            }
        }
        return instance;
    }

    /**
     * Returns type 2 rows for the current login uid. The shared conditions go in the array, and
     * the match on the given pid and the match on DEFAULT_PID are passed separately.
     */
    public List<MessageDBEntity> getNotifyMessagesWithPid(int pid) {
        return queryList(MessageDBEntity.class,
                new WhereCondition[]{CheckNullProperty.eq(MessageDBEntityDao.Properties.Type, 2),
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Login_uid, getEncryptLoginUid())},
                CheckNullProperty.eq(MessageDBEntityDao.Properties.Pid, pid),
                CheckNullProperty.eq(MessageDBEntityDao.Properties.Pid, DEFAULT_PID));
    }

    /**
     * A null or empty list returns a new empty list without querying, and a list of one pid reuses
     * the single-pid overload. For longer lists, every pid gets its own condition in
     * pidConditions, the first pid is also passed on its own next to DEFAULT_PID, and results are
     * sorted ascending by Ctime.
     */
    public List<MessageDBEntity> getNotifyMessagesWithPid(List<Integer> pids) {
        if (pids == null || pids.size() == 0) {
            return new ArrayList<>();
        }
        if (pids.size() == 1) {
            return getNotifyMessagesWithPid(pids.get(0));
        }

        WhereCondition[] pidConditions = new WhereCondition[pids.size()];
        for (int i = 0; i < pids.size(); i++) {
            pidConditions[i] = CheckNullProperty.eq(MessageDBEntityDao.Properties.Pid, pids.get(i));
        }

        return queryListWithOrderAsc(MessageDBEntity.class,
                new WhereCondition[]{CheckNullProperty.eq(MessageDBEntityDao.Properties.Type, 2),
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Login_uid, getEncryptLoginUid())},
                new Property[]{MessageDBEntityDao.Properties.Ctime},
                CheckNullProperty.eq(MessageDBEntityDao.Properties.Pid, DEFAULT_PID),
                CheckNullProperty.eq(MessageDBEntityDao.Properties.Pid, pids.get(0)),
                pidConditions);
    }

    /**
     * Like the single-pid notification query, but it also requires the Notice column to equal
     * notice and sorts the result by Ctime.
     */
    public List<MessageDBEntity> getNotifyMessages(int notice, int pid) {
        return queryListWithOrderAsc(MessageDBEntity.class,
                new WhereCondition[]{CheckNullProperty.eq(MessageDBEntityDao.Properties.Notice, notice),
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Type, 2),
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Login_uid, getEncryptLoginUid())},
                CheckNullProperty.eq(MessageDBEntityDao.Properties.Pid, pid),
                CheckNullProperty.eq(MessageDBEntityDao.Properties.Pid, DEFAULT_PID),
                new Property[]{
                        MessageDBEntityDao.Properties.Ctime
                });
    }

    /**
     * Handles a null, empty or one-element list the same way as getNotifyMessagesWithPid(List),
     * then adds the Notice filter to the shared conditions.
     */
    public List<MessageDBEntity> getNotifyMessages(int notice, List<Integer> pids) {
        if (pids == null || pids.size() == 0) {
            return new ArrayList<>();
        }
        if (pids.size() == 1) {
            return getNotifyMessages(notice, pids.get(0));
        }

        WhereCondition[] pidConditions = new WhereCondition[pids.size()];
        for (int i = 0; i < pids.size(); i++) {
            pidConditions[i] = CheckNullProperty.eq(MessageDBEntityDao.Properties.Pid, pids.get(i));
        }

        return queryListWithOrderAsc(MessageDBEntity.class,
                new WhereCondition[]{CheckNullProperty.eq(MessageDBEntityDao.Properties.Notice, notice),
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Type, 2),
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Login_uid, getEncryptLoginUid())},
                new Property[]{MessageDBEntityDao.Properties.Ctime},
                CheckNullProperty.eq(MessageDBEntityDao.Properties.Pid, DEFAULT_PID),
                CheckNullProperty.eq(MessageDBEntityDao.Properties.Pid, pids.get(0)),
                pidConditions);
    }

    /**
     * Despite the parameter name, type is compared with the Notice column, while the Type column
     * is fixed at 2. Only rows with IsRead false are kept, and there is no pid filter.
     */
    public List<MessageDBEntity> getNotifyAllUnReadMessages(int type) {
        return queryListWithOrderAsc(MessageDBEntity.class,
                new WhereCondition[]{CheckNullProperty.eq(MessageDBEntityDao.Properties.Notice, type),
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Type, 2),
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Login_uid, getEncryptLoginUid()),
                        MessageDBEntityDao.Properties.IsRead.eq(false)},
                new Property[]{
                        MessageDBEntityDao.Properties.Ctime
                });
    }


    /**
     * An entity with a database id is deleted directly. Otherwise the stored row is looked up by
     * msg id, and if the msg id is empty or nothing matches, nothing is deleted.
     */
    public void deleteMessage(MessageDBEntity messageDBEntity) {
        if (messageDBEntity == null) {
            return;
        }

        if (messageDBEntity.getId() != null) {
            delete(messageDBEntity);
        } else {
            MessageDBEntity entity = getMessageWithMsgId(messageDBEntity.getMsg_id());
            deleteMessageDbData(entity);
        }
    }

    public void deleteMessageDbData(MessageDBEntity messageDBEntity) {
        if (messageDBEntity != null) {
            delete(messageDBEntity);
        }
    }

    /**
     * Deletes one entity at a time so that each entry without an id is first resolved by its msg
     * id. deleteMessageDbDatas instead passes the whole list straight to a batch delete.
     */
    public void deleteMessages(List<MessageDBEntity> messageDBEntityList) {
        if (messageDBEntityList == null || messageDBEntityList.size() == 0) {
            return;
        }
        for (int i = 0; i < messageDBEntityList.size(); i++) {
            deleteMessage(messageDBEntityList.get(i));
        }
    }

    public void deleteMessageDbDatas(List<MessageDBEntity> messageDBEntityList) {
        if (messageDBEntityList == null || messageDBEntityList.size() <= 0) {
            return;
        }
        delete(MessageDBEntity.class, messageDBEntityList);
    }

    public void deleteUserChatMessage(String uid) {
        List<MessageDBEntity> messageDBEntitys = getUserChatMsg(uid);
        if (messageDBEntitys != null && messageDBEntitys.size() > 0) {
            delete(MessageDBEntity.class, messageDBEntitys);
        }
    }

    public void deleteGroupMessage(String gid) {
        List<MessageDBEntity> messageDBEntitys = getGroupMsgs(gid);
        if (messageDBEntitys != null && messageDBEntitys.size() > 0) {
            delete(MessageDBEntity.class, messageDBEntitys);
        }
    }

    /**
     * Returns an empty list for a null or empty uid. Otherwise it matches rows where the uid
     * appears in either the To or the From column, together with type 1, a Gid equal to the empty
     * string and the current login uid, sorted by Ctime.
     */
    public List<MessageDBEntity> getUserChatMsg(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return new ArrayList<>();
        }
        return queryListOrAndOrderAsc(MessageDBEntity.class,
                CheckNullProperty.eq(MessageDBEntityDao.Properties.To, getEncryptUid(uid)),
                CheckNullProperty.eq(MessageDBEntityDao.Properties.From, getEncryptUid(uid)),
                new WhereCondition[]{
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Type, 1),
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Gid, ""),
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Login_uid, getEncryptLoginUid())
                }, new Property[]{
                        MessageDBEntityDao.Properties.Ctime
                });
    }

    /**
     * Group messages are type 1 rows for the current login uid whose Gid matches the argument. The
     * Gid is compared as given, without getEncryptUid.
     */
    public List<MessageDBEntity> getGroupMsgs(String gid) {
        if (TextUtils.isEmpty(gid)) {
            return new ArrayList<>();
        }
        return queryListWithOrderAsc(MessageDBEntity.class,
                new WhereCondition[]{
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Gid, gid),
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Type, 1),
                        CheckNullProperty.eq(MessageDBEntityDao.Properties.Login_uid, getEncryptLoginUid())},
                new Property[]{
                        MessageDBEntityDao.Properties.Ctime
                });
    }

    /**
     * Returns null for an empty id. Unlike the list queries, this lookup does not filter by login
     * uid.
     */
    public MessageDBEntity getMessageWithMsgId(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return null;
        }
        return querySingle(MessageDBEntity.class,
                new WhereCondition[]{CheckNullProperty.eq(MessageDBEntityDao.Properties.Msg_id, msgId)});
    }


    /**
     * 插入或者更新单条消息
     */
    public void addOrUpdateMessage(MessageDBEntity entity) {
        if (entity == null) {
            return;
        }
        // The pid comes from the entity's own getMessagePid.
        addOrUpdateMessage(entity, entity.getMessagePid());
    }

    /**
     * 插入或更新消息
     */
    public void addOrUpdateMessage(MessageDBEntity entity, int pid) {
        if (entity == null) {
            return;
        }

        // 存在则更新
        if (entity.getId() != null) {
            // Pid and login uid are stamped again before the update so the row stays visible to
            // pid- and user-scoped queries.
            entity.setPid(pid);
            entity.setLogin_uid(CacheDbHelper.getUserDbModel().getUid());
            update(entity);
            return;
        }

        // When there is no database id, the existing row is found by msg id first.
        MessageDBEntity dbEntity = getMessageWithMsgId(entity.getMsg_id());

        // A local id is used only when no msg id match was found. That lookup is limited to rows
        // under the given pid or DEFAULT_PID.
        if (dbEntity == null && !TextUtils.isEmpty(entity.getLocal_id())) {
            dbEntity = querySingleAndOr(MessageDBEntity.class,
                    new WhereCondition[]{CheckNullProperty.eq(MessageDBEntityDao.Properties.Local_id,
                            entity.getLocal_id())},
                    CheckNullProperty.eq(MessageDBEntityDao.Properties.Pid, pid),
                    CheckNullProperty.eq(MessageDBEntityDao.Properties.Pid, DEFAULT_PID));
        }

        // 没更新 没存在则插入
        if (dbEntity == null) {
            // Only newly inserted rows get pid and login uid set here.
            entity.setPid(pid);
            entity.setLogin_uid(CacheDbHelper.getUserDbModel().getUid());
            insert(entity);
        }
        // 存在则更新
        else {
            // In this branch pid and login uid are not set directly. The stored row keeps whatever
            // copy leaves in those fields, and it keeps its own database id for the update.
            dbEntity.copy(entity);
            update(dbEntity);
        }
    }

    /**
     * 插入或更新新消息
     */
    public void addOrUpdateMessage(List<MessageDBEntity> messageDBEntityList) {
        if (messageDBEntityList == null || messageDBEntityList.size() == 0) {
            return;
        }
        for (int i = 0; i < messageDBEntityList.size(); i++) {
            addOrUpdateMessage(messageDBEntityList.get(i));
        }
    }

    /**
     * Returns the user model's uid unchanged, so these filters compare against exactly the value
     * that addOrUpdateMessage writes into Login_uid.
     */
    private String getEncryptLoginUid() {
        return CacheDbHelper.getUserDbModel().getUid();
    }

    @Override
    protected MessageDBEntity encrypt(MessageDBEntity info) {
        try {
            // Works on a clone so the caller's entity keeps its readable content. Only the content
            // field is encrypted.
            MessageDBEntity entity = (MessageDBEntity) info.clone();
            if (entity == null) {
                return info;
            }
            entity.setContent(super.encrypt(entity.getContent()));
            return entity;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return info;
    }


    /**
     * 解密
     *
     * @param info 加密后的偶联
     * @return 返回解析完的偶联
     */
    @Override
    protected MessageDBEntity decrypt(MessageDBEntity info) {
        if (info == null) {
            return null;
        }
        // Unlike encrypt, this changes the passed entity in place and returns that same object.
        info.setContent(super.decrypt(info.getContent()));
        return info;
    }

    /**
     * Returns the uid unchanged, so To and From are matched against the raw uid.
     */
    private String getEncryptUid(String uid) {
        return uid;
    }

    public void deleteDevice(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // The device's family id widens the delete to family rows. When no device is found, the
        // literal "---" is used for the Familyid match instead.
        DeviceBean dbDevice = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(uid);
        String uid_family = "---";
        if (dbDevice != null) {
            uid_family = dbDevice.getUser().getFamilyid();
        }
        // Rows are chosen with the login uid condition from the first array, plus the uid in To or
        // From, or the family id, from the second array. The list is passed to delete only if it
        // is not null.
        List<MessageDBEntity> list =
                queryListOrAnd(MessageDBEntity.class,
                        new WhereCondition[]{
                                CheckNullProperty.eq(MessageDBEntityDao.Properties.Login_uid, getEncryptLoginUid())
                        },
                        new WhereCondition[]{
                                CheckNullProperty.eq(MessageDBEntityDao.Properties.To, getEncryptUid(uid)),
                                CheckNullProperty.eq(MessageDBEntityDao.Properties.From, getEncryptUid(uid)),
                                CheckNullProperty.eq(MessageDBEntityDao.Properties.Familyid, uid_family)
                        }
                );
        if (list != null) {
            delete(MessageDBEntity.class, list);
        }
    }
}
