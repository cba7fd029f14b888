package com.vellanor.xble.core.cons;

/**
 * state matches the declaration order 0-15. Values 9-14 are the failure and packet-loss events,
 * split into app and module groups.
 */
public enum EsimEnum {
    ESIM_SM_DP(0),      //wifi sm dp 烧写
    ESIM_PROFILE(1),     //wifi 返回了profilejson
    ESIM_INIT(2),         //wifi 通知了初始化，并给RP dp bf36
    ESIM_VERIFY(3),        //wifi 通知了校验，并给rp dp  bf37
    ESIM_DOWNLOAD(4),      //wifi 返回了下载视频， bf38
    ESIM_NORIFY(5),         //wifi 完成了所有事件通知，bf39
    ESIM_ACTIVITE(6),        //wifi 激活事件返回 bf3a
    ESIM_PASSIVE(7),          //wifi 去激活事件返回 bf3b
    ESIM_DELETED(8),          //wifi 删除profileid 成功

    ESIM_APP_FAILED(9),              //app的异常响应
    ESIM_APP_LOSE_5_PKG(10),         // app丢失五包事件
    ESIM_APP_LOSE_N_PKG(11),         //app丢失n包事件
    ESIM_TRACK_FAILED(12),              //模块的异常响应
    ESIM_TRACK_LOSE_5_PKG(13),         // 模块丢失五包事件
    ESIM_TRACK_LOSE_N_PKG(14),          //模块丢失n包事件
    ESIM_EID(15);

    public int state;

    EsimEnum(int state) {
        this.state = state;
    }


}
