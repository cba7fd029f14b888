/*
 * Lists language codes, shows each one by its name in its own language, and marks the row that
 * matches selectLanguage. A code such as "fr" or "pt_BR" becomes a Locale; the row shows that
 * locale's display name in itself, upper-cased at the first letter, with a fixed label for
 * "es_la". Tapping a row passes its position and raw code to the listener through OnItemClickNext.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;

import java.util.Locale;

public class LanguageAdapter extends BaseRecyclerAdapter<String, LanguageAdapter.ViewHolder> {

    private int selectPos = 0;
    private OnItemClickListener onItemClickListener;
    private String selectLanguage;

    public LanguageAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_language, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        String s = getItem(position);
        // An empty or null code skips naming, so the text view is left unchanged.
        if (!TextUtils.isEmpty(s)) {
            Locale locale = null;
            // A code with an underscore is split into language and region, so "pt_BR" becomes
            // Locale("pt", "BR"); only the first two parts are used.
            if (s.contains("_")) {
                String[] strings = s.split("_");
                if ("zh".equals(strings[0]) && "TW".equals(strings[1])) {
                    // zh_TW is built with the Hant script as well, so the locale carries the
                    // Traditional Han script.
                    locale = new Locale.Builder().setLanguage("zh").setRegion("TW").setScript("Hant").build();
                } else {
                    locale = new Locale(strings[0], strings[1]);
                }
            } else {
                locale = new Locale(s);
            }
            // The name is given in the locale itself, so each row appears in its own language.
            String displayName = locale.getDisplayName(locale);
            // This check ignores case and replaces whatever name the Locale produced.
            if (s.equalsIgnoreCase("es_la")) {
                displayName = "Español LATAM";
            }
            // Capitalizes using the row's own locale, because upper-casing rules differ by
            // language.
            displayName = upperFirstLanguage(displayName, locale);
            holder.tvArea.setText(displayName);
        }
        
        // The mark needs an exact, case-sensitive match with the raw code; String.valueOf turns a
        // null item into "null".
        if (selectLanguage != null && selectLanguage.equals(String.valueOf(getItem(position)))) {
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelected.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            OnItemClickNext(position, getItem(position));
        });
    }

    private String upperFirstLanguage(String str, Locale locale) {
        if (!TextUtils.isEmpty(str) && locale != null) {
            // substring(0, 1) takes a single UTF-16 char as the first letter.
            String prefix = str.substring(0, 1).toUpperCase(locale);
            String suffix = str.substring(1);
            return prefix + suffix;
        }

        return str;
    }


    /**
     * Rebinds every row, because the positions of the old and the new selected rows are not
     * tracked.
     */
    public void setSelectLanguage(String selectLanguage) {
        this.selectLanguage = selectLanguage;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, String key);
    }

    public void OnItemClickNext(int position, String key) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, key);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvArea;
        private ImageView ivSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvArea = itemView.findViewById(R.id.tv_language);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }
    }
}
