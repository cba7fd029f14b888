/*
 * Shows a list of alarms as swipeable rows, each with its time, its repeat days and an on/off
 * icon, and passes row actions to optional listeners. Binding builds each time label by adding the
 * alarm's second offset to a calendar with its hour and minute set to zero. The delete button
 * changes the backing list, refreshes the rows and closes the swipe menu before it reports. The
 * toggle and the row click only report. A listener left unset means its event is dropped.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.device.AlarmsBean;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.SwipeMenuLayoutWidget;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.util.Calendar;

public class ClockdAdapter extends BaseRecyclerAdapter<AlarmsBean, ClockdAdapter.ClockHolder> {


    private OnItemRemoveListener onItemRemoveListener;
    private OnItemSelectListener onItemSelectListener;
    private OnClockClickListener onClockClickListener;

    /**
     * Base for every time label: the day the adapter was created, with hour and minute set to 0.
     * Seconds and milliseconds keep their values from creation time, and the hour-minute format
     * does not show them.
     */
    Calendar calendar;
    public ClockdAdapter(Context context) {
        super(context);
        calendar= Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
    }

    @Override
    protected ClockHolder onCreateView(ViewGroup parent, int viewType) {
        return new ClockHolder(inflate(R.layout.mt40_item_alarm,parent));
    }

    @Override
    protected void onBindView(ClockHolder holder, int position) {
        // Example: getAlarm() of 27000 seconds gives base + 27,000,000 ms, which is 07:30 on the
        // base day in the locale's hour-minute pattern. Multiplying by the long literal 1000l
        // makes the product a long.
        holder.tvName.setText(mContext.getString(R.string.alarm)+" "+LocaleTimeUtil.getHourMinuteFormat().format(calendar.getTimeInMillis()+getItem(position).getAlarm()*1000l));
        holder.tvTips.setText(OggUtils.getDayListString(mContext,getItem(position).getDays()));
        holder.ivRight.setSelected(getItem(position).isActive());
        holder.ivDelete.setOnClickListener(v -> {
            // The bean is read before removal so the listener still receives the deleted item.
            AlarmsBean alarmsBean=getItem(position);
            getItems().remove(position);
            notifyItemRemoved(position);
            // The click lambdas capture the bound position. Rebinding the whole range makes the
            // remaining rows capture their shifted positions, so a later delete or toggle hits the
            // right item.
            notifyItemRangeChanged(0,getItemCount());
           ((SwipeMenuLayoutWidget)holder.itemView).quickClose();
            itemRemoveNext(position,alarmsBean);

        });
        holder.ivRight.setOnClickListener(v -> {
            // Only the icon's selected state flips here, not the bean's active flag. A later
            // rebind shows isActive() again unless the listener updates the bean.
            holder.ivRight.setSelected(!holder.ivRight.isSelected());
            itemSelectNext(position, holder.ivRight.isSelected(),getItem(position));
        });

        holder.prlContainer.setOnClickListener(v -> clockClickNext(position,getItem(position)));


    }
    /**
     * Forwards a row tap with its position and bean, only when a listener is set.
     */
    public void clockClickNext(int adapterPosition, AlarmsBean item ) {
        if (onClockClickListener != null) {
             onClockClickListener.onClockClick(adapterPosition,item);
        }
    }
    public void itemRemoveNext(int adapterPosition, AlarmsBean item ) {
        if (onItemRemoveListener != null) {
            onItemRemoveListener.onItemRemove(adapterPosition,item);
        }
    }
    public void itemSelectNext(int adapterPosition, boolean flag,AlarmsBean item) {
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(adapterPosition, flag,item);
        }
    }
    /**
     * Caches the row's child views once, so binding does no view lookups.
     */
    public static class ClockHolder extends RecyclerView.ViewHolder{
        private TextView tvTips,tvName;
        private ImageView ivRight,ivDelete;
        private PercentRelativeLayout prlContainer;
        public ClockHolder(View itemView) {
            super(itemView);
            tvTips=itemView.findViewById(R.id.tv_tips);
            tvName=itemView.findViewById(R.id.tv_name);
            ivRight=itemView.findViewById(R.id.iv_right);
            ivDelete=itemView.findViewById(R.id.iv_delete);
            prlContainer=itemView.findViewById(R.id.prl_container);

        }

    }
    public interface OnItemSelectListener {
        void onItemSelect(int adapterPosition, boolean flag, AlarmsBean alarmsBean);
    }
    public interface OnItemRemoveListener {
        void onItemRemove(int adapterPosition, AlarmsBean alarmsBean);
    }
    public interface OnClockClickListener {
        void onClockClick(int adapterPosition, AlarmsBean alarmsBean);
    }

    public void setClockClickListener(OnClockClickListener clockClickListener){
        this.onClockClickListener=clockClickListener;
    }
    public void setOnItemRemoveListener(OnItemRemoveListener itemRemoveListener) {
        this.onItemRemoveListener = itemRemoveListener;

    }
    public void setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.onItemSelectListener = itemSelectListener;
    }

}
