/*
 * Hosts an image-cropping screen backed by ClipImageUtil, which is created with external-storage
 * paths in initViewFinish. onNexts hands it the source image path from a ClipImageBean. Done
 * returns a new ClipImageBean, with a null first argument and ClipImageUtil's clip file as the
 * second, to the previous fragment. Cancel and back return with null.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.utils.clipimage.ClipImageUtil;
import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ClipImageBean;
import com.ralsadex.velravan.utils.FileUtil;

public class Frag_clip_image extends RootFrag
{
    @BindView(R.id.iv_image)
    ImageView imageView;

    @BindView(R.id.fl_image)
    FrameLayout frameLayout;

    private ClipImageUtil clipImageUtil;

    @Override
    public int onInflateLayout()
    {
        return R.layout.frag_clip_image;
    }

    @Override
    public void initViewFinish(View itemView)
    {
        super.initViewFinish(itemView);
        clipImageUtil = new ClipImageUtil(getContext());
        // The clip and take-photo outputs both use the external storage path from FileUtil.
        clipImageUtil.setClipPhotoPath(FileUtil.getExternalStoragePath());
        clipImageUtil.setTakePhotoPath(FileUtil.getExternalStoragePath());
        // A zero radius margin is passed to the cropper.
        clipImageUtil.setRadiusMargin(0);
    }

    @Override
    public void onNexts(Object o, View v, String tag)
    {
        // Depends on clipImageUtil having been created in initViewFinish. The view is set up only
        // when the bean carries a non-null path, so any other argument leaves the screen empty.
        if (o instanceof ClipImageBean)
        {
            ClipImageBean clipImageBean = (ClipImageBean) o;
            if (clipImageBean.resourceAbsolutlyPath != null)
            {
                clipImageUtil.setView(frameLayout, imageView, clipImageBean.resourceAbsolutlyPath);
            }
        }
    }

    private void back()
    {
        // Returns to the previous fragment with no data, so the caller gets no clip result.
        toFrag(getClass(), this.lastFrag, null, false);
    }

    @Override
    public boolean onBackPresss()
    {
        back();
        return true;
    }

    @OnClick(R.id.tv_cancel)
    void onCancel()
    {
        back();
    }

    @OnClick(R.id.tv_done)
    void onDone()
    {
        // The result bean carries the clip file from ClipImageUtil back to lastFrag.
        toFrag(getClass(), this.lastFrag, new ClipImageBean(null, clipImageUtil.getClipFile()), false);
    }
}
