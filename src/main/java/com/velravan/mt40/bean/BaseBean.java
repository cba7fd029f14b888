/*
 * Base result type carrying an integer error code plus an optional message and field name, with
 * extra chatType and uuid fields; ChatMessageBean extends it. The static constants name the codes:
 * a run from 0 to 15 plus three larger values kept far from that run. Constructors fill any mix of
 * code, message and field. Every field is reachable both directly and through getters and setters.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

    /**
     * {
     * "error_id": 1,
     * "error_field": "phone",
     * "error_msg": "unsupported"
     * }
     */
    public int error_id = 0;
    /**
     * Names the input an error refers to, as in the phone example above. It stays null when no
     * constructor or setter supplies it.
     */
    public String error_field;
    public String error_msg;
    public int chatType;
    public String uuid;

    /**
     * These three values sit far above 15, so they never collide with the sequential codes below.
     */
    public static final int NETWORK_ERROR = 0x00FFFFFF;
    public static final int HTTP_ERROR = 0x00AAAAAA;
    public static final int NETWORK_TIMEOUT = 0x00EEEEEE;

    public static final int NOERROR = 0;                  // 0 无错误
    public static final int UNSUPPORTED = 1;             // 1 未支持
    public static final int PARAMETER_MISSING = 2;       // 2 缺少参数
    public static final int TYPE_UNMATCH = 3;              // 3 类型不匹配
    public static final int PARAMETER_ERROR = 4;         // 4 参数错误
    public static final int INVALID_ERROR = 5;            // 5 非法的登录信息或空操作
    public static final int NOT_FOUND = 6;                // 6  找不到
    public static final int EXIST = 7;                    // 7 已存在
    public static final int DATABASE_ERROR = 8;              // 8 数据库错误
    public static final int SERVER_ERROR = 9;             // 9 服务器错误
    public static final int UNAUTHORIZED = 10;            // 10 未认证的
    public static final int FORBIDDEN = 11;                // 11 无此权限
    public static final int LOCKED = 12;                  // 12 锁定
    public static final int TOKEN_ERROR = 13;               // 13 令牌错误
    public static final int EXCESS_ERROR = 14;            // 14 超标
    public static final int DUPLICATION_ERROR = 15;       // 15 重复

    /**
     * Leaves error_id at 0, which equals NOERROR.
     */
    public BaseBean() {
    }

    /**
     * Sets only the message and field; error_id stays 0, so the bean still reads as NOERROR even
     * though a message is present.
     */
    public BaseBean(String error_msg, String error_field) {
        this.error_msg = error_msg;
        this.error_field = error_field;
    }

    public BaseBean(int error_id, String error_msg, String error_field) {
        this.error_id = error_id;
        this.error_msg = error_msg;
        this.error_field = error_field;
    }

    public BaseBean(int error_id) {
        this.error_id = error_id;
    }

    public int getChatType() {
        return chatType;
    }

    public String getError_field() {
        return error_field;
    }

    public int getError_id() {
        return error_id;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getUuid() {
        return uuid;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setError_field(String error_field) {
        this.error_field = error_field;
    }

    public void setError_id(int error_id) {
        this.error_id = error_id;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
