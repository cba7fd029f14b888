/*
 * Serializable call-push payload built from a string map: recipient, caller, call id, call type
 * and a resend count.
 */
package com.melrilix.common.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 呼叫推送封装
 */
public class JuphoonPushBean implements Serializable {
    //  推送订阅的人
    public String to;
    //  推送发起人
    public String caller;
    //  通话id
    public String callid;
    //  通话类型
    public String calltype;
    //  是否需要重试通话
    public int resend = -1;

    /**
     * resend stays -1 when the key is absent, and non-numeric text makes Integer.parseInt throw
     * NumberFormatException; absent string keys leave their fields null.
     */
    public JuphoonPushBean(Map<String, String> data) {
        String resendText = data.get("resend");
        if (resendText != null) {
            resend = Integer.parseInt(resendText);
        }
        caller = data.get("caller");
        callid = data.get("callid");
        calltype = data.get("calltype");
        to = data.get("to");

    }
}
