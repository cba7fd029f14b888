/*
 * Runs the forgot-password flow from the login screen with the email already typed. It waits for
 * the code the app printed for that address, then checks the error path before the success path.
 * It finishes by logging in with the old password and then the new one.
 */
package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.github.lorvolix.core.DbHelper;
import com.ralsadex.standin.server.Accounts;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.activity.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgot password: a wrong code shows the code error; the right one sets the new password, and the old one is refused. */
@RunWith(RobolectricTestRunner.class)
public class Frag_recovery_unemptyTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void theNewPasswordLogsInAfterAWrongCodeIsShownAsSuch() throws Exception {
        AppRun run = MainActivityTest.toLogin();
        String email = "forgot@example.com";
        // The account is created after login is reached, and Old12345 is the password that must be
        // refused once the reset succeeds.
        Accounts.create(email, "Old12345", "US");
        run.type(R.id.et_login_email, email).click(R.id.tv_login_forgotpassword);
        assertTrue(run.waitFor(Frag_recovery_empty.class, 5000));
        run.pump(300).click(R.id.tv_recovery_sendVerification);
        assertTrue(run.waitFor(Frag_recovery_unempty.class, 5000));
        run.waitUntil("the code sent", 20000, () -> run.printedCode(email) != null);
        String code = run.printedCode(email);
        // The wrong code always differs from the real one: if the real code is 000000 the test
        // types 111111, otherwise 000000, so the error text must appear.
        run.type(R.id.et_recovery_verifycode, code.equals("000000") ? "111111" : "000000")
                .type(R.id.et_recovery_password, "New12345").click(R.id.tv_recovery_done).waitUntil("the code error", 20000,
                        () -> run.app.getString(R.string.verify_code_incorrect).equals(run.<TextView>view(R.id.tv_recovery_Verifycode_error).getText().toString()));

        // The same screen takes the real code, and the new password typed earlier is still in its
        // field.
        run.type(R.id.et_recovery_verifycode, code).click(R.id.tv_recovery_done);
        assertTrue(run.waitFor(Frag_login.class, 20000));
        // Old12345 must now get the mismatch message, which shows the password really changed on
        // the server.
        run.type(R.id.et_login_email, email).type(R.id.et_login_password, "Old12345").click(R.id.tv_login_click).waitUntil("the password error", 20000,
                () -> run.app.getString(R.string.username_pwd_dont_match).equals(run.<TextView>view(R.id.tv_loginPassword_error).getText().toString()));
        run.type(R.id.et_login_password, "New12345").click(R.id.tv_login_click);
        assertTrue(run.waitFor(Frag_home.class, 20000));
    }
}
