/*
 * Static shortcuts over CacheDbHelper's user model and ear-device model. They read the cached uid
 * and login record, and write ear device records built from a PairingBean.
 */
package com.melrilix.tw30.helper;

import com.github.lorvolix.bean.device.EarDbBean;
import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.melrilix.common.bean.PairingBean;

public class CacheHelper {
    public static String getUid() {
        return CacheDbHelper.getUserDbModel().getUid();
    }

    /**
     * Logged in here means the user model currently holds a non-null LoginBean.
     */
    public static boolean isLogin() {
        return getLoginBeanCache() != null;
    }

    public static LoginBean getLoginBeanCache() {
        return CacheDbHelper.getUserDbModel().getLoginBean();
    }

    /**
     * Reads the stored record for the bean's uuid, changes only its mac and writes it back, so a
     * record for that uuid is expected to exist already.
     */
    public static void updateDBMac(PairingBean bean) {
        EarDbBean earDbBean = CacheDbHelper.getEarDbModle().getEarDbBean(bean.getUuid());
        earDbBean.setMac(bean.getMac());
        CacheDbHelper.getEarDbModle().setEarBean(earDbBean);
    }

    /**
     * Builds a new record rather than updating one, using the fixed pid 1112 and the uid of the
     * currently cached user.
     */
    public static void setDbEarBean(PairingBean bean) {
        EarDbBean earDbBean = new EarDbBean();
        earDbBean.setName(bean.getDeviceName());
        earDbBean.setUuid(bean.getUuid());
        earDbBean.setMac(bean.getMac());
        earDbBean.setPid(1112);
        earDbBean.setUserId(CacheHelper.getUid());
        CacheDbHelper.getEarDbModle().setEarBean(earDbBean);
    }
}
