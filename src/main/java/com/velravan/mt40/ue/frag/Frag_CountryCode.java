/*
 * Shows a pickable list of country names with their dialling codes, grouped under letter header
 * rows, plus two fixed choices: "none" and the country detected for the device. initView wires the
 * RecyclerView and fills localCountryCodeBean from the detected country. initData then builds the
 * sorted list of rows with headers. Every choice, and the back button, ends in a toFrag call aimed
 * at originFra, which starts as the inherited lastFrag and can be replaced by a Class passed into
 * onNexts.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.adapter.CountryCodeAdapter;
import com.velravan.mt40.bean.CountryCodeBean;
import com.velravan.mt40.helper.PhoneAreaHelper;
import com.velravan.mt40.utils.OggUtils;
import com.melrilix.common.bean.SortCompareBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Frag_CountryCode extends RootFrag {

    @BindView(R2.id.rv_country_code)
    RecyclerView rvCountryCode;
    @BindView(R2.id.tv_location_detail)
    TextView tvCountryCode;
    private LinearLayoutManager layoutManager;
    private CountryCodeAdapter countryCodeAdapter;
    /**
     * Rows in display order, mixing header rows (first argument true, code null) with country
     * rows; handed to the adapter once, in initData.
     */
    private List<CountryCodeBean> countryCodeBeans = new ArrayList<CountryCodeBean>();
    /**
     * The data onLocal sends; its title and code stay empty unless initView finds the detected
     * country in PhoneAreaHelper's lists.
     */
    private CountryCodeBean localCountryCodeBean;
    /**
     * Copied from lastFrag when the fragment is constructed, so a later change to lastFrag does
     * not reach it unless onNexts supplies a new Class.
     */
    private Class originFra = lastFrag;

    public Frag_CountryCode() {
        localCountryCodeBean = new CountryCodeBean(false, "", "");
    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_country_code;
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        initView();
        initData();
    }

    @Override
    public void onNexts(Object objBackData, View v, String source) {
        // Only a Class value is taken as the new target; any other data is ignored.
        if (objBackData instanceof Class) {
            originFra = (Class) objBackData;
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        // Back sends no data, unlike onNone, onLocal and a list tap.
        toFrag(Frag_CountryCode.class, originFra, null, false);
    }

    @OnClick(R2.id.tv_location_none)
    void onNone() {
        // "None" is sent as an ordinary row whose title is the none_empty string and whose code is
        // empty.
        toFrag(getClass(), originFra, new CountryCodeBean(false, getRootString(R.string.none_empty), ""), false);
    }

    @OnClick(R2.id.pll_location)
    void onLocal() {
        toFrag(getClass(), originFra, localCountryCodeBean, false);
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(activity);
        countryCodeAdapter = new CountryCodeAdapter(activity);
        rvCountryCode.setLayoutManager(layoutManager);
        rvCountryCode.setAdapter(countryCodeAdapter);

        countryCodeAdapter.setOnItemClickListener(new CountryCodeAdapter.onItemClickListener() {
            @Override
            public void onClick(CountryCodeBean bean) {
                toFrag(getClass(), originFra, bean, false);
            }
        });

        String defualtCountryCode = OggUtils.getSimOrSystemCountry(activity);
        // The abbreviation, code and country-name lists from PhoneAreaHelper are read as parallel
        // lists, so one index picks the same country in each.
        List<String> codeList = PhoneAreaHelper.getAbbrs();
        if (codeList.contains(defualtCountryCode)) {
            int localCoutryIndex = codeList.indexOf(defualtCountryCode);
            // The index is checked against the codes list before reading from it; if the country
            // is not found, the local row keeps its empty values and tvCountryCode is left
            // unchanged.
            if (PhoneAreaHelper.getCodes().size() > localCoutryIndex) {
                localCountryCodeBean.setTitle(getRootString(PhoneAreaHelper.getCountryResId().get(localCoutryIndex)));
                localCountryCodeBean.setCountry_code(PhoneAreaHelper.getCodes().get(localCoutryIndex));
                tvCountryCode.setText(PhoneAreaHelper.getCountryResId().get(localCoutryIndex));
            }
        }
    }

    private void initData() {
        List<String> nameList = PhoneAreaHelper.getTransLateNameList(activity);
        // An empty name list adds no rows and leaves the adapter untouched.
        if (nameList.size() > 0) {
            SortCompareBean sortComparePinYin = new SortCompareBean();
            // SortCompareBean orders the names in place, which puts names with the same initial
            // next to each other, as the header logic below needs.
            Collections.sort(nameList, sortComparePinYin);
            //加入一个头部
            String initialLetter = SortCompareBean.getPingYin(nameList.get(0)).substring(0, 1).toUpperCase();//大写的首字母
            // This first header must come before the loop, because the loop only emits a header
            // when the initial changes between a name and the one after it.
            countryCodeBeans.add(new CountryCodeBean(true, initialLetter, null));

            for (int index = 0; index < nameList.size(); index++) {
                String name = nameList.get(index);
                String currentLetter = SortCompareBean.getPingYin(name).substring(0, 1).toUpperCase();//大写的首字母
                String nextLetter = "";
                // Each country row carries the code PhoneAreaHelper.getCountryCode returns for
                // that name.
                countryCodeBeans.add(new CountryCodeBean(false, name,  PhoneAreaHelper.getCountryCode(activity, name)));
                // Example: if the sorted names have initials A, A, B, the rows become header A,
                // name 1, name 2, header B, name 3; the last name has no next name to compare
                // with.
                if (index + 1 < nameList.size()) {
                    nextLetter = SortCompareBean.getPingYin(nameList.get(index + 1)).substring(0, 1).toUpperCase();//大写的首字母
                    // No header is added when either initial is empty or when the two match.
                    if (!TextUtils.isEmpty(currentLetter) && !TextUtils.isEmpty(nextLetter) && !currentLetter.equals(nextLetter)) {
                        countryCodeBeans.add(new CountryCodeBean(true, nextLetter, null));
                    }
                }
            }
            countryCodeAdapter.setItems(countryCodeBeans);
            countryCodeAdapter.notifyDataSetChanged();
        }
    }

}
