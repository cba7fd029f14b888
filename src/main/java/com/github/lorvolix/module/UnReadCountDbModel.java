package com.github.lorvolix.module;

import android.text.TextUtils;

import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.bean.msg.UnReadCountDBEntity;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.CheckNullProperty;
import com.github.lorvolix.core.dao.UnReadCountDBEntityDao;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * Unread counts of the signed-in user: one row per chat partner, chat group, or notice kind and
 * product id. Notice rows keep the sender's uid as target so a removed device takes them along.
 */
public class UnReadCountDbModel extends BaseDbModel<UnReadCountDBEntity> {
    private static final int KIND_USER = 1;
    private static final int KIND_GROUP = 2;
    private static final int KIND_NOTIFY = 3;
    private static volatile UnReadCountDbModel instance;

    private UnReadCountDbModel() {
    }

    public static UnReadCountDbModel getInstance() {
        if (instance == null) {
            synchronized (UnReadCountDbModel.class) {
                if (instance == null) {
                    instance = new UnReadCountDbModel();
                }
            }
        }
        return instance;
    }

    private String getLoginUid() {
        return CacheDbHelper.getUserDbModel().getUid();
    }

    /**
     * Counts each message that is unread and not sent by the signed-in user: type 1 by its group
     * or sender, type 2 by its notice kind and product id.
     */
    public void setUnreadMessages(List<MessageDBEntity> messages) {
        if (messages == null) {
            return;
        }
        for (MessageDBEntity message : messages) {
            if (message == null || message.getIsRead() || message.isLocalUser()) {
                continue;
            }
            if (message.getType() == 1) {
                if (!TextUtils.isEmpty(message.getGid())) {
                    add(KIND_GROUP, message.getGid(), 0, 0);
                } else {
                    add(KIND_USER, message.getFrom(), 0, 0);
                }
            } else if (message.getType() == 2) {
                add(KIND_NOTIFY, message.getFrom(), message.getNotice(), message.getPid());
            }
        }
    }

    private void add(int kind, String target, int notice, int pid) {
        UnReadCountDBEntity entity = querySingle(UnReadCountDBEntity.class,
                CheckNullProperty.eq(UnReadCountDBEntityDao.Properties.Login_uid, getLoginUid()),
                CheckNullProperty.eq(UnReadCountDBEntityDao.Properties.Kind, kind),
                CheckNullProperty.eq(UnReadCountDBEntityDao.Properties.Target, target),
                CheckNullProperty.eq(UnReadCountDBEntityDao.Properties.Notice, notice),
                CheckNullProperty.eq(UnReadCountDBEntityDao.Properties.Pid, pid));
        if (entity == null) {
            entity = new UnReadCountDBEntity();
            entity.setLogin_uid(getLoginUid());
            entity.setKind(kind);
            entity.setTarget(target);
            entity.setNotice(notice);
            entity.setPid(pid);
        }
        entity.setCount(entity.getCount() + 1);
        insertOrUpdate(entity);
    }

    private List<UnReadCountDBEntity> query(int kind, String target) {
        return queryList(UnReadCountDBEntity.class,
                CheckNullProperty.eq(UnReadCountDBEntityDao.Properties.Login_uid, getLoginUid()),
                CheckNullProperty.eq(UnReadCountDBEntityDao.Properties.Kind, kind),
                CheckNullProperty.eq(UnReadCountDBEntityDao.Properties.Target, target));
    }

    private static int sum(List<UnReadCountDBEntity> list) {
        int count = 0;
        for (UnReadCountDBEntity entity : list) {
            count += entity.getCount();
        }
        return count;
    }

    public int getUserUnreadCount(String uid) {
        return sum(query(KIND_USER, uid));
    }

    public int getGroupUnreadCount(String gid) {
        return sum(query(KIND_GROUP, gid));
    }

    /**
     * Notices of the given product ids and of MessageDbModel.DEFAULT_PID.
     */
    public int getAllNotifyUnreadCount(List<Integer> pids) {
        int count = 0;
        for (UnReadCountDBEntity entity : queryNotify(null, pids)) {
            count += entity.getCount();
        }
        return count;
    }

    private List<UnReadCountDBEntity> queryNotify(Integer notice, List<Integer> pids) {
        List<UnReadCountDBEntity> list = queryList(UnReadCountDBEntity.class,
                CheckNullProperty.eq(UnReadCountDBEntityDao.Properties.Login_uid, getLoginUid()),
                CheckNullProperty.eq(UnReadCountDBEntityDao.Properties.Kind, KIND_NOTIFY));
        for (int i = list.size() - 1; i >= 0; i--) {
            UnReadCountDBEntity entity = list.get(i);
            boolean pidMatch = entity.getPid() == MessageDbModel.DEFAULT_PID
                    || (pids != null && pids.contains(entity.getPid()));
            if (!pidMatch || (notice != null && entity.getNotice() != notice)) {
                list.remove(i);
            }
        }
        return list;
    }

    public void cleanUserUnreadCount(String uid) {
        delete(UnReadCountDBEntity.class, query(KIND_USER, uid));
    }

    public void cleanGroupUnreadCount(String gid) {
        delete(UnReadCountDBEntity.class, query(KIND_GROUP, gid));
    }

    public void cleanNotifyUnreadCount(int notice, List<Integer> pids) {
        delete(UnReadCountDBEntity.class, queryNotify(notice, pids));
    }

    /**
     * Drops every count that a device (by its uid) left: its chat and its notices.
     */
    public void deleteDevice(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        delete(UnReadCountDBEntity.class, queryList(UnReadCountDBEntity.class,
                CheckNullProperty.eq(UnReadCountDBEntityDao.Properties.Login_uid, getLoginUid()),
                CheckNullProperty.eq(UnReadCountDBEntityDao.Properties.Target, uid)));
    }
}
