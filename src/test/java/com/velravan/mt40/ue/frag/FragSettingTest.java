/*
 * Tests for the watch's More tab. Each test starts with openMore, which signs in a new account,
 * binds watch01 with a settings JSON, opens the watch and taps More. Helpers look up views only in
 * the screen in container fl_contain, wait for a fragment class, type through a field's focus
 * listener, lay rows out at 1080×1920 and press back until Frag_Setting shows. Most tests change a
 * setting through the screens and read it back from the server at base with the stored user token,
 * and some reopen the screen to see the value again. base and accounts are static, so http and
 * settings only work after an openMore.
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ContactsAdapter;
import com.velravan.mt40.bean.ContactItemBean;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.SingleWheelWidget;
import com.de.xutils.widge.WheelView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;


/** The watch's More tab (Frag_Setting) and the settings screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class FragSettingTest {
    /**
     * The id of the watch that every openMore binds; DeviceScanTest builds its share code with it
     * too.
     */
    static final String DID = "watch01";
    /**
     * The server URL of the latest openMore; http and settings prepend it to their paths.
     */
    static String base;
    /**
     * Counts openMore calls so each one signs in a new email (mum1@..., mum2@...); being static,
     * it keeps rising across the tests of one JVM.
     */
    static int accounts;

    @After
    public void stop() {
        // Runs after every test so the next openMore starts its own AppRun.
        AppRun.stop();
    }

    /**
     * From the app's start: a signed-in account with a bound child watch (WatchTabsTest.signIn), the
     * watch opened from the home list, then its More tab tapped.
     */
    static AppRun openMore() throws Exception {
        // No extra settings: the watch gets only the members openMore always writes.
        return openMore("");
    }

    /** settings: more members of the watch's settings, each followed by a comma. */
    static AppRun openMore(String settings) throws Exception {
        // 515 by default, the child's watch.
        return openMore(515, settings);
    }

    /** pid: the watch's product id, 515 a child's watch and 517 an elderly person's. */
    static AppRun openMore(int pid, String settings) throws Exception {
        // The settings argument is pasted just before "mode", hence its trailing comma. The fixed
        // JSON sets mode normal, language en, languages en/fr/de and firmware MT40_A.1.95, which
        // later tests read back: fr is row 1 of the language list, for example.
        AppRun run = WatchTabsTest.openWatch(WatchTabsTest.signIn("mum" + ++accounts + "@home.example", "{\"device_id\":\"" + DID + "\",\"imei\":\"860000000000001\",\"pid\":" + pid + ","
                + "\"owner\":\"\",\"nickname\":\"Kid\",\"settings\":{" + settings + "\"mode\":\"normal\",\"language\":\"en\",\"features_switch\":{},\"user_privacy\":[1,2,3,4]},"
                + "\"properties\":{\"languages\":[\"en\",\"fr\",\"de\"],\"firmware_version\":\"MT40_A.1.95\",\"email_plus\":true}}"), "Kid");
        // Saved for http and settings, which build server URLs from it.
        base = run.serverUrl;
        run.click(R.id.pll_more);
        assertTrue("More tab", shown(run, Frag_Setting.class));
        // Pumps 1 s so the More tab's rows are laid out before the caller clicks.
        return run.pump(1000);
    }

    /**
     * True once a screen of that class shows (waits up to 20 s). The More tab's pager pages stay in
     * the activity's fragment list, so AppRun.screen() can name one of them instead.
     */
    static boolean shown(AppRun run, Class<? extends Fragment> screen) throws InterruptedException {
        // 400 tries with pump(50) each, about 20 s in all.
        for (int i = 0; i < 400; i++) {
            // On the last try, before its final check, every fragment is printed with hidden and
            // no-view marks, along with the latest toast and the activity, to show why the wait is
            // failing.
            if (i == 399) {
                StringBuilder sb = new StringBuilder("not shown: " + screen.getSimpleName() + ", screens:");
                for (Fragment f : run.activity().getSupportFragmentManager().getFragments()) {
                    sb.append(' ').append(f.getClass().getSimpleName()).append(f.isHidden() ? "(hidden)" : "").append(f.getView() == null ? "(no view)" : "");
                }
                System.out.println(sb + " toast: " + ShadowToast.getTextOfLatestToast() + " activity: " + run.activity());
            }
            for (Fragment f : run.activity().getSupportFragmentManager().getFragments()) {
                // The fragment must be added, not hidden and have a view, because the pager's
                // pages are in the same list but out of sight.
                if (screen.isInstance(f) && f.isAdded() && !f.isHidden() && f.getView() != null) {
                    return true;
                }
            }
            run.pump(50);
        }
        return false;
    }

    /**
     * path is relative to base, e.g. "device/watch01/settings".
     */
    static String http(String method, String path, String body, String token) throws Exception {
        return AppRun.http(base + path, method, body, token);
    }

    /**
     * Reads the watch's settings as the signed-in user; before the first openMore base is null and
     * this fails.
     */
    static JSONObject settings() throws Exception {
        return JSON.parseObject(http("GET", "device/" + DID + "/settings", null,
                CacheDbHelper.getUserDbModel().getToken()));
    }

    /** A view of the screen that shows now in the watch's container (not of the More tab's pager pages). */
    static <T extends View> T view(AppRun run, int id) {
        // If several matching fragments hold the id, the last one in the manager's list wins.
        View found = null;
        for (Fragment f : run.activity().getSupportFragmentManager().getFragments()) {
            // Only fragments placed in fl_contain count, so a view with the same id in a pager
            // page or a hidden screen is skipped.
            if (f.getId() == R.id.fl_contain && !f.isHidden() && f.getView() != null && f.getView().findViewById(id) != null) {
                found = f.getView().findViewById(id);
            }
        }
        if (found == null) {
            // The error names the id's resource entry, e.g. "no view siv_reminder".
            throw new AssertionError("no view " + run.app.getResources().getResourceEntryName(id));
        }
        // The cast is unchecked: a wrong type surfaces where the caller uses the result.
        @SuppressWarnings("unchecked") T view = (T) found;
        return view;
    }

    static void click(AppRun run, int id) throws InterruptedException {
        view(run, id).performClick();
        // 300 ms lets the click's screen change or dialog settle before the next lookup.
        run.pump(300);
    }

    /**
     * Types into a field of the current screen as a user does: the field has the focus (given
     * through its focus listener, as the unsized test window lets no view take the focus).
     */
    static void type(AppRun run, int id, String text) throws InterruptedException {
        TextView field = view(run, id);
        // The focus listener is called with true before the text is set, so a field that reacts to
        // text only while it has focus takes this text.
        field.getOnFocusChangeListener().onFocusChange(field, true);
        field.setText(text);
        // Lets the screen react to the new text, e.g. enabling a save button.
        run.pump(100);
    }

    /** The row at that position of a list (a RecyclerView) of the current screen, laid out. */
    static View row(AppRun run, int listId, int position) {
        RecyclerView list = view(run, listId);
        // An exact 1080×1920 measure and layout makes the RecyclerView create holders; positions
        // that do not fit in 1920 px get no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition gives null for a position with no holder, and .itemView
        // then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickRow(AppRun run, int listId, int position) throws Exception {
        // Waits up to 20 s for the row to exist before clicking it.
        run.waitUntil("row " + position, 20000, () -> row(run, listId, position) != null);
        row(run, listId, position).performClick();
        // 500 ms for whatever the row opens.
        run.pump(500);
    }

    /** The texts that the current screen's list rows show. */
    static String rowTexts(AppRun run, int listId) {
        // Lays out each row by position and gathers its texts; with no adapter nothing is added.
        StringBuilder sb = new StringBuilder();
        RecyclerView list = view(run, listId);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            collect(row(run, listId, i), sb);
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Adds a TextView's text, then walks children if the view is a group.
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Back (pressed again while the screen first closes a panel of its own) to the More tab. */
    static boolean back(AppRun run) throws InterruptedException {
        // Up to three back presses, as some screens first close a panel of their own.
        for (int i = 0; i < 3; i++) {
            run.activity().onBackPressed();
            run.pump(300);
            for (Fragment f : run.activity().getSupportFragmentManager().getFragments()) {
                // Returns true on the first press after which a non-hidden Frag_Setting exists,
                // pumping 500 ms more for the tab to settle; after three presses it returns false.
                if (f instanceof Frag_Setting && !f.isHidden()) {
                    run.pump(500);
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void contactAddedReachesTheServerAndAnEmptyNameIsRefused() throws Exception {
        // Covers the contact editor reached from the watch contacts screen.
        AppRun run = openMore();
        click(run, R.id.siv_watch_contacts);
        assertTrue(shown(run, Frag_SettingContact.class));
        run.pump(1000);
        click(run, R.id.bt_titlebar_add);
        view(run, R.id.acw_add_contact).findViewById(R.id.tv_phone_contact).performClick();
        assertTrue(shown(run, Frag_SettingContactEdit.class));
        run.pump(300);
        type(run, R.id.et_phone, "612345678");
        // A phone number alone leaves Save disabled until a relation name is chosen.
        assertFalse("no name: save stays off", view(run, R.id.tv_titlebar_save).isEnabled());
        click(run, R.id.pll_choose_name);
        assertTrue(shown(run, Frag_SettingContactChooseName.class));
        // Row 1 of the relation list; the list check at the end expects this contact's identity to
        // be 1.
        clickRow(run, R.id.rv_relate, 1);
        click(run, R.id.tv_next);
        assertTrue(shown(run, Frag_SettingContactEdit.class));
        run.pump(300);
        // "12" is too short: Save shows the invalid_phone toast.
        type(run, R.id.et_phone, "12");
        click(run, R.id.tv_titlebar_save);
        assertEquals(run.app.getString(R.string.invalid_phone), String.valueOf(ShadowToast.getTextOfLatestToast()));
        type(run, R.id.et_phone, "612345678");
        // A valid number with the chosen name enables Save again.
        assertTrue(view(run, R.id.tv_titlebar_save).isEnabled());
        click(run, R.id.tv_titlebar_save);
        // The server's contacts must contain the number before the list is checked.
        run.waitUntil("the contact on the server", 20000, () -> http("GET", "device/" + DID + "/contacts", null, CacheDbHelper.getUserDbModel().getToken()).contains("612345678"));
        assertTrue(shown(run, Frag_SettingContact.class));
        // The screen is left and opened again so the list is loaded afresh, not kept from the
        // edit.
        assertTrue(back(run));
        click(run, R.id.siv_watch_contacts);
        assertTrue(shown(run, Frag_SettingContact.class));
        run.waitUntil("the contact listed", 20000, () -> {
            StringBuilder listed = new StringBuilder();
            // Builds "phone/identity " pairs; items without a contact bean add nothing.
            for (ContactItemBean item : ((ContactsAdapter) ((RecyclerView) view(run, R.id.rv_contact_list)).getAdapter()).getItems()) {
                listed.append(item.getContactBean() == null ? "" : item.getContactBean().getPhone() + "/" + item.getContactBean().getIdentity() + " ");
            }
            // The trailing space keeps identity 1 from matching 10 or 12.
            return listed.toString().contains("612345678/1 ");
        });
    }

    @Test
    public void locationModeAndLanguageReachTheServerAndShowAgain() throws Exception {
        // Covers the location mode and language screens in turn.
        AppRun run = openMore();
        click(run, R.id.siv_location_mode);
        assertTrue(shown(run, Frag_SettingLocationMode.class));
        run.pump(500);
        // The low mode row saves mode savepower on the server.
        click(run, R.id.prl_low_mode);
        run.waitUntil("the mode on the server", 20000, () -> "savepower".equals(settings().getString("mode")));
        assertTrue(back(run));
        click(run, R.id.siv_location_mode);
        assertTrue(shown(run, Frag_SettingLocationMode.class));
        // After reopening, low's mark is visible and auto's is invisible, so the screen reads the
        // stored mode.
        run.waitUntil("the mode shown", 20000, () -> view(run, R.id.iv_low_select).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, view(run, R.id.iv_auto_select).getVisibility());
        assertTrue(back(run));

        click(run, R.id.siv_language);
        assertTrue(shown(run, Frag_SettingLanguage.class));
        run.pump(1000);
        // Row 1 of the language list, fr, from the languages en, fr, de in openMore's JSON.
        clickRow(run, R.id.rv_language_list, 1);
        run.waitUntil("the language on the server", 20000, () -> "fr".equals(settings().getString("language")));
        assertTrue(back(run));
        click(run, R.id.siv_language);
        assertTrue(shown(run, Frag_SettingLanguage.class));
        // After reopening, fr's row shows the selected mark and en's row hides it.
        run.waitUntil("the language shown", 20000, () -> row(run, R.id.rv_language_list, 1).findViewById(R.id.iv_selected).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(run, R.id.rv_language_list, 0).findViewById(R.id.iv_selected).getVisibility());
    }

    /** A watch with no permission list has every permission; switching the keypad off keeps the others. */
    @Test
    public void keypadSwitchedOffKeepsTheOtherPermissions() throws Exception {
        // openMore's JSON has no permission list, so every permission starts on.
        AppRun run = openMore();
        click(run, R.id.siv_permission);
        assertTrue(shown(run, Frag_SettingPermission.class));
        click(run, R.id.tv_permission_keypad);
        assertTrue(shown(run, Frag_SettingKeyPad.class));
        // The friends switch shows as on before it is tapped.
        run.waitUntil("the keypad shown on", 20000, () -> view(run, R.id.iv_permission_friends).isSelected());
        click(run, R.id.iv_permission_friends);
        // openMore writes no permissions key, so its appearance shows that the save arrived.
        run.waitUntil("the permissions on the server", 20000, () -> settings().containsKey("permissions"));
        // The server must hold exactly this list after the one switch is turned off.
        assertEquals("[1,2,3,4,5,7]", settings().getJSONArray("permissions").toJSONString());
    }

    @Test
    public void reminderSetReachesTheServerAndAnEmptyTitleIsRefused() throws Exception {
        // Covers a new reminder created from the reminder list.
        AppRun run = openMore();
        click(run, R.id.siv_reminder);
        assertTrue(shown(run, Frag_SettingReminder.class));
        run.pump(1000);
        click(run, R.id.bt_titlebar_add);
        assertTrue(shown(run, Frag_SettingReminderDetail.class));
        run.pump(500);
        click(run, R.id.siv_reminder_begin);
        View time = view(run, R.id.sty_begin);
        // In twelve-hour mode the hour wheel is set to position 11 and the am/pm wheel to 1; in
        // 24-hour mode the hour wheel is set to 23.
        boolean twelve = time.findViewById(R.id.ampm_selecter).getVisibility() == View.VISIBLE;
        ((WheelView) time.findViewById(R.id.hour_selecter)).setCurrentPosition(twelve ? 11 : 23);
        ((WheelView) time.findViewById(R.id.minute_selecter)).setCurrentPosition(59);
        if (twelve) {
            ((WheelView) time.findViewById(R.id.ampm_selecter)).setCurrentPosition(1);
        }
        // Confirms the begin time before the title and save checks.
        time.findViewById(R.id.tv_done).performClick();
        run.pump(300);
        // Save is refused until the title Swimming is set, then sent.
        saveRefusedThenTitled(run, R.id.tv_titlebar_save, R.id.siv_reminder_title, R.id.edw_name, "Swimming");
        assertTrue(shown(run, Frag_SettingReminder.class));
        // The reminder must reach the server and then show in the list's rows.
        run.waitUntil("the reminder on the server", 20000, () -> String.valueOf(settings().getJSONObject("reminder")).contains("Swimming"));
        run.waitUntil("the reminder listed", 20000, () -> rowTexts(run, R.id.rv_reminder_list).contains("Swimming"));
        // Reopening the list shows the reminder again, read back from stored data.
        assertTrue(back(run));
        click(run, R.id.siv_reminder);
        assertTrue(shown(run, Frag_SettingReminder.class));
        run.waitUntil("the reminder listed", 20000, () -> rowTexts(run, R.id.rv_reminder_list).contains("Swimming"));
    }

    /** Tomorrow at that hour and minute, in seconds. */
    static long tomorrowAt(int hour, int minute) {
        // E.g. tomorrowAt(10, 10) is tomorrow 10:10 in the JVM's default zone, as epoch seconds.
        return java.time.LocalDate.now().plusDays(1).atTime(hour, minute).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * A watch of that pid holding the reminders given (members of its "reminder" setting): its
     * reminder calendar, tomorrow tapped, then the first reminder listed (of that title) opened on
     * its page.
     */
    static AppRun openStoredReminder(int pid, String reminders, Class<? extends Fragment> calendar, String topic, Class<? extends Fragment> page) throws Exception {
        // The reminders are wrapped as the watch's "reminder" member, with the trailing comma
        // openMore expects.
        AppRun run = openMore(pid, "\"reminder\":{" + reminders + "},");
        click(run, R.id.siv_reminder);
        assertTrue(shown(run, calendar));
        tapTomorrow(run);
        run.waitUntil("the stored reminder listed", 20000, () -> rowTexts(run, R.id.rv_reminder_list).contains(topic));
        // Row 0, the first listed reminder, opened through its prl_container.
        row(run, R.id.rv_reminder_list, 0).findViewById(R.id.prl_container).performClick();
        assertTrue(shown(run, page));
        return run;
    }

    /** A stored reminder opened from the calendar keeps its times: a new title is saved with the stored start and end. */
    @Test
    public void reminderOpenedAgainKeepsItsTimes() throws Exception {
        // Start tomorrow 10:10 and end 1800 s later (10:40); only the title is changed below.
        long start = tomorrowAt(10, 10);
        AppRun run = openStoredReminder(515, "\"todo\":[{\"index\":\"7\",\"topic\":\"Piano\",\"repeat\":0,\"start\":" + start + ",\"end\":" + (start + 1800) + "}]",
                Frag_SettingReminder.class, "Piano", Frag_SettingReminderDetail.class);
        click(run, R.id.siv_reminder_title);
        View dialog = view(run, R.id.edw_name);
        ((TextView) dialog.findViewById(R.id.et_content)).setText("Guitar");
        dialog.findViewById(R.id.tv_click_ok).performClick();
        // Saving with the new title must send the stored times unchanged.
        click(run, R.id.tv_titlebar_save);
        run.waitUntil("the new title on the server", 20000, () -> String.valueOf(settings().getJSONObject("reminder")).contains("Guitar"));
        JSONObject todo = settings().getJSONObject("reminder").getJSONArray("todo").getJSONObject(0);
        // start and end are joined as "start-end" so a mismatch shows both values.
        assertEquals(start + "-" + (start + 1800), todo.getLongValue("start") + "-" + todo.getLongValue("end"));
    }

    /**
     * On a reminder page: Save with no title is refused, then the title typed in its dialog shows
     * in its row, and Save is tapped again.
     */
    static void saveRefusedThenTitled(AppRun run, int save, int titleRow, int dialogId, String title) throws InterruptedException {
        // First Save with no title must raise the enter_title toast.
        click(run, save);
        assertEquals(run.app.getString(R.string.enter_title), String.valueOf(ShadowToast.getTextOfLatestToast()));
        click(run, titleRow);
        View dialog = view(run, dialogId);
        ((TextView) dialog.findViewById(R.id.et_content)).setText(title);
        dialog.findViewById(R.id.tv_click_ok).performClick();
        run.pump(300);
        // The title row's right-hand text must show the typed title before Save is tapped again.
        TextView shown = ((Mt40SettingItemWidget) view(run, titleRow)).getTvRight();
        assertTrue(shown.isShown() && shown.getText().toString().equals(title));
        click(run, save);
    }

    /** From the More tab: sport, its settings, the height row, OK on the height tip: the height wheel. */
    static void toHeightWheel(AppRun run) throws InterruptedException {
        // Goes through the sport screen and its settings, whose height row opens a tip first.
        click(run, R.id.siv_sport_info);
        assertTrue(shown(run, Frag_SettingSport.class));
        click(run, R.id.bt_titlebar_setting);
        assertTrue(shown(run, Frag_SettingSportSetting.class));
        click(run, R.id.rl_sportsetting_height);
        // OK on the tip, after which the caller expects the height wheel sww_height.
        click(run, R.id.tv_click_ok);
    }

    /** Taps tomorrow on the reminder calendar, turning to the next month first when tomorrow is in it. */
    static void tapTomorrow(AppRun run) throws InterruptedException {
        MaterialCalendarView calendar = view(run, R.id.mcv_calendar);
        LocalDate tomorrow = CalendarDay.today().getDate().plusDays(1);
        // E.g. on the 31st, tomorrow is the 1st of the next month, so the month view is turned
        // before the day is tapped.
        if (tomorrow.getMonthValue() != calendar.getCurrentDate().getMonth()) {
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(3).performClick();
        }
        // HeartRateTest.dayCell finds the calendar cell by its day number's text.
        HeartRateTest.dayCell(calendar, String.valueOf(tomorrow.getDayOfMonth())).performClick();
        run.pump(300);
    }

    /** Sets the medication reminder's start on its date picker: days on from the start's day, hour wheel position, minute, AM (0) or PM (1). */
    static void pickStart(AppRun run, int days, int hour, int minute, int ampm) throws InterruptedException {
        click(run, R.id.siv_reminder_begin);
        View start = view(run, R.id.medical_reminder_date_sel);
        WheelView day = start.findViewById(R.id.day_selecter);
        // The day wheel moves relative to its current selection; days 0 keeps it.
        day.setCurrentPosition(day.getSelectedItem() + days);
        ((WheelView) start.findViewById(R.id.hour_selecter)).setCurrentPosition(hour);
        ((WheelView) start.findViewById(R.id.minute_selecter)).setCurrentPosition(minute);
        ((WheelView) start.findViewById(R.id.ampm_selecter)).setCurrentPosition(ampm);
        // The picker's tv_done applies all four wheels.
        start.findViewById(R.id.tv_done).performClick();
        run.pump(300);
    }

    @Test
    public void medicationReminderWithTimesReachesTheServerAndAnEmptyTitleIsRefused() throws Exception {
        // Today's midnight in seconds: the stored reminder's only time has already passed.
        long midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        AppRun run = openMore(517, "\"reminder\":{\"medical\":[{\"index\":\"9\",\"topic\":\"Vitamin\",\"repeat\":0,\"times\":[{\"index\":0,\"time\":" + midnight + "}]}]},");
        click(run, R.id.siv_reminder);
        assertTrue(shown(run, Frag_SettingReminder_Old.class));
        // today's stored reminder, whose start (00:00) has passed: Save after adding a time is refused and the server keeps it
        run.waitUntil("the stored reminder listed", 20000, () -> rowTexts(run, R.id.rv_reminder_list).contains("Vitamin"));
        // Snapshot of the stored reminder, compared after the refused save.
        String stored = String.valueOf(settings().getJSONObject("reminder"));
        row(run, R.id.rv_reminder_list, 0).findViewById(R.id.prl_container).performClick();
        assertTrue(shown(run, Frag_MedicalReminder.class));
        click(run, R.id.medical_reminder_add_prl);
        view(run, R.id.medical_reminder_time_sel).findViewById(R.id.tv_done).performClick();
        // The added time defaults to half an hour after 00:00 and shows as "12:30" in twelve-hour
        // text.
        run.waitUntil("the added 00:30", 5000, () -> rowTexts(run, R.id.medical_reminder_list).contains("12:30"));
        click(run, R.id.medical_reminder_save_tv);
        // Save on a reminder whose start has passed raises date_invalid.
        assertEquals(run.app.getString(R.string.date_invalid), String.valueOf(ShadowToast.getTextOfLatestToast()));
        click(run, R.id.iv_back);
        assertTrue(shown(run, Frag_SettingReminder_Old.class));
        run.waitUntil("the stored reminder listed again", 20000, () -> rowTexts(run, R.id.rv_reminder_list).contains("Vitamin"));
        // The refused save changed nothing on the server.
        assertEquals(stored, String.valueOf(settings().getJSONObject("reminder")));
        // Tomorrow is tapped first, so the new reminder is made for tomorrow.
        tapTomorrow(run);
        click(run, R.id.bt_titlebar_add);
        assertTrue(shown(run, Frag_SettingReminderList.class));
        run.pump(500);
        click(run, R.id.siv_medical_reminder);
        assertTrue(shown(run, Frag_MedicalReminder.class));
        run.pump(500);
        // Title, begin, repeat and add-time rows must all be visible on a new medication reminder.
        for (int id : new int[]{R.id.medical_reminder_title_siw, R.id.siv_reminder_begin, R.id.siv_reminder_repeat, R.id.medical_reminder_add_prl}) {
            assertTrue(run.app.getResources().getResourceEntryName(id) + " shown", view(run, id).isShown());
        }
        // Same day, hour position 8, minute 0, AM: tomorrow 08:00, the value eight holds below.
        pickStart(run, 0, 8, 0, 0);
        // each added time is proposed half an hour after the latest: 08:30, then 09:00
        for (int i = 0; i < 2; i++) {
            click(run, R.id.medical_reminder_add_prl);
            view(run, R.id.medical_reminder_time_sel).findViewById(R.id.tv_done).performClick();
            run.pump(300);
        }
        click(run, R.id.siv_reminder_repeat);
        View repeat = view(run, R.id.medical_reminder_repeat_sel);
        ((WheelView) repeat.findViewById(R.id.wv_selecter)).setCurrentPosition(1);
        repeat.findViewById(R.id.tv_done).performClick();
        run.pump(300);
        saveRefusedThenTitled(run, R.id.medical_reminder_save_tv, R.id.medical_reminder_title_siw, R.id.medical_reminder_name_et, "Aspirin");
        assertTrue(shown(run, Frag_SettingReminder_Old.class));
        run.waitUntil("the reminder on the server", 20000, () -> String.valueOf(settings().getJSONObject("reminder")).contains("Aspirin"));
        // the server's entry holds the start (tomorrow 08:00) and the two added times in seconds, and every day's repeat
        JSONObject medical = settings().getJSONObject("reminder").getJSONArray("medical").getJSONObject(0);
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
        long eight = tomorrowAt(8, 0);
        // E.g. with eight as tomorrow 08:00, the times are eight, eight+1800 (08:30) and
        // eight+3600 (09:00).
        assertEquals("[" + eight + "," + (eight + 1800) + "," + (eight + 3600) + "]", JSON.toJSONString(JSONPath.eval(medical, "$.times.time")));
        assertEquals(1, medical.getIntValue("repeat"));
        assertTrue(back(run));
        click(run, R.id.siv_reminder);
        assertTrue(shown(run, Frag_SettingReminder_Old.class));
        run.pump(1000);
        tapTomorrow(run);
        run.waitUntil("the reminder listed", 20000, () -> rowTexts(run, R.id.rv_reminder_list).contains("Aspirin"));
        row(run, R.id.rv_reminder_list, 0).findViewById(R.id.prl_container).performClick();
        assertTrue(shown(run, Frag_MedicalReminder.class));
        // Waits for the reopened page to read the title back from the server.
        run.waitUntil("the reminder read back", 20000, () -> "Aspirin".equals(((Mt40SettingItemWidget) view(run, R.id.medical_reminder_title_siw)).getTvRight().getText().toString()));
        assertTrue(((Mt40SettingItemWidget) view(run, R.id.siv_reminder_begin)).getTvRight().getText().toString().contains("08:00"));
        String times = rowTexts(run, R.id.medical_reminder_list);
        assertTrue(times, times.contains("08:30") && times.contains("09:00"));
        assertEquals(run.app.getString(R.string.every_day), ((Mt40SettingItemWidget) view(run, R.id.siv_reminder_repeat)).getTvRight().getText().toString());
        // a time added on the reopened reminder (09:30) is deleted again
        click(run, R.id.medical_reminder_add_prl);
        view(run, R.id.medical_reminder_time_sel).findViewById(R.id.tv_done).performClick();
        run.waitUntil("the added 09:30", 5000, () -> rowTexts(run, R.id.medical_reminder_list).contains("09:30"));
        // Row 2 is the third listed time, 09:30, after 08:30 and 09:00.
        row(run, R.id.medical_reminder_list, 2).findViewById(R.id.md_delete_icon).performClick();
        run.waitUntil("09:30 deleted", 5000, () -> !rowTexts(run, R.id.medical_reminder_list).contains("09:30"));
        times = rowTexts(run, R.id.medical_reminder_list);
        assertTrue(times, times.contains("08:30") && times.contains("09:00") && !times.contains("09:30"));
        // the start moved to another day's 23:45 (the next, or the one before where the year's wheel ends), in its last half hour:
        // both listed times become 23:59 of that day, and Save sends the times the page lists
        int days = tomorrow.getDayOfYear() < tomorrow.lengthOfYear() ? 1 : -1;
        // Hour position 11, minute 45 and PM give 23:45 on the chosen day.
        pickStart(run, days, 11, 45, 1);
        // Both listed times read 11:59 PM, as neither can stay before the new start.
        assertEquals("11:59 PM\n11:59 PM\n", rowTexts(run, R.id.medical_reminder_list));
        assertTrue(((Mt40SettingItemWidget) view(run, R.id.siv_reminder_begin)).getTvRight().getText().toString().endsWith("11:45 PM"));
        click(run, R.id.medical_reminder_save_tv);
        // late is 23:45 on the new day; 23:59 is late + 840, since 14 minutes are 840 s.
        long late = tomorrow.plusDays(days).atTime(23, 45).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        run.waitUntil("the moved reminder on the server", 20000, () -> JSON.toJSONString(JSONPath.eval(settings(), "$.reminder.medical[0].times.time")).contains("," + (late + 840)));
        // The server holds the start followed by the two listed times.
        assertEquals("[" + late + "," + (late + 840) + "," + (late + 840) + "]", JSON.toJSONString(JSONPath.eval(settings(), "$.reminder.medical[0].times.time")));
    }

    /**
     * A stored medication reminder (tomorrow 08:00, 08:30): a time added equal to the listed one, and the listed one
     * moved before the start, are refused, so Save sends the times the page lists.
     */
    @Test
    public void medicationTimesEqualToAListedOneOrBeforeTheStartAreNotSaved() throws Exception {
        // eight is tomorrow 08:00; the stored times are 08:00 and 08:30 (eight + 1800).
        long eight = tomorrowAt(8, 0);
        AppRun run = openStoredReminder(517, "\"medical\":[{\"index\":\"9\",\"topic\":\"Vitamin\",\"repeat\":0,\"times\":[{\"index\":0,\"time\":" + eight + "},{\"index\":1,\"time\":" + (eight + 1800) + "}]}]",
                Frag_SettingReminder_Old.class, "Vitamin", Frag_MedicalReminder.class);
        // The time picker is looked up once and reused for the add and the edit.
        View time = view(run, R.id.medical_reminder_time_sel);
        click(run, R.id.medical_reminder_add_prl);
        ((WheelView) time.findViewById(R.id.wv_hour)).setCurrentPosition(8);
        ((WheelView) time.findViewById(R.id.wv_min)).setCurrentPosition(30);
        time.findViewById(R.id.tv_done).performClick();
        run.pump(300);
        // Opens the first listed time (08:30) for editing; hour 7 would move it to 07:30, before
        // the 08:00 start.
        row(run, R.id.medical_reminder_list, 0).findViewById(R.id.medical_reminder_list_item_iv).performClick();
        ((WheelView) time.findViewById(R.id.wv_hour)).setCurrentPosition(7);
        time.findViewById(R.id.tv_done).performClick();
        run.pump(300);
        // That move raises invalid_time.
        assertEquals(run.app.getString(R.string.invalid_time), String.valueOf(ShadowToast.getTextOfLatestToast()));
        click(run, R.id.medical_reminder_save_tv);
        assertTrue(shown(run, Frag_SettingReminder_Old.class));
        // The stored JSON has no timezone_id_app, so its appearance shows the save arrived.
        run.waitUntil("the reminder saved again", 20000, () -> settings().getJSONObject("reminder").getJSONArray("medical").getJSONObject(0).containsKey("timezone_id_app"));
        // Only the two stored times remain: neither refused change was kept.
        assertEquals("[" + eight + "," + (eight + 1800) + "]", JSON.toJSONString(JSONPath.eval(settings(), "$.reminder.medical[0].times.time")));
    }

    /** A stored event (tomorrow 10:00 to 10:30) given a new end at 11:00 keeps it on its own day. */
    @Test
    public void eventEndPickedAgainStaysOnTheEventsDay() throws Exception {
        // The event starts tomorrow 10:00 and ends 10:30 (start + 1800).
        long start = tomorrowAt(10, 0);
        AppRun run = openStoredReminder(517, "\"todo\":[{\"index\":\"7\",\"topic\":\"Dentist\",\"repeat\":0,\"start\":" + start + ",\"end\":" + (start + 1800) + "}]",
                Frag_SettingReminder_Old.class, "Dentist", Frag_SettingEventReminder.class);
        click(run, R.id.siv_reminder_end);
        View end = view(run, R.id.hmww_time);
        ((WheelView) end.findViewById(R.id.wv_hour)).setCurrentPosition(11);
        ((WheelView) end.findViewById(R.id.wv_min)).setCurrentPosition(0);
        end.findViewById(R.id.tv_done).performClick();
        run.pump(300);
        click(run, R.id.tv_titlebar_save);
        // Waits until the end differs from the stored one.
        run.waitUntil("the new end on the server", 20000, () -> settings().getJSONObject("reminder").getJSONArray("todo").getJSONObject(0).getLongValue("end") != start + 1800);
        // 11:00 on the same day is start + 3600.
        assertEquals(start + 3600, settings().getJSONObject("reminder").getJSONArray("todo").getJSONObject(0).getLongValue("end"));
    }

    /** A new school time whose afternoon ends at 00:00 takes an afternoon start (15:00). */
    @Test
    public void schoolAfternoonEndingAtMidnightTakesAStart() throws Exception {
        // Covers adding a school time from the school time list.
        AppRun run = openMore();
        click(run, R.id.siv_school_time);
        assertTrue(shown(run, Frag_SettingSchoolTime.class));
        run.pump(1000);
        click(run, R.id.bt_schooltime_add);
        assertTrue(shown(run, Frag_SettingSchoolTimeDetail.class));
        run.pump(500);
        View time = view(run, R.id.hmww_time);
        // The am/pm wheel is visible only in twelve-hour mode, which decides the positions used
        // below.
        boolean twelve = time.findViewById(R.id.wv_am_pm).getVisibility() == View.VISIBLE;
        // The afternoon end is set first: hour 0, minute 0, AM, i.e. 00:00.
        click(run, R.id.siv_pm_end_time);
        ((WheelView) time.findViewById(R.id.wv_hour)).setCurrentPosition(0);
        ((WheelView) time.findViewById(R.id.wv_min)).setCurrentPosition(0);
        ((WheelView) time.findViewById(R.id.wv_am_pm)).setCurrentPosition(0);
        time.findViewById(R.id.tv_done).performClick();
        run.pump(300);
        click(run, R.id.siv_pm_start_time);
        ((WheelView) time.findViewById(R.id.wv_hour)).setCurrentPosition(twelve ? 3 : 15);
        ((WheelView) time.findViewById(R.id.wv_am_pm)).setCurrentPosition(twelve ? 1 : 0);
        time.findViewById(R.id.tv_done).performClick();
        run.pump(300);
        click(run, R.id.tv_titlebar_save);
        run.waitUntil("the school time on the server", 20000, () -> settings().containsKey("school_time"));
        // periods[1] is the afternoon: start 54000 = 15 × 3600 and end 0 for midnight.
        assertEquals("[54000,0]", JSON.toJSONString(JSONPath.eval(settings(), "$.school_time[0].periods[1]['start','end']")));
    }

    @Test
    public void stepGoalReachesTheServerAndShowsAgain() throws Exception {
        AppRun run = openMore();
        // The uid of the watch's record, used in the dailyrecord path.
        String uid = CacheDbHelper.getDeviceDbModel().getDeviceBean(DID).getUid();
        click(run, R.id.siv_sport_info);
        assertTrue(shown(run, Frag_SettingSport.class));
        run.pump(1000);
        click(run, R.id.bt_titlebar_setting);
        assertTrue(shown(run, Frag_SettingSportSetting.class));
        run.pump(500);
        SeekBar goal = view(run, R.id.sb_sportsetting_goal);
        // The goal wheel is moved to progress 9000; the server check expects 10000 steps.
        goal.setProgress(9000);
        // setProgress does not call onStopTrackingTouch, so the listener is called directly as a
        // user's release would.
        shadowOf(goal).getOnSeekBarChangeListener().onStopTrackingTouch(goal);
        // tv_account saves the sport settings.
        click(run, R.id.tv_account);
        run.waitUntil("the goal on the server", 20000, () -> JSON.parseObject(http("GET", "dailyrecord/" + uid, null, CacheDbHelper.getUserDbModel().getToken())).getIntValue("steps") == 10000);
        assertTrue(shown(run, Frag_SettingSport.class));
        assertTrue(back(run));
        click(run, R.id.siv_sport_info);
        assertTrue(shown(run, Frag_SettingSport.class));
        // After reopening, the sport page shows goal_format with 10000.
        run.waitUntil("the day's record", 20000, () -> run.app.getString(R.string.goal_format, "10000").equals(((TextView) view(run, R.id.tv_walk_goal)).getText().toString()));
        click(run, R.id.bt_titlebar_setting);
        assertTrue(shown(run, Frag_SettingSportSetting.class));
        run.pump(500);
        // The settings page reads the goal back as "10000".
        assertEquals("10000", ((TextView) view(run, R.id.tv_sportsetting_goaldetail)).getText().toString());
    }

    @Test
    public void theLastHeightOfTheWheelReachesTheServer() throws Exception {
        AppRun run = openMore();
        // Used in the dailyrecord path, as in the step goal test.
        String uid = CacheDbHelper.getDeviceDbModel().getDeviceBean(DID).getUid();
        toHeightWheel(run);
        // the wheel turned to its last height, which is then picked
        SingleWheelWidget height = view(run, R.id.sww_height);
        // The last item of the height wheel, which shows as 250 cm.
        height.getWheelView().setCurrentPosition(height.getItems().size() - 1);
        height.getTvDone().performClick();
        assertEquals("250 " + run.app.getString(R.string.cm), ((Mt40SettingItemWidget) view(run, R.id.rl_sportsetting_height)).getTvRight().getText().toString());
        click(run, R.id.tv_account);
        // The server's daily record must hold height 250.
        run.waitUntil("the height on the server", 20000, () -> JSON.parseObject(http("GET", "dailyrecord/" + uid, null, CacheDbHelper.getUserDbModel().getToken())).getIntValue("height") == 250);
    }

    @Test
    public void afterTheHeightTipTheMonitorSwitchAsksToCloseAndSendsItOff() throws Exception {
        // The monitor starts on, so the tap below turns it off.
        AppRun run = openMore("\"sport_monitor\":{\"active\":true},");
        toHeightWheel(run);
        ((SingleWheelWidget) view(run, R.id.sww_height)).getTvDone().performClick();
        click(run, R.id.iv_active);
        // The tip asks before the monitor is turned off.
        NormalDialogWidget tips = view(run, R.id.ndl_tips);
        assertEquals(run.app.getString(R.string.close_sport_cant_movement), tips.getTvContent().getText().toString());
        // Cancel in this dialog still sends active false.
        click(run, R.id.tv_click_cancel);
        run.waitUntil("the monitor off on the server", 20000, () -> Boolean.FALSE.equals(JSONPath.eval(settings(), "$.sport_monitor.active")));
    }

    @Test
    public void powerOffAsksFirstThenSendsTheWatchItsNotice() throws Exception {
        AppRun run = openMore();
        click(run, R.id.siv_power_off);
        // The dialog is a global view of the activity, outside fl_contain, so it is found on the
        // activity.
        View dialog = run.activity().findViewById(R.id.global_widget_default);
        assertEquals(run.app.getString(R.string.watch_turn_off), ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // no power-off notice (124) before OK; the map tab's own location request may come in meanwhile
        assertFalse(notices().toJSONString().contains("\"code\":124"));
        // Only OK sends notice 124, read from standin/notify.
        dialog.findViewById(R.id.tv_click_ok).performClick();
        run.waitUntil("the power-off notice", 20000, () -> notices().toJSONString().contains("\"code\":124"));
    }

    @Test
    public void unpairAsksFirstThenTheWatchLeavesTheAccountAndHome() throws Exception {
        AppRun run = openMore();
        click(run, R.id.siv_unpair);
        View dialog = run.activity().findViewById(R.id.global_widget_default);
        assertEquals(run.app.getString(R.string.admin_unpair_watch_tips), ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_click_ok).performClick();
        // After unpairing, the app returns to the host's home list.
        assertTrue(run.waitFor(com.ralsadex.velravan.ue.frag.Frag_home.class, 20000));
        // The list shows zero devices and no Kid row.
        run.waitUntil("the home list without the watch", 20000, () -> run.texts().contains(run.app.getString(R.string.devices, 0)) && !run.texts().contains("Kid"));
        // The server's device list for this account is empty too.
        assertEquals(0, JSON.parseObject(http("GET", "device/devices", null, CacheDbHelper.getUserDbModel().getToken()))
                .getJSONArray("devices").size());
    }

    /** The emergency screen's rows show their values; switching the NGO call on while its number reads "Not set" is refused. */
    @Test
    public void emergencyRowsShowTheirValuesAndTheNgoCallNeedsANumber() throws Exception {
        // SOS holds one number, and the NGO number is empty with its checkmark off.
        AppRun run = openMore("\"sos\":[\"612345678\"],\"ngo_number\":{\"number\":\"\",\"phone_country\":\"+33\",\"checkmark\":false},");
        click(run, R.id.siv_watch_contacts);
        assertTrue(shown(run, Frag_SettingContact.class));
        run.pump(1000);
        // Row 0 of the contact list opens the emergency page.
        clickRow(run, R.id.rv_contact_list, 0);
        assertTrue(shown(run, Frag_SettingContactEmergency.class));
        run.pump(500);
        TextView sos = ((Mt40SettingItemWidget) view(run, R.id.siv_emergency_number)).getTvRight();
        assertTrue(sos.isShown());
        assertEquals("612345678", sos.getText().toString());
        TextView ngo = ((Mt40SettingItemWidget) view(run, R.id.siv_ngo_number)).getTvRight();
        assertTrue(ngo.isShown());
        assertEquals(run.app.getString(R.string.Not_set), ngo.getText().toString());
        // The NGO switch is the image inside img_switch.
        View ngoSwitch = view(run, R.id.img_switch).findViewById(R.id.cpe5g_turn_off_img);
        ngoSwitch.performClick();
        run.pump(300);
        // With no number, turning the switch on raises the no_ngo_number toast.
        assertEquals(run.app.getString(R.string.no_ngo_number), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The switch stays off after the refusal.
        assertFalse(ngoSwitch.isSelected());
    }

    /** The helpline saved, then the SOS number (its editor opened on a stored number longer than its four places): on the emergency page opened again from the contact list both show. */
    @Test
    public void theHelplineStaysWhenTheSosNumberIsSavedAfterIt() throws Exception {
        // SOS holds 11234, five digits, for an editor with four places.
        AppRun run = openMore("\"sos\":[\"11234\"],\"ngo_number\":{\"number\":\"\",\"phone_country\":\"+33\",\"checkmark\":false},");
        click(run, R.id.siv_watch_contacts);
        assertTrue(shown(run, Frag_SettingContact.class));
        clickRow(run, R.id.rv_contact_list, 0);
        assertTrue(shown(run, Frag_SettingContactEmergency.class));
        click(run, R.id.siv_ngo_number);
        assertTrue(shown(run, Frag_SettingContactNgoNumber.class));
        // A four-digit helpline is saved first.
        type(run, R.id.et_number, "3020");
        click(run, R.id.tv_titlebar_save);
        assertTrue(shown(run, Frag_SettingContactEmergency.class));
        // The helpline's shown text is kept and compared after reopening.
        String helpline = ((Mt40SettingItemWidget) view(run, R.id.siv_ngo_number)).getTvRight().getText().toString();
        assertTrue(helpline, helpline.endsWith("3020"));
        click(run, R.id.siv_emergency_number);
        assertTrue(shown(run, Frag_SettingContactEmergencyNumber.class));
        // A new SOS number typed into the editor opened on 11234.
        type(run, R.id.et_number, "112");
        click(run, R.id.tv_titlebar_save);
        assertTrue(shown(run, Frag_SettingContactEmergency.class));
        // The emergency page's own save sends both numbers.
        click(run, R.id.tv_titlebar_save);
        assertTrue(shown(run, Frag_SettingContact.class));
        // Waits until the server's sos is exactly ["112"].
        run.waitUntil("the SOS number on the server", 20000, () -> "[\"112\"]".equals(String.valueOf(settings().get("sos"))));
        clickRow(run, R.id.rv_contact_list, 0);
        assertTrue(shown(run, Frag_SettingContactEmergency.class));
        assertEquals("112", ((Mt40SettingItemWidget) view(run, R.id.siv_emergency_number)).getTvRight().getText().toString());
        // The helpline still shows as it did before the SOS save.
        assertEquals(helpline, ((Mt40SettingItemWidget) view(run, R.id.siv_ngo_number)).getTvRight().getText().toString());
    }

    static com.alibaba.fastjson.JSONArray notices() throws Exception {
        // Notices that StandInServer recorded for watch01, read without a token.
        return JSON.parseObject(http("GET", "standin/notify/" + DID, null, null)).getJSONArray("notify");
    }

    @Test
    public void everyMoreItemOpensItsScreen() throws Exception {
        AppRun run = openMore();
        // Each pair is a More row id and the fragment class it must open; help and um both open
        // Frag_SettingFAQ.
        Object[][] items = {
                {R.id.siv_school_time, Frag_SettingSchoolTime.class},
                {R.id.siv_sport_info, Frag_SettingSport.class},
                {R.id.siv_clock, Frag_SettingClock.class},
                {R.id.siv_schedule, Frag_SettingSchedule.class},
                {R.id.siv_time_zone, Frag_SettingTimeZone.class},
                {R.id.siv_white_list, Frag_SettingSmsWhiteList.class},
                {R.id.siv_wifi, Frag_SettingHomeWifi.class},
                {R.id.siv_permission, Frag_SettingPermission.class},
                {R.id.siv_qr_code, Frag_SettingShareQR.class},
                {R.id.siv_update, Frag_SettingFWUpdate.class},
                {R.id.siv_help, Frag_SettingFAQ.class},
                {R.id.siv_um, Frag_SettingFAQ.class},
        };
        // Failures are collected instead of thrown, so one run reports every broken row.
        StringBuilder failed = new StringBuilder();
        for (Object[] item : items) {
            try {
                // A row that exists but is not shown is recorded, then still clicked.
                if (!view(run, (Integer) item[0]).isShown()) {
                    failed.append(run.app.getResources().getResourceEntryName((Integer) item[0])).append(" hidden\n");
                }
                click(run, (Integer) item[0]);
                @SuppressWarnings("unchecked") Class<? extends Fragment> screen = (Class<? extends Fragment>) item[1];
                if (!shown(run, screen)) {
                    failed.append(((Class<?>) item[1]).getSimpleName()).append(" not shown, got ").append(run.screen()).append('\n');
                }
                run.pump(500);
                // If back does not reach the More tab, later rows may not be found, and those
                // failures are recorded too.
                if (!back(run)) {
                    failed.append("no way back from ").append(((Class<?>) item[1]).getSimpleName()).append('\n');
                }
            } catch (Throwable t) {
                t.printStackTrace();
                failed.append(((Class<?>) item[1]).getSimpleName()).append(": ").append(t).append('\n');
            }
        }
        // An empty string means every row was shown, opened its screen and returned.
        assertEquals("", failed.toString());
    }
}
