/*
 * Hosts the contact and feedback web page in a bridged WebView and answers the page's requests for
 * photos and account data. The page calls the getAppData handler with a title, an action code and
 * a count. Titles go on a stack that drives the native title bar. Actions either start camera or
 * album capture behind two permission prompts, or return the token, uid and key. Chosen or taken
 * images are compressed, encoded as base64 data URLs and pushed back through the page's getWebData
 * handler. Back presses walk the web history and the title stack, and only then leave for the
 * screen recorded in previousLastClass.
 */
package com.ralsadex.velravan.ue.frag;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.de.xutils.utils.clipimage.ClipImageUtil;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.FeedbackBean;
import com.ralsadex.velravan.bean.FeedbackJsonBean;
import com.ralsadex.velravan.bean.FeedbackParam;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.utils.FileUtil;
import com.ralsadex.velravan.utils.ImageCompressUtil;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.CustomBridgeWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.xnet.xnet2.core.Xhelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class Frag_Contact extends RootFrag {

    @BindView(R.id.webview)
    CustomBridgeWebViewWidget webview;
    private ClipImageUtil clipImageUtil;
    @BindView(R.id.webview_loading)
    LoadingWidget loadingWidget;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitle;
    /**
     * Set when a title containing Complete is shown; the next back press uses it to jump over
     * several finished pages instead of stepping back one, then clears it.
     */
    private boolean isCompleteFeedback;
    /**
     * Titles reported by the web pages, newest on top; the top is the title on screen, and
     * handleBackTitle pops it as the web history goes back.
     */
    private Stack<String> titileList = new Stack();
    public static final String TITLE_FEEDBACK = "feedback";
    public static final String TITLE_DEFAULT = "default_tilte";
    /**
     * True only while the album chooser opened by this screen is pending, so onNexts converts just
     * the list that chooser returns.
     */
    private boolean isChoosePhoto;
    /**
     * Screen to return to once the web history is exhausted; only home or the pairing list are
     * ever recorded here.
     */
    private Class previousLastClass;

    @Override
    public void onNexts(Object datas, View viewWidget, String tag) {
        // A List is handled only when a pick is pending, and the flag is cleared first so a later
        // List delivery is ignored.
        if (datas instanceof List && isChoosePhoto) {
            isChoosePhoto = false;
            List<String> list = (List<String>) datas;
            List<String> dataList = new ArrayList<>();
            //return the chosen pictures to webpage as base64 data
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String image = (String) iterator.next();
                // Each path is compressed, then read as base64 and prefixed as a JPEG data URL;
                // for example, two picked paths become two data strings sent to the page in one
                // call.
                dataList.add("data:image/jpg;base64," + FileUtil.fileToBase64(ImageCompressUtil.compressAndGenFeedbackImg(image)));
            }
            startTransToWebview(dataList);
        }
        // Checked on every delivery, so returning from the chooser, which is neither class, leaves
        // the recorded screen unchanged.
        if (lastFrag == Frag_home.class || lastFrag == Frag_pairing_list.class) {
            previousLastClass = lastFrag;
        }
    }

    @Override
    public void initViewFinish(View inflate) {
        super.initViewFinish(inflate);
        initWebView();
        initTakePhoto();
    }

    //To initialize the shooting module
    private void initTakePhoto() {
        getRootString(R.string.contact_us);
        clipImageUtil = new ClipImageUtil(getContext());
        clipImageUtil.setTakePhotoPath(FileUtil.getExternalStoragePath());
        clipImageUtil.setClipPhotoPath(FileUtil.getExternalStoragePath());
        // Called with the path of the taken or clipped image; a null or empty path sends nothing
        // to the page.
        clipImageUtil.setOnClipListener(path -> {
            if (path != null && !path.isEmpty()) {
                //transfer to webview
                String data = "data:image/jpg;base64," + FileUtil.fileToBase64(ImageCompressUtil.compressAndGenFeedbackImg(path));
                List<String> list = new ArrayList<>();
                list.add(data);
                startTransToWebview(list);
            }
        });
    }

    //send the base64 picture data to webpage
    private void startTransToWebview(List<String> list) {
        FeedbackParam feedbackParam = new FeedbackParam();
        feedbackParam.setImageData(list);
        // The list is wrapped as imageData in a FeedbackParam, serialized to JSON by fastjson and
        // passed to the page's getWebData handler; the page's reply is ignored.
        webview.callHandler("getWebData", JSONObject.toJSONString(feedbackParam), value -> {
        });
    }

    //Initialize the webpage
    private void initWebView() {
        webview.setonPageStartListener(() -> showLoading());
        // The page is loaded only once the widget reports it is prepared; the URL is the web base
        // plus allinone/index.html#/contact with the app's language as the lang query value.
        webview.setOnPrepareEndListener(() -> webview.loadUrl(Ogg.getInitWebUIBaseUrl(activity) + "allinone/index.html#/contact?lang=" + Ogg.getWebUrlLanguage()));
        webview.setonPageStartListener(() -> showLoading());
        webview.setOnPageEndListener(() -> hideLoading());

        // Entry point for requests from the page; data is JSON carrying navTitle, param and
        // number. A title is recorded even when param is empty, and only action 3 answers through
        // callBack.
        webview.registerHandler("getAppData", (data, callBack) -> {
            FeedbackBean bean = JSONObject.parseObject(data, FeedbackBean.class);
            String param = bean.getParam();
            int number = bean.getNumber();
            String navTitle = bean.getNavTitle();
            //To distinguish where Title should be displayed
            if (!TextUtils.isEmpty(navTitle)) {
                titileList.add(navTitle);
                updateTItle(navTitle);
            }
            if (TextUtils.isEmpty(param)) {
                return;
            }
            //Take a picture or select pictures from the album
            if (param.equalsIgnoreCase("2")) {
                // Action 2 opens the camera for a single photo, so the count is passed as 0;
                // action 1 opens the album and passes the page's number on to the chooser.
                accessTakePhotoPermission(2, 0);
            } else if (param.equalsIgnoreCase("1")) {
                accessTakePhotoPermission(1, number);
            } else if (param.equalsIgnoreCase("3")) {//get user uid、token to webview
                FeedbackJsonBean feedbackJsonBean = new FeedbackJsonBean();
                feedbackJsonBean.setToken(CacheHelper.getTokenCache());
                feedbackJsonBean.setUid(CacheHelper.getUidCache());
                feedbackJsonBean.setKey(Xhelper.KEY);
                // The account's token, uid and Xhelper.KEY go back to the page as one JSON object.
                callBack.onCallBack(JSONObject.toJSONString(feedbackJsonBean));
            }

        });
        webview.handleVersion(activity, "Feedback");

    }

    //To distinguish where Title should be displayed
    private void updateTItle(String navTitle) {
        // Checks run in order and are case-sensitive, so the first matching substring wins; only
        // the Complete page sets isCompleteFeedback, and phone, the default marker and any unknown
        // title all show contact_us.
        if (navTitle.contains("Complete")) {
            isCompleteFeedback = true;
            tvTitle.setText(R.string.Complete);
        } else if (navTitle.contains("IssueType")) {
            tvTitle.setText(R.string.issue_type);
        } else if (navTitle.contains("MyFeedback")) {
            tvTitle.setText(R.string.my_feedback);
        } else if (navTitle.contains("IssueDescription")) {
            tvTitle.setText(R.string.issues_descript);
        } else if (navTitle.contains("ProductSuggestions")) {
            tvTitle.setText(R.string.product_suggestions);
        } else if (navTitle.contains(TITLE_FEEDBACK)) {
            tvTitle.setText(R.string.feedback);
        } else if (navTitle.contains("phone")) {
            tvTitle.setText(R.string.contact_us);
        } else if (navTitle.contains(TITLE_DEFAULT)) {
            tvTitle.setText(R.string.contact_us);
        } else {
            tvTitle.setText(R.string.contact_us);
        }
    }

    //select photos or camera
    private void accessTakePhotoPermission(int type, int number) {
        //camera warning
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning),
                getRootString(R.string.The_camera_cannot_be), getRootString(R.string.cancel),
                getRootString(R.string.ok_AB));
        // Camera permission is requested first and the media permission only after it is granted,
        // so a refusal at either step stops the capture.
        setPermissBean(new PermissBean(null, stringBean));
        setPermissedListener((permission, msg) -> {
            if (permission) {
                //album warning
                StringBean stringBean1 = new StringBean(getRootString(R.string.Permission_warning),
                        getRootString(R.string.Unable_to_use_the_camera), getRootString(R.string.cancel),
                        getRootString(R.string.ok_AB));
                // The bean and listener for the second request are set before the clickPermissed
                // call below, so that media request uses them.
                setPermissBean(new PermissBean(null, stringBean1));
                setPermissedListener((permission1, msg1) -> {
                    if (permission1) {
                        if (type == 2) {//take a picture
                            clipImageUtil.openCamera(this);
                        } else {//select photos
                            isChoosePhoto = true;
                            // The chooser receives number and hands the picked paths back through
                            // onNexts, where isChoosePhoto lets them through.
                            lastFrag = getClass();
                            toFrag(getClass(), Frag_FeedbackChoosePic.class, number, true);
                        }
                    }
                });
                // Determine whether it is android 13.0 or more
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    clickPermissed(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
                } else {
                    clickPermissed(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }

            }
        });
        clickPermissed(new String[]{Manifest.permission.CAMERA});
    }


    @OnClick(R.id.bt_titlebar_back)
    public void onViewClicked(View view) {
        // The title bar back button runs the same logic as the system back.
        onBackPresss();
    }

    @Override
    public boolean onBackPresss() {
        // Every path returns true, so the host never handles back itself.
        if (webview.canGoBack()) {
            if (isCompleteFeedback) {
                isCompleteFeedback = false;
                // Tries offsets -5, -4, -3 and -2 and moves to the first reachable one plus one:
                // with five pages of history it goes back 4, with three it goes back 2, and with
                // only one nothing matches and no navigation happens, though the title still
                // resets to feedback.
                for (int i = -5; i < -1; i++) {
                    boolean b = webview.canGoBackOrForward(i);
                    if (b) {
                        webview.goBackOrForward(i + 1);
                        break;
                    }
                }
                handleBackTitle(true);
                return true;
            }
            webview.goBack();
            handleBackTitle(false);

        } else {
            //back to last class 
            toFrag(getClass(), previousLastClass, null, false);
        }
        return true;
    }

    //To deal with back current frag,title display content processing
    private void handleBackTitle(boolean isCompleteFeedback) {
        // After the Complete jump the stack is reset to hold only the feedback title.
        if (isCompleteFeedback) {
            updateTItle(TITLE_FEEDBACK);
            titileList.clear();
            titileList.push(TITLE_FEEDBACK);
            return;
        }
        if (titileList.isEmpty()) {
            titileList.clear();
            updateTItle(TITLE_DEFAULT);
            return;
        }
        // A single entry is the page being left, so the default title shows; otherwise the top is
        // popped and the new top shown, e.g. [feedback, IssueType] becomes [feedback] and shows
        // feedback.
        if (titileList.size() == 1) {
            titileList.clear();
            updateTItle(TITLE_DEFAULT);
            return;
        }
        titileList.pop();
        updateTItle(titileList.peek());
    }

    @Override
    public int onInflateLayout() {
        return R.layout.frag_contact;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field can be null if the views were never bound or have already been unbound.
        if (webview != null) {
            webview.onDestroy();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so camera and clip results reach clipImageUtil, which reports the final path
        // to the listener set in initTakePhoto.
        clipImageUtil.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * loading design
     */
    private void showLoading() {
        // The isShown checks keep repeated page start or end events from showing or hiding the
        // widget twice.
        if (!loadingWidget.isShown()) {
            loadingWidget.show();
        }
    }

    private void hideLoading() {
        if (loadingWidget.isShown()) {
            loadingWidget.hide();
        }
    }
}
