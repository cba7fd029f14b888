/*
 * Lets the user pick a relation name for a new contact from a three-column grid, then returns to
 * Frag_SettingContactEdit with the chosen ChooseNameBean. The entries depend on the
 * settings-selected device pid. One set is used for pids in MT_CHILD_LIST and another for
 * MT_OLD_LIST, and MT43_OLD_PID adds a myself entry before the last one. Tapping an entry stores
 * it and enables Next. Tapping the last entry instead opens EditDialogWidget, whose onDone writes
 * the typed nickname into that entry and moves on.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ChooseNameAdapter;
import com.velravan.mt40.bean.ChooseNameBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.EditDialogWidget;
import com.melrilix.common.utils.CommonConn;

import java.util.ArrayList;
import java.util.List;

public class Frag_SettingContactChooseName extends RootFrag {

    @BindView(R.id.rv_relate)
    RecyclerView rvRelate;
    @BindView(R.id.edw_name)
    EditDialogWidget editDialogWidget;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private GridLayoutManager layoutManager;
    private List<ChooseNameBean> nameLlist;
    private ChooseNameAdapter chooseNameAdapter;
    private ChooseNameBean chooseNameBean;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_contact_choose_name;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        if (editDialogWidget.isShown()) {
            editDialogWidget.hide();
        } else {
            // Returns with null data and this class in the Class array, whereas onClickNext passes
            // the chosen bean.
            toFrag(this.getClass(), Frag_SettingContactEdit.class, null, false, new Class[]{this.getClass()});
        }
    }

    @OnClick(R.id.tv_next)
    void onClickNext() {
        toFrag(this.getClass(), Frag_SettingContactEdit.class, chooseNameBean, false);
    }

    @Override
    public void onNexts(Object data, View view, String flag) {

    }

    private void selectName(int position) {
        // A null list or a position past the end is ignored.
        if (nameLlist == null || position >= nameLlist.size()) {
            return;
        }

        // the last entry lets the user type a custom name
        if (position == nameLlist.size() - 1) {
            // Example: with the nine child entries, position 8 (other) takes this branch, while
            // positions 0 to 7 take the else branch and enable Next at once.
            tvNext.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
            // Next stays disabled until the dialog's onDone supplies a name.
            tvNext.setEnabled(false);
            editDialogWidget.show();
        } else {
            tvNext.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
            tvNext.setEnabled(true);
        }
    }

    private void initView() {
        editDialogWidget.setMaxWordsNumber(30);
        editDialogWidget.setDoneListener(new EditDialogWidget.DoneListener() {
            @Override
            public void onDone(String relation) {
                OggUtils.hideKeyBoard(activity);
                editDialogWidget.hide();
                // Trims the typed text and overwrites the nickname of the entry tapped last. It
                // then enables Next and navigates straight away through onClickNext.
                chooseNameBean.setNickname(relation.trim());
                tvNext.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
                tvNext.setEnabled(true);
                onClickNext();
            }
        });
        // Cancel only hides the keyboard and the dialog. Next stays disabled, so the user must
        // pick another entry or reopen the dialog.
        editDialogWidget.getTvCancel().setOnClickListener(view -> {
            OggUtils.hideKeyBoard(activity);
            editDialogWidget.hide();
        });
        layoutManager = new GridLayoutManager(activity, 3);
        rvRelate.setLayoutManager(layoutManager);

        nameLlist = new ArrayList<>();

        // The pid is read once while the view is built; when neither list contains it, no entries
        // are added for it.
        int pid = CacheHelper.getSettingSelectDevicePid();
        if (CommonConn.MT_CHILD_LIST.contains(pid)) {
            // Each entry gets a fixed second-argument string per relation, and other uses the same
            // value in both lists.
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_father, "2", getRootString(R.string.father), ""));
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_mother, "1", getRootString(R.string.mother), ""));
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_grandfather, "4", getRootString(R.string.grandfather), ""));
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_grandmother, "3", getRootString(R.string.grandmother), ""));
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_uncle, "7", getRootString(R.string.uncle), ""));
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_anty, "8", getRootString(R.string.aunty), ""));
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_brother, "10", getRootString(R.string.brother), ""));
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_sister, "9", getRootString(R.string.sister), ""));
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_custom, "11", getRootString(R.string.other), ""));
        } else if (CommonConn.MT_OLD_LIST.contains(pid)) {
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_grandfather, "13", getRootString(R.string.husband), ""));
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_grandmother, "14", getRootString(R.string.wife), ""));
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_father, "15", getRootString(R.string.son), ""));
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_anty, "16", getRootString(R.string.daughter), ""));
            nameLlist.add(new ChooseNameBean(R.drawable.mt40_ic_photo_custom, "11", getRootString(R.string.other), ""));
        }
        if (CommonConn.MT43_OLD_PID == pid) {
            // Inserting at size - 1 keeps other last, so it still opens the custom-name dialog.
            // For example, the five old-device entries become six, with myself at index 4.
            nameLlist.add(nameLlist.size() - 1, new ChooseNameBean(R.drawable.mt40_ic_photo_custom, "17", getRootString(R.string.myself), ""));
        }

        chooseNameAdapter = new ChooseNameAdapter(activity);
        chooseNameAdapter.setItems(nameLlist);
        rvRelate.setAdapter(chooseNameAdapter);
        chooseNameAdapter.setOnItemClickListener(new ChooseNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ChooseNameBean bean) {
                // Stored before selectName so that onDone can set the nickname on this same entry.
                chooseNameBean = bean;
                selectName(position);
            }
        });
    }
}
