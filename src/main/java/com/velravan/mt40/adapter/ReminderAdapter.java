package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.device.TodoBean;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.widget.SwipeMenuLayoutWidget;
import com.melrilix.common.utils.TimeUtils;

/**
 * Description 闹钟适配器
 */

public class ReminderAdapter extends BaseRecyclerAdapter<TodoBean, ReminderAdapter.ReminderHolder> {

    private OnItemRemoveListener onItemRemoveListener;
    private OnItemSelectListener onItemSelectListener;

    public ReminderAdapter(Context context) {
        super(context);
    }

    @Override
    protected ReminderHolder onCreateView(ViewGroup parent, int viewType) {
        return new ReminderHolder(inflate(R.layout.mt40_item_alarm, parent));
    }

    @Override
    protected void onBindView(final ReminderHolder holder, final int position) {
        // String.valueOf turns a null topic into the text "null" instead of failing.
        holder.tvName.setText(String.valueOf(getItem(position).getTopic()));//闹钟名字
        String start = getTimeString(getItem(position).getStart());//开始的时间
        String end = getTimeString(getItem(position).getEnd());//结束的时间
        holder.tvTips.setText(start + " - " + end);
        //右边图标不显示
        holder.ivRight.setVisibility(View.GONE);
        // Non-admin rows get swipe disabled and their tap listener cleared, so a row recycled from
        // an admin bind does not keep the old handler.
        if (CacheHelper.isDeviceSettingAdmin()) {
            ((SwipeMenuLayoutWidget) holder.itemView).setSwipeEnable(true);
            //(家长打开的时候,编辑闹钟)
            holder.prlContainer.setOnClickListener(view -> {
                TodoBean reminderBean = getItem(position);
                itemSelectNext(position, reminderBean);
            });
        } else {
            ((SwipeMenuLayoutWidget) holder.itemView).setSwipeEnable(false);
            holder.prlContainer.setOnClickListener(null);
        }
        //移除（家长打开时候,删除闹钟）
        holder.ivDelete.setOnClickListener(view -> {
            // The menu closes before the listener is told, so the row returns to its closed state
            // whatever the listener does.
            TodoBean reminderBean = getItem(position);
            ((SwipeMenuLayoutWidget) holder.itemView).quickClose();
            itemRemoveNext(position, reminderBean);
        });
    }

    /**
     * 秒转毫秒后格式化为时:分
     */
    private String getTimeString(long time) {
        // Times arrive in seconds and are multiplied by 1000 into milliseconds before formatting
        // as hour and minute, e.g. 28800 becomes 28800000.
        return TimeUtils.getHourMinuteString(time * 1000);
    }


    /**
     * 删除某项
     */
    public void deleteItem(int position) {
        // Removes the item from the backing list, then notifies. The refresh over the full range
        // rebinds every row, so the click lambdas, which capture their position at bind time, pick
        // up the shifted indices.
        getItems().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * 闹钟移除
     */
    public void itemRemoveNext(int position, TodoBean bean) {
        // Does nothing when no listener is set.
        if (onItemRemoveListener != null) {
            onItemRemoveListener.onItemRemove(position, bean);
        }
    }

    /**
     * 闹钟进入（进入跳转编辑页面）
     */
    public void itemSelectNext(int position, TodoBean bean) {
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(position, bean);
        }
    }

    public void setOnItemRemoveListener(OnItemRemoveListener onItemRemoveListener) {
        this.onItemRemoveListener = onItemRemoveListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public static class ReminderHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvTips;
        private ImageView ivRight, ivDelete;
        private PercentRelativeLayout prlContainer;

        public ReminderHolder(View itemView) {
            super(itemView);
            prlContainer = itemView.findViewById(R.id.prl_container);
            tvTips = itemView.findViewById(R.id.tv_tips);
            tvName = itemView.findViewById(R.id.tv_name);
            ivRight = itemView.findViewById(R.id.iv_right);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnItemRemoveListener {
        void onItemRemove(int position, TodoBean bean);
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, TodoBean bean);
    }
}
