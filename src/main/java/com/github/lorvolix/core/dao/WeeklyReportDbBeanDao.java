/*
 * Maps WeeklyReportDbBean objects to rows of the WEEKLY_REPORT_DB_BEAN table for greenDAO's
 * AbstractDao. id, time, uid and deviceUid are stored directly. The three list-bean fields are
 * turned into TEXT by converter classes nested in WeeklyReportDbBean: convertToDatabaseValue runs
 * while binding, and convertToEntityProperty runs while reading. One instance of each converter is
 * held by this DAO and used by every bind and read call. As in the other DAOs, bind indexes,
 * cursor indexes and Property ordinals follow createTable's column order, and updateKeyAfterInsert
 * puts the new row id into the entity.
 */
package com.github.lorvolix.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.lorvolix.bean.weelyreport.AppUseTimeListBean;
import com.github.lorvolix.bean.weelyreport.PedometerDayListBean;
import com.github.lorvolix.bean.weelyreport.UseDeviceTimeListBean;
import com.github.lorvolix.bean.weelyreport.WeeklyReportDbBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table of WeeklyReportDbBean, written out in the form of DeviceDbBeanDao.
 */
public class WeeklyReportDbBeanDao extends AbstractDao<WeeklyReportDbBean, Long> {

    /**
     * Same name as the one quoted inside createTable and dropTable; a rename has to touch all
     * three.
     */
    public static final String TABLENAME = "WEEKLY_REPORT_DB_BEAN";

    /**
     * Ordinals are cursor positions relative to readEntity's offset. The three list-bean
     * properties are declared as String.class because the column holds the converted text, not the
     * bean.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property DeviceUid = new Property(3, String.class, "deviceUid", false, "DEVICE_UID");
        public final static Property PedometerDayListBean = new Property(4, String.class, "pedometerDayListBean", false, "PEDOMETER_DAY_LIST_BEAN");
        public final static Property AppUseTimeListBean = new Property(5, String.class, "appUseTimeListBean", false, "APP_USE_TIME_LIST_BEAN");
        public final static Property UseDeviceTimeListBean = new Property(6, String.class, "useDeviceTimeListBean", false, "USE_DEVICE_TIME_LIST_BEAN");
    }

    /**
     * Shared by both bindValues overloads and by readEntity, so each converter has to work with
     * any number of calls on the same instance.
     */
    private final WeeklyReportDbBean.PedometerDayListBeanConverter pedometerDayListBeanConverter = new WeeklyReportDbBean.PedometerDayListBeanConverter();
    private final WeeklyReportDbBean.AppUseTimeListBeanConverter appUseTimeListBeanConverter = new WeeklyReportDbBean.AppUseTimeListBeanConverter();
    private final WeeklyReportDbBean.UseDeviceTimeListBeanConverter useDeviceTimeListBeanConverter = new WeeklyReportDbBean.UseDeviceTimeListBeanConverter();

    public WeeklyReportDbBeanDao(DaoConfig config) {
        super(config);
    }

    public WeeklyReportDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TIME is NOT NULL because it comes from a primitive long. The three converter-backed
        // columns are plain nullable TEXT; a NULL there stands for a null bean.
        db.execSQL("CREATE TABLE " + constraint + "\"WEEKLY_REPORT_DB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"UID\" TEXT," + // 2: uid
                "\"DEVICE_UID\" TEXT," + // 3: deviceUid
                "\"PEDOMETER_DAY_LIST_BEAN\" TEXT," + // 4: pedometerDayListBean
                "\"APP_USE_TIME_LIST_BEAN\" TEXT," + // 5: appUseTimeListBean
                "\"USE_DEVICE_TIME_LIST_BEAN\" TEXT);"); // 6: useDeviceTimeListBean
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEEKLY_REPORT_DB_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so that any field skipped for null is bound as NULL on a reused
     * statement. TIME is always bound, and the others only when non-null. Parameter index is
     * ordinal plus one; for example, USE_DEVICE_TIME_LIST_BEAN has ordinal 6 and is parameter 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WeeklyReportDbBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }

        String deviceUid = entity.getDeviceUid();
        if (deviceUid != null) {
            stmt.bindString(4, deviceUid);
        }

        // The converter is called only for a non-null bean, so it never gets null from this
        // method, and a null bean leaves the column NULL.
        PedometerDayListBean pedometerDayListBean = entity.getPedometerDayListBean();
        if (pedometerDayListBean != null) {
            stmt.bindString(5, pedometerDayListBeanConverter.convertToDatabaseValue(pedometerDayListBean));
        }

        AppUseTimeListBean appUseTimeListBean = entity.getAppUseTimeListBean();
        if (appUseTimeListBean != null) {
            stmt.bindString(6, appUseTimeListBeanConverter.convertToDatabaseValue(appUseTimeListBean));
        }

        UseDeviceTimeListBean useDeviceTimeListBean = entity.getUseDeviceTimeListBean();
        if (useDeviceTimeListBean != null) {
            stmt.bindString(7, useDeviceTimeListBeanConverter.convertToDatabaseValue(useDeviceTimeListBean));
        }
    }

    /**
     * Same bindings and converter calls for the platform SQLiteStatement; a change to one overload
     * must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WeeklyReportDbBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }

        String deviceUid = entity.getDeviceUid();
        if (deviceUid != null) {
            stmt.bindString(4, deviceUid);
        }

        PedometerDayListBean pedometerDayListBean = entity.getPedometerDayListBean();
        if (pedometerDayListBean != null) {
            stmt.bindString(5, pedometerDayListBeanConverter.convertToDatabaseValue(pedometerDayListBean));
        }

        AppUseTimeListBean appUseTimeListBean = entity.getAppUseTimeListBean();
        if (appUseTimeListBean != null) {
            stmt.bindString(6, appUseTimeListBeanConverter.convertToDatabaseValue(appUseTimeListBean));
        }

        UseDeviceTimeListBean useDeviceTimeListBean = entity.getUseDeviceTimeListBean();
        if (useDeviceTimeListBean != null) {
            stmt.bindString(7, useDeviceTimeListBeanConverter.convertToDatabaseValue(useDeviceTimeListBean));
        }
    }

    /**
     * The key sits in the first column of the slice; a NULL there gives null, not 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WeeklyReportDbBean readEntity(Cursor cursor, int offset) {
        WeeklyReportDbBean entity = new WeeklyReportDbBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * TIME is read with getLong and no null check, which relies on its NOT NULL constraint.
     */
    @Override
    public void readEntity(Cursor cursor, WeeklyReportDbBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A NULL column gives a null bean without calling the converter, so
        // convertToEntityProperty only ever gets a non-null string from here. With offset 0 the
        // pedometer text is column 4, and with offset 7 it is column 11.
        entity.setPedometerDayListBean(cursor.isNull(offset + 4) ? null : pedometerDayListBeanConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setAppUseTimeListBean(cursor.isNull(offset + 5) ? null : appUseTimeListBeanConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setUseDeviceTimeListBean(cursor.isNull(offset + 6) ? null : useDeviceTimeListBeanConverter.convertToEntityProperty(cursor.getString(offset + 6)));
    }

    /**
     * _id is an INTEGER PRIMARY KEY, so the insert's rowId is the stored key, and it is written
     * back into the entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(WeeklyReportDbBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * getKey returns null for a null entity, while hasKey reads the id directly and so needs a
     * non-null entity.
     */
    @Override
    public Long getKey(WeeklyReportDbBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WeeklyReportDbBean entity) {
        return entity.getId() != null;
    }

    /**
     * true tells AbstractDao that the entity can take values after insert, such as the key from
     * updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
