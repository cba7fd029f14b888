/*
 * Turns a list of usage records into rows, each with a category icon, a category name and a
 * progress bar labelled with a duration. For each row, onBindView first calls getType, which
 * writes the icon, name and background into adapter fields. It then reads those fields back for
 * that same row, so the call must come before the views are filled. The record's raw value is
 * rounded to whole minutes by getStrMin, and getStrHourMin formats those minutes as hour and
 * minute text for the progress widget.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.weelyreport.AppUseTimeBean;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.AddTextProgressWidget;

public class AppUseTimeProgressBarAdapter extends BaseRecyclerAdapter<AppUseTimeBean, AppUseTimeProgressBarAdapter.ViewHolder> {

    /**
     * Used to read the localized strings for category names and duration units.
     */
    private Context context;

    /**
     * Shared scratch state written by getType and read straight after by onBindView. Before any
     * type matches, the icon is 0 and the name is empty.
     */
    private int iconRes = 0;
    private String name = "";
    private int background = 0;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView data_img;
        private AddTextProgressWidget add_text_w;
        private TextView app_name_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            data_img = itemView.findViewById(R.id.data_img);
            add_text_w = itemView.findViewById(R.id.add_text_w);
            app_name_tv = itemView.findViewById(R.id.app_name_tv);
        }
    }

    public AppUseTimeProgressBarAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_app_use_timeprogrees_bar, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        final AppUseTimeBean itemData = getItem(position);
        // The returned array is ignored; only the fields this call sets are used below.
        getType(itemData.getType());
        //数据分类的图标
        holder.data_img.setImageResource(iconRes);
        // Worked example: a value of 8100 becomes 135 minutes, which is labelled as 2 hours and 15
        // minutes.
        holder.add_text_w.setProgress(itemData.getProgress(), getStrHourMin(getStrMin(itemData.getValue())));
        holder.app_name_tv.setText(name);
    }

    /**
     * Converts the raw value to whole minutes by dividing by 60. Any positive value under 60 gives
     * 1, so short usage never shows as zero, and anything zero or below gives 0. The cast happens
     * before the division, so 119.9 becomes 119, then 1.
     */
    private int getStrMin(float value) {
        if (value <= 0) {
            return 0;
        } else if (value > 0 && value < 60) {
            return 1;
        } else {
            return (int) value / 60;
        }
    }

    /**
     * Splits minutes into hours and remainder, each followed by its unit string, and leaves out a
     * part that is zero. For example, 120 gives only the hour part and 45 gives only the minute
     * part. Zero or less still yields "0" plus the minute unit rather than an empty label.
     */
    private String getStrHourMin(int min) {
        String strResult = "";

        if (min <= 0) {
            strResult = 0 + context.getString(R.string.m);
            return strResult;
        }

        int h = min / 60;
        int m = min % 60;

        if (h > 0) {
            strResult = h + context.getString(R.string.h);
        }

        if (m > 0) {
            strResult += m + context.getString(R.string.m);
        }
        return strResult;
    }


    /*
     *  根据功能类型返回对应的图标和名称
     */
    public Object[] getType(String type) {

        // Switching on a String throws NullPointerException when the type is null. "2.5" has no
        // case and falls to default. The default branch sets only the background, so the icon and
        // name keep the values from the previous call. Several codes share the entertainment icon
        // and name.
        switch (type) {

            case "2.1":
                iconRes = R.drawable.mt40_camera;
                name = context.getString(R.string.camera);
                background = R.drawable.mt40_pic_camera_bj;
                break;
            case "2.2":
                iconRes = R.drawable.mt40_chat;
                name = context.getString(R.string.week_report_chat);
                background = R.drawable.mt40_pic_chat_bj;
                break;
            case "2.3":
                iconRes = R.drawable.mt40_contact;
                name = context.getString(R.string.week_report_contacts);
                background = R.drawable.mt40_pic_contatcs_bj;
                break;
            case "2.4":
                iconRes = R.drawable.mt40_gallery;
                name = context.getString(R.string.week_report_gallery);
                background = R.drawable.mt40_pic_gallery_bj;
                break;
            case "2.6":
            case "2.7":
            case "2.8":
                iconRes = R.drawable.mt40_entertainment;
                name = context.getString(R.string.week_report_entertainment);
                background = R.drawable.mt40_pic_entertainment_bj;
                break;
            case "2.9":
                iconRes = R.drawable.mt40_entertainment;
                name = context.getString(R.string.week_report_entertainment);
                background = R.drawable.mt40_pic_entertainment_bj;
                break;
            case "2.10":
                iconRes = R.drawable.mt40_reminder;
                name = context.getString(R.string.week_report_reminder);
                background = R.drawable.mt40_pic_reminder_bj;
                break;
            case "2.11":
                iconRes = R.drawable.mt40_weather;
                name = context.getString(R.string.week_report_weather);
                background = R.drawable.mt40_pic_weather_bj;
                break;
            case "2.12":
                iconRes = R.drawable.mt40_theme;
                name = context.getString(R.string.week_report_theme);
                background = R.drawable.mt40_pic_theme_bj;
                break;
            case "2.13":
                iconRes = R.drawable.mt40_pedometer;
                // Literal text rather than a string resource, so this name is not localized.
                name = "pedometer";
                background = R.drawable.mt40_pic_pedometer_bj;
                break;
            case "2.14":
                iconRes = R.drawable.mt40_video_call;
                name = context.getString(R.string.Video_call);
                background = R.drawable.mt40_pic_video_call_bj;
                break;
            case "2.15":
                iconRes = R.drawable.mt40_message;
                name = "message";
                background = R.drawable.mt40_pic_message_bj;
                break;
            case "2.16":
                iconRes = R.drawable.mt40_call;
                name = context.getString(R.string.call);
                background = R.drawable.mt40_pic_call_bj;
                break;

            default:
                background = R.drawable.mt40_pic_no_data_bj;
                break;
        }
        // Order matters to callers: icon resource, name, background resource.
        return new Object[]{iconRes, name, background};
    }
}
