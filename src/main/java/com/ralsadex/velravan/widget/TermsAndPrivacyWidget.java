/*
 * Turns a sentence containing placeholders into text with three clickable links: terms of use,
 * privacy and security, and privacy notice. updateData swaps each placeholder for its localized
 * label, works out the character range of each label in the final string, and attaches a click
 * span that logs a Firebase event and then calls the matching optional listener.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.CustomSpanStringBean;
import com.melrilix.common.helper.FireBaseHelper;

public class TermsAndPrivacyWidget extends RelativeLayout {

    private Context context;
    private TextView textView;
    private OnClickPrivacyListener onClickPrivacyListener;
    private OnCLickTermsOfUseListener onCLickTermsOfUseListener;
    private OnCLickPrivacyNoticeListener onCLickPrivacyNoticeListener;

    public TermsAndPrivacyWidget(Context context) {
        this(context, null);
    }

    public TermsAndPrivacyWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.widget_terms_privacy, this, true);
        textView = view.findViewById(R.id.teams_of_use);
    }

    public void updateData(String strData) {
        String TERMFLAG = "#Terms of Use#";
        String PRIVACYFLAG = "#Privacy and Security#";

        // The end is measured with the localized label, since the replacement below puts that
        // label at termstart.
        int termstart = strData.indexOf(TERMFLAG);
        int termend = termstart + context.getString(R.string.terms_of_use).length();
        // replace swaps every occurrence, but link ranges are computed only for the first.
        strData = strData.replace(TERMFLAG, context.getString(R.string.terms_of_use));


        // Found after the terms swap, so this range is already right for the final string.
        int privacystart = strData.indexOf(PRIVACYFLAG);
        int privacyend = privacystart + context.getString(R.string.privacy_and_security).length();
        strData = strData.replace(PRIVACYFLAG, context.getString(R.string.privacy_and_security));
        if (privacystart >= 0 && termstart > privacystart) {
            // The terms range was measured before this swap, so when the privacy placeholder comes
            // first it moves by the length change; the placeholder is 22 characters, so a
            // 20-character label gives a shift of -2.
            int shift = context.getString(R.string.privacy_and_security).length() - PRIVACYFLAG.length();
            termstart += shift;
            termend += shift;
        }
        // Without a terms placeholder the localized label itself is searched, so text that already
        // contains it still gets a link; if it is absent too, termstart stays -1 and no span is
        // added.
        if(termstart <0 || termend <= 0){
            termstart = strData.indexOf(context.getString(R.string.terms_of_use));
            termend = termstart + context.getString(R.string.terms_of_use).length();
        }

        // The privacy notice has no placeholder and is located only by its localized label, first
        // occurrence.
        int privacyNoticeStart = strData.indexOf(context.getString(R.string.privacy_notice));
        int privacyNoticeEnd = privacyNoticeStart + context.getString(R.string.privacy_notice).length();

        CustomSpanStringBean builder = new CustomSpanStringBean(strData);
        if (termstart >= 0 && termend > 0) {
            // All three links share the same colour string and size argument.
            builder.setClickSpan(textView, "#FF3E7AF5", termstart, termend, 18, () -> {
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_menu_about_conditions_item);
                CLickTermsOfUseNext();
            });
        }
        if (privacystart >= 0 && privacyend > 0) {
            builder.setClickSpan(textView, "#FF3E7AF5", privacystart, privacyend, 18, () -> {
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_menu_about_policy_item);
                ClickPrivacyNext();
            });
        }
        if (privacyNoticeStart >= 0 && privacyNoticeEnd > 0) {
            builder.setClickSpan(textView, "#FF3E7AF5", privacyNoticeStart, privacyNoticeEnd, 18, () -> {
                // The notice link logs the same event id as the privacy link.
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_menu_about_policy_item);
                CLickPrivacyNoticeNext();
            });
        }
        textView.setText(builder);

    }

    /**
     * Each dispatcher does nothing while its listener is unset.
     */
    private void ClickPrivacyNext() {
        if (onClickPrivacyListener != null) {
            onClickPrivacyListener.ClickPrivacy();
        }
    }

    private void CLickPrivacyNoticeNext() {
        if (onCLickPrivacyNoticeListener != null) {
            onCLickPrivacyNoticeListener.CLickPrivacyNotice();
        }
    }

    private void CLickTermsOfUseNext() {
        if (onCLickTermsOfUseListener != null) {
            onCLickTermsOfUseListener.CLickTermsOfUse();
        }
    }

    public void setOnCLickPrivacyNoticeListener(OnCLickPrivacyNoticeListener onCLickPrivacyNoticeListener) {
        this.onCLickPrivacyNoticeListener = onCLickPrivacyNoticeListener;
    }

    public void setOnCLickTermsOfUseListener(OnCLickTermsOfUseListener onCLickTermsOfUseListener) {
        this.onCLickTermsOfUseListener = onCLickTermsOfUseListener;
    }

    public void setOnClickPrivacyListener(OnClickPrivacyListener onClickPrivacyListener) {
        this.onClickPrivacyListener = onClickPrivacyListener;
    }

    public interface OnClickPrivacyListener {
        void ClickPrivacy();
    }

    public interface OnCLickTermsOfUseListener {
        void CLickTermsOfUse();
    }

    public interface OnCLickPrivacyNoticeListener {
        void CLickPrivacyNotice();
    }
}
