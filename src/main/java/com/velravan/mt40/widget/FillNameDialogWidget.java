/*
 * Shows a parental-consent dialog overlay whose message embeds a parent name, a relationship and
 * an email, with two clickable spans and agree/disagree buttons. updateContent fills the texts and
 * wires the spans and buttons. Each span hides the overlay before notifying its listener, while
 * the buttons only notify theirs, so the caller decides when the dialog closes. Every listener is
 * optional and held in its own single field, so setting one replaces the previous one. show and
 * hide fade the whole view through ViewVisibleHelper, and hideRightNow removes it at once.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.CustomSpanStringBean;
import com.velravan.mt40.helper.ViewVisibleHelper;

/**
 * 自定义弹窗
 */
public class FillNameDialogWidget extends PercentRelativeLayout {

    private ImageView ivBg;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvOk;
    private TextView tvCancel;
    private View tvSplit;

    /**
     * Kept so updateContent can resolve string resources after construction.
     */
    private Context context;
    private OnCancelListener onCancelListener;
    private void CancelNext(){
        if (onCancelListener!=null){
            onCancelListener.Cancel();
        }
    }
    public interface OnCancelListener{
        void Cancel();
    }
    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    private OnClickPhoneUrlListener onClickPhoneUrlListener;
    private void ClickPhoneUrlNext(){
        if (onClickPhoneUrlListener!=null){
            onClickPhoneUrlListener.ClickPhoneUrl();
        }
    }
    public interface OnClickPhoneUrlListener{
        void ClickPhoneUrl();
    }
    public void setOnClickPhoneUrlListener(OnClickPhoneUrlListener onClickPhoneUrlListener) {
        this.onClickPhoneUrlListener = onClickPhoneUrlListener;
    }



    private OnClickPrivacyListener onClickPrivacyListener;
    private void ClickPrivacyNext(){
        if (onClickPrivacyListener!=null){
            onClickPrivacyListener.ClickPrivacy();
        }
    }
    public interface OnClickPrivacyListener{
        void ClickPrivacy();
    }
    public void setOnClickPrivacyListener(OnClickPrivacyListener onClickPrivacyListener) {
        this.onClickPrivacyListener = onClickPrivacyListener;
    }


    private OnClickOkListener onClickOkListener;
    private void ClickOkNext(){
        if (onClickOkListener!=null){
            onClickOkListener.ClickOk();
        }
    }
    public interface OnClickOkListener{
        void ClickOk();
    }
    public void setOnClickOkListener(OnClickOkListener onClickOkListener) {
        this.onClickOkListener = onClickOkListener;
    }
    /**
     * Makes the view visible at once, without a fade, and relabels the title and both buttons. It
     * then builds the message from three resource strings joined by blank lines: the connect text
     * formatted with parentName, relationship and the privacy-notice label; the consent text; and
     * the contact text formatted with email. Span ranges come from text.indexOf, so each span sits
     * at the first place its substring appears in the combined text.
     */
    public void updateContent(String parentName,String relationship,String email){
        setVisibility(View.VISIBLE);
        setTvCancel(R.string.dont_agree);
        setTvOk(R.string.agree);
        getTvTitle().setText(R.string.parental_authentication);
        String watchConnectText=context.getString(R.string.connect_family_watch_worn);
        String str_privacy=context.getString(R.string.kid_privacy_notice_b);
        String str_parent=String.format(watchConnectText,parentName,relationship,str_privacy);
        String text=str_parent+"\n\n"+context.getString(R.string.by_providing_consent)+"\n\n"+String.format(context.getString(R.string.for_futher_privacy_privacy),email);
        CustomSpanStringBean bean=new CustomSpanStringBean(text);
        // The privacy span covers exactly the privacy label. A tap fades the dialog out and then
        // calls the privacy listener.
        bean.setClickSpan(getTvContent(), "#FF3E7AF5", text.indexOf(str_privacy), text.indexOf(str_privacy)+str_privacy.length(),() -> {
            hide();
            ClickPrivacyNext();
        });

        // This span starts at the email address and runs on toward the end of the text, drawn
        // without an underline. A tap hides the dialog before calling the phone/url listener.
        bean.setClickSpanNoUnline(getTvContent(), "#FF3E7AF5", text.indexOf(email), text.length()-1,() -> {
            hide();
            ClickPhoneUrlNext();
        });
        getTvContent().setText(bean);
        // The buttons only forward the click, so the dialog stays visible until a listener hides
        // it.
        getTvCancel().setOnClickListener(v -> {
            CancelNext();
        });
        getTvOk().setOnClickListener(v -> {
            ClickOkNext();
        });
    }
    public FillNameDialogWidget(Context context) {
        this(context, null);
    }

    public FillNameDialogWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FillNameDialogWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // Inflating into this makes rootView this layout itself, so the lookups below find the
        // inflated children.
        View rootView = View.inflate(context, R.layout.mt40_widget_fill_name_dialog, this);
        tvContent = rootView.findViewById(R.id.tv_content);
        tvContent.setGravity(Gravity.START);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvOk = rootView.findViewById(R.id.tv_click_ok);
        tvCancel = rootView.findViewById(R.id.tv_click_cancel);
        tvSplit = rootView.findViewById(R.id.v_bottom_split);
        ivBg = rootView.findViewById(R.id.iv_bg);
        // Setting a null listener still marks the background clickable, so taps on it are consumed
        // and don't reach views underneath.
        ivBg.setOnClickListener(null);
    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0f, 1f, 400);
    }

    public void hide() {
        ViewVisibleHelper.hideFade(this, 1f, 0f, 400);
    }
    public void hideRightNow() {
        setVisibility(View.GONE);
    }


    /**
     * One-button mode hides the cancel button and its divider, leaving only ok.
     */
    public void setSingleChoice() {
        tvSplit.setVisibility(GONE);
        tvCancel.setVisibility(GONE);
        tvOk.setVisibility(VISIBLE);
    }

    public void setDoubleChoice() {
        tvSplit.setVisibility(VISIBLE);
        tvCancel.setVisibility(VISIBLE);
        tvOk.setVisibility(VISIBLE);
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public FillNameDialogWidget setTvContent(int content) {
        tvContent.setText(content);
        return this;
    }

    public FillNameDialogWidget setTvContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public FillNameDialogWidget setTvOk(int content) {
        tvOk.setText(content);
        return this;
    }

    public FillNameDialogWidget setTvCancel(int content) {
        tvCancel.setText(content);
        return this;
    }

    public interface OnClickListener {
        void onClick();
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvOk() {
        return tvOk;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }
}
