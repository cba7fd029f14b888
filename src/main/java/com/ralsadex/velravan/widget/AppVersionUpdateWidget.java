/*
 * Shows an app update prompt with the new version label, a list of release notes, and update and
 * cancel buttons. The constructor inflates the layout into the widget, wires the two buttons to
 * the private UpdateNext and CancelNext dispatchers, and attaches the notes adapter. updateUI
 * fills in the version and feature list afterwards. The host registers OnUpdateListener and
 * OnCancelListener to react to taps.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.adapter.AppUpdateReleaseAdapter;

import java.util.List;

public class AppVersionUpdateWidget extends RelativeLayout {
    private Context context;
    private TextView tvNewVersion;
    private AppUpdateReleaseAdapter adapter;
    private OnUpdateListener onUpdateListener;
    private OnCancelListener onCancelListener;

    public AppVersionUpdateWidget(Context context) {
        this(context, null);
    }

    public AppVersionUpdateWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so inflation and wiring happen exactly once per
     * instance.
     */
    public AppVersionUpdateWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Passing this as the root attaches the inflated views directly to the widget, so root is
        // the widget itself.
        View root = LayoutInflater.from(context).inflate(R.layout.widget_app_version_update, this);
        tvNewVersion = root.findViewById(R.id.tv_new_vesrion);
        RecyclerView rvTips = root.findViewById(R.id.rv_version_tips);
        TextView tvNow = root.findViewById(R.id.tv_udpate_now);
        TextView tvCancel = root.findViewById(R.id.tv_cancel);

        tvNow.setOnClickListener(v -> UpdateNext());
        tvCancel.setOnClickListener(v -> CancelNext());

        adapter = new AppUpdateReleaseAdapter(context);
        rvTips.setLayoutManager(new LinearLayoutManager(context));
        rvTips.setAdapter(adapter);
    }

    public void updateUI(String newVersion, List<String> features) {
        // The version is inserted into the new_app_vesion format resource, which must hold a
        // matching placeholder.
        tvNewVersion.setText(String.format(context.getString(R.string.new_app_vesion), newVersion));
        // The adapter receives the feature list as given.
        adapter.setItems(features);
    }

    /**
     * Taps before a listener is registered are ignored.
     */
    private void UpdateNext() {
        if (onUpdateListener != null)
            onUpdateListener.Update();
    }

    /**
     * Same rule as UpdateNext: with no cancel listener set, the tap does nothing.
     */
    private void CancelNext() {
        if (onCancelListener != null)
            onCancelListener.Cancel();
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public interface OnCancelListener {
        public void Cancel();
    }

    public interface OnUpdateListener {
        public void Update();
    }
}
