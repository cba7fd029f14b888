/*
 * Holds one log message with its level and source class. getTime builds a header line from the
 * current time, a tab and that class's simple name in brackets.
 */
package com.vellanor.xble.core.log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LogBean {
    private String content;
    private LogEnum logEnum;
    private Class clazz;

    public LogBean(String content, LogEnum logEnum, Class clazz) {
        this.content = content;
        this.logEnum = logEnum;
        this.clazz = clazz;
    }

    public String getTime() {
        // The time is taken when getTime is called, not when the bean is built, and a null clazz
        // throws NullPointerException here.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\t[" + clazz.getSimpleName() + ".java]\r\n";
    }

    public String getContent() {
        return content;
    }

    public LogEnum getLogEnum() {
        return logEnum;
    }
}
