package com.velravan.mt40.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.MessageHelper;
import com.melrilix.common.utils.CommonConn;

import java.io.File;
import java.util.HashMap;

/**
 * Loads images into views with Glide. A value with no path separator is treated as a fid. It is
 * resolved to a local file path and downloaded there first if that file is missing.
 */
public class ImageLoaderUtils {

    private static ImageLoaderUtils instance;

    private ImageLoaderUtils() {
    }

    /**
     * Creates the single shared instance lazily, on the first call.
     */
    public static ImageLoaderUtils getInstance() {
        // 双重检查加锁，防止多线程重复创建对象
        if (instance == null) {
            synchronized (ImageLoaderUtils.class) {
                if (instance == null) {
                    instance = new ImageLoaderUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取本地头像存储路径
     *
     * @param fid fid
     * @return 本地头像存储路径
     */
    public static String getImgFilePath(String fid) {
        return FileUtil.getLocalImgFilePath(fid);
    }

    /**
     * 获取本地头像存储路径
     *
     * @param fid   fid
     * @param isGif 是否为 gif 头像
     * @return 本地头像存储路径
     */
    public static String getImgFilePath(String fid, boolean isGif) {
        return isGif ? FileUtil.getLocalGifImgFilePath(fid) :
                FileUtil.getLocalImgFilePath(fid);
    }

    /**
     * 判断头像地址是否为一个 fid
     *
     * @param imgUrl 头像地址
     * @return true/false
     */
    public static boolean isFid(String imgUrl) {
        return !(TextUtils.isEmpty(imgUrl) || imgUrl.contains(File.separator));
    }

    /**
     * 加载图片(默认)
     *
     * @param mContext 上下文
     * @param url      图片地址
     * @param imageView uiView
     */
    public void loadImage(Context mContext, String url, ImageView imageView) {
        loadImage(mContext, url, false, imageView);
    }

    /**
     * 加载图片(默认)
     *
     * @param mContext  上下文
     * @param url       图片地址
     * @param isGif     是否为 gif 头像
     * @param imageView uiView
     */
    public void loadImage(Context mContext, String url, boolean isGif, ImageView imageView) {
        // 如果是 fid，先在本地查找是否存在此图片
        if (isFid(url)) {
            // isGif picks the gif variant of the local path for this fid.
            String localFilePath = getImgFilePath(url, isGif);
            File localFile = new File(localFilePath);
            if (!localFile.exists()) {
                MessageHelper messageHelper = new MessageHelper();
                messageHelper.setDownLoadSuccessListener(() -> glideLoad(mContext, localFilePath, imageView));
                // This copy is needed because url is reassigned below, and lambdas may only
                // capture effectively final variables.
                String fid = url;
                // If the download fails, the fid itself goes to Glide instead of the local path,
                // which is still missing.
                messageHelper.setAppErrorListener(e -> glideLoad(mContext, fid, imageView));
                messageHelper.setServerErrorListener(e -> glideLoad(mContext, fid, imageView));
                messageHelper.downloadImageFile(url, isGif);
            }
            // From here on the local path is used even if the file does not exist yet. The load
            // below runs right after the download starts, and the success listener loads the same
            // path into the same view again.
            url = localFilePath;
        }

        glideLoad(mContext, url, imageView);
    }

    /**
     * 加载图片 (按原图比例设置ImageView尺寸)
     */
    private void glideLoadOriginalScale(Context mContext, String url, ImageView imageView,
                                        int loadingRes, int errorRes, int limitX, int limitY) {
        // The first pass only decodes a Bitmap to read the source size. The second pass loads the
        // same url into the view at the computed size. If the first pass fails, the view shows errorRes.
        Glide.with(mContext.getApplicationContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    // Nothing needs releasing here, because the bitmap is only measured and is
                    // never shown or kept.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        imageView.setImageResource(errorRes);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        float bitmapRatio = ((float) bitmapHeight) / bitmapWidth;
                        float controlRatio = ((float) limitY) / limitX;
                        int imageViewWidth, imageViewHeight;

                        // The side that reaches its limit first is pinned to it and the other
                        // follows the source ratio, so both stay within the limits. With 200x200
                        // limits, a 100x300 bitmap (ratio 3) gives 66 wide by 200 high, and a
                        // 300x100 bitmap gives 200 wide by 66 high. Sizes are truncated to int.
                        if (bitmapRatio < controlRatio) {
                            imageViewWidth = limitX;
                            imageViewHeight = (int) (bitmapRatio * imageViewWidth);
                        } else if (bitmapRatio > controlRatio) {
                            imageViewHeight = limitY;
                            imageViewWidth = (int) (imageViewHeight / bitmapRatio);
                        } else {
                            imageViewWidth = 0;
                            imageViewHeight = 0;
                        }

                        Glide.with(mContext.getApplicationContext())
                                .load(url)
                                .override(imageViewWidth, imageViewHeight)
                                .placeholder(loadingRes)
                                .error(errorRes)
                                .into(imageView);
                    }
                });
    }

    /**
     * 加载图片 (按原图比例设置ImageView尺寸)
     *
     * @param mContext        上下文
     * @param url             图片地址
     * @param imageView       uiView
     * @param loadingRes      加载时加载的图片
     * @param errorRes        加载图片出错时加载的图片
     * @param maxParentWidth  图片的参考宽
     * @param maxParentHeigth 图片的参考高
     */
    public void loadImageWithOriginalScale(Context mContext, String url, ImageView imageView, int loadingRes, int errorRes,
                                           int maxParentWidth, int maxParentHeigth) {
        loadImageWithOriginalScale(mContext, url, false, imageView, loadingRes, errorRes, maxParentWidth, maxParentHeigth);
    }

    /**
     * 加载图片 (按原图比例设置ImageView尺寸)
     *
     * @param mContext        上下文
     * @param url             图片地址
     * @param isGif           是否为 gif 头像
     * @param imageView       uiView
     * @param loadingRes      加载时加载的图片
     * @param errorRes        加载图片出错时加载的图片
     * @param maxParentWidth  图片的参考宽
     * @param maxParentHeigth 图片的参考高
     */
    public void loadImageWithOriginalScale(Context mContext, String url, boolean isGif, ImageView imageView,
                                           int loadingRes, int errorRes, int maxParentWidth, int maxParentHeigth) {
        // A recycled row's view may be asked for another image before this one's download ends;
        // the download's listeners load only while the view still asks for this url.
        imageView.setTag(R.id.image_loader_asked, url);
        // 如果是 fid，先在本地查找是否存在此图片
        if (isFid(url)) {
            String localFilePath = getImgFilePath(url, isGif);
            File localFile = new File(localFilePath);
            if (!localFile.exists()) {
                MessageHelper messageHelper = new MessageHelper();
                // This is the same effectively final copy as in loadImage, used by the error
                // fallbacks and by the check that the view still asks for this fid.
                String fid = url;
                messageHelper.setDownLoadSuccessListener(() -> {
                    if (fid.equals(imageView.getTag(R.id.image_loader_asked)))
                        glideLoadOriginalScale(mContext, localFilePath, imageView, loadingRes, errorRes, maxParentWidth, maxParentHeigth);
                });
                messageHelper.setAppErrorListener(e -> { if (fid.equals(imageView.getTag(R.id.image_loader_asked))) glideLoadOriginalScale(mContext, fid, imageView, loadingRes, errorRes, maxParentWidth, maxParentHeigth); });
                messageHelper.setServerErrorListener(e -> { if (fid.equals(imageView.getTag(R.id.image_loader_asked))) glideLoadOriginalScale(mContext, fid, imageView, loadingRes, errorRes, maxParentWidth, maxParentHeigth); });
                messageHelper.downloadImageFile(url, isGif);
            }
            // The order matches loadImage: the measuring load starts on the local path at once,
            // and the success listener repeats it after the download if the view still asks for it.
            url = localFilePath;
        }

        glideLoadOriginalScale(mContext, url, imageView, loadingRes, errorRes, maxParentWidth, maxParentHeigth);
    }

    /**
     * 记录群成员 uid 和机型 pid 的关联。key 为群成员 uid，value 为 pid
     */
    private static HashMap<String, Integer> CacheDeviceIDMap = new HashMap<>();

    /**
     * 加载群成员头像图片
     *
     * @param mContext 上下文
     * @param contact  群成员联系人
     * @param imageView uiView
     */
    public void loadImageGroupMember(Context mContext, ContactDBEntity contact, ImageView imageView) {
        // Watch members get a default avatar chosen by device pid and sex. Other members get one
        // chosen by identity.
        if (contact.isWatch()) {
            int deviceId = 0;
            // 在缓存中寻找此群成员对应的机型
            if (CacheDeviceIDMap.containsKey(contact.getUid())) {
                Integer cacheDeviceId = CacheDeviceIDMap.get(contact.getUid());
                if (cacheDeviceId != null) {
                    deviceId = cacheDeviceId;
                }
            } else {
                // 从数据库查找此群成员对应的机型
                if(!TextUtils.isEmpty(contact.getDevice_id())){
                    // A non-empty device_id is resolved through CacheHelper. The device is looked
                    // up by uid only when device_id is empty.
                    deviceId = CacheHelper.getDevicePidByDeviceId(contact.getDevice_id());
                }else {
                    DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(contact.getUid());
                    if (deviceBean != null) {
                        deviceId = deviceBean.getPid();
                    }
                }
                // 将配对关系缓存起来
                if (deviceId != 0) {
                    // Only non-zero pids are cached, so a member that resolved to 0 is looked up
                    // again on every call.
                    CacheDeviceIDMap.put(contact.getUid(), deviceId);
                }
            }
            // 如果是空值，默认设置为当前选中设备的机型
            if (deviceId == 0) {
                // This fallback is not cached, so it follows whichever device is selected at call
                // time.
                deviceId = CacheDbHelper.getDeviceDbModel().getSelectedBean().getPid();
            }
            // 加载手表类头像
            loadImageWithGender(mContext, deviceId, contact.getProfile(), imageView, String.valueOf(contact.getSex()));
        } else {
            // 加载手机类头像
            loadImageWithIdentity(mContext, contact.getProfile(), imageView, contact.getIdentity());
        }
    }

    /**
     * 加载图片 (没有就展示通用的，并按性别区分)
     *
     * @param mContext  上下文
     * @param devicePid 手表类型
     * @param imgUrl    图片地址
     * @param imageView uiView
     * @param gender    性别
     */
    public void loadImageWithGender(Context mContext, int devicePid, String imgUrl, ImageView imageView, String gender) {
        int defaultTx;

        // This check runs first, so models in MT_42_LIST get one image whatever the gender.
        if (CommonConn.MT_42_LIST.contains(devicePid)) {
            defaultTx = R.drawable.mt40_photo_default_42;
        } else if ("1".equals(gender) || "male".equalsIgnoreCase(gender)) {
            if (CommonConn.MT_CHILD_LIST.contains(devicePid)) {
                defaultTx = R.drawable.mt40_photo_boy;
            } else {
                defaultTx = R.drawable.mt40_ic_photo_grandfather;
            }
        } else if ("2".equals(gender) || "female".equalsIgnoreCase(gender)) {
            if (CommonConn.MT_CHILD_LIST.contains(devicePid)) {
                defaultTx = R.drawable.mt40_photo_girl;
            } else {
                defaultTx = R.drawable.mt40_ic_photo_grandmother;
            }
        } else if (CommonConn.MT_CHILD_LIST.contains(devicePid)) {
            // For unknown or empty gender, child models get the neutral image and all others get
            // the grandfather image.
            defaultTx = R.drawable.mt40_photo_default;
        } else {
            defaultTx = R.drawable.mt40_ic_photo_grandfather;
        }

        // The same drawable serves as both placeholder and error image.
        loadImageWithDefault(mContext, imgUrl, imageView, defaultTx, defaultTx);
    }

    /**
     * 加载图片 (加载时和加载失败时都展示通用的)
     *
     * @param mContext  上下文
     * @param imgUrl    图片地址
     * @param imageView uiView
     * @param identity  身份
     */
    public void loadImageWithIdentity(Context mContext, String imgUrl, ImageView imageView, String identity) {
        int defaultTx = OggUtils.getIdentityHeapic(identity);

        loadImageWithDefault(mContext, imgUrl, imageView, defaultTx, defaultTx);
    }

    /**
     * 加载图片 (加载时和加载失败时都展示通用的)
     *
     * @param mContext  上下文
     * @param imgUrl    图片地址
     * @param imageView uiView
     * @param loadingRes 加载时加载的图片
     * @param errorRes   加载图片出错时加载的图片
     */
    private void loadImageWithDefault(Context mContext, String imgUrl, ImageView imageView, int loadingRes, int errorRes) {
        // As in loadImageWithOriginalScale, a download's listeners load only while the view still
        // asks for this url, so a list row rebound to another member keeps the newer avatar.
        imageView.setTag(R.id.image_loader_asked, imgUrl);
        // 如果是 fid，先在本地查找是否存在此图片
        if (isFid(imgUrl)) {
            // This always uses the non-gif path, unlike loadImage, where the caller chooses.
            String localFilePath = getImgFilePath(imgUrl, false);
            File localFile = new File(localFilePath);
            if (!localFile.exists()) {
                MessageHelper messageHelper = new MessageHelper();
                String fid = imgUrl;
                messageHelper.setDownLoadSuccessListener(() -> { if (fid.equals(imageView.getTag(R.id.image_loader_asked))) glideLoad(mContext, localFilePath, imageView, loadingRes, errorRes); });
                messageHelper.setAppErrorListener(e -> { if (fid.equals(imageView.getTag(R.id.image_loader_asked))) glideLoad(mContext, fid, imageView, loadingRes, errorRes); });
                messageHelper.setServerErrorListener(e -> { if (fid.equals(imageView.getTag(R.id.image_loader_asked))) glideLoad(mContext, fid, imageView, loadingRes, errorRes); });
                messageHelper.downloadImageFile(imgUrl, false);
            }
            imgUrl = localFilePath;
        }
        glideLoad(mContext, imgUrl, imageView, loadingRes, errorRes);
    }

    private void glideLoad(Context mContext, String url, ImageView imageView, int loadingRes, int errorRes) {
        // The application context ties the request to the application lifecycle rather than to the
        // caller's screen.
        Glide.with(mContext.getApplicationContext())
                .load(url)
                .placeholder(loadingRes)
                .error(errorRes)
                .into(imageView);
    }

    private void glideLoad(Context mContext, String url, ImageView imageView) {
        Glide.with(mContext.getApplicationContext())
                .load(url)
                .into(imageView);
    }
}
