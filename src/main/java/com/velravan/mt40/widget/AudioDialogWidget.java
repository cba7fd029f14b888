/*
 * Inflates a recording overlay with an icon, a voice-level image and a hint, and switches them
 * among three looks: recording, about to cancel, and too short. The caller shows and hides the
 * whole overlay with showRecordingDialog and dismissDialog, and feeds in the voice level while
 * recording.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velravan.mt40.R;

public class AudioDialogWidget extends FrameLayout {
    private ImageView mIcon;
    private ImageView mVoice;
    private TextView mVoiceHint;

    private Context mContext;

    public AudioDialogWidget(@NonNull Context context) {
        this(context, null);
    }

    public AudioDialogWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioDialogWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for the resource lookup in updateVoiceLevel.
        mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View dialogLayout = layoutInflater.inflate(R.layout.mt40_dialog_audio, this);
        initView(dialogLayout);
    }

    private void initView(View v) {
        mIcon = v.findViewById(R.id.audio_dialog_icon);
        mVoice = v.findViewById(R.id.audio_dialog_voice);
        mVoiceHint = v.findViewById(R.id.audio_dialog_text);
    }

    public void recording() {
        mIcon.setVisibility(VISIBLE);
        mVoice.setVisibility(VISIBLE);
        mVoiceHint.setVisibility(VISIBLE);
        mIcon.setImageResource(R.drawable.mt40_chat_voice);
        mVoiceHint.setText(R.string.slide_up_to_cancel);
    }

    public void wantToCancel() {
        mIcon.setVisibility(VISIBLE);
        // The level image is hidden here because only the recording look shows it.
        mVoice.setVisibility(GONE);
        mVoiceHint.setVisibility(VISIBLE);
        mIcon.setImageResource(R.drawable.mt40_voice_slideup);
        mVoiceHint.setText(R.string.release_to_cancel);
    }

    public void tooShort() {
        mIcon.setVisibility(VISIBLE);
        mVoice.setVisibility(GONE);
        mVoiceHint.setVisibility(VISIBLE);
        mIcon.setImageResource(R.drawable.mt40_voice_short);
        mVoiceHint.setText(R.string.too_short);
    }

    public void dismissDialog() {
        setVisibility(GONE);
    }

    /**
     * Looks up the drawable by name at run time, e.g. level 3 gives mt40_voice_level3;
     * getIdentifier returns 0 when no drawable has that name, so the level has to match an
     * existing resource.
     */
    public void updateVoiceLevel(int level) {
        int resId = mContext.getResources().getIdentifier("mt40_voice_level" + level,
                "drawable", mContext.getPackageName());
        mVoice.setImageResource(resId);
    }

    public void showRecordingDialog() {
        setVisibility(VISIBLE);
    }
}
