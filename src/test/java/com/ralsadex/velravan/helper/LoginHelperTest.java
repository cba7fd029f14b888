package com.ralsadex.velravan.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.github.lorvolix.bean.user.LoginBean;
import com.ralsadex.standin.server.Accounts;
import com.ralsadex.standin.server.StandInServer;
import com.ralsadex.velravan.utils.Ogg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {
    private final Map<String, Object> result = new HashMap<>();

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private void login(LoginHelper helper, Activity activity, String email, String password) throws InterruptedException {
        result.clear();
        helper.choiceDomain(activity, email, password);
        for (int i = 0; i < 300 && result.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private LoginHelper helper() {
        LoginHelper helper = new LoginHelper();
        helper.setOnLoginNotMatchListener(() -> result.put("r", "not match"));
        helper.setOnLoginAccountNotFoundListener(() -> result.put("r", "not found"));
        helper.setOnLoginWrongManyTimesListener(() -> result.put("r", "locked"));
        helper.setOnLoginSuccessListener(bean -> result.put("r", bean));
        return helper;
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneGivesTheLogin() throws Exception {
        Ogg.changeBaseUrl(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + StandInServer.start(0) + "/");
        Accounts.create("kid@home.example", "Passw0rd", "FR");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        login(helper(), activity, "kid@home.example", "wrong");
        assertEquals("not match", result.get("r"));
        login(helper(), activity, "kid@home.example", "Passw0rd");
        assertTrue(String.valueOf(result), result.get("r") instanceof LoginBean);
        assertNotNull(((LoginBean) result.get("r")).getAccess_token());
    }

    @Test
    public void anUnknownAccountHasNoRegionAndFiveWrongPasswordsLockTheAccount() throws Exception {
        Ogg.changeBaseUrl(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + StandInServer.start(0) + "/");
        Accounts.create("dad@home.example", "Passw0rd", "FR");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        login(helper(), activity, "nobody@home.example", "Passw0rd");
        assertEquals("not match", result.get("r"));
        for (int i = 0; i < 5; i++) {
            login(helper(), activity, "dad@home.example", "wrong");
            assertEquals("not match", result.get("r"));
        }
        login(helper(), activity, "dad@home.example", "wrong");
        assertEquals("locked", result.get("r"));
    }
}
