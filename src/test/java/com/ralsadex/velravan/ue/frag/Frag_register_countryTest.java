/*
 * Signs in and opens the region picker from the account screen twice. Each visit checks that the
 * list shows more than ten country names, all different. After the second visit it picks the first
 * row and confirms the dialog. It then reads the account back over HTTP with the stored token to
 * check that the server kept the same country.
 */
package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.core.DbHelper;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.activity.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** Account → region: the picker lists each country once, each visit; a pick is confirmed and sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class Frag_register_countryTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void aRegionPickedOnAccountIsConfirmedAndKeptByTheServer() throws Exception {
        AppRun run = MainActivityTest.toHome("region@example.com");
        run.click(R.id.iv_head_profile);
        assertTrue(run.waitFor(Frag_account.class, 5000));
        RecyclerView list = null;
        // Two visits catch a list that grows or repeats on re-entry. list keeps the second visit's
        // view for the pick below.
        for (int visit = 0; visit < 2; visit++) {
            run.click(R.id.rl_region);
            assertTrue(run.waitFor(Frag_register_country.class, 5000));
            run.pump(1500);
            list = run.view(R.id.rcv);
            list.measure(0, 0);
            // A 30000-pixel height lets many rows be laid out at once, so the child count can
            // match the adapter's item count.
            list.layout(0, 0, 1000, 30000);
            Set<String> titles = new HashSet<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_country)).getText().toString());
            }
            assertTrue(titles.size() > 10);
            // Equal counts mean each item's title is distinct. For example, 200 items with one
            // repeated name give 199 titles and fail.
            assertEquals(list.getAdapter().getItemCount(), titles.size());
            if (visit == 0) {
                run.click(R.id.bt_titlebar_back);
                assertTrue(run.waitFor(Frag_account.class, 5000));
            }
        }
        String picked = ((TextView) list.getChildAt(0).findViewById(R.id.tv_country)).getText().toString();
        list.getChildAt(0).performClick();
        // the confirm dialog shows over the screen
        run.pump(300).activity().findViewById(R.id.global_widget_default).findViewById(R.id.tv_click_ok).performClick();
        assertTrue(run.waitFor(Frag_account.class, 20000));
        assertEquals(picked, run.<TextView>view(R.id.tv_region_detail).getText().toString());

        LoginBean login = CacheDbHelper.getUserDbModel().getLoginBean();
        // The uid and access token come from the cached login. The server's country value is
        // turned into a name resource by PhoneAreaHelper before it is compared with the label
        // picked.
        String country = JSON.parseObject(AppRun.http(run.serverUrl + "account/" + login.getUid(), "GET", null,
                login.getAccess_token())).getString("country");
        assertEquals(picked, run.app.getString(com.ralsadex.velravan.helper.PhoneAreaHelper.getCountrNameReId(country)));
    }
}
