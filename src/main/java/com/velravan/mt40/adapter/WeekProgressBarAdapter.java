/*
 * Lists usage entries as rows with a label, a progress bar and a duration text. Each bound row
 * takes the entry's progress as it is. Its numeric value goes through getStrMin and then
 * getStrHourMin to become an hours-and-minutes string. Both the bar and the text use that string,
 * and the unit suffixes come from string resources through the stored Context.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.weelyreport.UseDeviceTimeBean;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.AddTextProgressWidget;

public class WeekProgressBarAdapter extends BaseRecyclerAdapter<UseDeviceTimeBean, WeekProgressBarAdapter.ViewHolder> {

    /**
     * Kept so the hour and minute suffix strings can be looked up outside the constructor.
     */
    private Context context;

    public WeekProgressBarAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_week_progrees_bar,parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        UseDeviceTimeBean useDeviceTimeBean = getItem(position);
        holder.data_tv.setText(useDeviceTimeBean.getType());
        // The same formatted duration is passed to the bar as its text and is also set on time_tv
        // below.
        holder.add_text_w.setProgress(useDeviceTimeBean.getProgress(),getStrHourMin(getStrMin(useDeviceTimeBean.getValue())));
        holder.time_tv.setText(getStrHourMin(getStrMin(useDeviceTimeBean.getValue())));
    }

    /**
     * Truncates the float to an int, then divides by 60 with integer division. Any positive value
     * below 60 becomes 1, so a nonzero value never shows as zero. For example, 3725 gives 62, 90
     * gives 1 and 30 gives 1.
     */
    public int getStrMin(float value) {

        int min;
        if(value<=0){
            min=0;
        }else if(value>0&&value<60){
            min=1;
        }else {
            min= (int) value/60;
        }
        return min;
    }

    /**
     * Splits the count into hours and remainder and leaves out a zero part. For example, 62 gives
     * 1 plus the hour suffix, then 2 plus the minute suffix, and 120 gives only 2 plus the hour
     * suffix. Zero or less gives 0 plus the minute suffix.
     */
    public String getStrHourMin(int value) {
        if(value<=0){
          return 0+context.getString(R.string.m);
        }
        int h= value/60;
        int m=value%60;

        String hourText = "";
        if (h > 0) {
            hourText = h + context.getString(R.string.h);
        }
        if (m > 0) {
            hourText += m + context.getString(R.string.m);
        }
        return hourText;
    }

    /**
     * Gives the same result as getStrHourMin(getStrMin(value)), done in one call.
     */
    public String getminuteToStrHourMin(float value) {
        int min=getStrMin(value);
        if(min<=0){
            return 0+context.getString(R.string.m);
        }
        int h= min/60;
        int m=min%60;

        String hourText = "";
        if (h > 0) {
            hourText = h + context.getString(R.string.h);
        }
        if (m > 0) {
            hourText += m + context.getString(R.string.m);
        }
        return hourText;
    }

    public String  haveValue(Context context ,int i){
        String[] numberAry = context.getResources().getStringArray(R.array.number);//从资源文件获取数组资源
        // i must be a valid index into the array, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        return numberAry[i];
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView data_tv,time_tv;
        private AddTextProgressWidget add_text_w;
        public ViewHolder(View itemView) {
            super(itemView);

            data_tv=itemView.findViewById(R.id.data_tv);
            add_text_w=itemView.findViewById(R.id.add_text_w);
            time_tv=itemView.findViewById(R.id.time_tv);
        }
    }
}
