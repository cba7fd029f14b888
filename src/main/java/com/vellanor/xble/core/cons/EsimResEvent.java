package com.vellanor.xble.core.cons;

/**
 * Normal-flow events use codes 0 and above. Failure and packet-loss events use -1 to -7.
 */
public enum EsimResEvent {

    //协议发送与接收
    SM_DP_SEND(0),             //SM_DP头发送 移除
    SM_DP_VERIFY_SUCCESS(1),   //SM_DP校验通过
    SM_DP_BURN_SUCCESS(2),      //SM_DP烧写成功

    //唤醒，激活，去激活
    INIT_URL(3),                //初始化post的url
    INIT_POSTDATA(4),           //初始化post数据
    INIT_SEND_POSTDATA(5),      //初始化post数据发送移除
    INIT_FRAME_SUCCESS(6),      //初始化 某帧回复成功
    INIT_SUCCESS(5),          //初始化帧全部通过
    VERIFY_URL(7),              //验证post的url
    VERIFY_POSTDATA(8),         //验证post数据
    VERIFY_SEND_POSTDATA(9),    //验证post数据发送移除
    VERIFY_FRAME_SUCCESS(10),    //验证 某帧回复成功
    VERIFY_SUCCESS(11),          //验证帧全部成功
    DOWNLOAD_URL(12),         //下载post的url
    DOWNLOAD_POSTDATA(13),    //下载post数据
    DOWNLOAD_SEND_POSTDATA(14), //下载post数据发送移除
    DOWNLOAD_FRAME_SUCCESS(15),  //下载 某帧回复成功
    DOWNLOAD_SUCCESS(16),          //下载帧全部成功
    NOTIFY_URL(17),        //通知post的Url
    NOTIFY_POSTDATA(18),      //通知post数据
    NOTIFY_SEND_POSTDATA(19),     //通知post数据发送移除
    NOTIFY_ALL_FINISH(20),      //全部完成
    ACTIVITE(21),           //激活
    PASSIVE(22),            //去激活

    DELETE_URL(23),         //删除的烧写数据
    DELETE_POSTDATA(24),    //删除profile id 的post data
    DELETE_SEND_POSTDATA(25),  //删除profile id 的post data移除
    DELETE_SUCCESS(26),       //删除profile id操作成功

    //返回eid
    EID(27),
    //异常处理
    TRACK_FAILED(-1),        //嵌入式返回的异常
    TRACK_LOSE_5_PKG(-2),   //嵌入式返回的丢包事件
    TRACK_LOSE_N_PKG(-3),   //嵌入式返回的丢包事件
    FW_ERROR(-4),                 //自定义异常

    APP_FAILED(-5),           //app的异常响应
    APP_LOSE_5_PKG(-6),        //app丢失五包事件
    APP_LOSE_N_PKG(-7)        //app丢失N包事件
    ;


    public int event;

    EsimResEvent(int event) {
        this.event = event;
    }

    /**
     * Returns the code as decimal text. For example, TRACK_FAILED gives "-1".
     */
    public String getValue() {
        return String.valueOf(event);
    }


}
