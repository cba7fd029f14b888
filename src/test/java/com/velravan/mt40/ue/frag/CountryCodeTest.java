/*
 * Runs under the zh-rCN qualifier and goes More, watch contacts, add, phone contact, then the area
 * field to open the country list. The list is checked as a sequence of header rows (isWord) and
 * name rows: headers must strictly increase, and each name's pinyin initial must equal the last
 * header above it. The test then sorts four names that mix Chinese and Latin directly with
 * SortCompareBean and checks their order.
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.melrilix.common.bean.SortCompareBean;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.CountryCodeAdapter;
import com.velravan.mt40.bean.CountryCodeBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The country list (Frag_CountryCode) that the contact editor opens, sorted by pinyin under Chinese. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class CountryCodeTest {

    @After
    public void stop() {
        AppRun.stop();
    }

    @Test
    public void theContactEditorsCountryListIsGroupedByPinyinInitials() throws Exception {
        AppRun run = FragSettingTest.openMore();
        FragSettingTest.click(run, R.id.siv_watch_contacts);
        assertTrue(FragSettingTest.shown(run, Frag_SettingContact.class));
        run.pump(1000);
        FragSettingTest.click(run, R.id.bt_titlebar_add);
        FragSettingTest.view(run, R.id.acw_add_contact).findViewById(R.id.tv_phone_contact).performClick();
        assertTrue(FragSettingTest.shown(run, Frag_SettingContactEdit.class));
        run.pump(300);
        run.click(R.id.tv_area);
        assertTrue(run.waitFor(Frag_CountryCode.class, 3000));
        CountryCodeAdapter adapter = (CountryCodeAdapter) run.<RecyclerView>view(R.id.rv_country_code).getAdapter();
        // Polls up to 50 × 100 ms until the adapter holds more than 40 rows, because the list
        // fills after the screen opens.
        for (int i = 0; i < 50 && (adapter.getItems() == null || adapter.getItems().size() <= 40); i++) {
            run.pump(100);
        }
        List<CountryCodeBean> rows = adapter.getItems();
        // The message is the row count, so a short list reports its size.
        assertTrue(String.valueOf(rows.size()), rows.size() > 40);
        // Each header letter follows the one before, and each name sits under its initial.
        String header = "";
        for (CountryCodeBean row : rows) {
            // The initial is the first character of getPingYin's result, upper-cased, so "Bolivia"
            // gives B.
            String initial = SortCompareBean.getPingYin(row.getTitle()).substring(0, 1).toUpperCase();
            if (row.isWord()) {
                // Requiring compareTo > 0, not >= 0, also rejects a header that repeats.
                assertTrue(header + " then " + row.getTitle(), row.getTitle().compareTo(header) > 0);
                header = row.getTitle();
            } else {
                // The message is the country's name, the expected value the current header and the
                // actual value its initial.
                assertEquals(row.getTitle(), header, initial);
            }
        }
        // Chinese names go by their pinyin initial among Latin ones (Ao, Bolivia, Faguo, Zhongguo).
        List<String> names = new ArrayList<>(Arrays.asList("中国", "Bolivia", "法国", "澳大利亚"));
        // SortCompareBean is used as a Comparator over the display names themselves.
        Collections.sort(names, new SortCompareBean());
        assertEquals(Arrays.asList("澳大利亚", "Bolivia", "法国", "中国"), names);
    }
}
