/*
 * Shows a message list in two row layouts: messages whose notice equals the weekly-report type get
 * a card built from JSON in the message content, and all others show their raw text. Both layouts
 * show a formatted time when ctime is nonzero and hide it otherwise. Long-pressing the content
 * opens one shared delete popup, built lazily and sized from screen metrics set in the
 * constructor. Tapping the popup removes the message from the list and from the message database,
 * then refreshes the whole list. Tapping a weekly card passes its parsed bean to the listener set
 * through setOnWeeklyReportListener, if any.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.WeeklyReportNoticeBean;
import com.velravan.mt40.utils.OggUtils;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.utils.TimeUtils;

import java.util.List;

public class MessagesDetailAdapter extends BaseRecyclerAdapter<MessageDBEntity, RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateView.
     */
    private static final int ITEM_TYPE_NORMAL = 0;
    private static final int ITEM_TYPE_WEEKLY = 1;

    /**
     * One popup is reused by every row; it stays null until the first long-press, when
     * getDeletePopWin builds it.
     */
    private PopupWindow deletePopWin;

    /**
     * Popup width in pixels, set to 75/360 of the screen width.
     */
    private int popupW;

    /**
     * Popup height in pixels, set to 45/720 of the screen height.
     */
    private int popupH;

    private OnWeeklyReportListener onWeeklyReportListener;

    public MessagesDetailAdapter(Context context) {
        super(context);
        // Multiplying before dividing keeps integer precision, e.g. 1080 px wide gives 1080*75/360
        // = 225 and 1920 px high gives 1920*45/720 = 120.
        popupW =  context.getResources().getDisplayMetrics().widthPixels*75/360;
        popupH =  context.getResources().getDisplayMetrics().heightPixels*45/720;
    }

    @Override
    public int getItemViewType(int position) {
        MessageDBEntity msgs = getItem(position);
        // 67 is the weekly report notice
        if(msgs.getNotice()==  IMsgNoticeTypeBean.WEEK_REPORT){
            return ITEM_TYPE_WEEKLY;
        }

        return ITEM_TYPE_NORMAL;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The default branch uses the plain layout, so any type other than weekly gets plain text.
        switch (viewType){
            case ITEM_TYPE_NORMAL:
                holder = new MessagesDetailAdapter.ViewHolder(inflate(R.layout.mt40_item_messages_detail, parent));
                break;
                case ITEM_TYPE_WEEKLY:
                    holder = new WeeklyReportHolder(inflate(R.layout.mt40_item_message_weeklyreport,parent));
                    break;
                default:
                    holder = new MessagesDetailAdapter.ViewHolder(inflate(R.layout.mt40_item_messages_detail, parent));
                    break;
        }

        return holder;
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, final int position) {
        MessageDBEntity msg = getItem(position);

        // Binding branches on the holder class, which matches the view type chosen in
        // onCreateView.
        if(holder instanceof  ViewHolder){
            ViewHolder viewHolder = ((ViewHolder) holder);
            // A ctime of 0 counts as having no timestamp, so the time row is hidden instead of
            // showing a formatted zero.
            if (msg.getCtime()!=0){
                viewHolder.tvTime.setVisibility(View.VISIBLE);
                viewHolder.tvTime.setText(TimeUtils.getMessageTimeShowString(mContext, msg.getCtime(), true));
            }else {
                viewHolder.tvTime.setVisibility(View.GONE);
            }

            viewHolder.tvContent.setText(msg.getContent());
            viewHolder.tvContent.setOnLongClickListener(view -> {

                int width = view.getWidth();
                int height = view.getHeight();
                // The x offset centres the popup over the content view, e.g. a 400 px view and a
                // 225 px popup give 200 - 112 = 88. The y offset moves it up by the view height
                // plus half the popup height, so the popup straddles the view's top edge.
                getDeletePopWin().showAsDropDown(viewHolder.tvContent,width/2 - popupW /2,-height-popupH/2);
                // The click listener is replaced on every long-press, so the shared popup deletes
                // the message of the row that opened it most recently.
                deletePopWin.getContentView().setOnClickListener(v->{
                    List<MessageDBEntity> msgs = getItems();
                    msgs.remove(position);
                    CacheDbHelper.getMessageDbModel().deleteMessage(msg);
                    // notifyDataSetChanged rebinds every row, so each row's listeners capture its
                    // new position after the removal.
                    notifyDataSetChanged();
                    deletePopWin.dismiss();
                });
                // Returning true consumes the long-press, so no normal click fires after it.
                return true;
            });
        }else if(holder instanceof  WeeklyReportHolder){

            // The content is parsed as JSON into the bean with fastjson, and the uid is taken from
            // the message sender.
            WeeklyReportNoticeBean weeklyReport = JSONObject.parseObject(msg.getContent(), WeeklyReportNoticeBean.class);
            weeklyReport.setUid(msg.getFrom());

            final WeeklyReportHolder weeklyReportHolder = ((WeeklyReportHolder) holder);
            if (msg.getCtime()!=0){
                weeklyReportHolder.tvTime.setVisibility(View.VISIBLE);
                weeklyReportHolder.tvTime.setText(TimeUtils.getMessageTimeShowString(mContext, msg.getCtime(), true));
            }else {
                weeklyReportHolder.tvTime.setVisibility(View.GONE);
            }

            weeklyReportHolder.tvContent.setText(String.format(mContext.getString(R.string.format_weekly_report),weeklyReport.getNickname()));
            weeklyReportHolder.tvContent.setOnLongClickListener(view -> {

                int width = view.getWidth();
                int height = view.getHeight();
                getDeletePopWin().showAsDropDown(weeklyReportHolder.tvContent,width/2 - popupW /2,-height-popupH/2);
                deletePopWin.getContentView().setOnClickListener(v->{
                    List<MessageDBEntity> msgLst = getItems();
                    msgLst.remove(position);
                    CacheDbHelper.getMessageDbModel().deleteMessage(msg);
                    notifyDataSetChanged();
                    deletePopWin.dismiss();
                });
                return true;
            });
            // Only sex == 1 picks the boy background; any other value picks the girl one.
            weeklyReportHolder.tvBg.setBackgroundResource(weeklyReport.getSex()==1? R.drawable.mt40_ic_card_bg_boy: R.drawable.mt40_ic_card_bg_girl);
            // The end time is reduced by 86400 (3600 * 24, one day in seconds) before formatting,
            // so the range shows the day before end_time as its end.
            weeklyReportHolder.tvContentTime.setText(
                    OggUtils.getMonthAndDay(weeklyReport.getStart_time())+ " - "+ OggUtils.getMonthAndDay(weeklyReport.getEnd_time() - 3600 * 24));
            // Tapping anywhere on the card forwards the parsed bean, not the raw message.
            weeklyReportHolder.itemView.setOnClickListener(view -> WeeklyReportNext(weeklyReport));
        }


    }

    /**
     * The popup is created as focusable and outside-touchable, so a touch outside it dismisses it.
     */
    private PopupWindow getDeletePopWin() {

        if (deletePopWin==null){
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.mt40_popup_window_delete,null,false);
            deletePopWin = new PopupWindow(inflate, popupW, popupH, true);
            deletePopWin.setOutsideTouchable(true);
            deletePopWin.setTouchable(true);
        }

        return deletePopWin;
    }

    /**
     * Does nothing when no listener is set.
     */
    private void WeeklyReportNext(WeeklyReportNoticeBean weeklyReport) {
        if (onWeeklyReportListener!=null){
            onWeeklyReportListener.WeeklyReport(weeklyReport);
        }
    }

    public void setOnWeeklyReportListener(OnWeeklyReportListener onWeeklyReportListener) {
        this.onWeeklyReportListener = onWeeklyReportListener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;
        private TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }


    /**
     * The weekly layout reads its time from tv_title_time, not tv_time.
     */
    public  static class WeeklyReportHolder extends RecyclerView.ViewHolder{
        private TextView tvContent;
        private TextView tvTime;
        private PercentRelativeLayout tvBg;
        private TextView tvContentTime;
        public WeeklyReportHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_title_time);
            tvBg = itemView.findViewById(R.id.tv_weekly_bg);
            tvContentTime = itemView.findViewById(R.id.tv_content_time);
        }
    }

    public interface OnWeeklyReportListener{
         void WeeklyReport(WeeklyReportNoticeBean weeklyReport);
    }
}
