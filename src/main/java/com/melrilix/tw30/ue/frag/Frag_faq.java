/*
 * Help screen whose back icon and back press both return to lastFrag. The help buttons in
 * Frag_pairing and Frag_scan assign lastFrag to their own class just before switching here, and no
 * data object is passed back.
 */
package com.melrilix.tw30.ue.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.hiber.hiber.RootFrag;
import com.melrilix.tw30.R;

public class Frag_faq extends RootFrag {

    @BindView(2094)
    ImageView ivHelpBack;

    @Override
    public int onInflateLayout() {
        return R.layout.tw30_frag_faq;
    }

    @Override
    public void onNexts(Object o, View view, String tag) {
        ivHelpBack.setOnClickListener(v -> {
            onBackPresss();
        });

    }

    @Override
    public boolean onBackPresss() {
        toFrag(getClass(), lastFrag, null, false);
        return true;
    }
}
