/*
 * Caches a registerVcsTime/registerSid pair and a forgetVcsTime/forgetSid pair per email address.
 * Both pairs live in one row found by email, so setting one pair leaves the other untouched. Each
 * setter reads the row, changes it or creates it, then writes it back with insertOrUpdate. Each
 * getter falls back to 0L or null when no row exists. Emails are stored in AES128 CBC-encrypted
 * form.
 */
package com.github.lorvolix.module;

import android.text.TextUtils;

import com.github.lorvolix.bean.user.CountDownBean;
import com.github.lorvolix.cipher.AES128;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.dao.CountDownBeanDao;

import org.greenrobot.greendao.query.WhereCondition;

public class CountDownDbModel extends BaseDbModel<CountDownBean> {

    private static CountDownDbModel instance;

    public static synchronized CountDownDbModel getInstance() {
        if (instance == null) {
            synchronized (CountDownDbModel.class) {
                if (instance == null) {
                    instance = new CountDownDbModel();
                }
            }
        }
        return instance;
    }


    /**
     * Updates the register pair on an existing row, or builds a new bean carrying the email; an
     * existing row keeps its forget fields because only the register pair is set.
     */
    public void setRegisterVcsTimeCache(String email, long registerVcsTime ,String registerSid) {
        CountDownBean countDownBean = getCountDownBean(email);
        if (countDownBean != null) {
            countDownBean.setRegisterVcsTime(registerVcsTime);
            countDownBean.setRegisterSid(registerSid);
        }else{
            countDownBean = new CountDownBean() ;
            countDownBean.setEmail(email);
            countDownBean.setRegisterVcsTime(registerVcsTime);
            countDownBean.setRegisterSid(registerSid);
        }
        insertOrUpdate(countDownBean);
    }

    /**
     * Returns 0L when the email has no row, so a missing row looks the same as a stored zero.
     */
    public long getRegisterVcsTimeCache(String email) {
        CountDownBean countDownBean = getCountDownBean(email);
        if (countDownBean != null) {
            return countDownBean.getRegisterVcsTime() ;
        }
        return 0L;
    }

    /**
     * Returns null when the email has no row.
     */
    public String getRegisterSidCache(String email) {
        CountDownBean countDownBean = getCountDownBean(email);
        if (countDownBean != null) {
            return countDownBean.getRegisterSid() ;
        }
        return null;
    }


    /**
     * Mirrors setRegisterVcsTimeCache for the forget pair; a new row starts with only the email
     * and the forget fields set.
     */
    public void setForgetVcsTimeCache(String email, long forgetVcsTime ,String forgetSid) {
        CountDownBean countDownBean = getCountDownBean(email);
        if (countDownBean != null) {
            countDownBean.setForgetVcsTime(forgetVcsTime);
            countDownBean.setForgetSid(forgetSid);
        }else{
            countDownBean = new CountDownBean() ;
            countDownBean.setEmail(email);
            countDownBean.setForgetVcsTime(forgetVcsTime);
            countDownBean.setForgetSid(forgetSid);
        }

        insertOrUpdate(countDownBean);
    }

    public long getForgetVcsTimeCache(String email) {
        CountDownBean countDownBean = getCountDownBean(email);
        if (countDownBean != null) {
            return countDownBean.getForgetVcsTime() ;
        }
        return 0L;
    }

    public String getForgetSidCache(String email) {
        CountDownBean countDownBean = getCountDownBean(email);
        if (countDownBean != null) {
            return countDownBean.getForgetSid() ;
        }
        return null;
    }


    /**
     * Encrypts the email with the inherited string encrypt before matching, since Email is stored
     * encrypted; only rows whose stored value equals that result are found.
     */
    private CountDownBean getCountDownBean(String email) {
        email = encrypt(email) ;
        return querySingle(CountDownBean.class, CountDownBeanDao.Properties.Email.eq(email));
    }

    /**
     * Encrypts the email on the given bean itself and returns the same object, so the caller's
     * bean changes rather than a copy. Null beans and empty emails pass through unchanged.
     */
    @Override
    protected CountDownBean encrypt(CountDownBean contactDBEntity) {

        if(contactDBEntity != null) {
            String email = contactDBEntity.getEmail();
            if (!TextUtils.isEmpty(email)) {
                contactDBEntity.setEmail(AES128.getInstance().encrptByCBC(email));
            }
        }
        return contactDBEntity;
    }

    /**
     * Reverses encrypt in place with the same AES128 instance; empty emails are left as they are.
     */
    @Override
    protected CountDownBean decrypt(CountDownBean contactDBEntity) {
        if(contactDBEntity != null) {
            String email = contactDBEntity.getEmail();
            if (!TextUtils.isEmpty(email)) {
                contactDBEntity.setEmail(AES128.getInstance().decryptByCBC(email));
            }
        }
        return contactDBEntity;
    }
}
