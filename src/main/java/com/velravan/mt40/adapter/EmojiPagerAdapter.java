/*
 * Splits a flat emoji list into pages of up to ten, and lays each page out as a five-column grid
 * RecyclerView. All pages are built in advance by setEmojiList, so setEmojiList must run before
 * the pager asks for pages, because mViewList starts empty. After that the pager only attaches and
 * detaches these prebuilt views by position. Each page's EmojiAdapter is handed this adapter, and
 * onEmojiClick passes a chosen emoji on to the listener given at construction, if there is one.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.velravan.mt40.bean.EmojiBean;

import java.util.ArrayList;
import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {

    public static final int COLUME_COUNT = 5;
    public static final int ONE_PAGE_COUNT = 10;

    private Context mContext;
    private List<EmojiBean> mEmojiList;
    private List<RecyclerView> mViewList;
    private OnEmojiClickListener emojiClickListener;


    public EmojiPagerAdapter(Context context, OnEmojiClickListener onEmojiClickListener) {
        mContext = context;
        mEmojiList = new ArrayList<>();
        mViewList = new ArrayList<>();
        emojiClickListener = onEmojiClickListener;
    }

    @Override
    public int getCount() {
        // Ceiling division: 23 emojis give 23 / 10 = 2 full pages, plus 1 for the remainder of 3,
        // so 3 pages; an empty list gives 0 pages.
        int count = mEmojiList.size() / ONE_PAGE_COUNT;
        if (mEmojiList.size() % ONE_PAGE_COUNT != 0) {
            count += 1;
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page's key is the RecyclerView itself, because instantiateItem returns the same view
        // it adds.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = mViewList.get(position);
        container.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Rebinds the page's grid every time the prebuilt view is attached again.
        recyclerView.getAdapter().notifyDataSetChanged();
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view from the container but keeps it in mViewList, so the same page can be
        // attached again later.
        container.removeView(mViewList.get(position));
    }

    /**
     * Keeps the caller's list by reference and rebuilds every page from it. getCount must run
     * after mEmojiList is set, since it counts from that list. The method does not call
     * notifyDataSetChanged itself.
     */
    public void setEmojiList(List<EmojiBean> emojiList) {
        mEmojiList = emojiList;
        mViewList = new ArrayList<>();
        int count = getCount();
        for (int i = 0; i < count; i++) {
            RecyclerView recyclerView = new RecyclerView(mContext);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, COLUME_COUNT));
            EmojiAdapter emojiAdapter = new EmojiAdapter(mContext, this);
            List<EmojiBean> emojiBeanList = new ArrayList<>();
            // Page i copies indices from i * 10 up to findEnd(i), end exclusive; with 23 emojis,
            // page 2 takes indices 20 to 22.
            for (int j = i * ONE_PAGE_COUNT; j < findEnd(i); j++) {
                emojiBeanList.add(mEmojiList.get(j));
            }
            emojiAdapter.setItems(emojiBeanList);
            recyclerView.setAdapter(emojiAdapter);
            mViewList.add(recyclerView);
        }
    }

    /**
     * Exclusive end index for a page. The last page ends at the list size so that a short final
     * page stays in range; every other page ends where the next page starts.
     */
    private int findEnd(int index) {
        if (index == getCount() - 1) {
            return mEmojiList.size();
        } else {
            return (index + 1) * ONE_PAGE_COUNT;
        }
    }

    public void onEmojiClick(EmojiBean emojiBean) {
        if (emojiClickListener != null) {
            emojiClickListener.click(emojiBean);
        }
    }

    public interface OnEmojiClickListener {
        void click(EmojiBean emojiBean);
    }


}
