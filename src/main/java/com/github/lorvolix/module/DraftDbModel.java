/*
 * Keeps one chat draft (text and an input type) per conversation, stored through the BaseDbModel
 * helpers and tied to the logged-in user's uid. Contact-based overloads take the uid of a
 * ContactDBEntity or the gid of a ChatGroupDBEntity and pass it to the string-id overloads. Those
 * overloads fetch the existing row with getDraftBean, then update it or insert a new one. Lookups
 * and the bulk delete filter on both the conversation id and the current login uid, so drafts from
 * different accounts on one device stay apart.
 */
package com.github.lorvolix.module;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.contact.IContact;
import com.github.lorvolix.bean.msg.DraftDbBean;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.CheckNullProperty;
import com.github.lorvolix.core.dao.DraftDbBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class DraftDbModel extends BaseDbModel<DraftDbBean> {

    private DraftDbModel() {
    }

    private static volatile DraftDbModel instance = null;

    /**
     * Double-checked locking: the volatile field lets a second thread see the finished instance
     * without taking the lock after the first creation.
     */
    public static DraftDbModel getInstance() {
        if (instance == null) {
            synchronized (DraftDbModel.class) {
                if (instance == null) {
                    instance = new DraftDbModel();
                }
            }
        }
        return instance;
    }

    /**
     * Contacts that are neither ContactDBEntity nor ChatGroupDBEntity, including null, are ignored
     * and nothing is written.
     */
    public void addOrUpdateDraft(IContact contact, String string) {
        if (contact instanceof ContactDBEntity) {
            addOrUpdateDraft(((ContactDBEntity) contact).getUid(), string);
        } else if (contact instanceof ChatGroupDBEntity) {
            addOrUpdateDraft(((ChatGroupDBEntity) contact).getGid(), string);
        }
    }

    public void addOrUpdateDraft(IContact contact, int inputType) {
        if (contact instanceof ContactDBEntity) {
            addOrUpdateDraft(((ContactDBEntity) contact).getUid(), inputType);
        } else if (contact instanceof ChatGroupDBEntity) {
            addOrUpdateDraft(((ChatGroupDBEntity) contact).getGid(), inputType);
        }
    }


    /**
     * The timestamp is stored in seconds, so 1,700,000,000,123 ms becomes 1,700,000,000.
     */
    public void addOrUpdateDraft(String did, String string) {
        DraftDbBean draftDbBean = getDraftBean(did);
        if (draftDbBean == null) {
            draftDbBean = new DraftDbBean();
            draftDbBean.setDraft(string);
            draftDbBean.setDID(did);
            draftDbBean.setLogin_uid(this.getLoginUid());
            draftDbBean.setCtime(System.currentTimeMillis() / 1000);
            insert(draftDbBean);
        } else {
            draftDbBean.setDraft(string);
            draftDbBean.setCtime(System.currentTimeMillis() / 1000);
            update((draftDbBean));
        }
    }

    /**
     * Only the input type is set here; ctime is left alone, and a new row created this way has no
     * draft text.
     */
    public void addOrUpdateDraft(String did, int inputType) {
        DraftDbBean draftDbBean = getDraftBean(did);
        if (draftDbBean == null) {
            draftDbBean = new DraftDbBean();
            draftDbBean.setDID(did);
            draftDbBean.setLogin_uid(this.getLoginUid());
            draftDbBean.setInputType(inputType);
            insert(draftDbBean);
        } else {
            draftDbBean.setInputType(inputType);
            update((draftDbBean));
        }
    }

    /**
     * Only a bean that already has a database id is updated; an unsaved bean is silently skipped
     * and never inserted.
     */
    public void addOrUpdateDraft(DraftDbBean bean, String string) {
        if (bean.getId() != null) {
            bean.setDraft(string);
            bean.setCtime(System.currentTimeMillis() / 1000);
            update((bean));
        }
    }

    /**
     * A null id means the bean has not been stored yet, so it is inserted; otherwise the existing
     * row is overwritten.
     */
    public void addOrUpdateDraft(DraftDbBean bean) {
        if (bean.getId() != null) {
            update((bean));
        } else {
            insert(bean);
        }
    }

    public void deleteLoginUserDraft() {
        // Removes each of the current user's drafts one at a time; drafts saved under other login
        // uids remain.
        List<DraftDbBean> list = queryList(DraftDbBean.class, CheckNullProperty.eq(DraftDbBeanDao.Properties.Login_uid, getLoginUid()));
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                delete(list.get(i));
            }
        }
    }

    public String getDraftString(IContact contact) {
        if (contact instanceof ChatGroupDBEntity) {
            return getDraftString(((ChatGroupDBEntity) contact).getGid());
        }
        if (contact instanceof ContactDBEntity) {
            return getDraftString(((ContactDBEntity) contact).getUid());
        }
        // Unsupported contact types read as an empty draft, the same as a conversation with no
        // saved row.
        return "";
    }

    public DraftDbBean getDraftBean(IContact contact) {
        if (contact instanceof ChatGroupDBEntity) {
            return getDraftBean(((ChatGroupDBEntity) contact).getGid());
        }
        if (contact instanceof ContactDBEntity) {
            return getDraftBean(((ContactDBEntity) contact).getUid());
        }
        return null;
    }

    public String getDraftString(String did) {
        DraftDbBean draftDbBean = getDraftBean(did);
        // The empty string is returned only when no row exists; an existing row's draft is
        // returned as stored.
        return draftDbBean == null ? "" : draftDbBean.getDraft();
    }

    public DraftDbBean getDraftBean(String did) {
        return querySingle(DraftDbBean.class, CheckNullProperty.eq(DraftDbBeanDao.Properties.DID, did),
                CheckNullProperty.eq(DraftDbBeanDao.Properties.Login_uid, getLoginUid()));
    }

    private String getLoginUid() {
        // The uid is read again on every call, so after a user switch the queries target the new
        // account.
        return CacheDbHelper.getUserDbModel().getUid();
    }

}
