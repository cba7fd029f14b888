/*
 * Holds one contact, either a user or a device, with profile data, type and flag codes from
 * IContactFlag, and a per-contact mute setting. Instances come from the full constructor, from a
 * DeviceBean, or are refreshed in place by copy, which takes login_uid from the current user in
 * CacheDbHelper. ChatGroupDBEntity stores lists of these as JSON through fastjson, so the getter
 * and setter names also decide the JSON field names. isMale, isWatch and getShowNickName derive
 * display values from the stored fields.
 */
package com.github.lorvolix.bean.contact;

import com.github.lorvolix.bean.BaseDbBean;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.CacheDbHelper;

public class ContactDBEntity extends BaseDbBean implements IContact {

    private static final long serialVersionUID = 4602779753010556081L;

    /**
     * Record key; null until assigned, and never changed by copy.
     */
    private Long id;
    /**
     * 用户uid
     */
    private String uid;

    /**
     * 添加类型，详细参照{@link IContactFlag.Type}
     */
    private int type;
    /**
     * 用户名
     */
    private String username;
    /**
     * 用户别名
     */
    private String nickname;
    /**
     * 用户备注
     */
    private String remark;
    /**
     * 用户头像
     */
    private String profile;

    /**
     * 用户身份
     */
    private String identity;

    /**
     * 用户性别
     */
    private int sex;

    /**
     * 用户手机号
     */
    private String phone;

    /**
     * 用户手机号的国家码
     */
    private String phone_country;

    /**
     * 用户邮箱
     */
    private String email;

    /**
     * 联系人添加时的状态，详细参照{@link IContactFlag}
     */
    private int flag;

    /**
     * 当前登录用户的 uid
     */
    private String login_uid;

    /**
     * 用户对应的设备 device_id
     */
    private String device_id;

    /**
     * 私聊消息免打扰
     */
    private boolean mute;

    /**
     * Sets every field straight from the arguments, with no checks or defaults.
     */
    public ContactDBEntity(Long id, String uid, int type, String username,
            String nickname, String remark, String profile, String identity,
            int sex, String phone, String phone_country, String email, int flag,
            String login_uid, String device_id, boolean mute) {
        this.id = id;
        this.uid = uid;
        this.type = type;
        this.username = username;
        this.nickname = nickname;
        this.remark = remark;
        this.profile = profile;
        this.identity = identity;
        this.sex = sex;
        this.phone = phone;
        this.phone_country = phone_country;
        this.email = email;
        this.flag = flag;
        this.login_uid = login_uid;
        this.device_id = device_id;
        this.mute = mute;
    }

    /**
     * Leaves every field at its default; a no-argument constructor lets fastjson build instances
     * when ChatGroupDBEntity parses its member JSON.
     */
    public ContactDBEntity() {
    }
    /**
     * Builds a device contact: uid, profile, nickname, phone and device_id come from the bean and
     * its user, type is DEVICE, and id, username, remark, identity, email, flag, login_uid and
     * mute stay at their defaults.
     */
    public ContactDBEntity(DeviceBean deviceBean) {
        this.uid = deviceBean.getUid();
        this.profile = deviceBean.getUser().getProfile();
        this.nickname = deviceBean.getUser().getNickname();
        this.phone = deviceBean.getUser().getNumber();
        this.device_id = deviceBean.getDevice_id();
        this.type = IContactFlag.Type.DEVICE;
        // Gender may arrive as a word or a digit; words match case-insensitively, e.g. "Male" or
        // "1" give 1, "FEMALE" or "2" give 2, and anything else, including null, gives 0.
        String gender = deviceBean.getUser().getGender();
        if ("male".equalsIgnoreCase(gender) || "1".equals(gender)) {
            this.sex = 1;
        } else if ("female".equalsIgnoreCase(gender) || "2".equals(gender)) {
            this.sex = 2;
        } else {
            this.sex = 0;
        }
    }

    /**
     * Copies every field except id and uid from the other contact and returns this, so an existing
     * record keeps its identity while its data is refreshed.
     */
    public ContactDBEntity copy(ContactDBEntity contactDBEntity) {
        this.username = contactDBEntity.getUsername();
        this.nickname = contactDBEntity.getNickname();
        this.remark = contactDBEntity.getRemark();
        this.profile = contactDBEntity.getProfile();
        this.identity = contactDBEntity.getIdentity();
        this.sex = contactDBEntity.getSex();
        this.type = contactDBEntity.getType();
        this.phone = contactDBEntity.getPhone();
        this.phone_country = contactDBEntity.getPhone_country();
        this.email = contactDBEntity.getEmail();
        this.flag = contactDBEntity.getFlag();
        // Taken from the logged-in user rather than the source, so the copy is tied to whoever is
        // signed in now.
        this.login_uid = CacheDbHelper.getUserDbModel().getUid();
        this.device_id = contactDBEntity.getDevice_id();
        this.mute = contactDBEntity.getMute();
        return this;
    }

    /**
     * Only sex code 1 counts; 0 and 2 both return false.
     */
    public boolean isMale() {
        return this.getSex() == 1;
    }

    /**
     * True only for type DEVICE, the type the DeviceBean constructor sets.
     */
    public boolean isWatch() {
        return this.getType() == IContactFlag.Type.DEVICE;
    }

    /**
     * Prefers the nickname; if it is null or only whitespace, falls back to username cut at its
     * first @, e.g. "ann@x" gives "ann". Returns null when both are null, and never uses remark.
     */
    public String getShowNickName() {
        String name = nickname;
        if (name == null || name.trim().length() == 0) {
            name = username;
            if (name != null) {
                int pos = name.indexOf("@");
                if (pos != -1) {
                    name = name.substring(0, pos);
                }
            }
        }
        return name;
    }

    @Override
    public String toString() {
        return "ContactDBEntity{" +
                "id=" + id +
                ", uid='" + uid + '\'' +
                ", type=" + type +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", remark='" + remark + '\'' +
                ", profile='" + profile + '\'' +
                ", identity='" + identity + '\'' +
                ", sex=" + sex +
                ", phone='" + phone + '\'' +
                ", phone_country='" + phone_country + '\'' +
                ", email='" + email + '\'' +
                ", flag=" + flag +
                ", login_uid='" + login_uid + '\'' +
                ", device_id='" + device_id + '\'' +
                ", mute=" + mute +
                '}';
    }

    public String getDevice_id() {
        return this.device_id;
    }

    public String getEmail() {
        return this.email;
    }

    public int getFlag() {
        return this.flag;
    }

    public Long getId() {
        return this.id;
    }

    public String getIdentity() {
        return this.identity;
    }

    public String getLogin_uid() {
        return this.login_uid;
    }

    public boolean getMute() {
        return this.mute;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPhone_country() {
        return this.phone_country;
    }

    public String getProfile() {
        return this.profile;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getSex() {
        return this.sex;
    }

    public int getType() {
        return this.type;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUsername() {
        return this.username;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setLogin_uid(String login_uid) {
        this.login_uid = login_uid;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_country(String phone_country) {
        this.phone_country = phone_country;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
