/*
 * Lets the user choose feedback pictures from the device's image folders, shown in a four-column
 * grid. The grid adapter holds the selection, which is shared by the grid, a full-size preview of
 * one picture, and a popup that switches folder. onNexts sets how many more pictures may be chosen
 * and relies on the adapter built in initViewFinish. Tapping a grid item opens the preview, where
 * the picture can be selected or unselected, and Done passes the chosen file paths to
 * Frag_Contact.
 */
package com.ralsadex.velravan.ue.frag;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentFrameLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.adapter.FeedbackChoosePicAdapter;
import com.ralsadex.velravan.adapter.PopupFolderAdapter;
import com.ralsadex.velravan.bean.ImageFolderBean;
import com.ralsadex.velravan.bean.ImageItemBean;
import com.ralsadex.velravan.utils.ImageDataSource;
import com.ralsadex.velravan.widget.FolderPopUpWidget;

import java.util.ArrayList;
import java.util.List;

public class Frag_FeedbackChoosePic extends RootFrag {
    @BindView(R.id.rv_pic_list)
    RecyclerView rvPicList;
    @BindView(R.id.pfl_header)
    PercentRelativeLayout rrlHeader;
    @BindView(R.id.rrl_image_view)
    PercentRelativeLayout rrlSingleView;
    @BindView(R.id.pfl_preview_header)
    PercentFrameLayout pflSingleHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_chat_pic_mark)
    ImageView ivChatPicMark;
    @BindView(R.id.tv_pic_select_count)
    TextView tvSelectCount;
    @BindView(R.id.iv_single_pic)
    ImageView ivSinglePic;
    @BindView(R.id.iv_preview_select)
    ImageView ivSelect;

    private PopupFolderAdapter popupFolderAdapter;
    private List<ImageFolderBean> mImageFolders;
    private GridLayoutManager layoutManager;
    private FeedbackChoosePicAdapter feedbackChoosePicAdapter;
    private FolderPopUpWidget mFolderPopupWidget;
    /**
     * Number of pictures that may still be chosen; it stays 0 until onNexts receives an Integer.
     */
    private int maxCount;
    /**
     * Path shown in the preview, used by selectPic and unSelectPic to find the matching item.
     */
    private String currentSinglePath;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_feedback_choose_pic;
    }

    @Override
    public void onNexts(Object fromData, View view, String code) {
        if (fromData instanceof Integer) {
            // The Integer is the count already chosen elsewhere; for 1 the cap becomes 2 and the
            // label reads "(0/2)" after the upload text.
            maxCount = 3 - (int) fromData;
        }
        // This replaces the cap of 3 set in initRecyclerView.
        feedbackChoosePicAdapter.setMaxSelectCount(maxCount);
        String title = getRootString(R.string.upload) + "(0/" + maxCount + ")";
        tvSelectCount.setText(title);
    }

    @Override
    public void initViewFinish(View contentView) {
        super.initViewFinish(contentView);
        initRecyclerView();
        toLoadPics();
    }

    private void initRecyclerView() {
        // The layout manager is created only once, but a new adapter replaces the old one on every
        // call.
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(activity, 4);
            rvPicList.setLayoutManager(layoutManager);
        }

        feedbackChoosePicAdapter = new FeedbackChoosePicAdapter(activity);
        rvPicList.setAdapter(feedbackChoosePicAdapter);
        // Default cap until onNexts narrows it.
        feedbackChoosePicAdapter.setMaxSelectCount(3);

        feedbackChoosePicAdapter.setOnItemClickListener(new FeedbackChoosePicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String path) {
                onClickSingle(path);

            }

            @Override
            public void onSelectChange(int count) {
                updateSendtvUI(count);
            }

            @Override
            public void onSelectOverMax() {
                toast(R.string.select_max_photos, 2000);
            }
        });

    }

    private void toLoadPics() {
        new ImageDataSource(activity, null, false, folders -> {
            mImageFolders = folders;
            // The first folder fills the grid and title; with no folders the grid stays empty,
            // though mImageFolders is still set.
            if (folders.size() > 0) {
                tvTitle.setText(mImageFolders.get(0).name);
                ivChatPicMark.setVisibility(View.VISIBLE);
                feedbackChoosePicAdapter.setItems(mImageFolders.get(0).images);
                feedbackChoosePicAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onBackPresss() {

        // Back closes an open preview first; only from the grid does it return to lastFrag.
        if (rrlSingleView.getVisibility() == View.VISIBLE) {
            onClickSingleCancel();
        } else {
            toFrag(getClass(), lastFrag, null, false);
        }
        return true;
    }

    @OnClick({R.id.title, R.id.iv_chat_pic_mark})
    void onClickChooseFolder() {
        // The popup and its adapter are built once, on first open; each open shows the folders
        // known then.
        if (mFolderPopupWidget == null) {
            createPopupFolderList();
        }
        popupFolderAdapter.setItems(mImageFolders);
        popupFolderAdapter.setSelects(feedbackChoosePicAdapter.getSelectPaths());
        popupFolderAdapter.notifyDataSetChanged();
        mFolderPopupWidget.setFocusable(true);
        ivChatPicMark.setSelected(true);
        mFolderPopupWidget.showAsDropDown(rrlHeader);
    }

    @OnClick(R.id.tv_pic_done)
    void onClickDown() {
        // Only the path strings are passed on, in selection order.
        List<ImageItemBean> selectPaths = feedbackChoosePicAdapter.getSelectPaths();
        List<String> data = new ArrayList<>();
        for (ImageItemBean bean : selectPaths) {
            data.add(bean.path);
        }
        toFrag(getClass(), Frag_Contact.class, data, false);
    }


    @OnClick(R.id.iv_phto_preview_canl)
    void onClickSingleCancel() {
        // Shows the grid header again and hides both preview layers.
        rrlHeader.setVisibility(View.VISIBLE);
        rrlSingleView.setVisibility(View.GONE);
        pflSingleHeader.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_preview_select)
    void onClickSingleChoose() {
        if (ivSelect.isSelected()) {
            unSelectPic();
        } else {
            selectPic();
        }
    }

    private void unSelectPic() {
        ivSelect.setSelected(false);
        List<ImageItemBean> selectPaths = feedbackChoosePicAdapter.getSelectPaths();
        for (ImageItemBean bean : selectPaths) {
            if (bean.path.equals(currentSinglePath)) {
                // The loop breaks right after removing, because continuing a for-each over a list
                // just changed would throw ConcurrentModificationException.
                selectPaths.remove(bean);
                break;
            }
        }
        feedbackChoosePicAdapter.notifyDataSetChanged();
        updateSendtvUI(feedbackChoosePicAdapter.getSelectPaths().size());
    }

    private void selectPic() {
        List<ImageItemBean> selectPaths = feedbackChoosePicAdapter.getSelectPaths();
        // At the cap, for example 2 of 2, only a toast is shown and the icon stays unselected.
        if (selectPaths.size() < maxCount) {
            ivSelect.setSelected(true);
            for (ImageItemBean bean : feedbackChoosePicAdapter.getItems()) {
                if (bean.path.equals(currentSinglePath)) {
                    selectPaths.add(bean);
                    break;
                }
            }
            feedbackChoosePicAdapter.notifyDataSetChanged();
        } else {
            toast(R.string.select_max_photos, 2000);
        }
        // The label is refreshed in both branches so it matches the current selection count.
        updateSendtvUI(feedbackChoosePicAdapter.getSelectPaths().size());
    }

    public void updateSendtvUI(int count) {

        String title = getRootString(R.string.upload) + "(" + count + "/" + maxCount + ")";
        // update sendText and enable
        if (count == 0) {
            tvSelectCount.setSelected(false);
            tvSelectCount.setEnabled(false);
        } else {
            tvSelectCount.setSelected(true);
            tvSelectCount.setEnabled(true);
        }
        tvSelectCount.setText(title);
    }


    private void onClickSingle(String path) {
        rrlHeader.setVisibility(View.GONE);
        rrlSingleView.setVisibility(View.VISIBLE);
        pflSingleHeader.setVisibility(View.VISIBLE);
        // decodeFile returns null for a file it cannot decode, which leaves the preview blank.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ivSinglePic.setImageBitmap(bitmap);
        currentSinglePath = path;
        List<ImageItemBean> selectPaths = feedbackChoosePicAdapter.getSelectPaths();
        ivSelect.setSelected(false);
        // The loop does not break, and any matching path marks the preview as selected.
        for (ImageItemBean bean : selectPaths) {
            if (bean.path.equals(path)) {
                ivSelect.setSelected(true);
            }
        }
    }

    /**
     * Called once, on the first folder tap, and builds the popup and its adapter together.
     */
    private void createPopupFolderList() {
        popupFolderAdapter = new PopupFolderAdapter(activity);
        popupFolderAdapter.setItems(mImageFolders);
        mFolderPopupWidget = new FolderPopUpWidget(activity, popupFolderAdapter);

        popupFolderAdapter.setOnItemClickListener((position) -> {
            popupFolderAdapter.notifyDataSetChanged();
            mFolderPopupWidget.dismiss();

            // Folders are compared by name with the title, so tapping the folder already shown
            // only closes the popup.
            if (!mImageFolders.get(position).name.equals(tvTitle.getText().toString())) {
                tvTitle.setText(mImageFolders.get(position).name);
                feedbackChoosePicAdapter.setItems(mImageFolders.get(position).images);
                feedbackChoosePicAdapter.notifyDataSetChanged();
            }
        });

        mFolderPopupWidget.setOnDismissListener(() -> {
            // Resets the folder mark selected in onClickChooseFolder, however the popup closes.
            ivChatPicMark.setSelected(false);
        });
    }
}
