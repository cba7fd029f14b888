/*
 * Pager adapter for full-size image preview. Each page inflates one image view and loads the path
 * of the matching item through ImageLoaderUtils. Call setDatas before the pager queries the
 * adapter, because getCount reads the list directly.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velravan.mt40.R;
import com.velravan.mt40.bean.ImageItemBean;
import com.velravan.mt40.utils.ImageLoaderUtils;

import java.util.List;

/**
 * Description 查看大图pagerAdapter
 */
public class PreviewPicAdapter extends PagerAdapter {
    private Context mContext;
    private List<ImageItemBean> mDatas;

    public PreviewPicAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so a plain identity check
        // matches a page to its view.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.mt40_item_preview_pic, null);
        ImageView imageView = view.findViewById(R.id.siv_pic);
        ImageLoaderUtils.getInstance().loadImage(mContext, mDatas.get(position).path, imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are not reused: a destroyed page's view is removed, and a fresh one is inflated
        // when that position comes back.
        container.removeView((View) object);
    }

    public List<ImageItemBean> getDatas() {
        return mDatas;
    }

    public void setDatas(List<ImageItemBean> datas) {
        this.mDatas = datas;
    }
}
