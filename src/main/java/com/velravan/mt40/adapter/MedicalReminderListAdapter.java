/*
 * Lists reminder times stored as millisecond longs, each shown as hour and minute through
 * LocaleTimeUtil's format. Items can be supplied at construction or later through the base
 * adapter. Each row reports taps to a single ReminderItemClickListener as click, remove or edit,
 * by position only. Both the edit icon and the time text trigger edit.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.util.List;

public class MedicalReminderListAdapter extends BaseRecyclerAdapter<Long, MedicalReminderListAdapter.ReminderViewHolder> {

    private ReminderItemClickListener reminderItemClickListener;

    public MedicalReminderListAdapter(Context context) {
        super(context);
    }

    public MedicalReminderListAdapter(Context context, List<Long> dataList) {
        super(context, dataList);
    }

    @Override
    protected ReminderViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ReminderViewHolder(inflate(R.layout.mt40_old_medical_reminder_item, parent));
    }

    @Override
    protected void onBindView(ReminderViewHolder holder, int position) {
        // Unboxing here means a null element in the list throws a NullPointerException.
        long time = getItem(position);
        holder.reminderTimeText.setText(timeToHM(time));
        holder.itemLayout.setOnClickListener(view -> {
            if (reminderItemClickListener != null) {
                // Only the position is passed; the listener looks up the reminder in its own list.
                reminderItemClickListener.mrItemClick(position);
            }
        });

        holder.deleteIcon.setOnClickListener(view -> {
            if (reminderItemClickListener != null) {
                reminderItemClickListener.mrItemRemove(position);
            }
        });
        holder.editIv.setOnClickListener(view -> {
            if (reminderItemClickListener != null) {
                reminderItemClickListener.mrItemEdit(position);
            }
        });
        // Tapping the time text edits the reminder, just as the edit icon does.
        holder.reminderTimeText.setOnClickListener(view -> {
            if (reminderItemClickListener != null) {
                reminderItemClickListener.mrItemEdit(position);
            }
        });
    }

    public String timeToHM(long timeMills) {
        // Boxes the time to Long because format is called with an Object.
        return LocaleTimeUtil.getHourMinuteFormat().format(Long.valueOf(timeMills));
    }

    public void setReminderItemClickListener(ReminderItemClickListener reminderItemClickListener) {
        this.reminderItemClickListener = reminderItemClickListener;
    }

    /**
     * Non-static inner holder, so each instance keeps a reference to its adapter.
     */
    class ReminderViewHolder extends RecyclerView.ViewHolder {

        TextView reminderTimeText;
        PercentRelativeLayout itemLayout;
        ImageView deleteIcon, editIv;

        private ReminderViewHolder(@NonNull View itemView) {
            super(itemView);
            reminderTimeText = itemView.findViewById(R.id.medical_reminder_list_item_time);
            itemLayout = itemView.findViewById(R.id.medical_reminder_list_item);
            deleteIcon = itemView.findViewById(R.id.md_delete_icon);
            editIv = itemView.findViewById(R.id.medical_reminder_list_item_iv);
        }
    }

    public interface ReminderItemClickListener {
        void mrItemClick(int pos);

        void mrItemRemove(int pos);

        void mrItemEdit(int pos);
    }
}
