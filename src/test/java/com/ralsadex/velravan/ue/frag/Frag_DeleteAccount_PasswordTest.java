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

/** Deleting the account: another account's email is refused; the account's own goes on to the code. */
@RunWith(RobolectricTestRunner.class)
public class Frag_DeleteAccount_PasswordTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void anotherAccountsEmailIsRefused() throws Exception {
        AppRun run = MainActivityTest.toHome("owner@example.com");
        Accounts.create("other@example.com", "Other1234", "US");
        run.click(R.id.ply_delete_account);
        assertTrue(run.waitFor(Frag_DeleteAccount.class, 5000));
        run.click(R.id.tv_delete);
        assertTrue(run.waitFor(Frag_DeleteAccount_Password.class, 5000));
        // Right1234 is the owner's password as toHome creates it, so only the email is wrong here.
        run.type(R.id.et_password, "Right1234").type(R.id.et_email, "other@example.com").click(R.id.tv_next).waitUntil("the email error", 20000,
                () -> run.app.getString(R.string.email_pwd_wrong_check).equals(run.<TextView>view(R.id.tv_Email_error).getText().toString()));
        assertTrue(run.screen() instanceof Frag_DeleteAccount_Password);
        // Only the email is retyped; the password typed above stays in its field.
        run.type(R.id.et_email, "owner@example.com").click(R.id.tv_next);
        assertTrue(run.waitFor(Frag_DeleteAccount_verify.class, 20000));
    }
}
