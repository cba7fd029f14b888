package com.ralsadex.velravan.ue.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.github.lorvolix.core.DbHelper;
import com.ralsadex.standin.server.Accounts;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.frag.Frag_DeviceList;
import com.ralsadex.velravan.ue.frag.Frag_Guide;
import com.ralsadex.velravan.ue.frag.Frag_emailVerify;
import com.ralsadex.velravan.ue.frag.Frag_home;
import com.ralsadex.velravan.ue.frag.Frag_login;
import com.ralsadex.velravan.ue.frag.Frag_register;
import com.ralsadex.velravan.ue.frag.Frag_register_account;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main app's first jobs from its start: guide, device type, login, sign-up. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        AppRun.stop();
        // The database outlives the test's application: the next test starts logged out.
        DbHelper.getInstance().deleteAllTable();
    }

    /** From the start as a first-time user: agree to the terms, pick a watch, reach login. */
    public static AppRun toLogin() throws Exception {
        AppRun run = AppRun.start();
        assertTrue(run.waitFor(Frag_Guide.class, 10000));
        run.click(R.id.iv_privacy_checkbox).click(R.id.tv_agree_continue);
        assertTrue(run.waitFor(Frag_DeviceList.class, 5000));
        // Each row names its device (DeviceListItemWidget reads the name from the layout).
        assertTrue(run.texts(), run.texts().contains(run.app.getString(R.string.pet_tracker)));
        run.click(R.id.id_app_item_mt40k_dlw);
        assertTrue(run.waitFor(Frag_login.class, 5000));
        return run;
    }

    /** From the start, logs in to a new account of the stand-in server and reaches the home list. */
    public static AppRun toHome(String email) throws Exception {
        AppRun run = toLogin();
        Accounts.create(email, "Right1234", "US");
        run.type(R.id.et_login_email, email).type(R.id.et_login_password, "Right1234").click(R.id.tv_login_click);
        assertTrue(run.waitFor(Frag_home.class, 20000));
        // the account's own details (its name shows) come after the home page
        return run.waitUntil("the account's name", 20000, () -> run.<TextView>view(R.id.tv_main_nickname).getText().toString().equals(email.replaceFirst("@.*", "")));
    }

    @Test
    public void signUpCreatesTheAccountAndReachesHome() throws Exception {
        AppRun run = toLogin();
        String email = "new.user@example.com";
        run.click(R.id.tv_login_signup);
        assertTrue(run.waitFor(Frag_register.class, 5000));
        run.pump(1000);
        run.type(R.id.et_reigster_email, email).type(R.id.et_register_password, "Secret123");
        run.click(R.id.iv_register_privacy_checkbox).click(R.id.tv_register_signup);
        assertTrue(run.waitFor(Frag_emailVerify.class, 20000));
        run.waitUntil("the code sent", 20000, () -> run.printedCode(email) != null);
        run.type(R.id.et_verify_code, run.printedCode(email)).click(R.id.tv_verify_done);
        assertTrue(run.waitFor(Frag_register_account.class, 20000));
        run.click(R.id.bt_done);
        assertTrue(run.waitFor(Frag_home.class, 20000));
    }

    @Test
    public void wrongPasswordShowsItsError() throws Exception {
        AppRun run = toLogin();
        Accounts.create("known@example.com", "Right1234", "US");
        run.type(R.id.et_login_email, "known@example.com").type(R.id.et_login_password, "Wrong1234");
        run.click(R.id.tv_login_click).waitUntil("the password error", 20000,
                () -> run.app.getString(R.string.username_pwd_dont_match).equals(run.<TextView>view(R.id.tv_loginPassword_error).getText().toString()));
    }
}
