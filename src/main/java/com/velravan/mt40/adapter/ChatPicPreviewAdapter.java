/*
 * Pages through chat media full screen in a ViewPager, one inflated page per item. Image items
 * load straight into the page. A video page shows its thumbnail with a play button; playing
 * resolves a local file and plays it inside the page through VideoPlayManager, or first downloads
 * it through MessageHelper and retries on success. uiState switches each page's play and spinner
 * icons, and all pages share one lazily built rotate animation. setDatas must supply the list
 * before the pager asks for the count.
 */
package com.velravan.mt40.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.velravan.mt40.R;
import com.velravan.mt40.bean.ChatMediaBean;
import com.velravan.mt40.helper.ChatDetailHelper;
import com.velravan.mt40.helper.MessageHelper;
import com.velravan.mt40.utils.FileUtil;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.ralsadex.media.VideoPlayManager;

import java.io.File;
import java.util.List;

public class ChatPicPreviewAdapter extends PagerAdapter {

    private Activity mActivity;
    private List<ChatMediaBean> picList;

    public ChatPicPreviewAdapter(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        View view = View.inflate(mActivity, R.layout.mt40_item_preview_pic, null);
        ImageView ivPic = view.findViewById(R.id.siv_pic);
        ImageView ivVideoPlay = view.findViewById(R.id.iv_video_play);

        String content = picList.get(position).getContent();
        int contentType = picList.get(position).getContentType();

        // type 4: video, content is "thumbnail,video"
        if (contentType == ChatDetailHelper.TYPE_VIDEO) {
            // c[0] is loaded as the thumbnail now, while c[1] is only read when play is tapped, so
            // video content must contain a comma.
            final String[] c = content.split(",");

            ImageLoaderUtils.getInstance().loadImage(mActivity, c[0], ivPic);

            uiState(view,VideoPlayState.DEFAULT);

            ivVideoPlay.setOnClickListener(v -> playVideo(view, c[1]));
        } else {
            ivVideoPlay.setVisibility(View.GONE);
            // Non-video items load the whole content string, and the GIF flag tells the loader to
            // animate it.
            ImageLoaderUtils.getInstance().loadImage(mActivity, content, contentType == ChatDetailAdapter.GIF, ivPic);
        }

        // The page view is both added to the pager and returned as the page key, which
        // isViewFromObject matches by identity.
        parent.addView(view);
        return view;
    }

    /**
     * One animation is shared by every page, and each state change cancels it first when it runs on
     * that page.
     */
    private RotateAnimation ra;

    /**
     * Hides both icons and clears the spinner animation first, then shows only the play button for
     * DEFAULT or the spinning icon for DOWNLOADING; DOWNLOAD_FAIL and PLAYING leave both hidden. A
     * null page is ignored.
     */
    private void uiState(View itemView,int state){
        if (itemView == null) return;
        ImageView ivVideoDownloading = itemView.findViewById(R.id.iv_video_downloading);
        if (ra != null && ivVideoDownloading.getAnimation() == ra) ra.cancel();
        ImageView ivVideoPlay = itemView.findViewById(R.id.iv_video_play);

        ivVideoPlay.setVisibility(View.GONE);
        ivVideoDownloading.setVisibility(View.GONE);
        ivVideoDownloading.clearAnimation();

        if (state == VideoPlayState.DEFAULT){
            ivVideoPlay.setVisibility(View.VISIBLE);
        }

        else if (state == VideoPlayState.DOWNLOADING){
            ivVideoDownloading.setVisibility(View.VISIBLE);
            // After its first call getRotateAnim returns the cached instance, so this assignment
            // keeps the same object; startNow and startAnimation make it spin right away.
            ivVideoDownloading.setAnimation(ra = getRotateAnim());
            ra.startNow();
            ivVideoDownloading.startAnimation(ra);
        }
    }
    interface VideoPlayState{
        int DEFAULT = 1;
        int DOWNLOADING = 2;
        int DOWNLOAD_FAIL = 3;
        int PLAYING = 4;
    }

    /**
     * Builds one full turn about the view's center, lasting 1500 ms, repeated indefinitely at a
     * constant rate and kept at its end state.
     */
    public RotateAnimation getRotateAnim() {
        if (ra == null) {
            ra = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(1500);
            ra.setRepeatCount(RotateAnimation.INFINITE);
            ra.setRepeatMode(RotateAnimation.INFINITE);
            ra.setInterpolator(new LinearInterpolator());
            ra.setFillAfter(true);
        }
        return ra;
    }

    /**
     * A fid is mapped to its local path by FileUtil. Any other reference uses
     * MessageHelper.videoCacheFile, falling back to the reference itself when it names an existing
     * file or has no cache entry; for example, an existing "/sdcard/a.mp4" is played directly. If
     * the resolved file is missing, a download starts instead.
     */
    private void playVideo(View itemView, String c) {
        String localVideoFilePath;
        uiState(itemView,VideoPlayState.PLAYING);

        if (ImageLoaderUtils.isFid( c)) {
            localVideoFilePath = FileUtil.getLocalVideoFilePath(c);
        } else {
            localVideoFilePath = MessageHelper.videoCacheFile.get(c);
            if (new File(c).exists() || TextUtils.isEmpty(localVideoFilePath)) {
                localVideoFilePath = c;
            }
        }

        if (new File(localVideoFilePath).exists()) {
            new VideoPlayManager().playVideo(mActivity, (ViewGroup) itemView, localVideoFilePath);
        } else {
            downloadVideoFile(itemView, c);
        }
    }

    /**
     * Listeners are attached before the download begins. Success calls playVideo again, which
     * resolves the path anew and is expected to find the file; both the server and the app error
     * listeners switch the page to the failed state.
     */
    private void downloadVideoFile(View itemView, String c) {
        uiState(itemView,VideoPlayState.DOWNLOADING);
        MessageHelper messageHelper = new MessageHelper();
        messageHelper.setServerErrorListener(e -> showDownLoadFail(itemView));

        messageHelper.setAppErrorListener(e -> showDownLoadFail(itemView));
        messageHelper.setDownLoadSuccessListener(() -> {
            playVideo(itemView,c);
        });
        messageHelper.downloadVideoFile(c);
    }

    private void showDownLoadFail(View itemView) {
        // TODO: 提示用户下载失败
        uiState(itemView,VideoPlayState.DOWNLOAD_FAIL);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Stops the shared spinner if it runs on the page being taken out.
        if (ra != null && ((View) object).findViewById(R.id.iv_video_downloading).getAnimation() == ra) ra.cancel();
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    public void setDatas(List<ChatMediaBean> picList) {
        this.picList = picList;
    }
}
