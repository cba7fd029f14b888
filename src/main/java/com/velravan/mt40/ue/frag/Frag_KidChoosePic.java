/*
 * Lets the user pick a picture from the device's image folders, shown in a four-column grid.
 * Loading starts in initViewFinish through ImageDataSource, which reports back to onImagesLoaded;
 * the first folder is then shown and its name becomes the title. Tapping the title or its mark
 * opens a folder popup, built on first use and reused, to switch folders. Picking a picture passes
 * a KidProfileBean with its path to toFrag with lastFrag, while cancel and the back key pass null.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.adapter.KidChoosePicAdapter;
import com.velravan.mt40.adapter.PopupFolderAdapter;
import com.velravan.mt40.bean.ImageFolderBean;
import com.velravan.mt40.bean.KidProfileBean;
import com.velravan.mt40.utils.ImageDataSource;
import com.velravan.mt40.widget.FolderPopUpWindowWidget;

import java.util.List;

public class Frag_KidChoosePic extends RootFrag implements ImageDataSource.OnImagesLoadedListener {

    private final static String TAG = Frag_KidChoosePic.class.getSimpleName();

    @BindView(R2.id.rv_pic_list)
    RecyclerView rvPicList;
    private GridLayoutManager layoutManager;

    private KidChoosePicAdapter kidChoosePicAdapter;
    private FolderPopUpWindowWidget mFolderPopupWindowWidget;
    private PopupFolderAdapter popupFolderAdapter;
    /**
     * Null until onImagesLoaded runs; the folder popup will not open while it is null.
     */
    private List<ImageFolderBean> mImageFolderBeans;
    @BindView(R2.id.iv_chat_pic_mark)
    ImageView ivChatPicMark;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.v_header)
    View vHeader;

    public Frag_KidChoosePic() {
    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag__kid_choose_pic;
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        initRecyclerView();
        toLoadPics();
    }

    private void initRecyclerView() {
        layoutManager = new GridLayoutManager(activity, 4);
        rvPicList.setLayoutManager(layoutManager);
        kidChoosePicAdapter = new KidChoosePicAdapter(activity);
        rvPicList.setAdapter(kidChoosePicAdapter);

        kidChoosePicAdapter.setOnItemClickListener(new KidChoosePicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String path) {
                // The chosen path is wrapped in a KidProfileBean.
                toFrag(getClass(), lastFrag, new KidProfileBean(path), false);
            }
        });
    }

    private void toLoadPics() {
        // The instance is not kept; the folders arrive through this fragment's
        // OnImagesLoadedListener callback.
        new ImageDataSource(activity, null, false, this);
    }

    @Override
    public boolean onBackPresss() {
        onClickCancel();
        return true;
    }

    @OnClick(R2.id.tv_cancle)
    void onClickCancel() {
        toFrag(getClass(), lastFrag, null, false);
    }

    @OnClick({R2.id.tv_title, R2.id.iv_chat_pic_mark})
    void onClickChooseFolder() {
        if (mImageFolderBeans == null) {
            return;
        }
        // The popup and its adapter are made once; later opens only refresh the adapter with the
        // current folders.
        if (mFolderPopupWindowWidget == null) {
            createPopupFolderList();
        }
        popupFolderAdapter.setItems(mImageFolderBeans);
        popupFolderAdapter.notifyDataSetChanged();
        mFolderPopupWindowWidget.setFocusable(true);
        // The mark stays selected while the popup is open, and the dismiss listener clears it.
        ivChatPicMark.setSelected(true);
        mFolderPopupWindowWidget.showAsDropDown(vHeader);
    }

    private void createPopupFolderList() {
        popupFolderAdapter = new PopupFolderAdapter(activity);
        popupFolderAdapter.setItems(mImageFolderBeans);
        mFolderPopupWindowWidget = new FolderPopUpWindowWidget(activity, popupFolderAdapter);
        popupFolderAdapter.setOnItemClickListener(new PopupFolderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                popupFolderAdapter.notifyDataSetChanged();
                mFolderPopupWindowWidget.dismiss();
                // Folders are matched by name against the current title, so choosing the folder
                // already shown, or one with the same name, only closes the popup.
                if (!mImageFolderBeans.get(postion).name.equals(tvTitle.getText().toString())) {
                    tvTitle.setText(mImageFolderBeans.get(postion).name);
                    kidChoosePicAdapter.setItems(mImageFolderBeans.get(postion).images);
                    kidChoosePicAdapter.notifyDataSetChanged();
                }
            }
        });
        mFolderPopupWindowWidget.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivChatPicMark.setSelected(false);
            }
        });
    }

    /**
     * Data passed in is ignored.
     */
    @Override
    public void onNexts(Object objBackData, View v, String source) {

    }

    @Override
    public void onImagesLoaded(List<ImageFolderBean> imageFolders) {
        mImageFolderBeans = imageFolders;
        // With an empty result nothing on screen changes, but mImageFolderBeans is still set, so
        // the popup can open with no entries.
        if (mImageFolderBeans.size() > 0) {
            tvTitle.setText(mImageFolderBeans.get(0).name);//默认加载
            ivChatPicMark.setVisibility(View.VISIBLE);
            kidChoosePicAdapter.setItems(mImageFolderBeans.get(0).images);
            kidChoosePicAdapter.notifyDataSetChanged();
        }
    }
}
