/*
 * Offers three noise-control choices, cancellation, transparency and off, as tappable rows with
 * radio icons. Taps are only forwarded to the host through one optional listener per row, and the
 * radio icons change solely when the host calls setMode, so the widget shows whatever mode the
 * host confirms.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrilix.tw30.R;

public class NoiseWidget extends RelativeLayout{
    private Context context;
    private View inflate;
    private RelativeLayout rlCancellation, rlTransmode, rlOff;
    private ImageView ivCancellation, ivTransmode, ivOff;
    private ImageView[] radios;
    /**
     * Loaded once and shared by all three radios; setMode only changes which of the two drawables
     * each radio shows.
     */
    private Drawable radio_pressed, radio_unpressed;

    public NoiseWidget(@NonNull Context context) {
        this(context, null);
    }

    public NoiseWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoiseWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate = inflate(context, R.layout.tw30_wiget_noise_control, this);

        this.context = context;
        radio_pressed = context.getDrawable(R.drawable.tw30_radio_pressed);
        radio_unpressed = context.getDrawable(R.drawable.tw30_radio_unpressed);

        rlCancellation = inflate.findViewById(R.id.rl_noise_cancellation);
        ivCancellation = inflate.findViewById(R.id.iv_noise_cancellation);

        rlTransmode = inflate.findViewById(R.id.rl_noise_transmode);
        ivTransmode = inflate.findViewById(R.id.iv_noise_transmode);
        rlOff = inflate.findViewById(R.id.rl_noise_off);
        ivOff = inflate.findViewById(R.id.iv_noise_off);

        // The order must match the MODE values: index 0 is cancellation, 1 is transparency and 2
        // is off.
        radios = new ImageView[]{ivCancellation, ivTransmode, ivOff};

        // Each row forwards its tap without any value, so the host tells the three apart only by
        // which listener fires.
        rlCancellation.setOnClickListener(v -> {
            ClickCancellationNext();
        });
        rlTransmode.setOnClickListener(v -> {
            ClickTransparencyNext();
        });
        rlOff.setOnClickListener(v -> {
            ClickOffNext();
        });
    }

    /** 降噪模式 */
    public enum MODE{
        CANCELLATION(0),TRANSPARENCY(1),OFF(2);

        /**
         * Used by setMode as the index into radios.
         */
        public int mode;
        MODE(int mode){
            this.mode = mode;
        }
    }
    /**
     * 选择模式
     */
    public void setMode(MODE mode){
        // Exactly one radio gets the pressed drawable; for example, TRANSPARENCY (1) presses index
        // 1 and unpresses 0 and 2. The mode argument must be non-null.
        for(int i = 0; i < radios.length; i++){
            radios[i].setImageDrawable(i == mode.mode? radio_pressed : radio_unpressed);
        }
    }

    /**
     * Each forwarder does nothing until its listener is set, and each setter keeps a single
     * listener, replacing any earlier one.
     */
    private void ClickOffNext() {
        if(onClickOffListener != null){
            onClickOffListener.ClickOff();
        }
    }
    private void ClickTransparencyNext() {
        if(onClickTransparencyListener != null){
            onClickTransparencyListener.ClickTransparency();
        }
    }
    private void ClickCancellationNext() {
        if(onClickCancellationListener != null){
            onClickCancellationListener.ClickCancellation();
        }
    }

    public interface OnClickOffListener {
        void ClickOff();
    }
    private OnClickOffListener onClickOffListener;
    public void setOnClickOffListener(OnClickOffListener onClickOffListener) {
        this.onClickOffListener = onClickOffListener;
    }

    public interface OnClickTransparencyListener {
        void ClickTransparency();
    }
    private OnClickTransparencyListener onClickTransparencyListener;
    public void setOnClickTransparencyListener(OnClickTransparencyListener onClickTransparencyListener) {
        this.onClickTransparencyListener = onClickTransparencyListener;
    }

    public interface OnClickCancellationListener {
        void ClickCancellation();
    }
    private OnClickCancellationListener onClickCancellationListener;
    public void setOnClickCancellationListener(OnClickCancellationListener onClickCancellationListener) {
        this.onClickCancellationListener = onClickCancellationListener;
    }
}
