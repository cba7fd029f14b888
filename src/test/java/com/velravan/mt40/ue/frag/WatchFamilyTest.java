package com.velravan.mt40.ue.frag;

import static com.velravan.mt40.ue.frag.FragSettingTest.click;
import static com.velravan.mt40.ue.frag.FragSettingTest.clickRow;
import static com.velravan.mt40.ue.frag.FragSettingTest.shown;
import static com.velravan.mt40.ue.frag.FragSettingTest.type;
import static com.velravan.mt40.ue.frag.FragSettingTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.media.AlbumProvider;
import com.ralsadex.media.MediaRun;
import com.ralsadex.standin.server.Accounts;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ContactsAdapter;
import com.velravan.mt40.adapter.ContactsEmergencyAdapter;
import com.velravan.mt40.bean.ContactBean;
import com.velravan.mt40.bean.ContactItemBean;
import com.velravan.mt40.widget.SelectSheetWidget;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The watch's profile and its family (More tab) when a second family member has joined the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class WatchFamilyTest {
    /**
     * Taken from FragSettingTest so that its HTTP helper and these requests address the same
     * watch.
     */
    static final String DID = FragSettingTest.DID;
    /**
     * Set by openMore to the second account's uid; tests compare contact uids against it, so it
     * only holds a value after openMore.
     */
    String dad;

    @After
    public void stop() {
        AppRun.stop();
    }

    /**
     * The admin signs in with a child watch (settings as given); a second account joins the watch
     * from its own phone as the father; the admin opens the watch and its More tab.
     */
    AppRun openMore(String email, String settings) throws Exception {
        // The settings argument is spliced into the device JSON as raw text, so it must itself be
        // a JSON object such as "{}".
        AppRun run = WatchTabsTest.signIn(email, "{\"device_id\":\"" + DID + "\",\"imei\":\"860000000000301\",\"pid\":515,\"owner\":\"\","
                + "\"nickname\":\"Kid\",\"user\":{\"number\":\"612345670\",\"birthday\":1262304000,\"gender\":\"male\"},\"settings\":" + settings + "}");
        // FragSettingTest.http sends its requests to this base, so it must be set before the login
        // and join calls below.
        FragSettingTest.base = run.serverUrl;
        dad = Accounts.create("dad." + email, "Passw0rd", "FR").uid;
        // The second account logs in without a token and takes access_token from the reply;
        // passing that token to the join makes the join act as that account, not as the admin.
        String token = JSON.parseObject(http("POST", "account/login", "{\"username\":\"dad." + email + "\",\"password\":\"Passw0rd\"}", null)).getString("access_token");
        http("POST", "device/" + DID + "/join", "{\"identity\":\"2\",\"phone\":\"611111111\"}", token);
        // The join is done before the admin opens the watch, so the More tab loads with both
        // members present.
        WatchTabsTest.openWatch(run, "Kid");
        run.click(R.id.pll_more);
        assertTrue(shown(run, Frag_Setting.class));
        // The pump gives the tab time to finish its first loads, and the run is returned so
        // callers can chain on it.
        return run.pump(1000);
    }

    static String http(String method, String path, String body, String token) throws Exception {
        return FragSettingTest.http(method, path, body, token);
    }

    static String admin(String method, String path, String body) throws Exception {
        // The cached user is the account signed in through the UI, so these requests run as the
        // admin.
        return http(method, path, body, CacheDbHelper.getUserDbModel().getToken());
    }

    /**
     * Scans the server's contact list for the watch and returns the entry whose uid matches, or
     * null when none does; the delete test waits for that null.
     */
    static JSONObject contact(String uid) throws Exception {
        for (Object c : JSON.parseObject(admin("GET", "device/" + DID + "/contacts", null)).getJSONArray("contacts")) {
            if (uid.equals(((JSONObject) c).getString("uid"))) {
                return (JSONObject) c;
            }
        }
        return null;
    }

    /** Opens the watch's contact list from the More tab; the list's rows as the adapter holds them. */
    static java.util.List<ContactItemBean> openContacts(AppRun run) throws Exception {
        click(run, R.id.siv_watch_contacts);
        assertTrue(shown(run, Frag_SettingContact.class));
        // Items whose ContactBean is null are skipped by the wait, which ends once at least one
        // real contact is loaded.
        run.waitUntil("the contacts", 20000, () -> items(run).stream().anyMatch(item -> item.getContactBean() != null));
        return items(run);
    }

    static java.util.List<ContactItemBean> items(AppRun run) {
        // Reads the adapter's own items rather than the laid-out rows, so contacts scrolled off
        // screen are included too.
        return ((ContactsAdapter) ((RecyclerView) view(run, R.id.rv_contact_list)).getAdapter()).getItems();
    }

    /** On the contact list: taps the contact with that uid, then Edit on its page. */
    static void editContact(AppRun run, String uid) throws Exception {
        java.util.List<ContactItemBean> items = items(run);
        // If no item has that uid nothing is clicked, the list stays open and the assertion below
        // fails.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getContactBean() != null && uid.equals(items.get(i).getContactBean().getUid())) {
                clickRow(run, R.id.rv_contact_list, i);
            }
        }
        assertTrue(shown(run, Frag_SettingContactItem.class));
        click(run, R.id.tv_titlebar_edit);
        assertTrue(shown(run, Frag_SettingContactEdit.class));
        // The pump gives the edit page time to fill its fields before the test types into them.
        run.pump(300);
    }

    /** The row at that position of a list of the current screen as the screen laid it out: it shows, with a height. */
    static View shownRow(AppRun run, int listId, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out; the
        // assertion therefore fails for an unbound row as well as for one with zero height or
        // lying wholly off screen.
        RecyclerView.ViewHolder holder = ((RecyclerView) view(run, listId)).findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " shows", holder != null && holder.itemView.getHeight() > 0 && holder.itemView.getGlobalVisibleRect(new Rect()));
        return holder.itemView;
    }

    /** A tap on the screen as laid out, at the middle of the view: it reaches whatever lies on top there. */
    static void tap(AppRun run, View v) throws InterruptedException {
        // Window coordinates are what the decor view's dispatchTouchEvent expects, so the tap
        // lands where the view appears, and any view drawn over that point receives it instead of
        // the target.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View screen = run.activity().getWindow().getDecorView();
        // Both events share the down time t and the up follows 50 ms later, so together they form
        // a single tap gesture.
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        run.pump(300);
    }

    @Test
    public void theKidsProfileEditedReachesTheServerAndShowsAgain() throws Exception {
        AppRun run = openMore("profile@home.example", "{}");
        run.activity().findViewById(R.id.iv_edit).performClick();
        assertTrue(shown(run, Frag_SettingUserInfoEdit.class));
        click(run, R.id.rl_name);
        assertTrue(shown(run, Frag_AddDeviceKidName.class));
        ((TextView) view(run, R.id.et_name)).setText("");
        click(run, R.id.tv_titlebar_save);
        assertTrue("an empty name is not taken", shown(run, Frag_AddDeviceKidName.class));
        ((TextView) view(run, R.id.et_name)).setText("Lea");
        click(run, R.id.tv_titlebar_save);
        assertTrue(shown(run, Frag_SettingUserInfoEdit.class));
        click(run, R.id.rl_phone);
        assertTrue(shown(run, Frag_AddDeviceKidPhone.class));
        ((TextView) view(run, R.id.et_phone)).setText("698765432");
        click(run, R.id.tv_titlebar_save);
        assertTrue(shown(run, Frag_SettingUserInfoEdit.class));
        // Picking the girl icon before saving is what makes the server's gender read "female"
        // below.
        click(run, R.id.iv_girl);
        click(run, R.id.tv_right);
        assertTrue(shown(run, Frag_Setting.class));
        // The save reaches the server asynchronously, so the test polls until the nickname changes
        // and only then reads all the fields once.
        run.waitUntil("the name on the server", 20000, () -> "Lea".equals(JSON.parseObject(admin("GET", "device/" + DID, null)).getJSONObject("device").getJSONObject("user").getString("nickname")));
        JSONObject user = JSON.parseObject(admin("GET", "device/" + DID, null)).getJSONObject("device").getJSONObject("user");
        assertEquals(user.toJSONString(), "Lea", user.getString("nickname"));
        assertEquals("698765432", user.getString("number"));
        assertEquals("female", user.getString("gender"));

        // Reopening the editor checks that it reads the saved values back; endsWith lets the phone
        // text carry anything before the number.
        run.activity().findViewById(R.id.iv_edit).performClick();
        assertTrue(shown(run, Frag_SettingUserInfoEdit.class));
        run.pump(500);
        assertEquals("Lea", ((TextView) view(run, R.id.tv_name_detail)).getText().toString());
        assertTrue(((TextView) view(run, R.id.tv_phone_detail)).getText().toString().endsWith("698765432"));
    }

    @Test
    public void theFolderListOfTheKidsPhotoPickerOpensBelowTheHeader() throws Exception {
        AppRun run = openMore("folders@home.example", "{}");
        // Granting the permissions up front and adding one album picture gives the picker a folder
        // whose name fills the title.
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AlbumProvider.add(MediaRun.widePicture(new File(run.app.getCacheDir(), "park.png")));
        run.activity().findViewById(R.id.iv_edit).performClick();
        assertTrue(shown(run, Frag_SettingUserInfoEdit.class));
        click(run, R.id.iv_headpic);
        run.<SelectSheetWidget>view(R.id.spw_photo).getTvChoosePhoto().performClick();
        assertTrue(shown(run, Frag_KidChoosePic.class));
        // The title stays empty until the album has been read, and tapping it opens the folder
        // popup.
        run.waitUntil("the album's folder", 20000, () -> run.<TextView>view(R.id.tv_title).getText().length() > 0);
        click(run, R.id.tv_title);
        PopupWindow folders = shadowOf(run.app).getLatestPopupWindow();
        assertTrue(folders != null && folders.isShowing());
        int[] header = new int[2];
        run.view(R.id.v_header).getLocationOnScreen(header);
        int[] popup = new int[2];
        folders.getContentView().getLocationOnScreen(popup);
        // The popup's content must start exactly at the header's bottom edge, taken as the
        // header's top plus its height, both in screen coordinates.
        assertEquals("the folder popup's top", header[1] + run.view(R.id.v_header).getHeight(), popup[1]);
    }

    @Test
    public void aWatchWithTwoFamilyMembersListsAllItsContactsAndTheAdminEditsDeletesAndHandsOver() throws Exception {
        AppRun run = openMore("family@home.example", "{}");
        // The admin's uid, read from the app's cached user.
        String mum = CacheDbHelper.getUserDbModel().getUid();
        // Two phone contacts are added on the server, Gran before Coach, before the list is
        // opened.
        admin("POST", "device/" + DID + "/contact", "{\"nickname\":\"Gran\",\"phone\":\"612000001\",\"identity\":\"11\",\"type\":0}");
        admin("POST", "device/" + DID + "/contact", "{\"nickname\":\"Coach\",\"phone\":\"612000002\",\"identity\":\"11\",\"type\":0}");
        StringBuilder listed = new StringBuilder();
        for (ContactItemBean item : openContacts(run)) {
            // Each real contact adds "uid/nickname " with a trailing space, which the pattern
            // below relies on; items without a ContactBean add nothing.
            listed.append(item.getContactBean() == null ? "" : item.getContactBean().getUid() + "/" + item.getContactBean().getNickname() + " ");
        }
        // admin first, then the other member; phone contacts newest first
        assertTrue(listed.toString(), listed.toString().matches(mum + "/\\S+ " + dad + "/\\S+ u\\d+/Coach u\\d+/Gran "));
        // The regex keeps only the uid that precedes the name: for "... u7/Coach u6/Gran ", coach
        // becomes "u7" and gran "u6".
        String coach = listed.toString().replaceAll(".* (u\\d+)/Coach.*", "$1");
        String gran = listed.toString().replaceAll(".* (u\\d+)/Gran.*", "$1");

        editContact(run, gran);
        type(run, R.id.et_phone, "612000009");
        click(run, R.id.tv_titlebar_save);
        assertTrue(shown(run, Frag_SettingContact.class));
        // The edit is verified on the server by polling contact(gran) until its phone changes.
        run.waitUntil("the phone on the server", 20000, () -> "612000009".equals(contact(gran).getString("phone")));

        editContact(run, coach);
        click(run, R.id.tv_delete);
        // Confirming in the dialog deletes the contact; the test then waits until contact(coach)
        // returns null.
        view(run, R.id.ndw_quit_dialog).findViewById(R.id.tv_click_ok).performClick();
        run.waitUntil("the contact deleted", 20000, () -> contact(coach) == null);
        assertTrue(shown(run, Frag_SettingContact.class));

        // Admin rights are handed to the second member: after confirming, the app goes back to the
        // More tab, and the server must show dad as admin and the first account no longer.
        editContact(run, dad);
        click(run, R.id.tv_set_admin);
        view(run, R.id.ndw_set_admin).findViewById(R.id.tv_click_ok).performClick();
        assertTrue(shown(run, Frag_Setting.class));
        run.waitUntil("the new admin", 20000, () -> contact(dad).getBooleanValue("admin"));
        assertFalse(contact(mum).getBooleanValue("admin"));
    }

    @Test
    public void anEmergencyMembersTickStaysAndTheNgoEditorOpensWithNoNumberStored() throws Exception {
        AppRun run = openMore("sos@home.example", "{\"ngo_number\":{\"checkmark\":false}}");
        openContacts(run);
        // Position 0 of the contact list opens the emergency page.
        clickRow(run, R.id.rv_contact_list, 0);
        assertTrue(shown(run, Frag_SettingContactEmergency.class));
        click(run, R.id.siv_ngo_number);
        assertTrue(shown(run, Frag_SettingContactNgoNumber.class));
        assertEquals("", ((TextView) view(run, R.id.et_number)).getText().toString());
        click(run, R.id.bt_titlebar_back);
        assertTrue(shown(run, Frag_SettingContactEmergency.class));

        // the map's first-run guide lies over every screen until the user skips it
        tap(run, run.activity().findViewById(R.id.tv_skip));
        // Row 1 of rv_relate is the second member, which the next line confirms by uid; the tick
        // goes through tap so it hits the laid-out screen.
        tap(run, shownRow(run, R.id.rv_relate, 1).findViewById(R.id.iv_check));
        assertEquals(dad, ((ContactsEmergencyAdapter) ((RecyclerView) view(run, R.id.rv_relate)).getAdapter()).getItems().get(1).getUid());
        click(run, R.id.tv_titlebar_save);
        assertTrue(shown(run, Frag_SettingContact.class));
        // The save is verified on the server by polling until the second member's flag equals 256.
        run.waitUntil("the tick on the server", 20000, () -> contact(dad).getIntValue("flag") == 256);

        // Leaving the page and opening it again checks that the tick survives a fresh opening,
        // while row 0 stays unticked.
        assertTrue(FragSettingTest.back(run));
        openContacts(run);
        clickRow(run, R.id.rv_contact_list, 0);
        assertTrue(shown(run, Frag_SettingContactEmergency.class));
        run.waitUntil("the tick stays", 20000, () -> shownRow(run, R.id.rv_relate, 1).findViewById(R.id.iv_check).isSelected());
        assertFalse(shownRow(run, R.id.rv_relate, 0).findViewById(R.id.iv_check).isSelected());
    }
}
