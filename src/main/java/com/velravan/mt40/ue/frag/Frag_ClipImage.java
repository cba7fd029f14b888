/*
 * Full-screen crop step that shows an image from a given path inside a clipping view and returns
 * either the cropped file or nothing to the fragment it came from. initViewFinish configures
 * ClipImageUtil before onNexts can use it, so the payload has to arrive after the view is ready.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.utils.clipimage.ClipImageUtil;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.ClipImageBean;
import com.velravan.mt40.utils.FileUtil;

public class Frag_ClipImage extends RootFrag {

    @BindView(R.id.iv_image)
    ImageView imageView;
    @BindView(R.id.fl_image)
    FrameLayout frameLayout;

    private ClipImageUtil clipImageUtil;


    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_clip_image;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        clipImageUtil = new ClipImageUtil(getContext());
        clipImageUtil.setClipPhotoPath(FileUtil.getExternalStoragePath());   //设置裁剪的图片存储位置
        clipImageUtil.setTakePhotoPath(FileUtil.getExternalStoragePath());   //设置已拍摄的图片存储位置
        clipImageUtil.setRadiusMargin(10);  //上下为圆边留出的空余
    }

    @Override
    public void onNexts(Object object, View clickView, String nextKey) {
        if (object instanceof ClipImageBean) {
            ClipImageBean bean = (ClipImageBean) object;
            // A bean with a null path leaves the image area empty.
            if (bean.resourceAbsolutlyPath != null) {   //设置图片
                clipImageUtil.setView(frameLayout, imageView, bean.resourceAbsolutlyPath);
            }
        } else {
            // Any payload other than a ClipImageBean, including null, only shows a toast.
            toast("你还没有传数据", 2000);
        }
    }


    @Override
    public boolean onBackPresss() {
        back();
        return true;
    }

    @OnClick(R.id.tv_cancel)
    void onCancel() {
        back();
    }

    @OnClick(R.id.tv_done)
    void onDone() {
        // Done sends a ClipImageBean holding getClipFile() back to lastFrag; cancel and back send
        // null instead.
        toFrag(getClass(), lastFrag, new ClipImageBean(null, clipImageUtil.getClipFile()), false);
    }


    private void back() {
        toFrag(getClass(), lastFrag, null, false);
    }

}
