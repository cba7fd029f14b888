/*
 * Lays out a firmware update prompt with a new-version title, a list of release-note lines and
 * update/cancel buttons. The constructor inflates the layout and binds the list to its own
 * adapter, and updateUI later fills both the title and the list. Button taps go only to the
 * optional listeners, so showing and hiding the prompt is left to the caller.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;
import com.velravan.mt40.adapter.FwUpdateReleaseAdapter;

import java.util.List;

/**
 * 版本更新弹窗自定义视图
 *
 */
public class FwVersionUpdateWidget extends RelativeLayout {
    private FwUpdateReleaseAdapter adapter;

    private Context context;
    private TextView tvNewVersion;

    public FwVersionUpdateWidget(Context context) {
        this(context, null);
    }

    public FwVersionUpdateWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwVersionUpdateWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attaching to this makes rootView this layout, so the fields below come from the inflated
        // children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.mt40_widget_fw_version_update, this);
        tvNewVersion = rootView.findViewById(R.id.tv_new_vesrion);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_version_tips);
        TextView tvUpdate = rootView.findViewById(R.id.tv_udpate_now);
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);

        tvUpdate.setOnClickListener(v -> {
            UpdateNext();
        });
        tvCancel.setOnClickListener(v -> {
            CancelNext();
        });
        adapter =new FwUpdateReleaseAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Formats the version into the title resource and hands the release-note lines to the adapter.
     * It can be called again to refresh both.
     */
    public void updateUI(String version,List<String> strings){
        tvNewVersion.setText(String.format(context.getString(R.string.new_fw_vesion),version));
        adapter.setItems(strings);
    }


    private OnUpdateListener onUpdateListener;

    /**
     * Forwards the update tap, and does nothing if no listener was set.
     */
    private void UpdateNext() {
        if (onUpdateListener != null) {
            onUpdateListener.Update();
        }
    }

    public interface OnUpdateListener {
        void Update();
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    private OnCancelListener onCancelListener;

    private void CancelNext() {
        if (onCancelListener != null) {
            onCancelListener.Cancel();
        }
    }

    public interface OnCancelListener {
        void Cancel();
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }
}
