/*
 * Manages chat group rows for the signed-in user on top of BaseDbModel. Every lookup by group id
 * is scoped to the current login uid. Inserts and id-based updates stamp that uid on the row, so
 * each user works with their own copy of a group. Entities that already carry a store id are
 * updated or deleted directly; those without one are first matched by gid. Only the members JSON
 * and the topic pass through the encrypt transform, so gid, owner and login uid are queried as
 * plain values.
 */
package com.github.lorvolix.module;

import android.text.TextUtils;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.CheckNullProperty;
import com.github.lorvolix.core.dao.ChatGroupDBEntityDao;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class GroupDbModel extends BaseDbModel<ChatGroupDBEntity> {
    private static volatile GroupDbModel instance;

    public static GroupDbModel getInstance() {
        if (instance == null) {
            synchronized (GroupDbModel.class) {
                if (instance == null) {
                    instance = new GroupDbModel();
                }
            }
        }
        return instance;
    }

    private GroupDbModel() {
    }

    /**
     * 根据群组 id 获取群组
     *
     * @param groupId
     * @return
     */
    public ChatGroupDBEntity getGroupInfo(String groupId) {
        // An empty or null id returns null without querying, which also makes deleteGroupById do
        // nothing for such ids.
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }
        return querySingle(ChatGroupDBEntity.class, new WhereCondition[]{
                CheckNullProperty.eq(ChatGroupDBEntityDao.Properties.Gid, groupId),
                CheckNullProperty.eq(ChatGroupDBEntityDao.Properties.Login_uid, getEncryptLoginUid())
        });
    }

    /**
     * 获取用户的所有群组数据
     *
     * @return
     */
    public List<ChatGroupDBEntity> getGroups() {
        return queryList(ChatGroupDBEntity.class, new WhereCondition[]{
                CheckNullProperty.eq(ChatGroupDBEntityDao.Properties.Login_uid, getEncryptLoginUid())
        });
    }

    /**
     * 删除owner为ownerUid的群聊
     *
     * @param ownerUid
     */
    public void deleteGroupsByOwner(String ownerUid) {
        if (TextUtils.isEmpty(ownerUid)) {
            return;
        }
        // Limits the match to the current user's stored groups whose owner is ownerUid.
        List<ChatGroupDBEntity> groupDBEntities = queryList(ChatGroupDBEntity.class, new WhereCondition[]{
                CheckNullProperty.eq(ChatGroupDBEntityDao.Properties.Login_uid, getEncryptLoginUid()),
                CheckNullProperty.eq(ChatGroupDBEntityDao.Properties.Owner, ownerUid),
        });
        if (groupDBEntities != null && groupDBEntities.size() > 0) {
            for (ChatGroupDBEntity entity : groupDBEntities) {
                // deleteGroup deletes directly when the entity has an id; otherwise it looks the
                // group up again by gid.
                deleteGroup(entity);
            }
        }
    }

    /**
     * 添加或者更新群组信息
     *
     * @param dbEntity
     */
    public void addOrUpdateGroupInfo(ChatGroupDBEntity dbEntity) {
        if (dbEntity == null) {
            return;
        }
        // A non-null id means the entity already maps to a stored row, so it is updated as-is
        // after restamping the login uid, with no gid lookup.
        if (dbEntity.getId() != null) {
            dbEntity.setLogin_uid(CacheDbHelper.getUserDbModel().getUid());
            update(dbEntity);
            return;
        }
        // Example: group g1 arrives without an id while g1 is already stored for this user, so its
        // values are copied onto the stored row and updated; if g1 is not stored, the incoming
        // entity is inserted.
        ChatGroupDBEntity entity = getGroupInfo(dbEntity.getGid());
        if (entity == null) {
            dbEntity.setLogin_uid(CacheDbHelper.getUserDbModel().getUid());
            insert(dbEntity);
        } else {
            entity = entity.copy(dbEntity);
            update(entity);
        }
    }

    /**
     * 添加或者更新群组信息
     *
     * @param chatGroupDBEntityList
     */
    public void addOrUpdateGroupsInfo(List<ChatGroupDBEntity> chatGroupDBEntityList) {
        if (chatGroupDBEntityList == null || chatGroupDBEntityList.size() == 0) {
            return;
        }
        for (int i = 0; i < chatGroupDBEntityList.size(); i++) {
            addOrUpdateGroupInfo(chatGroupDBEntityList.get(i));
        }
    }

    /**
     * 删除群组信息
     *
     * @param groupDBEntity
     */
    public void deleteGroup(ChatGroupDBEntity groupDBEntity) {
        if (groupDBEntity == null) {
            return;
        }
        // With an id the entity is deleted directly; otherwise the stored row is found by gid for
        // the current user.
        if (groupDBEntity.getId() != null) {
            delete(groupDBEntity);
            return;
        }
        ChatGroupDBEntity entity = getGroupInfo(groupDBEntity.getGid());
        if (entity != null) {
            delete(entity);
        }
    }

    /**
     * 删除群组信息
     *
     * @param groupDBEntity
     */
    public void deleteGroupDbData(ChatGroupDBEntity groupDBEntity) {
        // Unlike deleteGroup, no gid lookup is done; the entity goes straight to delete.
        if (groupDBEntity != null) {
            delete(groupDBEntity);
        }
    }

    /**
     * 删除多个群组
     *
     * @param chatGroupDBEntityList
     */
    public void deleteGroups(List<ChatGroupDBEntity> chatGroupDBEntityList) {
        if (chatGroupDBEntityList == null || chatGroupDBEntityList.size() == 0) {
            return;
        }
        for (int i = 0; i < chatGroupDBEntityList.size(); i++) {
            // Each entry is resolved by gid for the current user, so entries not stored for this
            // user are skipped.
            deleteGroupById(chatGroupDBEntityList.get(i).getGid());
        }
    }

    /**
     * 删除群聊数据库数据
     *
     * @param groupDBEntities
     */
    public void deleteGroupsDbData(List<ChatGroupDBEntity> groupDBEntities) {
        if (groupDBEntities != null && groupDBEntities.size() > 0) {
            delete(ChatGroupDBEntity.class, groupDBEntities);
        }
    }

    /**
     * 删除群组
     *
     * @param gid
     */
    public void deleteGroupById(String gid) {

        ChatGroupDBEntity dbEntity = getGroupInfo(gid);
        if (dbEntity != null) {
            delete(dbEntity);
        }
    }

    /**
     * Returns the uid unchanged; Login_uid is not part of the encrypt override, so stored values
     * are plain.
     */
    private String getEncryptLoginUid() {
        return CacheDbHelper.getUserDbModel().getUid();
    }

    @Override
    protected ChatGroupDBEntity encrypt(ChatGroupDBEntity beforeEncrypt) {
        try {
            // Clones so the caller's entity keeps its plain members and topic; if cloning fails,
            // the original is returned untransformed.
            ChatGroupDBEntity afterEncrypt = (ChatGroupDBEntity) beforeEncrypt.clone();
            if (afterEncrypt != null) {
                afterEncrypt.setMembersJson(encrypt(afterEncrypt.getMembersJson()));
                afterEncrypt.setTopic(encrypt(afterEncrypt.getTopic()));
                return afterEncrypt;
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return beforeEncrypt;
    }

    @Override
    protected ChatGroupDBEntity decrypt(ChatGroupDBEntity afterDecrypt) {
        if (afterDecrypt != null) {
            afterDecrypt.setMembersJson(decrypt(afterDecrypt.getMembersJson()));
            afterDecrypt.setTopic(decrypt(afterDecrypt.getTopic()));
        }
        return afterDecrypt;
    }

}
