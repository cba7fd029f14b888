/*
 * Lets the user pick a picture from the device's image folders and hands it back to the previous
 * fragment. initViewFinish sets up a four-column grid and starts an ImageDataSource with this
 * fragment as its listener. onImagesLoaded stores the folder list and shows the first folder's
 * images. Tapping the title or the arrow opens a folder popup, built on first use, and choosing a
 * different folder swaps the grid's items. Picking an image sends a ProfileBean wrapping it to
 * lastFrag, while cancel or back goes there with null.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.adapter.PopupFolderAdapter;
import com.ralsadex.velravan.adapter.UserChoosePicAdapter;
import com.ralsadex.velravan.bean.ImageFolderBean;
import com.ralsadex.velravan.bean.ProfileBean;
import com.ralsadex.velravan.utils.ImageDataSource;
import com.ralsadex.velravan.widget.FolderPopUpWidget;

import java.util.List;

public class Frag_UserChoosePic extends RootFrag implements ImageDataSource.OnImagesLoadedListener {

  @BindView(R.id.rv_pic_list)
  RecyclerView rvPicList;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.pfl_header)
  View vHeader;
  @BindView(R.id.iv_chat_pic_mark)
  ImageView ivChatPicMark;

  private UserChoosePicAdapter userChoosePicAdapter;
  private GridLayoutManager layoutManager;
  private FolderPopUpWidget mFolderPopupWidget;
  private PopupFolderAdapter popupFolderAdapter;
  /**
   * Null until onImagesLoaded runs, and the popup adapter is handed whatever this holds, so
   * opening the popup before loading passes it null.
   */
  private List<ImageFolderBean> mImageFolders;


  @Override
  public void onNexts(Object next, View view, String register_code) {

  }

  @Override
  public int onInflateLayout() {
    return R.layout.frag__user_choose_pic;
  }

  @Override
  public void initViewFinish(View view) {
    super.initViewFinish(view);
    initRecyclerView();
    toLoadPics();
  }

  private void initRecyclerView() {
    // The grid manager is only created once, so a repeat call keeps the existing one while the
    // adapter is always replaced.
    if (layoutManager == null) {
      layoutManager = new GridLayoutManager(activity, 4);
      rvPicList.setLayoutManager(layoutManager);
    }
    userChoosePicAdapter = new UserChoosePicAdapter(activity);
    rvPicList.setAdapter(userChoosePicAdapter);
    userChoosePicAdapter.setOnItemClickListener(item -> {
      toFrag(this.getClass(), lastFrag, new ProfileBean(item), false);
    });
  }

  private void toLoadPics() {
    // The instance is not kept; results arrive through onImagesLoaded because this fragment is
    // passed as the listener.
    new ImageDataSource(activity, null, false, this);
  }

  @Override
  public boolean onBackPresss() {
    onClickCancel();
    return true;
  }

  @OnClick(R.id.tv_cancel)
  void onClickCancel() {
    toFrag(this.getClass(), lastFrag, null, false);
  }

  @OnClick({R.id.tv_title, R.id.iv_chat_pic_mark})
  void onClickChooseFolder() {
    if (mFolderPopupWidget == null) {
      // The popup is built lazily on first open; each open shows the folder list held then.
      createPopupFolderList();
    }
    popupFolderAdapter.setItems(mImageFolders);
    popupFolderAdapter.notifyDataSetChanged();
    mFolderPopupWidget.setFocusable(true);
    ivChatPicMark.setSelected(true);
    mFolderPopupWidget.showAsDropDown(vHeader);
  }

  private void createPopupFolderList() {


    popupFolderAdapter = new PopupFolderAdapter(activity);
    popupFolderAdapter.setItems(mImageFolders);
    mFolderPopupWidget = new FolderPopUpWidget(activity, popupFolderAdapter);
    popupFolderAdapter.setOnItemClickListener(position -> {
      popupFolderAdapter.notifyDataSetChanged();
      mFolderPopupWidget.dismiss();
      // Picking the folder already shown, matched by name against the title text, only closes the
      // popup and leaves the grid unchanged.
      if (mImageFolders.get(position).name.equals(tvTitle.getText().toString())) return;
      tvTitle.setText(mImageFolders.get(position).name);
      userChoosePicAdapter.setItems(mImageFolders.get(position).images);
      userChoosePicAdapter.notifyDataSetChanged();
    });
    // The arrow is set selected on open in onClickChooseFolder and cleared here, so its state
    // follows whether the popup is showing.
    mFolderPopupWidget.setOnDismissListener(() -> ivChatPicMark.setSelected(false));
  }


  @Override
  public void onImagesLoaded(List<ImageFolderBean> mImageFolders) {
    this.mImageFolders = mImageFolders;
    // With no folders, the title, the arrow and the grid stay as they were, and the arrow keeps
    // the visibility set in its layout.
    if (mImageFolders.size() > 0) {
      tvTitle.setText(this.mImageFolders.get(0).name);
      ivChatPicMark.setVisibility(View.VISIBLE);
      userChoosePicAdapter.setItems(this.mImageFolders.get(0).images);
      userChoosePicAdapter.notifyDataSetChanged();
    }
  }
}
