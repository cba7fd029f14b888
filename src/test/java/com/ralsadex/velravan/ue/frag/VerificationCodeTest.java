/*
 * Each test starts from toCodeScreen, which signs in and walks account, change email and Verify
 * email to the code screen. The first test types the code printed for the old address, then the
 * code for the new one, and waits for the account screen to show the new address. The second
 * checks that back from the code screen lands on the change-email screen while the account screen
 * stays hidden.
 */
package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.lorvolix.core.DbHelper;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.activity.MainActivityTest;
import com.velravan.mt40.ue.frag.DeviceScanTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The emailed-code screens, whose resend countdown keeps running after the screen is left. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerificationCodeTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void theEmailIsChangedWithACodeToTheOldAddressThenOneToTheNew() throws Exception {
        AppRun run = toCodeScreen("old@example.com");
        assertFalse("no code, no tap", run.view(R.id.bt_verify_email).isEnabled());
        // waitUntil returns the run, so the code is typed only once one has been printed for the
        // old address.
        run.waitUntil("the code sent", 20000, () -> run.printedCode("old@example.com") != null).type(R.id.et_verify_code, run.printedCode("old@example.com")).click(R.id.bt_verify_email);
        assertTrue(run.waitFor(Frag_bind_email.class, 20000));
        // Verify on the bind screen sends a second code, to the new address.
        run.type(R.id.et_email, "new@example.com").click(R.id.bt_verify_email);
        assertTrue(run.waitFor(Frag_input_verification_code.class, 20000));
        run.waitUntil("the code sent", 20000, () -> run.printedCode("new@example.com") != null).type(R.id.et_verify_code, run.printedCode("new@example.com"));
        run.click(R.id.bt_verify_email);
        assertTrue(run.waitFor(Frag_account.class, 20000));
        run.waitUntil("the new address", 20000, () -> run.texts().contains("new@example.com"));
    }

    @Test
    public void backOnTheCodeScreenShowsOnlyTheChangeEmailScreen() throws Exception {
        AppRun run = toCodeScreen("old@example.com");
        run.click(R.id.bt_titlebar_back);
        assertTrue(run.waitFor(Frag_change_email.class, 5000));
        run.pump(300);
        // The account fragment is still in the manager under its class name as tag; back must not
        // reveal it under the change-email screen.
        assertTrue("the account screen stays hidden", run.activity().getSupportFragmentManager()
                .findFragmentByTag(Frag_account.class.getName()).isHidden());
    }

    /** Signs in with email, then account, email, Verify email: the code screen for that address. */
    private static AppRun toCodeScreen(String email) throws Exception {
        AppRun run = MainActivityTest.toHome(email);
        run.click(R.id.iv_head_profile);
        assertTrue(run.waitFor(Frag_account.class, 5000));
        run.click(R.id.rl_email);
        assertTrue(run.waitFor(Frag_change_email.class, 5000));
        run.click(R.id.bt_verify_email);
        assertTrue(run.waitFor(Frag_input_verification_code.class, 5000));
        return run;
    }
}
