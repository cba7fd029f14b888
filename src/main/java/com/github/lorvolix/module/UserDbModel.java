package com.github.lorvolix.module;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.bean.user.UserDbBean;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.dao.UserDbBeanDao;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * The signed-in user: one row marked active, holding the login reply and the user info as
 * encrypted JSON.
 */
public class UserDbModel extends BaseDbModel<UserDbBean> {
    private static volatile UserDbModel instance;

    private UserDbModel() {
    }

    public static UserDbModel getInstance() {
        if (instance == null) {
            synchronized (UserDbModel.class) {
                if (instance == null) {
                    instance = new UserDbModel();
                }
            }
        }
        return instance;
    }

    private UserDbBean getActive() {
        return querySingle(UserDbBean.class, new WhereCondition[]{UserDbBeanDao.Properties.IsActive.eq(true)});
    }

    /**
     * Stores the login reply and makes its uid the active user; other rows become inactive.
     */
    public void setLoginBean(LoginBean loginBean) {
        if (loginBean == null) {
            return;
        }
        for (UserDbBean bean : queryAll(UserDbBean.class)) {
            if (bean.getIsActive()) {
                bean.setIsActive(false);
                update(bean);
            }
        }
        UserDbBean bean = querySingle(UserDbBean.class, new WhereCondition[]{
                UserDbBeanDao.Properties.UserId.eq(loginBean.getUid())});
        if (bean == null) {
            bean = new UserDbBean();
            bean.setUserId(loginBean.getUid());
        }
        bean.setIsActive(true);
        bean.setIsLoginStatus(true);
        bean.setLoginInfo(JSON.toJSONString(loginBean));
        insertOrUpdate(bean);
    }

    public LoginBean getLoginBean() {
        UserDbBean bean = getActive();
        if (bean == null || TextUtils.isEmpty(bean.getLoginInfo())) {
            return null;
        }
        return JSON.parseObject(bean.getLoginInfo(), LoginBean.class);
    }

    public void setUserBean(UserBean userBean) {
        UserDbBean bean = getActive();
        if (bean == null || userBean == null) {
            return;
        }
        bean.setUserInfo(JSON.toJSONString(userBean));
        update(bean);
    }

    public UserBean getUserBean() {
        UserDbBean bean = getActive();
        if (bean == null || TextUtils.isEmpty(bean.getUserInfo())) {
            return null;
        }
        return JSON.parseObject(bean.getUserInfo(), UserBean.class);
    }

    public String getUid() {
        UserDbBean bean = getActive();
        return bean == null ? null : bean.getUserId();
    }

    public String getToken() {
        LoginBean loginBean = getLoginBean();
        return loginBean == null ? null : loginBean.getAccess_token();
    }

    /**
     * Signs the active user out: the row stays but holds no login and is no longer active.
     */
    public void clearUserInfo() {
        UserDbBean bean = getActive();
        if (bean == null) {
            return;
        }
        bean.setIsActive(false);
        bean.setIsLoginStatus(false);
        bean.setLoginInfo(null);
        update(bean);
    }

    @Override
    protected UserDbBean encrypt(UserDbBean beforeEncrypt) {
        try {
            UserDbBean afterEncrypt = (UserDbBean) beforeEncrypt.clone();
            afterEncrypt.setUserInfo(encrypt(afterEncrypt.getUserInfo()));
            afterEncrypt.setLoginInfo(encrypt(afterEncrypt.getLoginInfo()));
            return afterEncrypt;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return beforeEncrypt;
    }

    @Override
    protected UserDbBean decrypt(UserDbBean afterDecrypt) {
        if (afterDecrypt != null) {
            afterDecrypt.setUserInfo(decrypt(afterDecrypt.getUserInfo()));
            afterDecrypt.setLoginInfo(decrypt(afterDecrypt.getLoginInfo()));
        }
        return afterDecrypt;
    }
}
