package com.melrilix.fota.log;

/**
 * One upgrade log line as Legg posts it on the EventBus (FotaHelper hands it to its log listener).
 */
public class LogBean {

    private String content;
    private int level;
    private Class clazz;

    public LogBean(String content, int level, Class clazz) {
        this.content = content;
        this.level = level;
        this.clazz = clazz;
    }

    public String getContent() {
        return content;
    }

    public int getLevel() {
        return level;
    }

    public Class getClazz() {
        return clazz;
    }
}
