/*
 * A compound list item that inflates the device item layout into itself as a vertical
 * PercentLinearLayout, then fills its icon and name from XML attributes.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hiber.tools.layout.PercentLinearLayout;
import com.ralsadex.velravan.R;

public class DeviceListItemWidget extends PercentLinearLayout {
    private ImageView ivPic;
    private TextView tvName;

    public DeviceListItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        // attachToRoot is true, so the inflated views become children of this layout, and initView
        // must run before initAttr uses them.
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_list, this, true);
        initView(view);
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceListItemWidget);
        // Indices 0 and 1 follow the attribute order in the DeviceListItemWidget styleable. An
        // absent attribute gives null, which leaves the image or text empty.
        ivPic.setImageDrawable(typedArray.getDrawable(0));
        tvName.setText(typedArray.getString(1));
        // The TypedArray is recycled only after both reads, because it cannot be used afterwards.
        typedArray.recycle();
    }

    private void initView(View view) {
        ivPic = view.findViewById(R.id.id_app_item_device_list_iv);
        tvName = view.findViewById(R.id.id_app_item_device_list_tv);
    }
}
