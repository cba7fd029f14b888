/*
 * Pops up a full-width, wrap-height window below an anchor view, listing folders through the
 * adapter the caller passes in. Tapping the layout's empty area, touching outside the window or
 * pressing back dismisses it.
 */
package com.velravan.mt40.widget;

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

import com.velravan.mt40.R;
import com.velravan.mt40.adapter.PopupFolderAdapter;

/**
 * 文件夹列表弹窗（从锚点位置向下展开） <br/>
 *
 */
public class FolderPopUpWindowWidget extends PopupWindow implements View.OnClickListener {
    private final View emptyView;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;


    public FolderPopUpWindowWidget(Context context,PopupFolderAdapter adapter) {
        super(context);
        View inflate = View.inflate(context, R.layout.mt40_pop_folder, null);
        emptyView = inflate.findViewById(R.id.v_empty);
        emptyView.setOnClickListener(this);

        recyclerView =inflate.findViewById(R.id.rv_folder_list);
        layoutManager=new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        this.setContentView(inflate);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable lets outside touches dismiss the
        // window. Focusable lets it take key events such as back.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setOutsideTouchable(true);

    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only on API level 24, the height is pinned to the screen space below the anchor instead
        // of wrapping the content. For example, a 1920 px tall screen with the anchor's bottom at
        // 300 gives a height of 1620.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Registered only on the empty view, so any click arriving here closes the popup.
     */
    @Override
    public void onClick(View v) {
        this.dismiss();
    }

}
