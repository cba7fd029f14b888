package com.melrilix.fota.cons;

import java.util.UUID;

/**
 * The earbud's GATT service and characteristic the upgrade runs over (the TW30 pair also used by
 * xble's FastCore), and the standard client configuration descriptor that switches notifications on.
 */
public class Cons {

    public static final UUID OTA_SERVICE_OTA_UUID = UUID.fromString("00005500-D108-11E3-9B28-00025B00A5A8");
    public static final UUID OTA_CHARACTERISTIC_OTA_UUID = UUID.fromString("00005501-D108-11E3-9B28-00025B00A5A8");
    public static final UUID OTA_DESCRIPTOR_OTA_UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
}
