/*
 * A guide pager that shows inflated layouts in a ViewPager, with a row of indicator dots whose
 * checked drawable follows the selected page. setPages inflates each layout id into the shared
 * pages list, appends one dot per page to the dot row, and installs a new GuideAdapter that serves
 * views straight from that list. The page-change listener registered in the constructor repaints
 * every dot on each selection. A start-click listener can also be registered and is called through
 * clickStartNext.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralsadex.velravan.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerWidget extends RelativeLayout {

    private Context context;

    private ViewPager vp;
    private LinearLayout llDot;

    private OnClickStartListener onClickStartListener;

    /**
     * pages and dots grow together, one dot per page, and nothing here clears them, so a second
     * setPages call appends to both lists.
     */
    private List<View> pages = new ArrayList<>();
    private List<ImageView> dots = new ArrayList<>();
    /**
     * Each dot's width and height in pixels, which is also the gap after each dot. setPages
     * replaces it with its argument.
     */
    private int dotSize = 20;

    private Drawable dotCheck, dotUnCheck;

    public ViewPagerWidget(Context context) {
        this(context, null, 0);
    }

    public ViewPagerWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        View v = View.inflate(context, R.layout.widget_viewpager, this);
        vp = v.findViewById(R.id.vp_guide);
        llDot = v.findViewById(R.id.ll_dot_guide);

        // This must run before setPages, because every new dot is given dotCheck or dotUnCheck.
        initRes();

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every dot is reset on each selection, and only the one at the selected index
                // gets dotCheck. For example, with three dots and position 1 the row reads
                // unchecked, checked, unchecked.
                int size = dots.size();
                for (int i = 0; i < size; i++) {
                    dots.get(i).setImageDrawable(i != position ? dotUnCheck : dotCheck);
                }
                if (position == size - 1) {
                    View last = pages.get(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });


    }

    private void initRes() {
        dotCheck = ContextCompat.getDrawable(context, R.drawable.ic_dot_check);
        dotUnCheck = ContextCompat.getDrawable(context, R.drawable.ic_dot_uncheck);
    }

    public void setPages(int dotSize, int... pages) {
        this.dotSize = dotSize;

        for (int page : pages) {
            // Each page is inflated with no parent, so that instantiateItem can later add it to
            // the pager's container.
            this.pages.add(inflate(context, page, null));
        }

        for (int i = 0; i < pages.length; i++) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            // On a repeat call, the previous last dot was created with no right margin, so it gets
            // a margin equal to its width to separate it from the first new dot.
            if (i == 0 && !dots.isEmpty()) {
                ImageView lastDot = dots.get(dots.size() - 1);
                LinearLayout.LayoutParams lastParams = (LinearLayout.LayoutParams) lastDot.getLayoutParams();
                lastParams.rightMargin = lastParams.width;
                lastDot.setLayoutParams(lastParams);
            }
            // pages already holds every new page here, so only the final dot overall gets no gap.
            // With three pages on a first call, dots.size() is 0, 1, 2 against pages.size() - 1 =
            // 2, which gives margins of dotSize, dotSize, 0.
            params.setMargins(0, 0, dots.size() != this.pages.size() - 1 ? dotSize : 0, 0);
            // Only the first dot ever created starts checked, which matches the pager starting on
            // page 0.
            image.setImageDrawable(dots.isEmpty() ? dotCheck : dotUnCheck);
            image.setLayoutParams(params);
            llDot.addView(image);
            dots.add(image);
        }
        // A fresh adapter is set on every call, so the pager picks up the grown page list.
        vp.setAdapter(new GuideAdapter());
    }

    private void clickStartNext() {
        if (onClickStartListener != null) {
            onClickStartListener.clickStart();
        }
    }

    /**
     * The callback that clickStartNext invokes; when no listener is set, that call does nothing.
     */
    public interface OnClickStartListener {
        void clickStart();
    }

    public void setOnClickStartListener(OnClickStartListener l) {
        onClickStartListener = l;
    }

    private class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page View itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            // The same View instance is reused for its position. destroyItem removes it from the
            // container so it has no parent when it is added again.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
