package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.github.lorvolix.core.DbHelper;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ThirdInfoBean;
import com.ralsadex.velravan.ue.activity.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** Social bind: a new Facebook user gives an email (Send works once the box is ticked); a wrong code shows the code error, the right one signs in. */
@RunWith(RobolectricTestRunner.class)
public class Frag_protect_verifyTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void aWrongCodeShowsTheCodeError() throws Exception {
        AppRun run = MainActivityTest.toLogin();
        // Facebook's sign-in and profile pages can't be had here: the login screen gets what they answer, as FbHelper hands it on.
        Method loginThird = Frag_login.class.getDeclaredMethod("loginThird", ThirdInfoBean.class);
        loginThird.setAccessible(true);
        loginThird.invoke(run.screen(), new ThirdInfoBean("fb-1001", "fb-token", "", "", "facebook"));
        assertTrue(run.waitFor(Frag_protect.class, 20000));
        String email = "social@example.com";
        // Send is off until an email is typed and the box ticked
        ShadowToast.reset();
        Frag_GuideTest.tap(run.pump(1000), R.id.tv_protect_send);
        assertEquals(0, ShadowToast.shownToastCount());
        run.type(R.id.et_protect_email, email).click(R.id.iv_register_privacy_checkbox);
        Frag_GuideTest.tap(run, R.id.tv_protect_send);
        assertTrue(run.waitFor(Frag_protect_verify.class, 20000));

        run.waitUntil("the code sent", 20000, () -> run.printedCode(email) != null);
        String code = run.printedCode(email);
        run.type(R.id.et_recovery_verifycode, code.equals("000000") ? "111111" : "000000").click(R.id.tv_recovery_done).waitUntil("the code error", 20000,
                () -> run.app.getString(R.string.verify_code_incorrect).equals(run.<TextView>view(R.id.tv_recovery_Verifycode_error).getText().toString()));
        run.type(R.id.et_recovery_verifycode, code).click(R.id.tv_recovery_done);
        assertTrue(run.waitFor(Frag_home.class, 20000));
    }
}
