/*
 * Compresses one or more album images with Luban into the post-picture cache directory and reports
 * a single combined list to a listener. Each compress call resets the counters, the rename map and
 * the result list, then starts one Luban job per item. Every job's success or error, and every
 * video, passes through addComPressedInfo, which counts finished items. When the count reaches the
 * total, images whose compressed file is missing are added back under their original path, and
 * then onCompressSuccess fires. Calls must not overlap, because a new call resets the state that
 * pending callbacks still update.
 */
package com.ralsadex.media.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.ralsadex.media.bean.AlbumInfo;
import com.ralsadex.media.camera.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class BitmapCompressEngine {
    private static final String TAG = "BitmapCompressEngine";
    private Context mContext;
    /**
     * Counts finished items in the current batch, whether compressed, failed or skipped videos,
     * and is compared with mTotalNum to detect the end of the batch.
     */
    private int mCurNum;
    private int mTotalNum;
    private CompressListener mCompressListener;
    //mMap 保存重命名的名字和图片真实path
    private HashMap<String, String> mMap;
    //压缩完成的info
    private ArrayList<AlbumInfo> mResultAlbumInfos;
    private int mTargetWidth;
    private int mTargetHeight;

    public BitmapCompressEngine(Context context) {
        mContext = context;
        mResultAlbumInfos = new ArrayList<>();
        mMap = new HashMap<>();
        // Default bounds passed to FileUtil.decodeFile in decodeBitmap.
        mTargetWidth = 1080;
        mTargetHeight = 1920;
    }

    /*
     * 解析单个文件
     */
    private Bitmap decodeBitmap(String imgUriPath, int degree) {
        Bitmap bitmap = FileUtil.decodeFile(imgUriPath, mTargetWidth, mTargetHeight);
        if (bitmap == null) {
            return null;
        }
        // The rotation is about the origin, and createBitmap sizes the new bitmap to the rotated
        // bounds, with filtering on.
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public void compress(AlbumInfo albumInfo) {
        if (albumInfo == null || albumInfo.isVideo()) {
            if (mCompressListener != null) {
                mCompressListener.onCompressFailure();
            }
            return;
        }
        // A single item is a batch of one, but unlike the list overload it does not fire
        // onCompressStart.
        mCurNum = 0;
        mResultAlbumInfos = new ArrayList<>();
        mMap.clear();
        mTotalNum = 1;
        innerCompress(albumInfo);
    }

    public void compress(ArrayList<AlbumInfo> imgList) {
        if (imgList == null || imgList.isEmpty()) {
            if (mCompressListener != null) {
                mCompressListener.onCompressFailure();
            }
            return;
        }
        mCurNum = 0;
        mResultAlbumInfos = new ArrayList<>();
        mMap.clear();
        // Every item counts toward the total, videos included, so the batch ends only after each
        // item has reported once.
        mTotalNum = imgList.size();
        if (mCompressListener != null) {
            mCompressListener.onCompressStart();
        }
        for (AlbumInfo albumInfo : imgList) {
            innerCompress(albumInfo);
        }
    }

    private String rename(AlbumInfo albumInfo, String filename) {
        String suffix = ".jpg";
        try {
            // For example, image/png becomes .png; if the call throws, such as when replace is
            // called on null, .jpg is kept.
            suffix = albumInfo.getMimeType().replace("image/", ".");
        } catch (Throwable e) {
        }
        TLog.d(TAG, "rename: albumInfo.getMimeType():" + albumInfo.getMimeType() + "  suffix: " + suffix);
        // mMap.size() grows with each rename in the batch, so names made in the same millisecond
        // still differ: the third rename gets index 2, as in 12345_2.png.
        String reName = System.currentTimeMillis() + "_" + mMap.size() + suffix;
        mMap.put(reName, albumInfo.getPath());
        return reName;
    }

    private void innerCompress(AlbumInfo albumInfo) {
        // A video is counted as done here without being compressed.
        if (albumInfo.isVideo()) {
            // No mMap entry is made for a video, so the fill-in step in addComPressedInfo never
            // adds it back, and videos are left out of the result.
            addComPressedInfo(null);
            return;
        }
        String oriImgPath = albumInfo.getPath();
        // Luban names each output through this listener, which records the new name and the
        // original path in mMap; ignoreBy(100) leaves files under 100 KB uncompressed.
        Luban.with(mContext).setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                return BitmapCompressEngine.this.rename(albumInfo, filePath);
            }
        }).load(new File(oriImgPath)).ignoreBy(100)
                .setTargetDir(getBitmapDir(mContext)).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Empty paths and paths ending in .gif are excluded from compression.
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                TLog.d(TAG, "onStart: ");
            }

            @Override
            public void onSuccess(File file) {
                TLog.d(TAG, "onSuccess:file.getName: " + file.getName() + "  file.getAbsolutePath():" + file.getAbsolutePath());
                // The name is the output file's name, which addComPressedInfo later matches
                // against the keys of mMap.
                addComPressedInfo(new AlbumInfo(file.getAbsolutePath(), file.getName()));
            }

            @Override
            public void onError(Throwable e) {
                TLog.d(TAG, "onError: ");
                // An error still counts as finished, so the batch can complete.
                addComPressedInfo(null);
            }
        }).launch();
    }

    private void addComPressedInfo(AlbumInfo info) {
        if (info != null) {
            mResultAlbumInfos.add(info);
        }
        mCurNum++;
        if (mCurNum >= mTotalNum) {
            // For example, 3 images with one error give mCurNum 3 and 2 results; both result names
            // are removed from mMap, and any entry left is added with its original path and
            // renamed name. onCompressSuccess fires even if every item failed.
            if (mResultAlbumInfos.size() < mTotalNum) {
                for (AlbumInfo albumInfo : mResultAlbumInfos) {
                    String fileName = albumInfo.getName();
                    mMap.remove(fileName);
                }
                for (Map.Entry<String, String> entry : mMap.entrySet()) {
                    AlbumInfo albumInfo = new AlbumInfo(entry.getValue(), entry.getKey());
                    mResultAlbumInfos.add(albumInfo);
                }
            }
            if (mCompressListener != null) {
                mCompressListener.onCompressSuccess(mResultAlbumInfos);
            }
        }
    }

    private String getBitmapPath(Context context) {
        return SocialCacheHelp.getInstance().getPostPictureDir(context).getAbsolutePath() + File.separator + "pic_" + System.currentTimeMillis() + ".jpg";
    }

    private String getBitmapDir(Context context) {
        return SocialCacheHelp.getInstance().getPostPictureDir(context).getAbsolutePath();
    }

    public void setCompressListener(CompressListener compressListener) {
        mCompressListener = compressListener;
    }

    public interface CompressListener {
        public void onCompressStart();

        public void onCompressSuccess(ArrayList<AlbumInfo> infos);

        public void onCompressFailure();
    }
}
