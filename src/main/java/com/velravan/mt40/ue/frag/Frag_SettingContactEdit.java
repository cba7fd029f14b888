/*
 * Drives a screen that adds or edits one contact. Screens it opens send their results back through
 * onNexts. A ContactFraBean picks the edit mode, which the set…Permission methods then apply to
 * each control. ChooseNameBean, ContactBean, CountryCodeBean and ClipImageBean results,
 * address-book picks from onActivityResult, and the name dialog all write into the shared
 * contactBean. Save checks the phone and hands contactBean to ContactsHelper, whose listeners
 * (wired in initHelper) show loading, report errors and leave the screen. checkCanSave runs after
 * each change and enables Save only while the phone and relation views hold text.
 */
package com.velravan.mt40.ue.frag;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.utils.clipimage.ClipImageUtil;
import com.de.xutils.widge.ClearEditText;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.melrilix.common.utils.CommonConn;
import com.p_runtext.p_runtext.core.RootMaMarText;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.AddressBookBean;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.ChooseNameBean;
import com.velravan.mt40.bean.ClipImageBean;
import com.velravan.mt40.bean.ContactBean;
import com.velravan.mt40.bean.ContactFraBean;
import com.velravan.mt40.bean.ContactItemBean;
import com.velravan.mt40.bean.CountryCodeBean;
import com.velravan.mt40.bean.ReloadBean;
import com.velravan.mt40.helper.AddressBookHelper;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.ContactsHelper;
import com.velravan.mt40.helper.FileHelper;
import com.velravan.mt40.helper.PhoneAreaHelper;
import com.velravan.mt40.utils.FileUtil;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.KeyboardUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.SelectSheetWidget;

import java.io.File;

