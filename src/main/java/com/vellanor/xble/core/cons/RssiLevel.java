/*
 * Five signal-strength levels, each with a Chinese display label in the public level field,
 * running from very good down to unknown.
 */
package com.vellanor.xble.core.cons;

public enum RssiLevel {
    PERFECT("非常好"), GOOD("一般"),BAD("差"), WROSE("很差"), UNKNOWN("未知");

    public String level;

    RssiLevel(String level) {
        this.level = level;
    }
}
