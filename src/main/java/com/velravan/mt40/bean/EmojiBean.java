/*
 * Holds an emoji's text content and an int image value. It classifies the emoji as dynamic when
 * the content ends with EmojiUtil.DYNAMIC_EMOJI_END_TYPE.
 */
package com.velravan.mt40.bean;

import com.velravan.mt40.utils.EmojiUtil;

import java.io.Serializable;

public class EmojiBean implements Serializable {

    private String content;
    private int imageUri;

    public boolean isDynamicEmoji() {
        // content must be non-null, because a null value throws NullPointerException here. Empty
        // content returns false.
        if (!content.isEmpty() && content.endsWith(EmojiUtil.DYNAMIC_EMOJI_END_TYPE)) {
            return true;
        }
        return false;
    }

    public String getContent() {
        return content;
    }

    public int getImageUri() {
        return imageUri;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUri(int imageUri) {
        this.imageUri = imageUri;
    }


}
