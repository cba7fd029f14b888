/*
 * Embeds a continuously scanning QR code camera view in a FrameLayout and forwards each decoded
 * value to one listener. The constructor inflates the layout and keeps its inner container, then
 * init builds the RemoteView with a scan box and attaches it there. Until init runs, remoteView is
 * null, so init must come before any lifecycle or scan call. Host lifecycle calls are passed
 * straight on to the RemoteView.
 */
package com.drarenex.qrcode.zxing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drarenex.qrcode.R;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

public class HmQrcodeView extends FrameLayout {
    private RemoteView remoteView;
    private OnScanQRCodeSuccessListener onScanQRCodeSuccessListener;
    private FrameLayout frameLayout;

    public interface OnScanQRCodeSuccessListener {
        void onScanQRCodeSuccess(String result);
    }

    public HmQrcodeView(Context context) {
        this(context, null);
    }

    public HmQrcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.hmqr_view, this, true);
        // The container that init fills with the RemoteView.
        frameLayout = view.findViewById(R.id.rim);
    }

    public void init(Activity activity) {
        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Scan box is 200dp square, centred horizontally and starting 136dp from the top. With
        // density 3 and width 1080: scanSize 600, left 240, right 840, top 408, bottom 1008.
        int scanSize = (int) (200 * density);
        // 起始y值
        int top = (int) (136 * density);
        // 初始化扫码区域
        Rect rect = new Rect();
        rect.left = width / 2 - scanSize / 2;
        rect.right = width / 2 + scanSize / 2;
        rect.top = top;
        rect.bottom = top + scanSize;
        //2.初始化自定义RemoteView
        remoteView = new RemoteView.Builder().setContext(activity).setBoundingBox(rect).setContinuouslyScan(true)
                .setFormat(HmsScan.QRCODE_SCAN_TYPE).build();
        //3.加载RemoteView到布局
        remoteView.onCreate(null);
        // MATCH_PARENT on both axes makes the camera preview fill the container.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
        frameLayout.addView(remoteView, params);
        //4.设置回调处理解码后结果。
        remoteView.setOnResultCallback(hmsScans -> {
            // One callback may carry several codes, and each is delivered separately in the order
            // given.
            for (HmsScan re : hmsScans) {
                onScanQRCodeSuccessNext(re.originalValue);
            }
        });
    }

    /**
     * 与对应Activity或fragment的onStop方法对齐。
     */
    public void onStop() {
        // Fails if init has not been called yet, as do the other forwarding methods.
        remoteView.onStop();
    }

    /**
     * 与对应Activity或fragment的onPause方法对齐。
     */
    public void onPause() {
        remoteView.onPause();
    }

    /**
     * 与对应Activity或fragment的onDestroy方法对齐。
     */
    public void onDestroyView() {
        remoteView.onDestroy();
    }

    /**
     * 与对应Activity或fragment的onStart方法对齐。
     */
    public void onStart() {
        remoteView.onStart();
    }

    /**
     * 与对应Activity或fragment的onResume方法对齐。
     */
    public void onResume() {
        remoteView.onResume();
    }

    /**
     * 重新启动扫码
     */
    public void resumeContinuouslyScan() {
        remoteView.resumeContinuouslyScan();
    }

    /**
     * 暂停扫码
     */
    public void pauseContinuouslyScan() {
        remoteView.pauseContinuouslyScan();
    }

    private void onScanQRCodeSuccessNext(String result) {
        // With no listener set, results are dropped.
        if (onScanQRCodeSuccessListener != null) {
            onScanQRCodeSuccessListener.onScanQRCodeSuccess(result);
        }
    }

    public void setOnScanQRCodeSuccessListener(OnScanQRCodeSuccessListener listener) {
        // Replaces any earlier listener; passing null stops delivery.
        onScanQRCodeSuccessListener = listener;
    }

}
