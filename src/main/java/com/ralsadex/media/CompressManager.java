/*
 * Compresses a picture or a video described by an AlbumInfo and hands the result to a
 * CompressCallBack. A picture goes to a BitmapCompressEngine, whose listener forwards the first
 * result or null. For a video, a background task starts two more background tasks and waits on a
 * latch with a count of two. One task compresses the file with an H.264 config and the other
 * writes a JPEG of the first frame. Both report through the shared fields videoPath and
 * videoPreviewPath, which the waiting task reads after the latch opens to build a result carrying
 * the duration in seconds.
 */
package com.ralsadex.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.ralsadex.media.bean.AlbumInfo;
import com.ralsadex.media.util.BitmapCompressEngine;
import com.ralsadex.media.util.TLog;
import com.ralsadex.media.util.thread.ThreadPool;
import com.ralsadex.media.video.FileUtils;
import com.ralsadex.media.video.LocalMediaCompress;
import com.ralsadex.media.video.VideoCompress;
import com.ralsadex.media.video.model.AutoVBRMode;
import com.ralsadex.media.video.model.LocalMediaConfig;
import com.ralsadex.media.video.model.OnlyCompressOverBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class CompressManager {
    private static final String TAG = "CompressManager";
    /**
     * Extension appended to every preview file name built by getPreviewPath.
     */
    private final String END_FIX = ".jpg";
    private static final int DEFAULT_FRAME_RATE = 30;
    /**
     * Written only by the compression task, and only on success; read by compressVideo after the
     * latch opens.
     */
    private String videoPath;
    /**
     * Each compressVideo call creates a new latch with a count of two, one per background task;
     * each task counts down exactly once on each of its return paths.
     */
    private CountDownLatch countDownLatch;
    /**
     * Path of the JPEG preview, or null when no frame could be read or the file could not be
     * written.
     */
    private String videoPreviewPath;

    /**
     * Returns without doing anything when the callback is null; a compression failure and an empty
     * result both reach the callback as null.
     */
    public void compressPicture(AlbumInfo info, Context context, CompressCallBack compressCallBack) {
        if(compressCallBack == null){
            TLog.d(TAG,"compressPicture compressCallBack is null");
            return;
        }
        BitmapCompressEngine engine = new BitmapCompressEngine(context);
        engine.setCompressListener(new BitmapCompressEngine.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<AlbumInfo> result) {
                TLog.d(TAG, "result onCompressSuccess: ");
                // Only the first AlbumInfo of the result list is passed on.
                if (result != null && result.size() > 0) {
                    compressCallBack.compressFinish(result.get(0));
                } else {
                    compressCallBack.compressFinish(null);
                }
            }

            @Override
            public void onCompressStart() {
                TLog.d(TAG, "result onCompressStart: ");
            }

            @Override
            public void onCompressFailure() {
                TLog.d(TAG, "result onCompressStart: ");
                compressCallBack.compressFinish(null);
            }
        });
        engine.compress(info);
    }

    public void compressVideo(AlbumInfo info, CompressCallBack compressCallBack) {
        if (compressCallBack == null) {
            TLog.d(TAG, "compressVideo compressCallBack is null");
            return;
        }
        // The whole sequence runs off the UI thread because await blocks until both child tasks
        // have counted down.
        ThreadPool.runOnNonUIThread(() -> {
            // The latch is created before the two tasks are submitted, so their countDown calls
            // find it.
            countDownLatch = new CountDownLatch(2);
            compressVideoInNoUIThread(info);
            createPreViewImage(info);
            try {
                // If the wait is interrupted, the stack trace is printed and the result is built
                // from whatever the fields hold at that moment.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // videoPath stays null when compression failed
            AlbumInfo compressResult = new AlbumInfo(videoPath,
                    videoPath == null ? null : new File(videoPath).getName());
            // A null videoPath makes setDataSource throw inside the duration lookup, so the result
            // then carries a duration of 0.
            compressResult.setDuration(getLocalVideoDuration(videoPath));
            compressResult.setThumbBitmap(videoPreviewPath);
            // compressFinish is called on the pool thread, not on the UI thread.
            compressCallBack.compressFinish(compressResult);
        });
    }

    /**
     * 获得指定视频的时长
     */
    private int getLocalVideoDuration(String videoPath) {
        // Stays 0 whenever opening the file or reading the metadata throws.
        int duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
            // The metadata value is in milliseconds and integer division drops the remainder, so
            // 65432 ms becomes 65 seconds; a missing key makes parseInt throw.
            duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000; //  ms
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The retriever is released on both success and failure.
            releaseRetriever(mmr);
        }
        return duration;
    }

    private void compressVideoInNoUIThread(AlbumInfo albumInfo) {
        ThreadPool.runOnNonUIThread(() -> {
            File file = new File(albumInfo.getPath());
            // A missing source file still counts down, so the waiting task is not left blocked;
            // videoPath keeps whatever value it already had.
            if (!file.exists()) {
                countDown();
                return;
            }
            long compressStartTimestamp = System.currentTimeMillis();
            LocalMediaConfig.Buidler buidler = new LocalMediaConfig.Buidler();
            // Builds the encoder config: thumbnail time 1, an AutoVBRMode H.264 compression, 30
            // frames per second and a scale of 1.0.
            LocalMediaConfig config = buidler.setVideoPath(albumInfo.getPath())
                    .captureThumbnailsTime(1)
                    .doH264Compress(new AutoVBRMode())
                    .setFramerate(DEFAULT_FRAME_RATE)
                    .setScale(1.0f)
                    .build();
            OnlyCompressOverBean onlyCompressOverBean = new LocalMediaCompress(config).startCompress();
            TLog.d(TAG, "run: video path:" + onlyCompressOverBean.getVideoPath()+
                    "  use time:" + (System.currentTimeMillis() - compressStartTimestamp));
            if (!onlyCompressOverBean.isSucceed()){
                countDown();
                return;
            }
            videoPath = onlyCompressOverBean.getVideoPath();
            countDown();
        });
    }


    /**
     * Creates the cache directory when the check fails, then names the file after the current time
     * in milliseconds; at 123456 ms the result is the cache path plus "/123456.jpg".
     */
    public String getPreviewPath() {
        File file = new File(VideoCompress.getVideoCachePath());
        if (!FileUtils.checkFile(file)) {
            file.mkdirs();
        }
        String fileName = String.valueOf(System.currentTimeMillis());
        return VideoCompress.getVideoCachePath() + File.separator + fileName + END_FIX;
    }

    private void createPreViewImage(AlbumInfo albumInfo) {
        ThreadPool.runOnNonUIThread(() -> {
            // Reads the frame of the source video, not of the compressed output, that lies closest
            // to time 0.
            Bitmap bitmapSource = createThumbnailAtTime(albumInfo.getPath());
            // The path is assigned before the null check and reset to null on failure, so a failed
            // run leaves null instead of a path to a file that was never written.
            videoPreviewPath = getPreviewPath();
            File file = new File(videoPreviewPath);
            if (bitmapSource == null) {
                videoPreviewPath = null;
                countDown();
                return;
            }
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // Writes the JPEG at quality 100; an exception while writing sets the path to
                // null, and the latch is still counted down below.
                bitmapSource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                videoPreviewPath = null;
                e.printStackTrace();
            }
            countDown();
        });
    }

    /**
     * Returns null on any exception from opening the file or reading the frame.
     */
    private Bitmap createThumbnailAtTime(String filePath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(filePath);
            return mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            releaseRetriever(mediaMetadataRetriever);
        }
    }

    /**
     * Catches exceptions from release, so the callers' finally blocks do not throw.
     */
    private void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Guards against calls made before any compressVideo call has created the latch.
     */
    void countDown() {
        if (countDownLatch == null) {
            return;
        }
        countDownLatch.countDown();
    }



    /**
     * For a picture, compressFinish receives null on failure; for a video it receives an AlbumInfo
     * whose path or preview path may be null.
     */
    public interface CompressCallBack {
        /**
         * 压缩完成后回调
         */
        void compressFinish(AlbumInfo compressInfo);

        /**
         * 开始压缩
         */
        void compressStart();
    }
}
