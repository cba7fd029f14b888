/*
 * Drives one chat screen for either a single contact or a group. onNexts receives the contact and
 * hands it to a ChatDetailHelper, which handles drafts, sending, uploads and unread cleanup, while
 * this fragment loads messages from CacheDbHelper into a ChatDetailAdapter and keeps the input bar
 * in step. The bottom bar switches between a voice mode, with hold-to-talk through
 * VoiceMailManager, and a text mode that has an emoji panel and a gallery/camera panel, both
 * inflated lazily from ViewStubs. Helper callbacks set in initHelper feed new and resent messages
 * back through addMsgToView, and EventBus handlers on the main thread apply send results and
 * reload history while the fragment is not hidden. A multi-select mode swaps the input bar for
 * select-all and delete controls.
 */
package com.velravan.mt40.ue.frag;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.contact.IContact;
import com.github.lorvolix.bean.contact.IContactFlag;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ChatDetailAdapter;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.ChatSendMessageBean;
import com.velravan.mt40.bean.SelectPathAttachBean;
import com.velravan.mt40.helper.ChatDetailHelper;
import com.velravan.mt40.helper.MessageHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.utils.AudioPlayerManager;
import com.velravan.mt40.utils.EmojiUtil;
import com.velravan.mt40.utils.FileUtil;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.KeyboardUtils;
import com.velravan.mt40.utils.ListUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.utils.VoiceMailManager;
import com.velravan.mt40.widget.AudioDialogWidget;
import com.velravan.mt40.widget.EmojiViewWidget;
import com.velravan.mt40.widget.MarqueeTextViewWidget;
import com.velravan.mt40.widget.SimpleDialogWidget;
import com.ralsadex.media.activity.TakePhotoActivity;
import com.ralsadex.media.bean.AlbumInfo;
import com.melrilix.common.bean.MessageUpdateBean;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.CommonConn;
import com.melrilix.common.utils.PermissionConn;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：聊天详情界面
 */
public class Frag_ChatDetail extends Frag_Mt40Base {

    //全选操作整个区域
    @BindView(R.id.pll_delete)
    View pllDelete;

    //清空和全选
    @BindView(R.id.tv_cancel_all)
    TextView tvCancelAll;

    //返回按钮
    @BindView(R.id.iv_back)
    View ivBack;

    /**
     * Shows the contact nickname, or for a group the formatted topic followed by the member count
     * in parentheses; set in initDBData.
     */
    @BindView(R.id.tv_title)
    MarqueeTextViewWidget tvTitle;

    /**
     * The whole input bar; it is hidden while multi-select delete mode is on and shown again when
     * that mode ends.
     */
    @BindView(R.id.ll_keyboard)
    View pllBottom;

    @BindView(R.id.rv_chat_detail_list)
    RecyclerView rvChatDetailList;

    @BindView(R.id.et_edit)
    EditText etEdit;

    //发送
    @BindView(R.id.ll_send_msg)
    TextView tvSend;

    //切换输入方式
    @BindView(R.id.iv_keyboard)
    ImageView ivKeyboard;

    //按住讲话
    @BindView(R.id.tv_talk)
    TextView tvTalk;

    //切换表情
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;

    //切换更多栏(相册、拍照)
    @BindView(R.id.iv_more)
    ImageView ivMore;

    /**
     * Stub for the emoji panel, inflated on first use by getEmojiViewWidget.
     */
    @BindView(R.id.vs_emoji)
    ViewStub vsEmoji;

    /**
     * Stub for the gallery/camera panel, inflated on first use by getPicView.
     */
    @BindView(R.id.vs_more)
    ViewStub vsMore;

    //群组
    @BindView(R.id.iv_group)
    AppCompatImageView ivGroup;

    //全选
    @BindView(R.id.iv_all)
    ImageView ivAll;

    /**
     * Its selected state doubles as an enabled flag: it is set while at least one message is
     * selected, and onClickDeleteMessage ignores taps otherwise.
     */
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    //输入变化前的光标位置与文本
    private int selectionIndex;
    /**
     * Captured in beforeTextChanged so that afterTextChanged can tell whether an edit grew or
     * shrank the text.
     */
    private String inputBefore;

    //聊天记录集合
    private List<MessageDBEntity> datas;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the displayed items and the multi-select state; most list changes go through
     * getItems/setItems followed by notifyDataSetChanged.
     */
    private ChatDetailAdapter adapter;

