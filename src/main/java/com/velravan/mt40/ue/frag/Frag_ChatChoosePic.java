/*
 * Lets the user pick up to nine pictures for a chat message and passes them to the chat detail
 * screen. After the views are bound, an ImageDataSource loads the image folders and calls back
 * onImagesLoaded, which fills a four-column grid with the first folder. Tapping the title or the
 * mark opens a popup for switching folders. Tapping a grid cell or the preview button hides the
 * grid and shows a ViewPager preview, where the selection is edited in mSelects and then written
 * back to the grid adapter when the preview closes. setSendText sets the selected state of the
 * send and preview buttons from the selection count, and that state decides whether a tap on them
 * does anything.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ChatChoosePicAdapter;
import com.velravan.mt40.adapter.PopupFolderAdapter;
import com.velravan.mt40.adapter.PreviewPicAdapter;
import com.velravan.mt40.bean.ImageFolderBean;
import com.velravan.mt40.bean.ImageItemBean;
import com.velravan.mt40.bean.SelectPathAttachBean;
import com.velravan.mt40.utils.ImageDataSource;
import com.velravan.mt40.widget.FolderPopUpWindowWidget;

import java.util.ArrayList;
import java.util.List;

public class Frag_ChatChoosePic extends Frag_Mt40Base implements ImageDataSource.OnImagesLoadedListener {

    @BindView(R.id.rv_pic_list)
    RecyclerView rvPicList;
    @BindView(R.id.prl_bottom)
    View prlBottom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pfl_header)
    View vHeader;
    @BindView(R.id.pfl_preview_header)
    View vPreviewHeader;
    @BindView(R.id.iv_preview_select)
    ImageView ivPreviewselect;
    @BindView(R.id.tv_perview)
    TextView tvPreview;
    @BindView(R.id.vp_preview)
    ViewPager vpPreview;
    @BindView(R.id.iv_chat_pic_mark)
    ImageView ivChatPicMark;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private GridLayoutManager layoutManager;
    private ChatChoosePicAdapter chatChoosePicAdapter;
    private FolderPopUpWindowWidget mFolderPopupWindowWidget;
    private PopupFolderAdapter popupFolderAdapter;
    /**
     * Selection edited while previewing. setPreviewDataChange takes it from the grid adapter when
     * a preview opens, and onClickPreviewClose pushes it back to the adapter.
     */
    private List<ImageItemBean> mSelects;
    private PreviewPicAdapter previewPicAdapter;
    /**
     * Stays null until onImagesLoaded runs, so onClickChooseFolder can ignore taps that come
     * before loading has finished.
     */
    private List<ImageFolderBean> mImageFolderBeans;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_choose_pic;
    }

    @Override
    public void onNexts(Object object, View view, String remindStr) {

    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // Gives mSelects a non-null list before any preview replaces it with the grid adapter's
        // selection.
        mSelects = new ArrayList<>();
        initViewPager();
        initRecyclerView();
        // Loading starts only after the grid adapter exists, because onImagesLoaded writes the
        // first folder's images into that adapter.
        toLoadPics();
    }

    private void initViewPager() {
        previewPicAdapter = new PreviewPicAdapter(activity);
        vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the select mark in step with the page shown: it is on only when that
                // page's picture is in mSelects.
                ivPreviewselect.setSelected(mSelects.contains(previewPicAdapter.getDatas().get(position)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initRecyclerView() {
        layoutManager = new GridLayoutManager(activity, 4);
        rvPicList.setLayoutManager(layoutManager);
        chatChoosePicAdapter = new ChatChoosePicAdapter(activity);
        rvPicList.setAdapter(chatChoosePicAdapter);
        chatChoosePicAdapter.setOnItemClickListener(new ChatChoosePicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap on a cell previews the whole current folder, starting at the tapped
                // position.
                showPreviewMode(true);
                setPreviewDataChange(chatChoosePicAdapter.getItems(), position);
            }

            @Override
            public boolean showSendMaxRemind(List<ImageItemBean> selectPaths) {
                // The grid adapter asks the fragment for the nine-picture check, so the grid and
                // the preview enforce the same limit.
                return Frag_ChatChoosePic.this.showSendMaxRemind(selectPaths);
            }

            @Override
            public void onSelectChange() {
                // Refreshes the send label and the button states from the grid's own selection
                // count.
                setSendText(chatChoosePicAdapter.getSelectPaths().size());
            }
        });
    }

    private void toLoadPics() {
        new ImageDataSource(activity, null, false, this);
    }

    /**
     * Copies the source list so the preview pages stay fixed while selections change. For example,
     * previewing three selected pictures and deselecting the second still leaves three pages.
     * positon must be a valid index into datas, or the final get fails.
     */
    private void setPreviewDataChange(List<ImageItemBean> datas, int positon) {
        List<ImageItemBean> imageItemBeans = new ArrayList<>();
        imageItemBeans.addAll(datas);
        // Takes the grid's current selection so the preview's select mark and its edits start from
        // what the grid shows.
        mSelects = chatChoosePicAdapter.getSelectPaths();
        previewPicAdapter.setDatas(imageItemBeans);
        vpPreview.setAdapter(previewPicAdapter);
        vpPreview.setCurrentItem(positon);
        ivPreviewselect.setSelected(mSelects.contains(previewPicAdapter.getDatas().get(positon)));
    }

    private void setSendText(int size) {
        // With 0 selected, the button shows the plain send text, and both buttons are deselected
        // so they ignore taps. With 3 selected, the send_number text is formatted with 3 and both
        // buttons become active.
        if (size == 0) {
            tvSend.setText(getRootString(R.string.send));
            tvSend.setSelected(false);
            tvPreview.setSelected(false);
        } else {
            tvSend.setText(String.format(getRootString(R.string.send_number), size));
            tvSend.setSelected(true);
            tvPreview.setSelected(true);
        }
    }

    @Override
    public boolean onBackPresss() {
        // Back closes the preview if its header is showing; otherwise it leaves the screen the
        // same way Cancel does. Either way it returns true.
        if (vPreviewHeader.getVisibility() == View.VISIBLE) {
            onClickPreviewClose();
        } else {
            onClickCancel();
        }
        return true;
    }

    @OnClick(R.id.tv_cancel)
    void onClickCancel() {
        // Returns to Frag_ChatDetail with no payload, so no pictures are sent.
        toFrag(getClass(), Frag_ChatDetail.class, null, false);
    }

    @OnClick(R.id.tv_send)
    void onClickSend() {
        // Acts only after setSendText has marked the button selected, which requires at least one
        // chosen picture.
        if (tvSend.isSelected()) {
            // The chosen pictures travel to Frag_ChatDetail wrapped in a SelectPathAttachBean.
            toFrag(getClass(), Frag_ChatDetail.class, new SelectPathAttachBean(chatChoosePicAdapter.getSelectPaths()), false);
        }
    }

    @OnClick(R.id.tv_perview)
    void onClickPreview() {
        // Same gate as send. This preview covers only the chosen pictures and starts on the first
        // one.
        if (tvPreview.isSelected()) {
            showPreviewMode(true);
            setPreviewDataChange(chatChoosePicAdapter.getSelectPaths(), 0);
        }
    }

    @OnClick(R.id.iv_preview_close)
    void onClickPreviewClose() {
        showPreviewMode(false);
        // Writes the preview's selection back to the grid and redraws it, so the grid's marks show
        // any changes made in the preview.
        chatChoosePicAdapter.setSelectPaths(mSelects);
        chatChoosePicAdapter.notifyDataSetChanged();
    }

    /**
     * Switches between the grid and the preview. The two headers, the grid/pager pair and the
     * preview button are always shown or hidden opposite to each other.
     */
    private void showPreviewMode(boolean showPreviewMode) {
        if (showPreviewMode) {
            tvPreview.setVisibility(View.GONE);
            vHeader.setVisibility(View.GONE);
            vPreviewHeader.setVisibility(View.VISIBLE);
            rvPicList.setVisibility(View.GONE);
            vpPreview.setVisibility(View.VISIBLE);
        } else {
            tvPreview.setVisibility(View.VISIBLE);
            vPreviewHeader.setVisibility(View.GONE);
            vHeader.setVisibility(View.VISIBLE);
            vpPreview.setVisibility(View.GONE);
            rvPicList.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_preview_select)
    void onClickPreviewSelect() {
        // If the current page is selected, it is removed. Otherwise it is added only while fewer
        // than nine are selected, so a tenth tap shows the limit notice and changes nothing.
        if (ivPreviewselect.isSelected()) {
            ivPreviewselect.setSelected(false);
            mSelects.remove(previewPicAdapter.getDatas().get(vpPreview.getCurrentItem()));
        } else {
            boolean isOverMax = showSendMaxRemind(mSelects);
            if (isOverMax) return;
            ivPreviewselect.setSelected(true);
            mSelects.add(previewPicAdapter.getDatas().get(vpPreview.getCurrentItem()));
        }
        // The label follows mSelects here. The grid picks up these changes only when the preview
        // closes.
        setSendText(mSelects.size());
    }

    @OnClick({R.id.tv_title, R.id.iv_chat_pic_mark})
    void onClickChooseFolder() {
        if (mImageFolderBeans == null) return;
        // The popup and its adapter are built on first use, which is after the folder list has
        // arrived.
        if (mFolderPopupWindowWidget == null) {
            createPopupFolderList();
        }
        // Passes the grid's current selection each time the popup opens, so the folder list
        // reflects it.
        popupFolderAdapter.setSelects(chatChoosePicAdapter.getSelectPaths());
        popupFolderAdapter.notifyDataSetChanged();
        mFolderPopupWindowWidget.setFocusable(true);
        ivChatPicMark.setSelected(true);
        // The popup drops down under the normal header, and the mark stays selected until it is
        // dismissed.
        mFolderPopupWindowWidget.showAsDropDown(vHeader);
    }

    private boolean showSendMaxRemind(List<ImageItemBean> selectPaths) {
        // Nine is the cap. With 9 selected this returns true and shows the notice; with 8 it
        // returns false, and the caller may add the ninth.
        boolean isCannotSend = selectPaths.size() >= 9;
        if (isCannotSend) {
            showShort(R.string.select_maximum_9);
        }
        return isCannotSend;
    }

    private void createPopupFolderList() {
        popupFolderAdapter = new PopupFolderAdapter(activity);
        popupFolderAdapter.setItems(mImageFolderBeans);
        mFolderPopupWindowWidget = new FolderPopUpWindowWidget(activity, popupFolderAdapter);
        popupFolderAdapter.setOnItemClickListener(position -> {
            popupFolderAdapter.notifyDataSetChanged();
            mFolderPopupWindowWidget.dismiss();
            // Reloads the grid only when a folder with a different name is picked. Choosing the
            // folder already shown just closes the popup.
            if (!mImageFolderBeans.get(position).name.equals(tvTitle.getText().toString())) {
                tvTitle.setText(mImageFolderBeans.get(position).name);
                chatChoosePicAdapter.setItems(mImageFolderBeans.get(position).images);
                chatChoosePicAdapter.notifyDataSetChanged();
            }
        });
        // Clears the mark's selected state however the popup is closed.
        mFolderPopupWindowWidget.setOnDismissListener(() -> ivChatPicMark.setSelected(false));
    }

    @Override
    public void onImagesLoaded(List<ImageFolderBean> imageFolders) {
        mImageFolderBeans = imageFolders;
        // With no folders, the title, mark and grid stay as they were. The empty list is still
        // stored, so the folder popup can open, with no entries.
        if (imageFolders.size() > 0) {
            tvTitle.setText(mImageFolderBeans.get(0).name);
            ivChatPicMark.setVisibility(View.VISIBLE);
            chatChoosePicAdapter.setItems(mImageFolderBeans.get(0).images);
            chatChoosePicAdapter.notifyDataSetChanged();
        }
    }
}
