/*
 * An overlay that tells the user the account was logged in elsewhere. Its text starts with
 * "unknown" placeholders, and setKickOffInfo replaces them with a user name and a formatted time.
 * A tap on the background or the OK button hides it with GONE.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.utils.Ogg;

public class KickOffWidget extends PercentRelativeLayout {

    private TextView tvOk;
    private ImageView ivBg;
    private TextView tvDes;

    public KickOffWidget(Context context) {
        this(context, null);
    }

    public KickOffWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KickOffWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = View.inflate(context,R.layout.widget_kickoff,this);
        ivBg = v.findViewById(R.id.iv_bg);
        tvOk = v.findViewById(R.id.tv_click_ok);
        tvDes = v.findViewById(R.id.tv_des);
        //默认说明
        String des = context.getString(R.string.account_was_log_in);
        // Tapping the background or the OK button hides the overlay with GONE, not by fading.
        ivBg.setOnClickListener(v1 -> setVisibility(GONE));
        tvOk.setOnClickListener(v1 -> setVisibility(GONE));

        String unknown = context.getString(R.string.unknown);
        // The string resource takes two format arguments, and both get the localized "unknown"
        // until setKickOffInfo is called.
        des = String.format(des,unknown,unknown);
        tvDes.setText(des);
    }

    /**
     * Only the text is updated, and visibility is not changed. The format string is read from the
     * given context, while the time is formatted by Ogg.getDateTimeStrFormat.
     */
    public void setKickOffInfo(Context context,String username, long timestamp) {
        //格式化时间
        String format = Ogg.getDateTimeStrFormat(timestamp);
        //格式化述说
        String des = context.getString(R.string.account_was_log_in);
        des = String.format(des,username,format);
        tvDes.setText(des);

    }
}
