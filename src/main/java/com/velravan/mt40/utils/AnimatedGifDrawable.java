/*
 * Turns a decoded GIF into a frame animation, sizing every frame into a width-by-width square and
 * giving it that frame's own delay. Decoders are cached in EmojiUtil.emojiCaches by themeType. A
 * separate cursor, advanced by nextFrame, picks the frame and delay that getDrawable and
 * getFrameDuration return.
 */
package com.velravan.mt40.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class AnimatedGifDrawable extends AnimationDrawable {

    private int mCurrentIndex = 0;

    public AnimatedGifDrawable(int themeType, InputStream is, int width) {
        GifDecoder gifDecoder;
        // On a cache hit the stream is not read, so a later call with the same themeType reuses
        // the first GIF whatever stream it passes.
        if(EmojiUtil.emojiCaches.containsKey(themeType)){
            gifDecoder = EmojiUtil.emojiCaches.get(themeType);
        }else{
            gifDecoder = new GifDecoder();
            gifDecoder.read(is);
            EmojiUtil.emojiCaches.put(themeType, gifDecoder);
        }
        for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
            Bitmap bitmap = gifDecoder.getFrame(i);
            Drawable drawable = new BitmapDrawable(null, bitmap);
            drawable.setBounds(0, 0, width, width);
            this.addFrame(drawable, gifDecoder.getDelay(i));
            if (i == 0) {
                this.setBounds(0, 0, width, width);
            }
        }
    }

    public void nextFrame() {
        mCurrentIndex = (mCurrentIndex + 1 ) % this.getNumberOfFrames();
    }

    public int getFrameDuration() {
        return this.getDuration(mCurrentIndex);
    }

    public Drawable getDrawable() {
        return this.getFrame(mCurrentIndex);
    }
}
