/*
 * Shows each day's pedometer entry as a text label beside a progress widget, which gets both the
 * entry's progress value and its step count.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.weelyreport.PedometerDayBean;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.AddTextProgressWidget;

public class PedometerDayProgressBarAdapter extends BaseRecyclerAdapter<PedometerDayBean, PedometerDayProgressBarAdapter.ViewHolder> {

    public PedometerDayProgressBarAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_pedometer_day_progrees_bar, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, final int position) {
        PedometerDayBean pedometerDayBean = getItem(position);
        // The label shows the string from getData.
        holder.data_tv.setText(pedometerDayBean.getData());
        // setProgress takes the progress value first and the pedometer count second, so the widget
        // gets both values together.
        holder.add_text_w.setProgress(pedometerDayBean.getProgress(),pedometerDayBean.getPedometer());

    }

    /**
     * Holds the label and the progress widget, looked up once when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView data_tv;
        private AddTextProgressWidget add_text_w;

        public ViewHolder(View itemView) {
            super(itemView);
            data_tv = itemView.findViewById(R.id.data_tv);
            add_text_w = itemView.findViewById(R.id.add_text_w);
         }
    }

}
