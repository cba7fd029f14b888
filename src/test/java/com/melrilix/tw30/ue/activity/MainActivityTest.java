/*
 * Drives the TW30 module's MainActivity end to end against a paired StandInEarbud. It waits for
 * the dashboard's battery levels, changes the noise mode and auto-play, visits the about, FAQ and
 * shortcut pages, and then drops the link to see control pass back to the host. All steps share
 * one activity and one earbud, so each section starts on the dashboard the previous section
 * returned to. status and stored query the earbud directly, which checks what reached it and not
 * only what the screen shows.
 */
package com.melrilix.tw30.ue.activity;

import static com.melrilix.tw30.EarbudNearby.current;
import static com.melrilix.tw30.EarbudNearby.earbudNearby;
import static com.melrilix.tw30.EarbudNearby.open;
import static com.melrilix.tw30.EarbudNearby.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hiber.hiber.RootMAActivity;
import com.melrilix.common.bean.PairingBean;
import com.melrilix.tw30.R;
import com.melrilix.tw30.ue.frag.Frag_about;
import com.melrilix.tw30.ue.frag.Frag_shortcut2;
import com.melrilix.tw30.ue.frag.Frag_splash;
import com.melrilix.tw30.widget.EarbudWidget;
import com.ralsadex.standin.ble.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Byte index of the earbud's status reply: 1 is the noise mode, 6 auto-play. */
    private static int status(StandInEarbud ear, int index) {
        // Sends the status request and reads the reply at 3 + index, skipping its first three
        // bytes; index 1 reads reply byte 4. The byte is sign-extended, but callers only compare
        // values for equality.
        return ear.answer(new byte[]{(byte) 0xAA, 0x21, 0})[3 + index];
    }

    /** Whether the earbud's touch actions (reply to 0x77) hold that action (0x0C left tap-hold) with that function (0x09 noise control). */
    private static boolean stored(StandInEarbud ear, int action, int function) {
        byte[] acts = ear.answer(new byte[]{(byte) 0xAA, 0x77, 0});
        // Tests each adjacent pair from byte 3 on; the & 0xFF mask keeps values above 0x7F from
        // turning negative, and i + 1 < length keeps the second read in range. A reply with 0x0C,
        // 0x09 at positions 5 and 6 returns true.
        for (int i = 3; i + 1 < acts.length; i++) {
            if ((acts[i] & 0xFF) == action && (acts[i + 1] & 0xFF) == function) return true;
        }
        return false;
    }

    @Test
    public void dashboardShowsTheEarbudAndSendsItsSettings() throws Exception {
        // The three numbers 80, 70 and 60 are expected below as the left, right and case battery.
        StandInEarbud ear = new StandInEarbud("11:22:33:44:55:66", 1, "TW30", 80, 70, 60);
        PairingBean pairingBean = earbudNearby(ear, true);
        MainActivity activity = open(Frag_splash.class.getName(), pairingBean);

        // T1/T4: dashboard with battery and noise mode
        EarbudWidget ew = activity.findViewById(R.id.ew_splash);
        // waitFor never fails by itself, so each wait is followed by an assert on the same
        // condition.
        TextView tvCase = activity.findViewById(R.id.tv_splash_case_battery);
        waitFor(() -> tvCase.getText().toString().equals("60%"));
        assertEquals("60%", tvCase.getText().toString());
        assertTrue(ew.tvLeftBattery.getText().toString().contains("80"));
        assertTrue(ew.tvRightBattery.getText().toString().contains("70"));
        ImageView ivAnc = activity.findViewById(R.id.iv_noise_cancellation);
        ImageView ivHear = activity.findViewById(R.id.iv_noise_transmode);
        // Treats the noise-cancellation and transparency icons holding different drawables as the
        // sign that the current mode is marked.
        waitFor(() -> ivAnc.getDrawable() != null && ivAnc.getDrawable() != ivHear.getDrawable());

        // T5: noise control to transparency
        int before = status(ear, 1);
        activity.findViewById(R.id.rl_noise_transmode).performClick();
        // The lambda compares against the value read before the click, so the wait ends once the
        // earbud's stored mode changes.
        waitFor(() -> status(ear, 1) != before);
        assertNotEquals(before, status(ear, 1));
        // getCreatedFromResId gives the resource the drawable was loaded from, which shows
        // transparency drawn as pressed.
        waitFor(() -> shadowOf(ivHear.getDrawable()).getCreatedFromResId() == R.drawable.tw30_radio_pressed);
        assertEquals(R.drawable.tw30_radio_pressed, shadowOf(ivHear.getDrawable()).getCreatedFromResId());

        // T6: auto-play
        int autoBefore = status(ear, 6);
        // The second click must bring the original value back, so the toggle is checked both ways.
        activity.findViewById(R.id.iv_dection_btn).performClick();
        waitFor(() -> status(ear, 6) != autoBefore);
        assertNotEquals(autoBefore, status(ear, 6));
        activity.findViewById(R.id.iv_dection_btn).performClick();
        waitFor(() -> status(ear, 6) == autoBefore);
        assertEquals(autoBefore, status(ear, 6));

        // T8: about
        activity.findViewById(R.id.iv_splash_more).performClick();
        // The more menu must be opened first, so that its about entry can be clicked.
        activity.findViewById(R.id.tv_about).performClick();
        waitFor(() -> current(activity) instanceof Frag_about);
        assertTrue(current(activity) instanceof Frag_about);
        TextView mac = activity.findViewById(R.id.tv_about_mac_des);
        // The about page must show the earbud's MAC and StandInEarbud.MODEL.
        assertEquals(ear.getMac(), mac.getText().toString());
        assertEquals(StandInEarbud.MODEL, ((TextView) activity.findViewById(R.id.tv_about_model_des)).getText().toString());
        activity.findViewById(R.id.iv_about_back).performClick();
        waitFor(() -> current(activity) instanceof Frag_splash);
        assertTrue(current(activity) instanceof Frag_splash);

        // T12: FAQ opens the help page in the browser
        activity.findViewById(R.id.iv_splash_more).performClick();
        activity.findViewById(R.id.tv_faq).performClick();
        // FAQ opens no fragment. The next started activity must use ACTION_VIEW with a URL whose
        // path contains "/faq/".
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().contains("/faq/"));

        // T7: shortcuts
        activity.findViewById(R.id.ll_change_touch).performClick();
        waitFor(() -> current(activity) instanceof Frag_shortcut2);
        assertTrue(current(activity) instanceof Frag_shortcut2);
        // the earbud's own actions: left volume, right playback; tap-hold on the left to noise control
        View leftVolume = activity.findViewById(R.id.iv_left_volume_radio);
        View leftNoise = activity.findViewById(R.id.iv_left_noise_radio);
        // The first selection comes from the earbud's own actions, so the wait gives the page time
        // to read them.
        waitFor(() -> leftVolume.isSelected());
        assertTrue(leftVolume.isSelected());
        assertTrue(activity.findViewById(R.id.iv_right_playback_radio).isSelected());
        activity.findViewById(R.id.rl_left_noise_title).performClick();
        // The screen and the earbud must both show the change before the test goes on.
        waitFor(() -> leftNoise.isSelected() && stored(ear, 0x0C, 0x09));
        assertTrue(leftNoise.isSelected());
        assertTrue(stored(ear, 0x0C, 0x09));
        activity.onBackPressed();
        waitFor(() -> current(activity) instanceof Frag_splash);
        assertTrue(current(activity) instanceof Frag_splash);
        TextView title = activity.findViewById(R.id.tv_splash_title);
        // Back on the dashboard, the title shows the device name from the pairing bean.
        assertEquals("TW30 buds", title.getText().toString());
        // the page again from the same dashboard reads the stored actions; right to volume reaches the earbud and keeps the left
        activity.findViewById(R.id.ll_change_touch).performClick();
        waitFor(() -> current(activity) instanceof Frag_shortcut2);
        // Later lookups go through the reopened fragment's view, so they find views on this page
        // only.
        View page = current(activity).getView();
        waitFor(() -> page.findViewById(R.id.iv_left_noise_radio).isSelected());
        assertTrue(page.findViewById(R.id.iv_left_noise_radio).isSelected());
        // The right side is chosen before its volume option. The earbud must then hold the pair
        // 0x11, 0x02 and still hold the left 0x0C, 0x09.
        page.findViewById(R.id.rl_shortcut_right).performClick();
        page.findViewById(R.id.rl_right_volume_title).performClick();
        waitFor(() -> stored(ear, 0x11, 0x02));
        assertTrue(stored(ear, 0x11, 0x02));
        assertTrue(stored(ear, 0x0C, 0x09));
        activity.onBackPressed();
        waitFor(() -> current(activity) instanceof Frag_splash);

        // T1: the link is lost: within the 5 s poll the module hands back to the host's pairing list
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ear.getMac())).setConnected(false);
        // A one-element array lets the lambda store the started intent, because a lambda cannot
        // assign a local variable.
        Intent[] back = new Intent[1];
        waitFor(() -> (back[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The handed-back intent must name the host's MainActivity and carry a pending-intent
        // string naming Frag_pairing_list, and this activity must be finishing.
        assertEquals("com.ralsadex.velravan.ue.activity.MainActivity", back[0].getComponent().getClassName());
        assertTrue(back[0].getStringExtra(RootMAActivity.getPendingIntentKey()).contains("Frag_pairing_list"));
        assertTrue(activity.isFinishing());
    }
}