    /**
     * Null until the more panel is first opened, so the code that hides panels tests for null
     * instead of calling getPicView, which would inflate it.
     */
    private View vPic;
    /**
     * Null until the emoji panel is first opened; hide paths test it for null rather than calling
     * getEmojiViewWidget.
     */
    private EmojiViewWidget emojiViewWidget;
    @BindView(R.id.rl_root_layout)
    View rootLayout;

    /**
     * Created in initViewFinish; onNexts and the event handlers use it without a null check.
     */
    private ChatDetailHelper chatDetailHelper;
    /**
     * The current chat partner, either a ContactDBEntity or a ChatGroupDBEntity; any other type
     * makes initDBData leave the screen.
     */
    private IContact iContact;

    @BindView(R.id.prl_bottom)
    PercentRelativeLayout mPrlBottom;

    /**
     * Dialog passed to the helper to confirm deletion of the selected messages.
     */
    @BindView(R.id.simple_dialog)
    SimpleDialogWidget simpleDialogWidget;

    /**
     * Records voice messages from the hold-to-talk button; released in onDestroy.
     */
    private VoiceMailManager voiceMailManager;

    @BindView(R.id.tv_dialog)
    AudioDialogWidget mAudioDialogWidget;

    //拍照图片路径
    private String mCameraImgPath;

