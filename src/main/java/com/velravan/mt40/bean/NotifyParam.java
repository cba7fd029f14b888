package com.velravan.mt40.bean;

/**
 * Body of POST device/{did}/notify: the notify code and its value.
 */
public class NotifyParam extends LocationWarnParam {

    public NotifyParam(int code, String value) {
        setCode(code);
        setValue(value);
    }
}
