package com.melrilix.fota.cons;

/**
 * The upgrade events Tw30Service posts in a FotaBean.
 */
public enum PROCESS {
    GET_CURRENT_VERSION,
    GET_PROGRESS,
    UPGRADE_SUCCESS,
    UPGRADE_FAILED
}
