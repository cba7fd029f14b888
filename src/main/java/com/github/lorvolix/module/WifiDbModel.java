package com.github.lorvolix.module;

import android.text.TextUtils;

import com.github.lorvolix.bean.device.WifiDbBean;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.CheckNullProperty;
import com.github.lorvolix.core.dao.WifiDbBeanDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi devices (routers) known on this phone. Rows with an empty user id belong to no account
 * and are shown to every user, like the ear devices of EarDbModel. The password is stored
 * encrypted.
 */
public class WifiDbModel extends BaseDbModel<WifiDbBean> {
    private static volatile WifiDbModel instance;

    private WifiDbModel() {
    }

    public static WifiDbModel getInstance() {
        if (instance == null) {
            synchronized (WifiDbModel.class) {
                if (instance == null) {
                    instance = new WifiDbModel();
                }
            }
        }
        return instance;
    }

    public List<WifiDbBean> getAllDeviceNoUid() {
        List<WifiDbBean> list = new ArrayList<>();
        for (WifiDbBean bean : queryAll(WifiDbBean.class)) {
            if (TextUtils.isEmpty(bean.getUserId())) {
                list.add(bean);
            }
        }
        return list;
    }

    public List<WifiDbBean> getAllDevice() {
        String uid = CacheDbHelper.getUserDbModel().getUid();
        List<WifiDbBean> list = new ArrayList<>();
        for (WifiDbBean bean : queryAll(WifiDbBean.class)) {
            if (TextUtils.isEmpty(bean.getUserId()) || bean.getUserId().equals(uid)) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * @param ssid the router's id as the home list and the router's own answer give it (its IMEI,
     *             kept as uuid)
     */
    public WifiDbBean getWifiBean(String ssid) {
        for (WifiDbBean bean : getAllDevice()) {
            if (bean.getUuid() != null && bean.getUuid().equals(ssid)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Marks the router with this id (its uuid, as in getWifiBean) as the selected one and clears the
     * mark on the others.
     */
    public void setSelected(String ssid) {
        for (WifiDbBean bean : getAllDevice()) {
            boolean selected = bean.getUuid() != null && bean.getUuid().equals(ssid);
            if (bean.getIsSelected() != selected) {
                bean.setIsSelected(selected);
                update(bean);
            }
        }
    }

    @Override
    protected WifiDbBean encrypt(WifiDbBean beforeEncrypt) {
        try {
            WifiDbBean afterEncrypt = (WifiDbBean) beforeEncrypt.clone();
            afterEncrypt.setPwd(encrypt(afterEncrypt.getPwd()));
            return afterEncrypt;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return beforeEncrypt;
    }

    @Override
    protected WifiDbBean decrypt(WifiDbBean afterDecrypt) {
        if (afterDecrypt != null) {
            afterDecrypt.setPwd(decrypt(afterDecrypt.getPwd()));
        }
        return afterDecrypt;
    }
}
