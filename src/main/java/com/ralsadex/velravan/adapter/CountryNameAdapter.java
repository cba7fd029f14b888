/*
 * Lists countries as tappable names. Each name is a string resource id that PhoneAreaHelper looks
 * up from the entry's country abbreviation. A tap passes only that abbreviation, not the whole
 * entry, to the listener registered with setOnClickItemNameListener. notifys replaces the list and
 * redraws every row.
 */
package com.ralsadex.velravan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.CountryCodeBean;
import com.ralsadex.velravan.helper.PhoneAreaHelper;

import java.util.List;

public class CountryNameAdapter  extends RecyclerView.Adapter<CountryNameHolder> {
    private CountryNameAdapter.OnClickItemNameListener onClickItemNameListener;
    private Context context;

    private List<CountryCodeBean> countryCodeBeans;

    public CountryNameAdapter(Context context, List<CountryCodeBean> countryCodeBeans) {
        this.context = context;
        this.countryCodeBeans = countryCodeBeans;
    }

    public void notifys(List<CountryCodeBean> countryCodeBeans){
        this.countryCodeBeans=countryCodeBeans;
        notifyDataSetChanged();
    }

    @Override
    public CountryNameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryNameHolder(LayoutInflater.from(context).inflate(R.layout.item_country_name, parent, false));
    }

    @Override
    public void onBindViewHolder(CountryNameHolder holder, int position) {
        CountryCodeBean countryCodeBean = countryCodeBeans.get(position);
        // setText(int) treats the number as a string resource id. intValue unboxes the helper's
        // Integer, so a null result would throw NullPointerException here.
        holder.tvName.setText(PhoneAreaHelper.getCountrNameReId(countryCodeBean.getCountryAbbr()).intValue());
        // The listener is set on the name view rather than the row, so only taps on the text are
        // reported.
        holder.tvName.setOnClickListener(v -> {ClickItemNameNext(countryCodeBean.getCountryAbbr());});


    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return countryCodeBeans != null ? countryCodeBeans.size() : 0;
    }

    /**
     * Taps are dropped when no listener is set.
     */
    private void ClickItemNameNext(String countryAbbr){
        if (onClickItemNameListener != null){
            onClickItemNameListener.ClickItemName(countryAbbr);
        }
    }

    public void setOnClickItemNameListener(CountryNameAdapter.OnClickItemNameListener onClickItemNameListener) {
        this.onClickItemNameListener = onClickItemNameListener;
    }

    public interface OnClickItemNameListener {
        void ClickItemName(String countryAbbr);
    }
}
