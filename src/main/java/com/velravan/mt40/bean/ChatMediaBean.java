package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * One image or video of a chat, as the picture pager shows it: the message content (for a video,
 * "thumbnail,video") and the message content type.
 */
public class ChatMediaBean implements Serializable {
    private String content;
    private int contentType;

    public ChatMediaBean(String content, int contentType) {
        this.content = content;
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }
}
