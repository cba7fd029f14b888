/*
 * Builds one greenDAO session over a database. It takes the shared per-DAO configurations from the
 * map, clones each one and gives the clone an identity scope of the requested type. It then
 * creates one DAO per entity on that clone and registers each DAO under its entity class. Callers
 * reach the tables through the typed getters, or through the generic methods inherited from
 * AbstractDaoSession, which look up the DAO by entity class. The fifteen config fields and fifteen
 * DAO fields are final and set once in the constructor, and clear() empties the identity scopes of
 * all fifteen configs.
 */
package com.github.lorvolix.core.dao;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.device.DeviceDbBean;
import com.github.lorvolix.bean.device.EarDbBean;
import com.github.lorvolix.bean.device.WifiDbBean;
import com.github.lorvolix.bean.geofence.GeofenceDbEntity;
import com.github.lorvolix.bean.heartrate.HeartRateItemBean;
import com.github.lorvolix.bean.history.HistoryLatLngDbBean;
import com.github.lorvolix.bean.history.HistorySaveLocalDbBean;
import com.github.lorvolix.bean.msg.DraftDbBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.bean.msg.UnReadCountDBEntity;
import com.github.lorvolix.bean.user.CountDownBean;
import com.github.lorvolix.bean.user.UserDbBean;
import com.github.lorvolix.bean.weelyreport.WeeklyReportDbBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    /**
     * Session-private copies of the configurations from the constructor's map. Each holds the
     * identity scope that its DAO uses to cache entity instances by key, so clear() must reach
     * every one of them.
     */
    private final DaoConfig chatGroupDBEntityDaoConfig;
    private final DaoConfig contactDBEntityDaoConfig;
    private final DaoConfig deviceDbBeanDaoConfig;
    private final DaoConfig earDbBeanDaoConfig;
    private final DaoConfig wifiDbBeanDaoConfig;
    private final DaoConfig geofenceDbEntityDaoConfig;
    private final DaoConfig heartRateItemBeanDaoConfig;
    private final DaoConfig historyLatLngDbBeanDaoConfig;
    private final DaoConfig historySaveLocalDbBeanDaoConfig;
    private final DaoConfig draftDbBeanDaoConfig;
    private final DaoConfig messageDBEntityDaoConfig;
    private final DaoConfig unReadCountDBEntityDaoConfig;
    private final DaoConfig countDownBeanDaoConfig;
    private final DaoConfig userDbBeanDaoConfig;
    private final DaoConfig weeklyReportDbBeanDaoConfig;

    /**
     * One DAO per entity, each built on the matching config above and bound to this session. The
     * getters hand out these same instances to every caller.
     */
    private final ChatGroupDBEntityDao chatGroupDBEntityDao;
    private final ContactDBEntityDao contactDBEntityDao;
    private final DeviceDbBeanDao deviceDbBeanDao;
    private final EarDbBeanDao earDbBeanDao;
    private final WifiDbBeanDao wifiDbBeanDao;
    private final GeofenceDbEntityDao geofenceDbEntityDao;
    private final HeartRateItemBeanDao heartRateItemBeanDao;
    private final HistoryLatLngDbBeanDao historyLatLngDbBeanDao;
    private final HistorySaveLocalDbBeanDao historySaveLocalDbBeanDao;
    private final DraftDbBeanDao draftDbBeanDao;
    private final MessageDBEntityDao messageDBEntityDao;
    private final UnReadCountDBEntityDao unReadCountDBEntityDao;
    private final CountDownBeanDao countDownBeanDao;
    private final UserDbBeanDao userDbBeanDao;
    private final WeeklyReportDbBeanDao weeklyReportDbBeanDao;
    /**
     * The map must contain an entry for every DAO class used below. A missing key makes get return
     * null, and the following clone() call then throws NullPointerException, so adding an entity
     * means adding both its map entry and its three lines here.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session, which uses it for the generic operations.
        super(db);

        // Cloning before initIdentityScope keeps the scope created here inside this session.
        // Another session built from the same map gets its own clone and scope instead of sharing
        // cached entities with this one.
        chatGroupDBEntityDaoConfig = daoConfigMap.get(ChatGroupDBEntityDao.class).clone();
        chatGroupDBEntityDaoConfig.initIdentityScope(type);

        contactDBEntityDaoConfig = daoConfigMap.get(ContactDBEntityDao.class).clone();
        contactDBEntityDaoConfig.initIdentityScope(type);

        deviceDbBeanDaoConfig = daoConfigMap.get(DeviceDbBeanDao.class).clone();
        deviceDbBeanDaoConfig.initIdentityScope(type);

        earDbBeanDaoConfig = daoConfigMap.get(EarDbBeanDao.class).clone();
        earDbBeanDaoConfig.initIdentityScope(type);

        wifiDbBeanDaoConfig = daoConfigMap.get(WifiDbBeanDao.class).clone();
        wifiDbBeanDaoConfig.initIdentityScope(type);

        geofenceDbEntityDaoConfig = daoConfigMap.get(GeofenceDbEntityDao.class).clone();
        geofenceDbEntityDaoConfig.initIdentityScope(type);

        heartRateItemBeanDaoConfig = daoConfigMap.get(HeartRateItemBeanDao.class).clone();
        heartRateItemBeanDaoConfig.initIdentityScope(type);

        historyLatLngDbBeanDaoConfig = daoConfigMap.get(HistoryLatLngDbBeanDao.class).clone();
        historyLatLngDbBeanDaoConfig.initIdentityScope(type);

        historySaveLocalDbBeanDaoConfig = daoConfigMap.get(HistorySaveLocalDbBeanDao.class).clone();
        historySaveLocalDbBeanDaoConfig.initIdentityScope(type);

        draftDbBeanDaoConfig = daoConfigMap.get(DraftDbBeanDao.class).clone();
        draftDbBeanDaoConfig.initIdentityScope(type);

        messageDBEntityDaoConfig = daoConfigMap.get(MessageDBEntityDao.class).clone();
        messageDBEntityDaoConfig.initIdentityScope(type);

        unReadCountDBEntityDaoConfig = daoConfigMap.get(UnReadCountDBEntityDao.class).clone();
        unReadCountDBEntityDaoConfig.initIdentityScope(type);

        countDownBeanDaoConfig = daoConfigMap.get(CountDownBeanDao.class).clone();
        countDownBeanDaoConfig.initIdentityScope(type);

        userDbBeanDaoConfig = daoConfigMap.get(UserDbBeanDao.class).clone();
        userDbBeanDaoConfig.initIdentityScope(type);

        weeklyReportDbBeanDaoConfig = daoConfigMap.get(WeeklyReportDbBeanDao.class).clone();
        weeklyReportDbBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope, because each DAO is
        // constructed from its config. Passing this lets a DAO reach the session it belongs to.
        chatGroupDBEntityDao = new ChatGroupDBEntityDao(chatGroupDBEntityDaoConfig, this);
        contactDBEntityDao = new ContactDBEntityDao(contactDBEntityDaoConfig, this);
        deviceDbBeanDao = new DeviceDbBeanDao(deviceDbBeanDaoConfig, this);
        earDbBeanDao = new EarDbBeanDao(earDbBeanDaoConfig, this);
        wifiDbBeanDao = new WifiDbBeanDao(wifiDbBeanDaoConfig, this);
        geofenceDbEntityDao = new GeofenceDbEntityDao(geofenceDbEntityDaoConfig, this);
        heartRateItemBeanDao = new HeartRateItemBeanDao(heartRateItemBeanDaoConfig, this);
        historyLatLngDbBeanDao = new HistoryLatLngDbBeanDao(historyLatLngDbBeanDaoConfig, this);
        historySaveLocalDbBeanDao = new HistorySaveLocalDbBeanDao(historySaveLocalDbBeanDaoConfig, this);
        draftDbBeanDao = new DraftDbBeanDao(draftDbBeanDaoConfig, this);
        messageDBEntityDao = new MessageDBEntityDao(messageDBEntityDaoConfig, this);
        unReadCountDBEntityDao = new UnReadCountDBEntityDao(unReadCountDBEntityDaoConfig, this);
        countDownBeanDao = new CountDownBeanDao(countDownBeanDaoConfig, this);
        userDbBeanDao = new UserDbBeanDao(userDbBeanDaoConfig, this);
        weeklyReportDbBeanDao = new WeeklyReportDbBeanDao(weeklyReportDbBeanDaoConfig, this);

        // Registration maps each entity class to its DAO. The inherited generic methods can then
        // dispatch an entity object to the right table, and an entity class left unregistered has
        // no DAO the session can find for it.
        registerDao(ChatGroupDBEntity.class, chatGroupDBEntityDao);
        registerDao(ContactDBEntity.class, contactDBEntityDao);
        registerDao(DeviceDbBean.class, deviceDbBeanDao);
        registerDao(EarDbBean.class, earDbBeanDao);
        registerDao(WifiDbBean.class, wifiDbBeanDao);
        registerDao(GeofenceDbEntity.class, geofenceDbEntityDao);
        registerDao(HeartRateItemBean.class, heartRateItemBeanDao);
        registerDao(HistoryLatLngDbBean.class, historyLatLngDbBeanDao);
        registerDao(HistorySaveLocalDbBean.class, historySaveLocalDbBeanDao);
        registerDao(DraftDbBean.class, draftDbBeanDao);
        registerDao(MessageDBEntity.class, messageDBEntityDao);
        registerDao(UnReadCountDBEntity.class, unReadCountDBEntityDao);
        registerDao(CountDownBean.class, countDownBeanDao);
        registerDao(UserDbBean.class, userDbBeanDao);
        registerDao(WeeklyReportDbBean.class, weeklyReportDbBeanDao);
    }

    /**
     * Empties the identity-scope cache of every config in turn. Loads made after this read rows
     * from the database again instead of returning instances cached earlier in this session; each
     * newly added DAO needs its own line here.
     */
    public void clear() {
        chatGroupDBEntityDaoConfig.clearIdentityScope();
        contactDBEntityDaoConfig.clearIdentityScope();
        deviceDbBeanDaoConfig.clearIdentityScope();
        earDbBeanDaoConfig.clearIdentityScope();
        wifiDbBeanDaoConfig.clearIdentityScope();
        geofenceDbEntityDaoConfig.clearIdentityScope();
        heartRateItemBeanDaoConfig.clearIdentityScope();
        historyLatLngDbBeanDaoConfig.clearIdentityScope();
        historySaveLocalDbBeanDaoConfig.clearIdentityScope();
        draftDbBeanDaoConfig.clearIdentityScope();
        messageDBEntityDaoConfig.clearIdentityScope();
        unReadCountDBEntityDaoConfig.clearIdentityScope();
        countDownBeanDaoConfig.clearIdentityScope();
        userDbBeanDaoConfig.clearIdentityScope();
        weeklyReportDbBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO instance created in the constructor, so every caller
     * shares the same DAO and therefore the same identity scope.
     */
    public ChatGroupDBEntityDao getChatGroupDBEntityDao() {
        return chatGroupDBEntityDao;
    }

    public ContactDBEntityDao getContactDBEntityDao() {
        return contactDBEntityDao;
    }

    public CountDownBeanDao getCountDownBeanDao() {
        return countDownBeanDao;
    }

    public DeviceDbBeanDao getDeviceDbBeanDao() {
        return deviceDbBeanDao;
    }

    public DraftDbBeanDao getDraftDbBeanDao() {
        return draftDbBeanDao;
    }

    public EarDbBeanDao getEarDbBeanDao() {
        return earDbBeanDao;
    }

    public GeofenceDbEntityDao getGeofenceDbEntityDao() {
        return geofenceDbEntityDao;
    }

    public HeartRateItemBeanDao getHeartRateItemBeanDao() {
        return heartRateItemBeanDao;
    }

    public HistoryLatLngDbBeanDao getHistoryLatLngDbBeanDao() {
        return historyLatLngDbBeanDao;
    }

    public HistorySaveLocalDbBeanDao getHistorySaveLocalDbBeanDao() {
        return historySaveLocalDbBeanDao;
    }

    public MessageDBEntityDao getMessageDBEntityDao() {
        return messageDBEntityDao;
    }

    public UnReadCountDBEntityDao getUnReadCountDBEntityDao() {
        return unReadCountDBEntityDao;
    }

    public UserDbBeanDao getUserDbBeanDao() {
        return userDbBeanDao;
    }

    public WeeklyReportDbBeanDao getWeeklyReportDbBeanDao() {
        return weeklyReportDbBeanDao;
    }

    public WifiDbBeanDao getWifiDbBeanDao() {
        return wifiDbBeanDao;
    }
}
