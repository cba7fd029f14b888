/*
 * Lists reminders of several kinds in one swipeable row layout, choosing the icon and time text
 * from each item's concrete class. A row can be swiped open or tapped to select only while
 * CacheHelper reports device-setting admin rights. The delete button closes the swipe menu and
 * passes the position and item to the remove listener. The row leaves the list only when
 * deleteItem is called.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.device.EventReminderBean;
import com.github.lorvolix.bean.device.MediacalReminderTimesBean;
import com.github.lorvolix.bean.device.MedicalReminderBean;
import com.github.lorvolix.bean.device.ReminderBaseBean;
import com.github.lorvolix.bean.device.TodoBean;
import com.github.lorvolix.bean.device.VoiceReminderBean;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.widget.SwipeMenuLayoutWidget;
import com.melrilix.common.utils.TimeUtils;

import java.util.List;

public class OldManReminderAdapter extends BaseRecyclerAdapter<ReminderBaseBean, OldManReminderAdapter.ReminderHolder> {

    /**
     * Both listeners may be null; itemRemoveNext and itemSelectNext skip the call when the
     * listener is unset.
     */
    private OnItemRemoveListener onItemRemoveListener;
    private OnItemSelectListener onItemSelectListener;

    public OldManReminderAdapter(Context context) {
        super(context);
    }

    @Override
    protected ReminderHolder onCreateView(ViewGroup parent, int viewType) {
        return new ReminderHolder(inflate(R.layout.mt40_item_alarm,parent));
    }

    @Override
    protected void onBindView(ReminderHolder holder, final int position) {
        ReminderBaseBean item = getItem(position);

        // The time text stays empty if no branch matches, or if a medical reminder has no times.
        String time = "";
        if (item instanceof TodoBean){
            TodoBean todoBean = ((TodoBean) item);
            // Multiplying by 1000L makes the product long, so large second values such as
            // 1,700,000,000 * 1000 do not overflow int.
            time = TimeUtils.getHourMinuteString(todoBean.getStart() * 1000L) + " - "
                    + TimeUtils.getHourMinuteString(todoBean.getEnd() * 1000L);
            holder.ivIcon.setImageResource(R.drawable.mt40_ic_home);
        }else if (item instanceof VoiceReminderBean){
            VoiceReminderBean voiceReminderBean = ((VoiceReminderBean) item);
            time = TimeUtils.getHourMinuteString(voiceReminderBean.getTime() * 1000L);
            holder.ivIcon.setImageResource(R.drawable.mt40_ic_voice_reminder);
        }else if (item instanceof MedicalReminderBean){
            MedicalReminderBean medicalReminderBean = ((MedicalReminderBean) item);
            List<MediacalReminderTimesBean> times = medicalReminderBean.getTimes();
            // The range runs from the first to the last entry in list order, so a single entry
            // shows the same time twice, e.g. "08:00 - 08:00".
            if (times!=null && times.size()>0){
                time = TimeUtils.getHourMinuteString(times.get(0).getTime() * 1000L)+ " - "
                        + TimeUtils.getHourMinuteString(times.get(times.size()-1).getTime() * 1000L);
            }
            holder.ivIcon.setImageResource(R.drawable.mt40_ic_medical_reminder);
        }else if (item instanceof EventReminderBean){
            EventReminderBean eventReminderBean = ((EventReminderBean) item);
            time = TimeUtils.getHourMinuteString(eventReminderBean.getStart() * 1000L) + " - "
                    + TimeUtils.getHourMinuteString(eventReminderBean.getEnd() * 1000L);
            holder.ivIcon.setImageResource(R.drawable.mt40_ic_home);
        }

        holder.tvName.setText(item.getTopic());
        holder.tvTips.setText(time);

        // The right arrow is hidden on every row.
        holder.ivRight.setVisibility(View.GONE);
        // The click listener is cleared in the non-admin branch, so a recycled row keeps no
        // listener from an earlier admin bind. Both branches assume the row's root view is a
        // SwipeMenuLayoutWidget.
        if (CacheHelper.isDeviceSettingAdmin()){
            ((SwipeMenuLayoutWidget) holder.itemView).setSwipeEnable(true);
            holder.prlContainer.setOnClickListener(view -> {
                // The item is looked up again when the tap happens, not taken from the bind-time
                // variable.
                itemSelectNext(position,getItem(position));
            });
        }else {
            ((SwipeMenuLayoutWidget) holder.itemView).setSwipeEnable(false);
            holder.prlContainer.setOnClickListener(null);
        }

        holder.ivDelete.setOnClickListener(view -> {
            ReminderBaseBean reminderBaseBean = getItem(position);
            SwipeMenuLayoutWidget swipeMenuLayoutWidget = (SwipeMenuLayoutWidget) holder.itemView;
            // The swipe menu is closed before the listener is notified; the item itself stays in
            // the list until deleteItem runs.
            swipeMenuLayoutWidget.quickClose();
            itemRemoveNext(position,reminderBaseBean);
        });
    }

    /**
     * Removes from the backing list, then calls notifyItemRemoved so the row animates out. The
     * follow-up range change rebinds every remaining row from 0, e.g. removing index 2 of 5
     * rebinds rows 0 to 3. An out-of-range position makes List.remove throw
     * IndexOutOfBoundsException.
     */
    public void deleteItem(int position) {
        getItems().remove(position);
        notifyItemRemoved(position);
        // 删除后，之后item的位置发生变化，需要更新改变的ITEM
        notifyItemRangeChanged(0, getItemCount());
    }

    public void itemRemoveNext(int position,ReminderBaseBean reminder){
        if (onItemRemoveListener != null) {
            onItemRemoveListener.onItemRemove(position,reminder);
        }
    }

    public void itemSelectNext(int position,ReminderBaseBean reminder){
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(position,reminder);
        }
    }

    public void setOnItemRemoveListener(OnItemRemoveListener onItemRemoveListener) {
        this.onItemRemoveListener = onItemRemoveListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemRemoveListener{
         void onItemRemove(int position,ReminderBaseBean reminder);
    }

    public interface OnItemSelectListener{
        void onItemSelect(int position,ReminderBaseBean reminder);
    }

    /**
     * Caches the row's child views so binding does not look them up again.
     */
    public  static class ReminderHolder extends RecyclerView.ViewHolder{
        private PercentRelativeLayout prlContainer;
        private ImageView ivIcon;
        private TextView tvTips;
        private TextView tvName;
        private ImageView ivRight;
        private ImageView ivDelete;
        public ReminderHolder(View itemView) {
            super(itemView);
            prlContainer = itemView.findViewById(R.id.prl_container);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTips = itemView.findViewById(R.id.tv_tips);
            tvName = itemView.findViewById(R.id.tv_name);
            ivRight = itemView.findViewById(R.id.iv_right);
            ivDelete = itemView.findViewById(R.id.iv_delete);

        }
    }

}
