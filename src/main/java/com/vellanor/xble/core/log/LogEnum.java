/*
 * Three log levels, each storing an int code: 0, 1 or 2.
 */
package com.vellanor.xble.core.log;

/**
 * 日志适配
 */
public enum  LogEnum {
    VERBOSE(0),
    INFO(1),
    ERROR(2);

    LogEnum(int logType) {
        this.logType = logType;
    }

    private int logType;
}
