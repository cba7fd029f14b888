/*
 * Shows the chat images in a swipeable pager that starts at the tapped image, and saves the
 * current image to the device gallery when the download button is pressed. onNexts must deliver a
 * ChatImageAttachBean first: it is stored for onClickDownload and used to build the pager adapter.
 * Going back or pausing the fragment asks a new VideoPlayManager to hide its player. Back also
 * returns to Frag_ChatDetail with no payload.
 */
package com.velravan.mt40.ue.frag;

import android.media.MediaScannerConnection;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ChatPicPreviewAdapter;
import com.velravan.mt40.bean.ChatImageAttachBean;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.ralsadex.media.VideoPlayManager;

import java.io.File;
import java.io.FileNotFoundException;

public class Frag_ChatPicPager extends Frag_Mt40Base {


    @BindView(R.id.vp_pic)
    ViewPager vpPic;
    @BindView(R.id.iv_download)
    ImageView ivDownload;


    private ChatPicPreviewAdapter picPreviewAdapter;
    private ChatImageAttachBean imageAttachBean;


    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_chat_pic_pager;
    }

    @Override
    public void onNexts(Object object, View clickView, String nextKey) {
        if (object instanceof ChatImageAttachBean) {
            imageAttachBean = ((ChatImageAttachBean) object);
            initPicPager(imageAttachBean);
        }
    }

    @Override
    public boolean onBackPresss() {
        // Stops any player before leaving; returning true consumes the back key.
        new VideoPlayManager().hidePlayer();
        toFrag(getClass(), Frag_ChatDetail.class, null, false);
        return true;
    }

    private void initPicPager(ChatImageAttachBean attachBean) {
        picPreviewAdapter = new ChatPicPreviewAdapter(activity);
        picPreviewAdapter.setDatas(attachBean.picList);
        vpPic.setAdapter(picPreviewAdapter);
        // Called after setAdapter so that the pager has pages to select; index is the starting
        // position in picList.
        vpPic.setCurrentItem(attachBean.index);
        vpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int postion) {
                String pathString = ImageLoaderUtils.getImgFilePath(attachBean.picList.get(postion).getContent(), (attachBean.picList.get(postion).getContentType()) == 6);
                File file = new File(pathString);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @OnClick(R.id.iv_download)
    void onClickDownload(){
        // Uses the pager's current page, so the saved file is the one on screen; the path is
        // resolved the same way as in onPageSelected.
        int currentPosion = vpPic.getCurrentItem();
        String pathString = ImageLoaderUtils.getImgFilePath(imageAttachBean.picList.get(currentPosion).getContent(),(imageAttachBean.picList.get(currentPosion).getContentType()) == 6);
        File file = new File(pathString);
        //下载到相册
        try {
            // Inserts a copy into MediaStore. If the file is missing, the exception is logged
            // and neither the toast nor the scan below runs.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            showShort(R.string.save_in_the_phone);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        //刷新，显示在相册
        String[] paths = new String[]{file.getAbsolutePath()};
        // Asks the media scanner to index the source file path, with no MIME type and no
        // completion callback.
        MediaScannerConnection.scanFile(activity, paths, null, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayManager videoPlayManager = new VideoPlayManager();
        videoPlayManager.hidePlayer();
    }
}
