/*
 * Decodes a GIF stream in full and keeps every frame as a separate bitmap, together with that
 * frame's delay. Call read first. The getters then index both lists with the same position.
 */
package com.velravan.mt40.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a whole GIF into its frames and their delays (ms); the decoding is Glide's.
 */
public class GifDecoder {
    private final List<Bitmap> frames = new ArrayList<>();
    private final List<Integer> delays = new ArrayList<>();

    public void read(InputStream is) {
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        // Offset 0 asks the decoder for no particular sample size, so the stream is decoded at its
        // full size.
        decoder.read(is, 0);
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            // advance must come before getNextFrame. It moves the decoder onto frame i, whose
            // delay is read below.
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            // Decoding stops at the first frame that fails. getFrameCount can then be lower than
            // the GIF's own frame count.
            if (frame == null) {
                break;
            }
            // Each frame is kept as an ARGB_8888 copy owned by this object, separate from the
            // decoder, which is cleared below.
            frames.add(frame.copy(Bitmap.Config.ARGB_8888, false));
            // Appended in the same step as its frame, so both lists always have the same length.
            delays.add(decoder.getDelay(i));
        }
        decoder.clear();
    }

    /**
     * Returns 0 before read. A second read appends to the frames already held.
     */
    public int getFrameCount() {
        return frames.size();
    }

    public Bitmap getFrame(int index) {
        return frames.get(index);
    }

    public int getDelay(int index) {
        return delays.get(index);
    }
}
