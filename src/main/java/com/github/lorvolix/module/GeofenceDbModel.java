/*
 * Keeps geofence rows, one per fence id, through BaseDbModel's query and write helpers.
 * Add-or-update looks the fence up by fence id alone. When the fence is absent, it inserts the new
 * one stamped with the signed-in user id; otherwise it copies the incoming values onto the stored
 * row and updates it. The deleteGeofence methods find the stored row by fence id first, while the
 * DBData methods pass entities straight to delete. Device id and the two location JSON fields go
 * through the string encrypt transform.
 */
package com.github.lorvolix.module;

import com.github.lorvolix.bean.geofence.GeofenceDbEntity;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.CheckNullProperty;
import com.github.lorvolix.core.dao.GeofenceDbEntityDao;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class GeofenceDbModel extends BaseDbModel<GeofenceDbEntity> {
    private static volatile GeofenceDbModel instance;

    public static GeofenceDbModel getInstance() {
        if (instance == null) {
            synchronized (GeofenceDbModel.class) {
                if (instance == null) {
                    instance = new GeofenceDbModel();
                }
            }
        }
        return instance;
    }

    private GeofenceDbModel() {
    }

    public void addOrUpdateGeofenceInfo(List<GeofenceDbEntity> geofenceDbEntities) {
        for (int i = 0; i < geofenceDbEntities.size(); i++) {
            addOrUpdateGeofenceInfo(geofenceDbEntities.get(i));
        }
    }

    /**
     * Applies the device-aware update to every entry; the single-entity variant shows where
     * deviceId is used.
     */
    public void addOrUpdateGeofenceInfo(List<GeofenceDbEntity> geofenceDbEntities, String deviceId) {
        for (int i = 0; i < geofenceDbEntities.size(); i++) {
            addOrUpdateGeofenceInfo(geofenceDbEntities.get(i), deviceId);
        }
    }

    /**
     * Finds the stored row by fence id, so an entity without a store key still removes the
     * matching row; nothing happens when no row has that fence id.
     */
    public void deleteGeofence(GeofenceDbEntity geofenceDbEntity) {
        deleteGeofenceDBData(getGeofenceWithFenceId(geofenceDbEntity.getFence_id()));
    }

    public void deleteGeofence(String fence_id) {
        deleteGeofenceDBData(getGeofenceWithFenceId(fence_id));
    }

    public void deleteGeofenceDBData(GeofenceDbEntity geofenceDbEntity) {
        if (geofenceDbEntity != null) {
            delete(geofenceDbEntity);
        }
    }

    public void deleteGeofence(List<GeofenceDbEntity> geofenceDbEntities) {
        for (int i = 0; i < geofenceDbEntities.size(); i++) {
            deleteGeofence(geofenceDbEntities.get(i));
        }
    }

    public void deleteGeofenceDBData(List<GeofenceDbEntity> geofenceDbEntities) {
        if (geofenceDbEntities != null && geofenceDbEntities.size() > 0) {
            delete(GeofenceDbEntity.class, geofenceDbEntities);
        }
    }

    /**
     * Only the current user's fences for the given device are removed.
     */
    public void deleteAllGeofence(String deviceId) {
        List<GeofenceDbEntity> geofenceDbEntities = getAllGeofence(deviceId);
        if (geofenceDbEntities != null && geofenceDbEntities.size() > 0) {
            delete(GeofenceDbEntity.class, geofenceDbEntities);
        }
    }

    public void addOrUpdateGeofenceInfo(GeofenceDbEntity geofenceDBEntity) {
        // The lookup uses the fence id only and is not scoped to the user or device.
        GeofenceDbEntity fenceDbEntity = getGeofenceWithFenceId(geofenceDBEntity.getFence_id());
        if (fenceDbEntity == null) {
            // New rows are stamped with the signed-in user id so that getAllGeofence, which
            // filters on Login_uid, can find them.
            geofenceDBEntity.setLogin_uid(CacheDbHelper.getUserDbModel().getUid());
            insert(geofenceDBEntity);
        } else {
            fenceDbEntity = fenceDbEntity.copy(geofenceDBEntity);
            update(fenceDbEntity);
        }
    }

    public void addOrUpdateGeofenceInfo(GeofenceDbEntity geofenceDBEntity, String deviceId) {
        GeofenceDbEntity fenceDbEntity = getGeofenceWithFenceId(geofenceDBEntity.getFence_id());
        // deviceId is passed only to copy on the update path; a new fence is inserted as given.
        if (fenceDbEntity == null) {
            geofenceDBEntity.setLogin_uid(CacheDbHelper.getUserDbModel().getUid());
            insert(geofenceDBEntity);
        } else {
            fenceDbEntity = fenceDbEntity.copy(geofenceDBEntity, deviceId);
            update(fenceDbEntity);
        }
    }

    public GeofenceDbEntity getGeofenceWithFenceId(String fenceId) {
        return querySingle(GeofenceDbEntity.class,
                new WhereCondition[]{
                        CheckNullProperty.eq(GeofenceDbEntityDao.Properties.Fence_id, fenceId)});
    }

    public List<GeofenceDbEntity> getAllGeofence(String deviceId) {
        // Filters by login uid and device id together. The device id gets the same transform the
        // encrypt override applies to Device_id, so both sides compare in the same form.
        return queryList(GeofenceDbEntity.class,
                new WhereCondition[]{
                        CheckNullProperty.eq(GeofenceDbEntityDao.Properties.Login_uid, getEncryptUid(CacheDbHelper.getUserDbModel().getUid())),
                        CheckNullProperty.eq(GeofenceDbEntityDao.Properties.Device_id, getEncryptDeviceId(deviceId))});
    }

    private String getEncryptDeviceId(String deviceId) {
        return encrypt(deviceId);
    }

    @Override
    protected GeofenceDbEntity encrypt(GeofenceDbEntity beforeEncrypt) {
        try {
            // Clones so the caller's entity keeps plain values; if cloning fails, the
            // untransformed original is returned.
            GeofenceDbEntity afterEncrypt = (GeofenceDbEntity) beforeEncrypt.clone();
            if (afterEncrypt != null) {
                afterEncrypt.setDevice_id(encrypt(afterEncrypt.getDevice_id()));
                afterEncrypt.setLocationJson(encrypt(afterEncrypt.getLocationJson()));
                afterEncrypt.setLocationsJson(encrypt(afterEncrypt.getLocationsJson()));
                return afterEncrypt;
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return beforeEncrypt;
    }

    @Override
    protected GeofenceDbEntity decrypt(GeofenceDbEntity afterDecrypt) {
        // Reverses the three transformed fields in place on the given entity.
        if (afterDecrypt != null) {
            afterDecrypt.setDevice_id(decrypt(afterDecrypt.getDevice_id()));
            afterDecrypt.setLocationJson(decrypt(afterDecrypt.getLocationJson()));
            afterDecrypt.setLocationsJson(decrypt(afterDecrypt.getLocationsJson()));
        }
        return afterDecrypt;
    }

    /**
     * Login_uid is not touched by the encrypt override, so the uid passes through unchanged to
     * match stored values.
     */
    private String getEncryptUid(String uid) {
        return uid;
    }

}
