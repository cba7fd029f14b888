/*
 * Draws a group avatar by placing up to four circular member pictures inside a square. setAvatars
 * replaces the children with one CircleImageView per contact, loaded through ImageLoaderUtils.
 * onLayout places them by child count: one centred, two side by side, three as one above two, and
 * four as a 2×2 grid. All placements derive from the measured width, which onMeasure makes equal
 * to the height.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.ListUtils;
import com.ralsadex.xiaokeluo.CircleImageView;

import java.util.List;

/**
 * 组合头像控件<br/>
 */
public class GroupAvatarLayoutWidget extends ViewGroup {
    /**
     * Caps how many contacts become children; setAvatars drops any extra contacts.
     */
    private final int MAX_CHILD_COUNT = 4;

    public GroupAvatarLayoutWidget(Context context) {
        this(context, null);
    }

    public GroupAvatarLayoutWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupAvatarLayoutWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller of the offered sizes and forces it as the exact size in both
        // directions, so the view is square. For example, 200×150 becomes 150×150.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        int measureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(measureSpec, measureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int centerX = getMeasuredWidth() / 2;
        // The width serves for the vertical centre too, because onMeasure made the view square.
        int centerY = getMeasuredWidth() / 2;
        // This is half the grid's side, so the 2×2 block of side 2·childSize has a diagonal equal
        // to the view width and its corners touch the circle that fits the square. For example,
        // width 200 gives childSize 70, a 140 px block centred at (100, 100).
        int childSize = (int) (getMeasuredWidth() / 2 / Math.sqrt(2));

        // A single avatar fills the area of the 2×2 grid, centred.
        if (childCount == 1) {
            View child0 = getChildAt(0);
            child0.layout(centerX - childSize, centerY - childSize, centerX + childSize, centerY + childSize);
        } else if (childCount == 2) {
            View child0 = getChildAt(0);
            View child1 = getChildAt(1);
            // Two avatars each take childSize on a side, one left and one right of the centre,
            // both vertically centred.
            child0.layout(centerX - childSize, centerY - childSize / 2, centerX, centerY + childSize / 2);
            child1.layout(centerX, centerY - childSize / 2, centerX + childSize, centerY + childSize / 2);
        } else if (childCount == 3) {
            View child0 = getChildAt(0);
            View child1 = getChildAt(1);
            View child2 = getChildAt(2);
            // Three avatars put the first centred on the top half and the other two in the
            // bottom-left and bottom-right quarters.
            child0.layout(centerX - childSize / 2, centerY - childSize, centerX + childSize / 2, centerY);
            child1.layout(centerX - childSize, centerY, centerX, centerY + childSize);
            child2.layout(centerX, centerY, centerX + childSize, centerY + childSize);
        } else if (childCount > 3) {
            View child0 = getChildAt(0);
            View child1 = getChildAt(1);
            View child2 = getChildAt(2);
            View child3 = getChildAt(3);
            child0.layout(centerX - childSize, centerY - childSize, centerX, centerY);
            child1.layout(centerX, centerY - childSize, centerX + childSize, centerY);
            child2.layout(centerX - childSize, centerY, centerX, centerY + childSize);
            child3.layout(centerX, centerY, centerX + childSize, centerY + childSize);
        }
    }

    public void setAvatars(List<ContactDBEntity> sources) {
        // Empty input returns early and leaves the current avatars in place.
        if (ListUtils.isEmpty(sources)) {
            return;
        }
        if (sources.size() > MAX_CHILD_COUNT) {
            sources = sources.subList(0, MAX_CHILD_COUNT);
        }
        // Uses the same child-size formula as onLayout.
        int childSize = (int) (getMeasuredWidth() / 2 / Math.sqrt(2));
        // Old avatars are removed before the new ones are added, so the order of sources decides
        // positions. In the four-avatar grid the first contact is top-left.
        removeAllViews();
        for (int i = 0; i < sources.size(); i++) {
            CircleImageView avatar = new CircleImageView(getContext());
            avatar.measure(childSize, childSize);
            ImageLoaderUtils.getInstance().loadImageGroupMember(getContext(), sources.get(i), avatar);
            addView(avatar);
        }
    }
}
