/*
 * Lists country entries grouped by the first letter of their sort letters. A letter header is
 * shown only on the first row of each group, and the divider is hidden on the last row of each
 * group. Both decisions scan the list on every bind, so they rely on the list being sorted with
 * each letter's rows adjacent. Row clicks pass the bound entry to the listener set through
 * setOnClickItemListener, and notifys swaps the list and redraws every row.
 */
package com.ralsadex.velravan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.CountryCodeBean;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeHolder> {

    private Context context;

    private List<CountryCodeBean> countryCodeBeans;

    private CountryCodeAdapter.OnClickItemListener onClickItemListener;

    public CountryCodeAdapter(Context context, List<CountryCodeBean> countryCodeBeans) {
        this.context = context;
        this.countryCodeBeans = countryCodeBeans;
    }

    public void notifys(List<CountryCodeBean> countryCodeBeans){
        this.countryCodeBeans=countryCodeBeans;
        notifyDataSetChanged();
    }

    @Override
    public CountryCodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryCodeHolder(LayoutInflater.from(context).inflate(R.layout.item_country_code, parent, false));
    }

    @Override
    public void onBindViewHolder(CountryCodeHolder holder, int position) {
        CountryCodeBean countryCodeBean = countryCodeBeans.get(position);
//        文本    国家名称
        char title = countryCodeBeans.get(position).getSortLetters().charAt(0);
//        第一个字
        if (position==getFirstPosByASCII(title)){
            holder.tvName.setVisibility(View.VISIBLE);
        }else{
            holder.tvName.setVisibility(View.GONE);
        }

        // With A, A, B, the last position for A is 1, so row 1 hides its divider; row 2 also hides
        // it because it ends the list.
        if (position==getLastPosByASCII(title)){
            holder.vLine.setVisibility(View.GONE);
        }else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        holder.tvName.setText(countryCodeBean.getSortLetters());
        holder.tvCountry.setText(countryCodeBean.getTitle());

        // The lambda captures the bean from this bind, so a recycled holder gets a fresh listener
        // that points at its current entry.
        holder.itemView.setOnClickListener(v -> {
            ClickItemNext(countryCodeBean);
        });

    }

    @Override
    public int getItemCount() {
        return countryCodeBeans != null ? countryCodeBeans.size() : 0;
    }



    /**
     * 查第一次该字母拼写  根据ASCII吗
     */
    public int getFirstPosByASCII(int ASCII) {
        for (int i = 0; i < countryCodeBeans.size(); i++) {
            char firstChar = countryCodeBeans.get(i).getSortLetters().toUpperCase().charAt(0);
            if (firstChar == ASCII) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index just before the first non-matching entry after a match. If the matching
     * run reaches the end, or nothing matches, it returns getItemCount() - 1. Example: A, A, B
     * with 'A' finds a match at 0 and 1, sees B at 2, and returns 1.
     */
    private int getLastPosByASCII(int ASCII) {
        boolean found=false;
        for (int i = 0; i < getItemCount(); i++) {
            char firstChar = countryCodeBeans.get(i).getSortLetters().toUpperCase().charAt(0);
            if (firstChar == ASCII) {//找到  如果为本节点下一个节点不为当前节点，则找到最后的一个
               found=true;
            }

            if (firstChar != ASCII && found) {
                return i-1;
            }
        }
        return getItemCount()-1;
    }


    /**
     * Clicks are dropped when no listener is set.
     */
    private void ClickItemNext(CountryCodeBean countryCodeBean){
        if (onClickItemListener != null){
            onClickItemListener.ClickItem(countryCodeBean);
        }
    }

    public void setOnClickItemListener(CountryCodeAdapter.OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void ClickItem(CountryCodeBean countryCodeBean);
    }
}