public class Frag_SettingContactEdit extends RootFrag{

    
    @BindView(R.id.tv_title)
    RootMaMarText tvTitle;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.pll_avatar)
    PercentLinearLayout pllAvatar;
    @BindView(R.id.iv_headpic)
    ImageView ivHeadpic;
    @BindView(R.id.pll_choose_name)
    PercentLinearLayout pllChooseName;
    @BindView(R.id.tv_relate)
    TextView tvRelate;
    @BindView(R.id.iv_contact_list)
    ImageView ivContactList;
    @BindView(R.id.bt_switch_phone_area)
    Button btSwitchPhoneArea;
    @BindView(R.id.et_number_country)
    TextView etNumberCountry;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.iv_phone_right)
    AppCompatImageView ivPhoneRight;
    @BindView(R.id.pll_phone)
    PercentRelativeLayout pllPhone;
    @BindView(R.id.tv_phone_contact_tips)
    TextView tvPhoneContactTips;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_set_admin)
    TextView tvSetAdmin;
    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R.id.spw_photo)
    SelectSheetWidget spwPhoto;

    @BindView(R.id.wg_phone_start_error)
    NormalDialogWidget wgPhoneStartError;
    @BindView(R.id.wg_delete)
    NormalDialogWidget wgDelete;
    @BindView(R.id.wg_set_admin)
    NormalDialogWidget wgSetAdmin;
    @BindView(R.id.editDialogWidget)
    EditDialogWidget editDialogWidget;
    @BindView(R.id.tv_left_phone)
    TextView tvLeftPhone;
    @BindView(R.id.tv_left_photo)
    TextView tvLeftPhoto;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;

    
    private ClipImageUtil clipImageUtil;
    /**
     * Working copy that every input writes into and that save, delete and set-admin send to
     * ContactsHelper. It starts with identity "11"; in edit mode onNexts replaces it with whatever
     * the chosen item's getContactBean returns.
     */
    private ContactBean contactBean = new ContactBean("11");
    private ContactsHelper contactsHelper;
    /**
     * Changes only when a ContactFraBean reaches onNexts; every permission setter and updateView
     * branch on it.
     */
    private EDITTYPE editType = EDITTYPE.ADD_CONTACT;//编辑类型
    
    /**
     * Stays null until a ContactFraBean arrives; saveContactBean then only returns to the contact
     * list, and the delete dialog's OK does nothing.
     */
    private ContactFraBean contactFraBean;

    @Override
    public int onInflateLayout(){
        return R.layout.mt40_frag_setting_contact_edit;
    }
    
    @Override
    public void initViewFinish(View rootView){
        // initView runs before initHelper, so contactsHelper is still null while initView wires
        // its listeners; they only read it later, on a click.
        super.initViewFinish(rootView);
        initView();
        initHelper();
    }

    @Override
    public void onNexts(Object obj, View backView, String backTitle){
    	if(obj instanceof ClipImageBean){
    		// A cropped image is uploaded only when a file came back, but the Save state is
    		// rechecked either way.
    		ClipImageBean clipImageBean = ((ClipImageBean)obj);
    		File clipFile = clipImageBean.clipFile;
    		if(clipFile!=null){
    			uploadProfile(clipFile.getAbsolutePath());
    		}
    		checkCanSave();
    	}else if(obj instanceof ContactFraBean){
    		// If the bean is not new but has no ContactItemBean, editType keeps its previous value
    		// (ADD_CONTACT on a fresh screen), and contactBean is left untouched.
    		contactFraBean = (ContactFraBean)obj;
    		//添加或修改联系人
    		if(contactFraBean.isNewData()){
    			//添加联系人
    			this.editType = EDITTYPE.ADD_CONTACT;
    		}else{
    			ContactItemBean contactItemBean = contactFraBean.getContactItemBean();
    			if(contactItemBean!=null){
    				contactBean = contactItemBean.getContactBean();
    				if(contactBean == null){
    					contactBean = new ContactBean("11");
    				}
    				// The self check runs first, so the user's own entry becomes SELF even when
    				// its type is 1; otherwise type 1 gives FAMILY and any other type gives
    				// FRIEND.
    				if(ContactsHelper.isSelf(contactBean)){
    					this.editType = EDITTYPE.SELF;
    				}else if(contactBean.getType() == 1){
    					this.editType = EDITTYPE.FAMILY;
    				}else{
    					this.editType = EDITTYPE.FRIEND;
    				}
    			}
    		}
    		// These run after editType is set and before updateView. For FAMILY,
    		// setPhonePermission disables the phone field before updateView fills it, so the
    		// number ends up only as a hint.
    		setAvatarPermission();//头像权限
    		setNamePermission();//名字权限
    		setPhonePermission();//修改联系人权限
    		setSetAdminPermission();//设置管理员权限
    		setDeletePermission();//删除联系人权限
    		setPhoneContactTipsPermission();//联系人提示权限
    		setSaveOrDonePermission();//完成或保存权限
    		updateView();
    	}else if(obj instanceof ChooseNameBean){
    		ChooseNameBean bean = (ChooseNameBean)obj;
    		String identity = bean.getIdentityString();
    		String nickname = bean.getNickname();
    		// A non-empty nickname wins over the identity label; with nickname "" or null, the
    		// identity string is shown instead.
    		String relateName = identity;
    		if(!TextUtils.isEmpty(nickname)){
    			relateName = nickname;
    		}
    		tvRelate.setText(relateName);
    		//设置默认头像
    		if(TextUtils.isEmpty(contactBean.getProfile())){
    			// The identity's default picture is used only while no profile has been uploaded,
    			// so a chosen photo is not overwritten.
    			ivHeadpic.setImageResource(bean.getHeadpicid());
    		}
    		contactBean.setNickname(nickname);
    		contactBean.setIdentity(bean.getIdentity());
    		checkCanSave();
    	}else if(obj instanceof ContactBean){
    		ContactBean bean = (ContactBean) obj;
    		// Only the nickname and phone are taken from the incoming bean; identity, country and
    		// profile stay as they were.
    		tvRelate.setText(bean.getNickname());
    		etPhone.setText(bean.getPhone());
    		contactBean.setNickname(bean.getNickname());
    		contactBean.setPhone(bean.getPhone());
    		checkCanSave();
		}else if(obj instanceof CountryCodeBean){
			CountryCodeBean countryCodeBean = (CountryCodeBean) obj;
			// Word entries change nothing, though the Save state is still rechecked below.
			if(!countryCodeBean.isWord()){
				// An empty code is stored as-is and the entry's title is shown. Otherwise the code
				// is mapped through PhoneAreaHelper, and that mapped value is both stored and
				// displayed.
				if(TextUtils.isEmpty(countryCodeBean.getCountry_code())){
					contactBean.setPhone_country(countryCodeBean.getCountry_code());
					etNumberCountry.setText(countryCodeBean.getTitle());
				}else{
					contactBean.setPhone_country(PhoneAreaHelper.getCountryCode(activity, countryCodeBean.getCountry_code()));
					etNumberCountry.setText(PhoneAreaHelper.getCountryCode(activity, countryCodeBean.getCountry_code()));
				}
			}
			checkCanSave();
    	}
    }

    @Override
    public boolean isReloadData(){
        return false;
    }

    @Override
    public boolean onBackPresss(){
        // Returning true tells the base class the back press is handled here.
        onClickBack();
        return true;
    }

    @OnClick(3440)
    void onClickBack(){
    	// Back closes one open overlay at a time, in this order: photo sheet, name dialog, delete
    	// dialog, admin dialog. Only when none of them is showing does it hide the keyboard and
    	// leave for the contact list.
    	if(spwPhoto.isShown()){
    		spwPhoto.hide();
    		return;
    	}
    	if(editDialogWidget.isShown()){
    		editDialogWidget.hide();
    		return;
    	}
    	if(wgDelete.isShown()){
    		wgDelete.hide();
    		return;
    	}
    	if(wgSetAdmin.isShown()){
    		wgSetAdmin.hide();
    		return;
    	}
		if(KeyboardUtils.isSoftInputVisible(activity)){
			KeyboardUtils.hideSoftInput(activity);
		}
		toFrag(getClass(), Frag_SettingContact.class, null, false, getClass());
    }

    @OnClick(R.id.tv_save)
    void onClickSave(){
    	KeyboardUtils.hideSoftInput(activity);
    	String phone = contactBean.getPhone();
    	// Validation reads contactBean's phone, not the text field; that value is copied from the
    	// field in the clear-status listener, the address-book result and the ContactBean branch
    	// of onNexts.
    	if(!OggUtils.isMobileNums(phone)){
    		toast(getRootString(R.string.invalid_phone), 2000);
    		return;
    	}else{
    		// A number such as "0123…" with a non-empty country code needs confirming in
    		// wgPhoneStartError, whose OK calls saveContactBean. An empty country code skips this
    		// check.
    		if(!TextUtils.isEmpty(contactBean.getPhone_country())&&contactBean.getPhone().startsWith("0")){
        		wgPhoneStartError.setTvContent(R.string.confirm_initial_0);
        		wgPhoneStartError.show();
        		return;
        	}
    		saveContactBean();
    	}
    }
    
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to both the image clipper and the address book; a non-null
		// AddressBookBean means a contact was picked.
		clipImageUtil.onActivityResult(requestCode, resultCode, data);
		AddressBookBean bean = AddressBookHelper.onActivityResult(requestCode, resultCode, data, activity);
		if(bean!=null){
			etPhone.setText(bean.getPhone());
			contactBean.setPhone(bean.getPhone());
			// The picked name replaces the relation only while the identity is still the default
			// "11", so a chosen identity keeps its label.
			if(contactBean.getIdentity().equals("11")){
				tvRelate.setText(bean.getName());
				contactBean.setNickname(bean.getName());
			}
			if(!TextUtils.isEmpty(bean.getPhotoPath())){
				uploadProfile(bean.getPhotoPath());
			}
		}
		checkCanSave();
	}

	
	private void initView(){
		clipImageUtil = new ClipImageUtil(getContext());
		clipImageUtil.setClipPhotoPath(FileUtil.getExternalStoragePath());
		clipImageUtil.setTakePhotoPath(FileUtil.getExternalStoragePath());
		
		// Appends a colon to each label's layout text, so this must run only once per view.
		tvLeftPhoto.setText(tvLeftPhoto.getText().toString()+":");
		tvLeftTitle.setText(tvLeftTitle.getText().toString()+":");
		tvLeftPhone.setText(tvLeftPhone.getText().toString()+":");
		
		pllAvatar.setOnClickListener(view -> onClickChoosePhoto());
		
		tvDelete.setOnClickListener(view -> wgDelete.show());

		tvSetAdmin.setOnClickListener(view -> wgSetAdmin.show());

		ldwLoading.getTvLoading().setVisibility(View.GONE);
		editDialogWidget.setDoneListener(content -> {
			editDialogWidget.hide();
			OggUtils.hideKeyBoard(activity);
			tvRelate.setText(content);
			contactBean.setNickname(content);
			checkCanSave();
		});
		
		//删除联系人
		wgDelete.getTvContent().setText(R.string.remove_family_member);
		// Item type 1 goes to deleteWatchFriend and any other type to deleteContact. Success is
		// reported through the delete listener set in initHelper.
		wgDelete.getTvOk().setOnClickListener(view -> {
			wgDelete.hide();
			if(contactFraBean!=null){
				ContactItemBean contactItemBean = contactFraBean.getContactItemBean();
				if(contactItemBean!=null){
					if(contactItemBean.getItemType()==1){
						contactsHelper.deleteWatchFriend(contactBean);
					}else{
						contactsHelper.deleteContact(contactBean);
					}
				}
			}
		});
		wgDelete.getTvCancel().setOnClickListener(view -> wgDelete.hide());
						
		//设为管理员
		wgSetAdmin.getTvContent().setText(R.string.set_account_as_admin);
		wgSetAdmin.getTvOk().setOnClickListener(view -> {
			wgSetAdmin.hide();
			contactsHelper.setContactAdmin(contactBean);
		});
		wgSetAdmin.getTvCancel().setOnClickListener(view -> wgSetAdmin.hide());
		
		//电话开头是0
		wgPhoneStartError.setTvContent(R.string.confirm_initial_0);
		// OK here skips the leading-zero check and saves directly.
		wgPhoneStartError.getTvOk().setOnClickListener(view -> {
			wgPhoneStartError.hide();
			saveContactBean();
		});
		wgPhoneStartError.getTvCancel().setOnClickListener(view -> wgPhoneStartError.hide());
		wgPhoneStartError.setTvCancel(R.string.cancel);
		wgPhoneStartError.setTvOk(R.string.Continue);
		//设置默认区号
		String deviceCountry = OggUtils.getSimOrSystemCountry(activity);
		String areaCode = PhoneAreaHelper.getCountryCode(activity, deviceCountry);
		if(!TextUtils.isEmpty(areaCode)){
			etNumberCountry.setText(areaCode);
			contactBean.setPhone_country(areaCode);
		}
		
		// checkCanSave reads etPhone itself, so calling it before the phone is copied into
		// contactBean does not change the button state.
		etPhone.setClearStatusListener(isEmpty -> {
			checkCanSave();
			String phone = OggUtils.getEd(etPhone);
			contactBean.setPhone(phone);
		});

		clipImageUtil.setClipPhotoPath(FileUtil.getExternalStoragePath());
		clipImageUtil.setTakePhotoPath(FileUtil.getExternalStoragePath());
		spwPhoto.getTvChoosePhoto().setOnClickListener(view -> {
			spwPhoto.hide();
			clipImageUtil.choosePhoto(Frag_SettingContactEdit.this);
		});
		spwPhoto.getTvTakePhoto().setOnClickListener(view -> {
			spwPhoto.hide();
			clipImageUtil.openCamera(Frag_SettingContactEdit.this);
		});
		spwPhoto.getTvCancel().setOnClickListener(view -> spwPhoto.hide());
		// Records this class as the clip screen's return target, then passes the path in a
		// ClipImageBean; onNexts uploads a ClipImageBean's clipFile.
		clipImageUtil.setOnClipListener((clipPath) -> {
			Frag_ClipImage.lastFrag = Frag_SettingContactEdit.class;
			toFrag(getClass(),
					Frag_ClipImage.class,
					new ClipImageBean(clipPath, null),
					false,
					10,
					new Class[0]);
		});
		// Sets the Save state once before any data arrives, based on the initial text of the phone
		// and relation views.
		checkCanSave();
	}
    
    private void saveContactBean(){        
        // New contacts get identity "11" when none was chosen and go to addContact; existing ones
        // go to editContact. Both results come back through the listeners set in initHelper.
        if(contactFraBean!=null){
			if(contactFraBean.isNewData()){
				if(contactBean.getIdentity()==null){
					contactBean.setIdentity("11");
				}
				contactsHelper.addContact(contactBean);
			}else{
				contactsHelper.editContact(contactBean,activity);
			}
        }else{
			toFrag(getClass(), Frag_SettingContact.class, null, false);
		}
    }
    
    /**
     * Fills the fields only in edit mode. Inside it, the local contactBean is the item's bean and
     * is used for display, while country codes are written to this.contactBean, the working copy.
     */
    private void updateView(){        
        if(contactFraBean!=null){
            tvTitle.setMartext(contactFraBean.getTitle());
        }
        if(contactFraBean==null){
			return;
		}
        ContactItemBean contactItemBean = contactFraBean.getContactItemBean();
        if(editType == EDITTYPE.ADD_CONTACT || contactItemBean == null){
			return;
		}
		ContactBean contactBean = contactItemBean.getContactBean();
		if(contactBean==null){
			return;
		}
		String countryStr = contactBean.getPhone_country();
		if(TextUtils.isEmpty(countryStr)){
			contactsHelper.getSelectDeviceBean();
		}
		// With no stored country, the none_empty label is shown and the working copy's country is
		// cleared, which also makes onClickSave skip the leading-zero check.
		if(TextUtils.isEmpty(countryStr)){
			etNumberCountry.setText(getRootString(R.string.none_empty));
			if(this.contactBean!=null){
				this.contactBean.setPhone_country("");
			}
		}else{
			etNumberCountry.setText(PhoneAreaHelper.getCountryCode(activity, countryStr));
			if(this.contactBean!=null){
        		this.contactBean.setPhone_country(PhoneAreaHelper.getCountryCode(activity, countryStr));
        	}
		}
		String nickname = contactBean.getNickname();
		String relateString = OggUtils.getIdentityString(activity, contactBean.getIdentity());
		// Here any non-null nickname wins, even "", unlike the ChooseNameBean branch in onNexts,
		// which needs a non-empty one.
		if(nickname != null){
			relateString = nickname;
		}
		tvRelate.setText(String.valueOf(relateString));
		// When the field is disabled (FAMILY) the number appears only as a hint, so the field text
		// stays empty and checkCanSave keeps Save disabled.
		if(etPhone.isEnabled()){
			etPhone.setText(contactBean.getPhone());
		}else{
			etPhone.setHint(contactBean.getPhone());
		}
		// A stored profile is loaded by path. If that fails, type 2 contacts get a picture looked
		// up by pid and sex, and others get their identity's default image.
		FileHelper fileHelper = new FileHelper();
		fileHelper.setgetProfileSuccess(path -> {
			//设置头像成功
			ImageLoaderUtils.getInstance().loadImageWithIdentity(activity, path, ivHeadpic, contactBean.getIdentity());
		});
		fileHelper.setgetProfileFail(() -> {
			//设置头像失败,手表获取独立的头像
			if(contactBean.getType() == 2){
				ImageLoaderUtils.getInstance().loadImageWithGender(activity, contactBean.getPid(), null, ivHeadpic, String.valueOf(contactBean.getSex()));
			}else{
				ivHeadpic.setImageResource(OggUtils.getIdentityHeapic(contactBean.getIdentity()));
			}
		});
		fileHelper.getProfile(contactBean.getProfile());
    }
    
    
	    /** 上传头像 */
	    private void uploadProfile(String path) {
	        // Each upload uses a fresh FileHelper whose listeners show the loading widget with the
	        // uploading text, report failures, and hide it when done. On success the returned name
	        // becomes contactBean's profile and is shown from the local file FileUtil.getImgFile
	        // resolves for it.
	        spwPhoto.hide();
	        FileHelper fileHelper = new FileHelper();
			fileHelper.setOnPreparehelperListener(() -> {
				ldwLoading.show();
				ldwLoading.setLoadingText(R.string.uploading);
			});
			fileHelper.setOnUploadImgFailListener(() -> {
				toast(R.string.can_not_connect_server, 2000);
			});
			fileHelper.setUploadImgSuccess(s -> {
				// 上传成功
				contactBean.setProfile(s);
				ivHeadpic.setImageURI(Uri.fromFile(FileUtil.getImgFile(s)));
			});
			fileHelper.setOnNoServerListener(() -> {
				toast(R.string.can_not_connect_server, 2000);
			});
			fileHelper.setOnDonehelperListener(() -> {
				ldwLoading.hide();
			});
			fileHelper.uploadProfile(path);
	    }
  //运行时检查保存按钮
    private void checkCanSave(){
    	// Save is enabled only when the phone text is non-empty and the relation text is neither
    	// empty nor the Not_set string; otherwise it is disabled and dimmed. Both values come from
    	// the views, not from contactBean.
    	String phone = OggUtils.getEd(etPhone);
    	String relateString = OggUtils.getTx(tvRelate);
    	if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(relateString) || relateString.equals(getRootString(R.string.Not_set))){
    		tvSave.setTextColor(getRootColor(R.color.cr_B3FFFFFF));
			tvSave.setEnabled(false);
    	}else{
    		tvSave.setTextColor(getRootColor(R.color.cr_FFFFFFFF));
			tvSave.setEnabled(true);
    	}
    }

	/**
	 * Two-step chain: the camera is requested first; once granted, the listener swaps in a second
	 * warning and listener and requests storage access (media images and video on API 33+,
	 * read/write external storage below). Only when both are granted does the photo sheet open.
	 */
	private void onClickChoosePhoto() {
		KeyboardUtils.hideSoftInput(activity);
		setPermissedListener((permiss, permissedArr) -> {
			if (permiss) {
				StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning),
						getRootString(R.string.Unable_to_use_the_camera),
						getRootString(R.string.cancel),
						getRootString(R.string.ok_Ab));
				setPermissBean(new PermissBean(null, stringBean));
				setPermissedListener((permiss1, permissedArr1) -> {
					if (permiss1) {
						spwPhoto.show();
					}
				});
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					clickPermissed(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
				} else {
					clickPermissed(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
				}
			}
		});
		StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning),
				getRootString(R.string.The_camera_cannot_be),
				getRootString(R.string.cancel),
				getRootString(R.string.ok_Ab));
		setPermissBean(new PermissBean(null, stringBean));
		clickPermissed(new String[]{Manifest.permission.CAMERA});
	}

	/**
	 * Asks for contacts plus media or storage access, then opens the address book; the pick
	 * returns through onActivityResult.
	 */
	void onContactList() {
		KeyboardUtils.hideSoftInput(activity);
		StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning),
				getRootString(R.string.allow_permission_not_function),
				getRootString(R.string.cancel),
				getRootString(R.string.ok_Ab));
		setPermissBean(new PermissBean(null, stringBean));
		setPermissedListener((permiss, permissedArr) -> {
			if (permiss) {
				AddressBookHelper.gotoAddressBook(this);
			}
		});
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			clickPermissed(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
		} else {
			clickPermissed(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE});
		}

	}

	//删除联系人权限
	private void setDeletePermission() {
		// Only family and friend entries can be removed; self and add modes hide the button.
		if(editType == EDITTYPE.FAMILY || editType == EDITTYPE.FRIEND){
			tvDelete.setVisibility(View.VISIBLE);
		}else{
			tvDelete.setVisibility(View.GONE);
		}
	}

	//设置管理员权限
	private void setSetAdminPermission() {
		//管理员可以设置其他成员为管理员
		if(editType == EDITTYPE.FAMILY){
			// Only FAMILY entries that are not yet admin offer set-admin. For MT42_CHILD_PID
			// devices this also hides the title-bar and phone-row icons.
			if(!contactBean.isAdmin()){
				tvSetAdmin.setVisibility(View.VISIBLE);
				if(CacheHelper.getSettingSelectDevicePid() == CommonConn.MT42_CHILD_PID){
					ivTitleRight.setVisibility(View.GONE);
					ivPhoneRight.setVisibility(View.GONE);
				}

			}else{
				tvSetAdmin.setVisibility(View.GONE);
			}
		}else{
			tvSetAdmin.setVisibility(View.GONE);
		}
	}

	//编辑手机号码权限
	private void setPhonePermission() {
		//添加联系人访问通信录
		if(editType == EDITTYPE.ADD_CONTACT){
			// The address-book shortcut exists only when adding; in other modes its listener is
			// cleared too, not just hidden.
			ivContactList.setVisibility(View.VISIBLE);
			ivContactList.setOnClickListener(view -> onContactList());
		}else{
			ivContactList.setVisibility(View.GONE);
			ivContactList.setOnClickListener(null);
		}
		//编辑或新增联系人，允许编辑电话号码
		if(editType == EDITTYPE.SELF || editType ==EDITTYPE.ADD_CONTACT|| editType ==EDITTYPE.FRIEND){
			// Both the country text and the switch button open the country list with lastFrag set
			// to this class; the choice returns as a CountryCodeBean through onNexts.
			etNumberCountry.setOnClickListener((view) -> {
				KeyboardUtils.hideSoftInput(activity);
				lastFrag = getClass();
				toFrag(getClass(), Frag_CountryCode.class, null, true);
			});
			btSwitchPhoneArea.setOnClickListener((view) -> {
				KeyboardUtils.hideSoftInput(activity);
				lastFrag = getClass();
				toFrag(getClass(), Frag_CountryCode.class, null, true);
			});
			etPhone.setEnabled(true);
		}
		//成员和关爱不能编辑手机号码，直接置灰
		else{
			// FAMILY mode: country picking is unhooked, and the current number moves into the hint
			// before the field is cleared.
			etNumberCountry.setOnClickListener(null);
			btSwitchPhoneArea.setOnClickListener(null);
			etPhone.setEnabled(false);
			etPhone.setHint(etPhone.getText().toString());
			etPhone.setText("");
		}
	}

	// 设置头像信息权限
	private void setAvatarPermission() {
		//编辑本人资料、新增联系人允许编辑
		if(editType ==EDITTYPE.SELF || editType ==EDITTYPE.ADD_CONTACT){
			// The avatar row's click listener from initView works only while the row is enabled:
			// SELF and ADD_CONTACT always, FRIEND only for a device admin, FAMILY never.
			pllAvatar.setEnabled(true);
		}
		//编辑好友资料，如果为管理员，允许编辑
		else if(CacheHelper.isDeviceSettingAdmin() && editType ==EDITTYPE.FRIEND){
			pllAvatar.setEnabled(true);
		}else{
			pllAvatar.setEnabled(false);
		}
	}

	//设置联系人姓名权限
	private void setNamePermission() {
		// FAMILY sets no listener here, and none is set elsewhere, so the name row does nothing in
		// that mode. The chosen name returns as a ChooseNameBean through onNexts.
		if(editType ==EDITTYPE.FRIEND){
			pllChooseName.setOnClickListener(view -> {
				KeyboardUtils.hideSoftInput(activity);
				toFrag(getClass(), Frag_SettingContactChooseName.class, null, true);
			});
		}
		else if(editType ==EDITTYPE.ADD_CONTACT){
				pllChooseName.setOnClickListener(view -> {
					KeyboardUtils.hideSoftInput(activity);
					toFrag(getClass(), Frag_SettingContactChooseName.class, null, true);
				});
		}
		else if(editType ==EDITTYPE.SELF){
			pllChooseName.setOnClickListener(view -> {
				KeyboardUtils.hideSoftInput(activity);
				toFrag(getClass(), Frag_SettingContactChooseName.class, null, true);
			});
		}

	}

	//设置联系人提示权限
	private void setPhoneContactTipsPermission() {
		//添加联系人提示手机联系人已添加
		if(editType == EDITTYPE.ADD_CONTACT){
			// The tip is shown only in add mode.
			tvPhoneContactTips.setVisibility(View.VISIBLE);
		}else{
			tvPhoneContactTips.setVisibility(View.GONE);
		}
	}

	//设置保存还是完成权限
	private void setSaveOrDonePermission() {
		//添加联系人时保存改为完成
		if(editType == EDITTYPE.ADD_CONTACT){
			// Only the label changes; onClickSave runs the same way in every mode.
			tvSave.setText(R.string.Done);
		}else{
			tvSave.setText(R.string.Save);
		}
	}

	/**
	 * Each ContactsHelper request shows the loading widget until done, and any app or server error
	 * becomes the same connection toast. Add, edit and delete success return to the contact list
	 * with ReloadBean(true); set-admin success goes to the settings screen with a BottomBarBean.
	 */
	private void initHelper(){
		contactsHelper = new ContactsHelper();
		contactsHelper.setOnPreparehelperListener(() -> {
			ldwLoading.show();
		});
		contactsHelper.setOnDonehelperListener(() -> {
			ldwLoading.hide();
		});
		contactsHelper.setOnAppErrorListener(() -> {
			toast(R.string.can_not_connect_server, 2000);
		});
		contactsHelper.setOnServerErrorListener(() -> {
			toast(R.string.can_not_connect_server, 2000);
		});
		contactsHelper.setOnPhoneHasAddListener(() -> {
			toast(R.string.phone_has_been_pair, 2000);
		});
		contactsHelper.setOnAddMoreThanTenListener(() -> {
			toast(R.string.family_add_reach_10, 2000);
		});
		contactsHelper.setOnAddContactListener(() -> {
			toFrag(getClass(), Frag_SettingContact.class, new ReloadBean(true), false);
		});
		contactsHelper.setOnEditContactListener(() -> {
			toFrag(getClass(), Frag_SettingContact.class, new ReloadBean(true), false);
		});
		contactsHelper.setOnDeleteContactListener(() -> {
			toFrag(getClass(), Frag_SettingContact.class, new ReloadBean(true), false);
		});
		contactsHelper.setOnSetAdminListener(() -> {
			toFrag(getClass(), Frag_Setting.class, new BottomBarBean(true, true), true);
		});
	}



	/**
	 * onNexts picks the mode from a ContactFraBean: a new entry, the user's own entry, a type-1
	 * entry, or any other existing entry.
	 */
	public enum EDITTYPE{
        ADD_CONTACT,//新增联系人
    SELF,//编辑本人
    FAMILY,//编辑关爱
    FRIEND//编辑好友
    }
}
