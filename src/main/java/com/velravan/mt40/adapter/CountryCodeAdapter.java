/*
 * Lists country codes mixed with index header rows (isWord true) and reports taps on country rows
 * only. A title is localized by finding it in PhoneAreaHelper's translated name list and using the
 * resource id at the same index in getCountryResId, so the two lists must stay aligned index for
 * index. Titles not in the list are shown as given.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.CountryCodeBean;
import com.velravan.mt40.helper.PhoneAreaHelper;

import java.util.List;

public class CountryCodeAdapter extends BaseRecyclerAdapter<CountryCodeBean, CountryCodeAdapter.CountryCodeViewHolder> {

    private onItemClickListener onItemClickListener;

    private Context context;

    public CountryCodeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected CountryCodeViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new CountryCodeViewHolder(inflate(R.layout.mt40_item_country_code,parent));
    }

    @Override
    protected void onBindView(CountryCodeViewHolder holder, int position) {
        CountryCodeBean countryCodeBean = getItem(position);
        String name = countryCodeBean.getTitle();
        // With an empty title, setText is not called, and a recycled view keeps its earlier text.
        if (!TextUtils.isEmpty(name)){
            // The name list is fetched and searched linearly on every bind.
            List<String> nameList  = PhoneAreaHelper.getTransLateNameList(context);
            int index = nameList.indexOf(name);
            if (index >= 0){
                // The index found in the name list picks the resource id, so a shorter resource
                // list would fail here.
                int resId = PhoneAreaHelper.getCountryResId().get(index);
                holder.tvTitle.setText(resId);
            }else {
                holder.tvTitle.setText(countryCodeBean.getTitle());
            }

        }
        // Country rows get a white background and header rows a grey one, which tells them apart.
        if (!countryCodeBean.isWord()){
            holder.rlContaner.setBackgroundResource(R.color.cr_white);
        }else {
            holder.rlContaner.setBackgroundResource(R.color.cr_bg_F7F7F7);
        }

        holder.rlContaner.setOnClickListener(v -> {
            // Taps on header rows are ignored even when a listener is set.
            if (onItemClickListener != null && !countryCodeBean.isWord()) {
                onItemClickListener.onClick(countryCodeBean);
            }
        });

    }

    public static class CountryCodeViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public PercentRelativeLayout rlContaner;

        private CountryCodeViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rlContaner = itemView.findViewById(R.id.rv_contaner);
        }
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface onItemClickListener {
        void onClick(CountryCodeBean countryCodeBean);
    }
}
