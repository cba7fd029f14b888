/*
 * A full-width popup that shows a folder list from a caller-supplied adapter, with a transparent
 * background and an empty area. It is dismissed by a tap on that empty area or outside the popup.
 * On one platform level, showAsDropDown sizes the popup to the space below the anchor.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.adapter.PopupFolderAdapter;

public class FolderPopUpWidget  extends PopupWindow implements View.OnClickListener {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private final View emptyView;

    public FolderPopUpWidget(Context context, PopupFolderAdapter foldersAdapter) {
        super(context);
        View view = View.inflate(context, R.layout.pop_folder, null);
        emptyView = view.findViewById(R.id.v_empty);
        // Taps on the empty region reach onClick, which dismisses the popup.
        emptyView.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.rv_folder_list);
        // The field is always null at this point in the constructor, so a new vertical
        // LinearLayoutManager is always created.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
        }
        //设置适配器
        recyclerView.setAdapter(foldersAdapter);
        //设置默认布局界面
        setContentView(view);
        //设置窗口弹出窗体宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT) ;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //响应触屏事件
        setFocusable(true);
        // A focusable, outside-touchable popup with a background set closes when the user touches
        // outside it, and the transparent drawable keeps that working without visible chrome.
        setOutsideTouchable(true);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only API 24 exactly is adjusted. Example: a 1920-pixel-tall display with an anchor
        // bottom at 300 gives a popup height of 1620.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            //setHeight需要减去anchor修饰的控件的高度，否则会导致menu挡住anchor所代表的控件
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }


    @Override
    public void onClick(View view) {
        dismiss();
    }

}
