/*
 * Base fragment that overlays one lazily created loading widget on the top of the fragment's view
 * hierarchy and takes it off again, plus short toast helpers. showLoading creates the widget on
 * first use and attaches it at most once. hideLoading dismisses and detaches it, and onStop calls
 * hideLoading so the overlay is removed when the fragment stops.
 */
package com.melrilix.common.ue.frag;

import android.view.ViewGroup;

import com.hiber.hiber.RootFrag;
import com.melrilix.common.widget.LoadingDialogWidget;

public abstract class Frag_LoadingBase extends RootFrag {
    private LoadingDialogWidget loadingDialogViewWidget;

    public Frag_LoadingBase() {
        super();
    }


    /**
     * 显示loading加载框
     */
    public void showLoading() {
        if (null == loadingDialogViewWidget) {
            loadingDialogViewWidget = new LoadingDialogWidget(activity);
        }
        // Without a view, before it is created or after it is destroyed, nothing is shown, but the
        // widget stays cached for later calls.
        if (null != getMRootView()) {
            // The widget is added only when it has no parent yet, because addView throws
            // if the widget already has a parent.
            if (null == loadingDialogViewWidget.getParent()) {
                getMRootView().addView(loadingDialogViewWidget);
            }
            loadingDialogViewWidget.show();
        }
    }

    /**
     * Returns the topmost view of the hierarchy the fragment's view sits in, so the overlay is
     * added there rather than inside the fragment's own layout; it falls back to the fragment view
     * itself, which is null before the view exists.
     */
    private ViewGroup getMRootView(){
        ViewGroup view= (ViewGroup) getView();
        if (view!=null&&view.getRootView()!=null){
            return (ViewGroup) view.getRootView();
        }
        return view;
    }

    public void hideLoading() {
        if (null != loadingDialogViewWidget&&getMRootView()!=null) {
            loadingDialogViewWidget.dismiss();
            getMRootView().removeView(loadingDialogViewWidget);
        }
    }

    /**
     * 显示短时Toast
     *
     * @param resId
     */
    public void showShort(String resId) {
        toast(resId, 2000);
    }

    /**
     * 显示短时Toast
     *
     * @param resId
     */
    public void showShort(int resId) {
        toast(resId, 2000);
    }

    @Override
    public void onStop() {
        hideLoading();
        super.onStop();
    }
}
