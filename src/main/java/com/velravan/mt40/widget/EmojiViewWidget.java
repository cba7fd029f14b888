/*
 * Hosts a paged emoji picker: a ViewPager fed by an EmojiPagerAdapter, with a TabLayout tied to it
 * as page dots. Inflation and view lookup happen in the constructor. setData then builds a new
 * adapter with the click listener, attaches it and links the tabs. Each call replaces the previous
 * adapter instead of updating it.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.EmojiPagerAdapter;
import com.velravan.mt40.bean.EmojiBean;
import com.velravan.mt40.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class EmojiViewWidget extends FrameLayout {
    private ViewPager vpEmoji;
    private TabLayout tlDots;
    private Context mContext;
    private EmojiPagerAdapter pagerAdapter;
    private List<EmojiBean> mData;

    public EmojiViewWidget(Context context) {
        this(context, null);
    }

    public EmojiViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mData = new ArrayList<>();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mt40_view_emoji, this);
        initView(view);
    }

    private void initView(View view) {
        vpEmoji = view.findViewById(R.id.vp_emoji);
        tlDots = view.findViewById(R.id.tl_dots);
    }

    public void setData(List<EmojiBean> emojiList, EmojiPagerAdapter.OnEmojiClickListener listener) {
        pagerAdapter = new EmojiPagerAdapter(mContext, listener);
        pagerAdapter.setEmojiList(emojiList);
        vpEmoji.setAdapter(pagerAdapter);
        tlDots.setupWithViewPager(vpEmoji);
        // Indicator sizes scale with the screen. A display 1440 pixels high and 1080 wide passes
        // 1440 * 10 / 720 = 20 and 1080 * 6 / 360 = 18.
        TabLayoutUtils.setIndicator(tlDots, mContext.getResources().getDisplayMetrics().heightPixels * 10 / 720,
                mContext.getResources().getDisplayMetrics().widthPixels * 6 / 360);
    }
}
