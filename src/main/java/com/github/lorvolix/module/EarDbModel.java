/*
 * Stores ear-device records per signed-in user, keyed by uuid, using BaseDbModel's generic query
 * and write helpers. Single-device lookups try the row owned by the current user first. When a
 * user is signed in, they fall back to a row whose userId is empty, so devices saved without a
 * user stay reachable. The entity encrypt override transforms uuid and name, and queryUUid applies
 * the same string transform to the uuid before matching.
 */
package com.github.lorvolix.module;

import android.text.TextUtils;

import com.github.lorvolix.bean.device.EarDbBean;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.dao.EarDbBeanDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class EarDbModel extends BaseDbModel<EarDbBean> {
    private static EarDbModel instance;

    public static synchronized EarDbModel getInstance() {
        if (instance == null) {
            synchronized (EarDbModel.class) {
                instance = new EarDbModel();
            }
        }
        return instance;
    }


    /**
     * Copies uuid, name, pid, selection flag and mac onto the stored row for that uuid, or onto a
     * new bean, and saves it under the current user id. Example: signed in as u1 with uuid X
     * stored under an empty userId, the first lookup misses, the fallback finds it, and that row
     * is rewritten with userId u1.
     */
    public void setEarBean(EarDbBean earBean) {
        String uid = getUid();
        String uuid = earBean.getUuid();
        // Without a uuid there is no key for the row, so the call is ignored.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }

        EarDbBean dbBean = queryUUid(uid, uuid);
        if (dbBean == null && !TextUtils.isEmpty(uid)) {
            dbBean = queryUUid(null, uuid);
        }

        if (dbBean == null) {
            dbBean = new EarDbBean();
        }
        dbBean.setUserId(uid);
        dbBean.setUuid(uuid);
        dbBean.setName(earBean.getName());
        dbBean.setPid(earBean.getPid());
        dbBean.setIsSelected(earBean.getIsSelected());
        dbBean.setMac(earBean.getMac());

        insertOrUpdate(dbBean);
    }

    public EarDbBean getEarDbBean(String uuid) {
        String uid = getUid();
        EarDbBean dbBean = queryUUid(uid, uuid);
        if (dbBean == null && !TextUtils.isEmpty(uid)) {
            dbBean = queryUUid(null, uuid);
        }
        return dbBean;
    }

    /**
     * Filters in memory over every stored row, keeping those with a null or empty userId.
     */
    public List<EarDbBean> getAllDeviceNoUid() {
        List<EarDbBean> allDevice = queryAll(EarDbBean.class);
        List<EarDbBean> newData = new ArrayList<>();
        for (EarDbBean device : allDevice) {
            if (TextUtils.isEmpty(device.getUserId())) {
                newData.add(device);
            }
        }
        return newData;
    }

    public List<EarDbBean> getAllDevice() {
        List<EarDbBean> allDevice = queryAll(EarDbBean.class);
        List<EarDbBean> newData = new ArrayList<>();
        for (EarDbBean device : allDevice) {
            String userId = device.getUserId();
            // Unowned rows are listed alongside the current user's rows.
            if (TextUtils.isEmpty(userId) || userId.equals(getUid())) {
                newData.add(device);
            }
        }
        return newData;
    }

    public void deleteDevice(String uuid) {
        String uid = getUid();
        List<EarDbBean> allDevice = queryAll(uid);
        // Unowned rows are searched only when the current user owns none, so an unowned row with
        // this uuid stays if the user has any row at all.
        if (allDevice.size() == 0 && !TextUtils.isEmpty(uid)) {
            allDevice = getAllDeviceNoUid();
        }

        for (EarDbBean device : allDevice) {
            if (device.getUuid().equals(uuid)) {
                delete(device);
                break;
            }
        }
    }

    private void updateDbBeanList(List<EarDbBean> list) {
        insertOrUpdate(EarDbBean.class, list);
    }

    private EarDbBean queryUUid(String uid, String uuid) {
        WhereCondition where1 = null;
        if (uuid == null) {
            return null;
        }

        // A null user id is queried as the empty string, which is how queryUUid(null, uuid)
        // reaches unowned rows.
        if (uid == null) {
            uid = "";
        }
        uuid = getencryptUUid(uuid);
        where1 = EarDbBeanDao.Properties.Uuid.eq(uuid);

        WhereCondition where2 = EarDbBeanDao.Properties.UserId.eq(uid);


        return querySingle(EarDbBean.class, new WhereCondition[]{where1, where2});
    }

    private List<EarDbBean> queryAll(String uid) {
        if (uid == null) {
            uid = "";
        }
        return queryList(EarDbBean.class, new WhereCondition[]{EarDbBeanDao.Properties.UserId.eq(uid)});
    }

    private String getencryptUUid(String uuid) {
        return encrypt(uuid);
    }

    /**
     * Works on a clone, so the caller's bean keeps its plain uuid and name; if cloning fails, the
     * original is returned without the transform.
     */
    @Override
    protected EarDbBean encrypt(EarDbBean beforeEncrypt) {
        try {
            EarDbBean afterEncrypt = (EarDbBean) beforeEncrypt.clone();
            if (afterEncrypt != null) {
                afterEncrypt.setUuid(encrypt(afterEncrypt.getUuid()));
                afterEncrypt.setName(encrypt(afterEncrypt.getName()));
                return afterEncrypt;
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return beforeEncrypt;
    }

    @Override
    protected EarDbBean decrypt(EarDbBean afterDecrypt) {
        // Unlike encrypt, this rewrites the passed bean in place.
        if (afterDecrypt != null) {
            afterDecrypt.setUuid(decrypt(afterDecrypt.getUuid()));
            afterDecrypt.setName(decrypt(afterDecrypt.getName()));
        }
        return afterDecrypt;
    }

    private String getUid() {
        return UserDbModel.getInstance().getUid();
    }
}