    /**
     * Refreshed by checkPermission during setup and by the permission callback in
     * applyNeedPermission.
     */
    public boolean gotAudioPermission = false;//音频权限
    /**
     * Emoji size in pixels; 0 means it has not been computed yet, and addEmojiToMsgInput fills it
     * once.
     */
    private int emojiWH = 0;
    /**
     * Mirrors onHiddenChanged; while it is true, both EventBus handlers return early without
     * touching the list.
     */
    private boolean hidden;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_chat_detail;
    }

    /**
     * Dispatches on the runtime type of data: a SelectPathAttachBean sends a picked image, an
     * IContact opens that conversation, and the string group_update reloads history; any other
     * value only hides the main bottom bar. When a contact opens, setIContact must run before
     * initDBData, because initDBData reads contactId from the helper.
     */
    @Override
    public void onNexts(Object data, View receiver, String type) {
        ((MainActivity) activity).showBottomBar(false);
        if (data instanceof SelectPathAttachBean) {
            //照片发送
            SelectPathAttachBean selectPathAttachBean = (SelectPathAttachBean) data;
            chatDetailHelper.sendImageMessage(selectPathAttachBean);
        } else if (data instanceof IContact) {
            this.iContact = (IContact) data;
            chatDetailHelper.setIContact(iContact);
            initDBData();
            setDraftConfig();
            chatDetailHelper.cleanNotify();
            chatDetailHelper.cleanUnread();
        } else if (data instanceof String) {
            //群组操作
            String str = (String) data;
            if ("group_update".equals(str)) {
                initDBData();
            }
        }
    }

    /**
     * 恢复草稿
     */
    private void setDraftConfig() {
        // On a null result, the input text and the input mode are left untouched.
        if (chatDetailHelper.setDraftConfig() == null) return;
        etEdit.setText(chatDetailHelper.getDraft());
        // If the draft was typed in text mode and the bar is still in voice mode (keyboard icon
        // unselected), onClickKeyboard switches to text mode and opens the keyboard.
        if (chatDetailHelper.isTxtInput() && !ivKeyboard.isSelected()) {
            onClickKeyboard();
        }
    }

    /**
     * Order matters here: datas and the helper must exist before the list and the listeners are
     * built, and initMessageList must create the adapter before initVoiceSetup hands it to
     * VoiceMailManager.
     */
    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        datas = new ArrayList<>();
        initHelper();
        chatDetailHelper.initSoftInput(activity, rootLayout);
        initMessageList();
        initSetup();
        initVoiceSetup();
        initFocus();
        mPrlBottom.setFitsSystemWindows(true);
    }

    /**
     * Wires helper callbacks back into this fragment: a confirmed delete runs deleteMsg, an opened
     * keyboard closes the panels, new messages go to addMsgToView, and cached pictures are saved
     * against the last adapter position.
     */
    private void initHelper() {
        chatDetailHelper = new ChatDetailHelper();
        chatDetailHelper.setDeleteMessageListener(() -> deleteMsg());
        chatDetailHelper.setKeyboardOpenedListener(() -> hideEmojiAndPic());
        chatDetailHelper.setAddMsgToViewListener(msgEntity -> addMsgToView(msgEntity));
        // The position passed is getItemCount() - 1, the last row, which is where addMsgToView
        // appends messages.
        chatDetailHelper.setCachePicListener((content_path, content_type) ->
                chatDetailHelper.saveImgMsg(adapter.getItemCount() - 1, content_path, content_type));
    }

    /**
     * Removes every existing item equal to msgEntity and then appends it, so a resent or updated
     * message moves to the bottom instead of appearing twice. Scanning backwards keeps the indices
     * valid while removing; for example, items [a, b, c] with msgEntity equal to b become [a, c,
     * b].
     */
    private void addMsgToView(MessageDBEntity msgEntity) {
        List<MessageDBEntity> items = adapter.getItems();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (msgEntity.equals(items.get(i))) {
                items.remove(i);
            }
        }
        items.add(msgEntity);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        rvScrollToBottom();
    }

    private void initMessageList() {
        layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvChatDetailList.setLayoutManager(layoutManager);
        adapter = new ChatDetailAdapter(activity);
        // Turns adapter actions into fragment actions: the dialog "more" action enters select
        // mode, picture and video taps open the pager, and the listener also handles delete,
        // avatar, resend, selection changes and a notification policy request.
        adapter.setOperationListener(new ChatDetailAdapter.OperationListener() {
            @Override
            public void clickDialogMore() {
                hideEmojiAndPic();
                setDelAllViewVisible(true);
            }

            @Override
            public void clickPicMsg(int item) {
                //查看大图
                toFrag(getClass(), Frag_ChatPicPager.class,
                        chatDetailHelper.getImageAttachBean(item), true);
            }

            @Override
            public void clickDelete(MessageDBEntity mag) {
                //删除
                String msg_id = mag.getMsg_id();
                // Messages without a server msg_id skip the remote delete; for those, only the
                // picture index below is refreshed.
                if (msg_id != null) {
                    chatDetailHelper.chatDataUpdate();
                    MessageHelper helper = new MessageHelper();
                    helper.IMDelete(msg_id);
                }
                //更新图片集合（图片或视频）
                if (mag.getContent_type() == ChatDetailHelper.TYPE_IMAGE || mag.getContent_type() == ChatDetailHelper.TYPE_VIDEO) {
                    // Image and video rows feed the pager index, so removing one of them requires
                    // rebuilding the index from the current items.
                    chatDetailHelper.initPicSpareArray(adapter.getItems());
                }
            }

            @Override
            public void clickAvatar(ContactDBEntity entity) {
                RootFrag.lastFrag = Frag_ChatDetail.class;
                toFrag(getClass(), Frag_SettingContactItem.class, entity, true);
            }

            @Override
            public void resend(MessageDBEntity mag) {
                //失败重发
                mag.setCtime(System.currentTimeMillis() / 1000);
                addMsgToView(mag);
                chatDetailHelper.initPicSpareArray(adapter.getItems());
                // Image or video content that ImageLoaderUtils.isFid does not accept goes through
                // the upload path again (sendImageMessage or uploadVideoMsg). Everything else,
                // including media whose content already passes isFid, is resent as a plain message
                // with sendMessage(mag, false, true).
                if (mag.getContent_type() == ChatDetailHelper.TYPE_IMAGE &&
                        !ImageLoaderUtils.isFid(mag.getContent())) {
                    chatDetailHelper.sendImageMessage(mag);
                } else if (mag.getContent_type() == ChatDetailHelper.TYPE_VIDEO &&
                        !ImageLoaderUtils.isFid(mag.getContent())) {
                    chatDetailHelper.uploadVideoMsg(mag);
                } else {
                    chatDetailHelper.sendMessage(mag, false, true);
                }
            }

            @Override
            public void selectChange(boolean selected) {
                //多选删除
                updateSelectChange(selected);
            }

            @Override
            public void requestNotificationPolicy() {
                //请求通知策略权限
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;
                StringBean sb = new StringBean(getRootString(R.string.Permission_warning), "",
                        getRootString(R.string.cancel), getRootString(R.string.set));
                setPermissBean(new PermissBean(null, sb));
                clickPermissed(new String[]{"android.permission.ACCESS_NOTIFICATION_POLICY"});
            }

            @Override
            public void onVideoClick(int item) {
                //查看大图
                toFrag(getClass(), Frag_ChatPicPager.class,
                        chatDetailHelper.getImageAttachBean(item), true);
            }
        });
        rvChatDetailList.setAdapter(adapter);
    }

    /**
     * With selected true, the select-all icon turns on only when every item is selected, for
     * example 5 of 5; any deselection turns it off. The delete icon is on whenever at least one
     * item is selected.
     */
    private void updateSelectChange(boolean selected) {
        if (selected) {
            ivAll.setSelected(adapter.getSelects().size() == adapter.getItemCount());
        } else {
            ivAll.setSelected(false);
        }
        ivDelete.setSelected(adapter.getSelects().size() > 0);
    }

    /**
     * 加载聊天记录
     */
    private void initDBData() {
        // Without a contact there is nothing to load, and the adapter is left as it is.
        if (iContact == null) return;
        adapter.setContact(iContact);
        // deviceBean stays null for unknown contact types, and FireBaseHelper.pid is then left
        // unchanged.
        DeviceBean deviceBean = null;
        if (iContact instanceof ContactDBEntity) {
            ContactDBEntity contactDBEntity = (ContactDBEntity) this.iContact;
            // Reads history by the helper's contactId, which relies on setIContact having been
            // called first, as onNexts does.
            datas = CacheDbHelper.getMessageDbModel().getUserChatMsg(chatDetailHelper.contactId);
            tvTitle.setText(contactDBEntity.getNickname());
            String device_id = contactDBEntity.getDevice_id();
            deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBean(device_id);
        } else if (iContact instanceof ChatGroupDBEntity) {
            ChatGroupDBEntity entity = CacheDbHelper.getGroupDbModel().getGroupInfo(chatDetailHelper.contactId);
            datas = CacheDbHelper.getMessageDbModel().getGroupMsgs(chatDetailHelper.contactId);
            // The title is the formatted group topic plus the member count; for example, a group
            // with 3 contacts ends in (3).
            tvTitle.setText(entity.getFormatTopic(getRootString(R.string.family_format), false) +
                    "(" + entity.getContacts().size() + ")");
            ivGroup.setVisibility(View.VISIBLE);
            String gid = entity.getGid();
            deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeansByGid(gid);
        } else {
            // Any other IContact type leaves the screen, and the remaining steps still run on the
            // current datas.
            onClickBack();
        }
        if (deviceBean != null)
            FireBaseHelper.pid = deviceBean.getPid();
        // A null or empty result is replaced with a fresh list, so the code below and the adapter
        // receive a non-null list.
        if (ListUtils.isEmpty(datas)) {
            datas = new ArrayList<>();
        }
        updateFailMsgId();//更改状态为失败
        // The picture index is rebuilt from the same list the adapter is given.
        chatDetailHelper.initPicSpareArray(datas);
        adapter.setItems(datas);
        adapter.notifyDataSetChanged();
        rvScrollToBottom();
    }

    /**
     * Rewrites every message still at send_status 1 to 2 unless its msg_id is in the helper's
     * fail-id list; messages in that list keep 1. The change is made to the in-memory list only
     * and is not saved here.
     */
    private void updateFailMsgId() {
        List<String> failIds = chatDetailHelper.getFailIds();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getSend_status() == 1
                    && !failIds.contains(datas.get(i).getMsg_id())) {
                datas.get(i).setSend_status(2);
            }
        }
    }

    /**
     * Each finished recording becomes a voice message built by the helper and is sent at once,
     * followed by a FireBaseHelper event id.
     */
    private void initVoiceSetup() {
        voiceMailManager = new VoiceMailManager(this, tvTalk, adapter);
        voiceMailManager.setAudioFinishRecorderListener((file, path, length) -> {
            chatDetailHelper.sendMessage(chatDetailHelper.getVoiceMsg(file, path, length));
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_chat_voice_type_item);
        });
    }

    /**
     * Checks audio permission first, then links the focus, text and touch events of the input and
     * the list.
     */
    private void initSetup() {
        checkPermission();
        // When the input gains focus, the list scrolls to the newest message and the emoji and
        // more panels close.
        etEdit.setOnFocusChangeListener((view, isFocus) -> {
            showSendOrMore();
            if (isFocus) {
                rvScrollToBottom();
                hideEmojiAndPic();
            }
        });
        etEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text and the cursor before each edit, compared in
                // afterTextChanged.
                inputBefore = s.toString();
                selectionIndex = etEdit.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //用于删除表情
                if (inputBefore.length() > s.length()) {
                    String originText = EmojiUtil.checkEmojiDelete(inputBefore, s.toString());
                    addEmojiToMsgInput(originText, etEdit.getSelectionStart());
                } else if (inputBefore.length() < s.length()) {
                    addEmojiToMsgInput(s.toString(), selectionIndex + s.length() - inputBefore.length());
                }
                // Send replaces more only while the input is visible and holds non-blank text;
                // spaces alone keep the more button.
                int length = s.toString().trim().length();
                if (etEdit.getVisibility() == View.VISIBLE && length > 0) {
                    tvSend.setVisibility(View.VISIBLE);
                    ivMore.setVisibility(View.GONE);
                } else {
                    tvSend.setVisibility(View.GONE);
                    ivMore.setVisibility(View.VISIBLE);
                }
            }
        });
        // Touching the list closes the panels and the keyboard; returning false lets the
        // RecyclerView still handle the touch for scrolling.
        rvChatDetailList.setOnTouchListener((view, motionEvent) -> {
            hideEmojiAndPic();
            //隐藏软键盘
            setKeyboardVisible(false);
            return false;
        });
    }

    /**
     * 布局变化（如软键盘弹出）时滚动到底部
     */
    private void initFocus() {
        // Runs on every layout pass of the input's view tree, and scrolls only when the last
        // message is not already visible and OggUtils reports a soft keyboard height above 0.
        etEdit.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            boolean visBottom = chatDetailHelper.isVisBottom(rvChatDetailList);
            if (!visBottom && OggUtils.getSoftKeyHeight(activity) > 0) {
                rvScrollToBottom();
            }
        });
    }

    /**
     * Saves the plain text as a draft first, then renders emoji spans into the input and places
     * the cursor. Multiplying before dividing keeps integer precision: a 1080 px wide screen gives
     * 1080 * 22 / 360 = 66 px. A selection of -1, or one at or past the end, is moved to the text
     * end, so setSelection always gets an index within range.
     */
    private void addEmojiToMsgInput(String originText, int selection) {
        //先 变为String保存至草稿
        chatDetailHelper.updateDraft(originText);

        //表情尺寸：按屏幕宽度 22/360 计算
        if (emojiWH == 0)
            emojiWH = getResources().getDisplayMetrics().widthPixels * 22 / 360;
        //将String 转为表情并显示在输入框
        EmojiUtil.handlerEmojiText(activity, etEdit, originText, emojiWH);
        //校正光标位置
        if (selection >= etEdit.getText().length() || selection == -1)
            selection = etEdit.getText().length();
        etEdit.setSelection(selection);
    }

    /**
     * Every permission in PermissionConn.AUDIO must be granted; the first missing one sets the
     * flag to false and stops the loop.
     */
    private void checkPermission() {
        for (String s : PermissionConn.AUDIO) {
            if (ContextCompat.checkSelfPermission(activity, s) != PackageManager.PERMISSION_GRANTED) {
                gotAudioPermission = false;
                return;
            }
        }
        gotAudioPermission = true;
    }

    /**
     * Back closes the innermost state first: select mode, then an open emoji or more panel, and
     * only after that leaves the chat; every branch returns true.
     */
    @Override
    public boolean onBackPresss() {
        if (tvCancelAll.getVisibility() == View.VISIBLE) {
            onClickCancelDelete();
        } else if ((vPic != null && vPic.getVisibility() == View.VISIBLE) ||
                (emojiViewWidget != null && emojiViewWidget.getVisibility() == View.VISIBLE)) {
            hideEmojiAndPic();
        } else {
            onClickBack();
        }
        return true;
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        AudioPlayerManager.stop();
        OggUtils.hideKeyBoard(activity);
        chatDetailHelper.draftCheck();
        String deviceId = CacheDbHelper.getDeviceDbModel().getSelectedBean().getDevice_id();
        if (!TextUtils.isEmpty(deviceId)) {
            toFrag(Frag_SettingShareQR.class, Frag_Chat.class, new BottomBarBean(true, false), false);
        } else {
            toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity",
                    "com.ralsadex.velravan.ue.frag.Frag_home", null,
                    true, true, 0, new Class[0]);
        }
    }

    @OnClick(R.id.iv_group)
    void onClickGroup() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_chat_group_button);
        toFrag(getClass(), Frag_ChatGroup.class, iContact, true);
    }

    /**
     * 切换：显示软键盘
     */
    @OnClick(R.id.iv_keyboard)
    void onClickKeyboard() {
        hideEmojiAndPic();
        // Selected means text mode. updateInputType receives the value from before the toggle, so
        // leaving text mode passes true, which matches voice.
        boolean selected = ivKeyboard.isSelected();
        showVoiceOrText(!selected);  //true=show
        setKeyboardVisible(!selected);
        chatDetailHelper.updateInputType(selected);//true= voice
    }

    /**
     * Text mode shows the input and emoji, plus either send or more depending on showSend. Voice
     * mode shows the hold-to-talk button, hides send and the input, and closes the keyboard.
     */
    private void showVoiceOrText(boolean showText) {
        if (showText) {
            //显示软键盘状态
            ivKeyboard.setSelected(true);
            tvTalk.setVisibility(View.GONE);
            etEdit.setVisibility(View.VISIBLE);
            ivEmoji.setVisibility(View.VISIBLE);
            tvSend.setVisibility(showSend() ? View.VISIBLE : View.GONE);
            ivMore.setVisibility(showSend() ? View.GONE : View.VISIBLE);
        } else {
            ivKeyboard.setSelected(false);
            tvTalk.setVisibility(View.VISIBLE);
            etEdit.setVisibility(View.GONE);
            ivEmoji.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.VISIBLE);
            tvSend.setVisibility(View.GONE);
            setKeyboardVisible(false);
        }
    }

    /**
     * 按钮情况  要显示发送，则返回true
     */
    private boolean showSend() {
        String s = etEdit.getText().toString().trim();
        return s.length() > 0;
    }

    /**
     * Keeps emoji visible and shows send only for non-blank text, otherwise more.
     */
    private void showSendOrMore() {
        ivEmoji.setVisibility(View.VISIBLE);
        if (showSend()) {
            tvSend.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
        } else {
            tvSend.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击发送
     */
    @OnClick(R.id.ll_send_msg)
    void onClickSend() {
        // Blank input is dropped in addNormalMsgToList, but the field is cleared in both cases.
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_chat_text_type_item);
        addNormalMsgToList(etEdit.getText().toString());
        etEdit.setText("");
    }

    @OnClick(R.id.iv_all)
    void onClickChooseAll() {
        // Toggles select-all and passes the new state to adapter.addOrRemoveAll.
        boolean selected = ivAll.isSelected();
        ivAll.setSelected(!selected);
        adapter.addOrRemoveAll(!selected);
    }

    @OnClick(R.id.iv_delete)
    void onClickDeleteMessage() {
        // The delete icon is selected only while something is selected (see updateSelectChange),
        // so a tap with nothing chosen does nothing; the deletion itself runs in deleteMsg, which
        // is registered as the helper's delete listener.
        if (!ivDelete.isSelected()) return;
        chatDetailHelper.showDeleteReminder(simpleDialogWidget);//仅弹出提醒框
    }

    /**
     * Removes the selected rows locally, leaves select mode, then asks MessageHelper to delete the
     * ids remotely and tells the helper that the chat data changed. The picture index is rebuilt
     * even when nothing was selected.
     */
    private void deleteMsg() {
        List<String> deleteMsgId = adapter.getDeleteMsgId();
        if (!ListUtils.isEmpty(deleteMsgId)) {
            adapter.deleteSelectItem();
            setDelAllViewVisible(false);
            MessageHelper helper = new MessageHelper();
            helper.IMDeleteMore(deleteMsgId);
            chatDetailHelper.chatDataUpdate();
        }
        chatDetailHelper.initPicSpareArray(adapter.getItems());//刷新图片集合
    }

    @OnClick(R.id.tv_cancel_all)
    void onClickCancelDelete() {
        // Acts only in select mode, which is detected by the cancel text being VISIBLE.
        if (tvCancelAll.getVisibility() == View.VISIBLE) {
            setDelAllViewVisible(false);
            adapter.reset();
            adapter.notifyDataSetChanged();//初始化关闭了选择框，还需要刷新显示出来
        }
    }

    /**
     * Leaving select mode sets the cancel text to INVISIBLE rather than GONE, and its VISIBLE
     * state is what onBackPresss and onClickCancelDelete test. The select-all icon is recomputed
     * from the counts, so an empty list (0 of 0) shows it selected.
     */
    private void setDelAllViewVisible(boolean show) {
        if (show) {
            pllBottom.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);
            pllDelete.setVisibility(View.VISIBLE);
            tvCancelAll.setVisibility(View.VISIBLE);
        } else {
            pllBottom.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.VISIBLE);
            pllDelete.setVisibility(View.GONE);
            tvCancelAll.setVisibility(View.INVISIBLE);
        }
        ivAll.setSelected(adapter.getSelects().size() == adapter.getItemCount());
    }

    @OnClick(R.id.iv_emoji)
    void onClickEmoji() {
        // Forces text mode and hides the keyboard and the more panel, then toggles the emoji
        // panel. The emoji data and the click callback are set again on every tap, and picked
        // emoji are inserted through the helper.
        showVoiceOrText(true);
        setKeyboardVisible(false);
        if (vPic != null) vPic.setVisibility(View.GONE);
        if (getEmojiViewWidget().getVisibility() == View.VISIBLE) {
            getEmojiViewWidget().setVisibility(View.GONE);
        } else {
            getEmojiViewWidget().setVisibility(View.VISIBLE);
        }
        getEmojiViewWidget().setData(EmojiUtil.getEmojiList(), (bean) -> {
            chatDetailHelper.updateEditText(bean, etEdit);
        });
        rvScrollToBottom();
    }

    @OnClick(R.id.iv_more)
    void onClickMore() {
        // Follows the same pattern as onClickEmoji for the gallery/camera panel: text mode,
        // keyboard and emoji panel closed, then the panel toggles.
        showVoiceOrText(true);
        setKeyboardVisible(false);
        showSendOrMore();
        if (emojiViewWidget != null) emojiViewWidget.setVisibility(View.GONE);
        if (getPicView().getVisibility() == View.VISIBLE) {
            getPicView().setVisibility(View.GONE);
        } else {
            getPicView().setVisibility(View.VISIBLE);
        }
        rvScrollToBottom();
    }

    //-------------------------------------------------------------------------------------------//
    private void addNormalMsgToList(String msg) {
        // Whitespace-only text is not sent.
        if (TextUtils.isEmpty(msg.trim())) return;
        chatDetailHelper.sendMessage(chatDetailHelper.getTextMsg(msg));
    }

    private void rvScrollToBottom() {
        // Does nothing while the list view is not bound.
        if (rvChatDetailList != null)
            rvChatDetailList.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Hides only the panels already inflated and never inflates a stub.
     */
    private void hideEmojiAndPic() {
        if (emojiViewWidget != null) emojiViewWidget.setVisibility(View.GONE);
        if (vPic != null) vPic.setVisibility(View.GONE);
    }

    private void setKeyboardVisible(boolean visible) {
        if (visible) {
            KeyboardUtils.showSoftInput(etEdit);
        } else {
            KeyboardUtils.hideSoftInput(etEdit);
        }
    }

    /**
     * A ViewStub can be inflated only once, so the result is cached and returned on later calls.
     */
    public EmojiViewWidget getEmojiViewWidget() {
        if (emojiViewWidget == null) {
            emojiViewWidget = (EmojiViewWidget) vsEmoji.inflate();
        }
        return emojiViewWidget;
    }

    /**
     * Inflates the more panel on the first call and wires its gallery and camera buttons; later
     * calls return the cached view.
     */
    public View getPicView() {
        if (vPic == null) {
            vPic = vsMore.inflate();
            vPic.findViewById(R.id.iv_gallery).setOnClickListener(view -> onClickGallery());
            vPic.findViewById(R.id.iv_camera).setOnClickListener(view -> onClickCamera());
        }
        return vPic;
    }

    /**
     * The listener is set before clickPermissed so that the permission result reaches it; the
     * picture chooser opens only when all permissions in PermissionConn.WRITE are granted.
     */
    private void onClickGallery() {
        //相册
        setPermissedListener((isAllGranted, deniedPermission) -> {
            if (isAllGranted) {
                toFrag(getClass(), Frag_ChatChoosePic.class, null, true);
                hideEmojiAndPic();
            }
        });
        setPermissBean(chatDetailHelper.getGalleryPermissBean(this));
        clickPermissed(PermissionConn.WRITE);
    }

    /**
     * Once PermissionConn.CAMERA is fully granted, contacts for which contactIsMT42 is true use
     * TakePhotoActivity, which can return a photo or a video. Other contacts use the helper's
     * camera capture into a timestamped .jpg path, which is kept in mCameraImgPath for
     * onActivityResult.
     */
    private void onClickCamera() {
        //相机
        hideEmojiAndPic();
        setPermissedListener((isAllGranted, deniedPermission) -> {
            if (isAllGranted) {
                if (contactIsMT42()) {
                    Intent intent = new Intent(activity, TakePhotoActivity.class);
                    startActivityForResult(intent, TakePhotoActivity.MEDIA_CODE);
                } else {
                    mCameraImgPath = FileUtil.getExternalStoragePath() + System.currentTimeMillis() + ".jpg";
                    chatDetailHelper.toCamera(this, mCameraImgPath);
                }
            }
        });
        setPermissBean(chatDetailHelper.getCameraPermissBean(this));
        clickPermissed(PermissionConn.CAMERA);
    }

    /**
     * Returns true when the device behind the contact has pid CommonConn.MT42_CHILD_PID; the
     * device is found by uid for a single contact or by gid for a group. Any exception during the
     * lookup, such as a null device bean, leaves the result false.
     */
    private boolean contactIsMT42() {
        boolean isMt42View = false;
        try {
            if (iContact instanceof ContactDBEntity) {
                ContactDBEntity contactDBEntity = (ContactDBEntity) this.iContact;
                DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(contactDBEntity.getUid());
                if (deviceBean.getPid() == CommonConn.MT42_CHILD_PID) {
                    isMt42View = true;
                }
            } else if (iContact instanceof ChatGroupDBEntity) {
                ChatGroupDBEntity groupInfo = CacheDbHelper.getGroupDbModel().getGroupInfo(chatDetailHelper.contactId);
                String gid = groupInfo.getGid();
                DeviceBean db = CacheDbHelper.getDeviceDbModel().getDeviceBeansByGid(gid);
                if (db.getPid() == CommonConn.MT42_CHILD_PID) isMt42View = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMt42View;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isCamera = requestCode == ChatDetailHelper.REQUEST_CAMERA &&
                resultCode == Activity.RESULT_OK;
        if (isCamera) {
            List<String> list = new ArrayList<>();
            list.add(mCameraImgPath);
            chatDetailHelper.saveBeforeSend(list);
        } else if (requestCode == TakePhotoActivity.MEDIA_CODE && requestCode == resultCode
                && data.hasExtra("media_data")
                && data.hasExtra("media_type")) {
            int mediaType = data.getIntExtra("media_type", 0);
            AlbumInfo mediaData = (AlbumInfo) data.getSerializableExtra("media_data");
            if (mediaType == TakePhotoActivity.MEDIA_VIDEO) {
                chatDetailHelper.configAndSendVideoMsg(mediaData);
            } else {
                List<String> list = new ArrayList<>();
                list.add(mediaData.getPath());
                chatDetailHelper.saveBeforeSend(list);
            }
        }
    }

    /**
     * Requests the audio permissions and stores the all-granted result in gotAudioPermission.
     */
    public void applyNeedPermission() {
        setPermissedListener((isAllGranted, deniedPermission) -> gotAudioPermission = isAllGranted);
        setPermissBean(chatDetailHelper.getAudioPermissBean(this));
        clickPermissed(PermissionConn.AUDIO);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (voiceMailManager != null) voiceMailManager.release();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    /**
     * 消息发送结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendMessageResult(ChatSendMessageBean sendMessageBean) {
        if (hidden) return;
        MessageDBEntity message = sendMessageBean.messageDBEntity;
        CacheDbHelper.getMessageDbModel().addOrUpdateMessage(message);
        adapter.updateItemWithLocalId(message.getLocal_id(), message);
        checkDisable(sendMessageBean);
        rvScrollToBottom();
    }

    /**
     * When the result reports chat as disabled, builds a notice from feature_closed_format using
     * the contact nickname, or the group's device nickname, plus the Chat label. It lets the
     * helper configure the notice and stores it in the database, but does not add it to the
     * adapter here. Unknown contact types add nothing.
     */
    private void checkDisable(ChatSendMessageBean sendMessageBean) {
        if (sendMessageBean.chatDisable()) {
            MessageDBEntity textMessage = null;
            String format = getRootString(R.string.feature_closed_format);
            if (iContact instanceof ContactDBEntity) {
                ContactDBEntity contactEntity = (ContactDBEntity) iContact;
                textMessage = chatDetailHelper.getTextMsg(String.format(format, contactEntity.getNickname(), getRootString(R.string.Chat)));
            } else if (iContact instanceof ChatGroupDBEntity) {
                ChatGroupDBEntity groupDBEntity = (ChatGroupDBEntity) iContact;
                textMessage = chatDetailHelper.getTextMsg(String.format(format, getFormatTopic(groupDBEntity), getRootString(R.string.Chat)));
            } else {
                return;
            }
            chatDetailHelper.configDisableMsg(textMessage);
            CacheDbHelper.getMessageDbModel().addOrUpdateMessage(textMessage);
        }
    }

    /**
     * Returns the user nickname of the first DEVICE contact whose device bean is found. Contacts
     * without a match are skipped, and a null or empty contact list gives an empty string.
     */
    public String getFormatTopic(ChatGroupDBEntity groupDBEntity) {
        List<ContactDBEntity> contacts = groupDBEntity.getContacts();
        for (int i = 0; contacts != null && i < contacts.size(); i++) {
            ContactDBEntity entity = contacts.get(i);
            if (entity.getType() == IContactFlag.Type.DEVICE) {
                DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(entity.getUid());
                if (deviceBean != null)
                    return deviceBean.getUser().nickname;
            }
        }
        return "";
    }

    /**
     * 消息更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageUpdate(MessageUpdateBean event) {
        if (hidden) return;
        if (event.isChatMsg()) {
            initDBData();
            chatDetailHelper.cleanUnread();
            chatDetailHelper.cleanNotify();
        }
    }

    @Override
    public boolean isReloadData() {
        return false;
    }

    public AudioDialogWidget getAudioDialogView() {
        return mAudioDialogWidget;
    }


}
