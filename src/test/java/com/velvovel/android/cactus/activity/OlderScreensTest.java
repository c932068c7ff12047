/*
 * Starts several standalone screens directly by intent and checks what each one shows. The
 * benefit-history test builds its expected rows independently: it signs a request for this month's
 * income, fetches it synchronously, and maps each record_type to its description from the init
 * data. It then waits for the screen to show the same rows in the same order, with the same number
 * of pie entries. Other tests step through the guide pager, open the crash log from the safe-mode
 * tip, and check that the password input screen starts without finishing.
 */
package com.velvovel.android.cactus.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.util.support.CrashLogFragment;
import com.velvovel.android.cactus.util.support.DebugSafeModeTipActivity;
import com.velvovel.android.common.bean.init.bean.Income;
import com.velvovel.android.common.utils.PreferenceUtils;
import com.velvovel.android.common.utils.SignUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The older screens the program keeps, each started by intent as the host would start it. */
public class OlderScreensTest extends AppTestBase {

    /**
     * No extras are put on the intent, so each screen runs on application state alone. setup()
     * takes it through create, start and resume.
     */
    private <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void benefitHistoryListsTheMonthsIncomeByType() {
        signIn();
        // what the server holds for this month, one row per income type
        Map<String, String> params = new HashMap<>();
        // The sign is made over the token and day_type entries and only then added, so it has to
        // come last. Entries added after it would not be covered by it.
        params.put("token", MyApplication.getUserToken());
        params.put("day_type", "month");
        params.put("sign", SignUtil.make_sign(params, MyApplication.getAppSecret()));
        // doSync blocks until the response arrives, and getRetDetail gives the body text that is
        // parsed below.
        String body = OkHttpUtil.getDefault(this).doSync(HttpInfo.Builder().setRequestType(HttpInfo.GET)
                .setUrl("https://api.service.example/agency/income/by/days").addParams(params).build()).getRetDetail();
        Map<String, String> desc = new HashMap<>();
        // A record_type with no entry in this map would turn into "null" in the expected text.
        for (Income income : MyApplication.getInitBean().data.data.income) {
            desc.put(income.key, income.desc);
        }
        List<String> expected = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("data").getAsJsonArray("detail")) {
            String type = e.getAsJsonObject().get("record_type").getAsString();
            // Each expected line is the description, a space, the amount and " 元". That is the
            // same shape as joining a row's two TextViews below.
            expected.add(desc.get(type) + " " + e.getAsJsonObject().get("record_amt").getAsString() + " 元");
        }
        // An empty month would make the list comparison pass trivially, so at least one record is
        // required.
        assertFalse(expected.isEmpty());

        BenefitHistoryActivity history = start(BenefitHistoryActivity.class);
        ViewGroup rows = history.findViewById(R.id.container);
        // Checking for the unit suffix on the first row makes sure the rows are filled with data,
        // not just inflated.
        waitFor(() -> rows.getChildCount() == expected.size()
                && text(rows.getChildAt(0), R.id.activity_text).endsWith(" 元"));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(text(rows.getChildAt(i), R.id.income_desc_text) + " " + text(rows.getChildAt(i), R.id.activity_text));
        }
        assertEquals(expected, shown);
        // The pie chart must hold one entry per income row in its first data set.
        assertEquals(expected.size(), ((PieChart) history.findViewById(R.id.chart)).getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void guidePagesThroughAndClosesOnTheLastPage() {
        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.guide_viewPager);
        View next = guide.findViewById(R.id.btn_next);
        // The guide has exactly three pages, so index 2 is the last.
        assertEquals(3, pager.getAdapter().getCount());

        // Jumping without smooth scroll and then idling delivers the page-change callback. The
        // next button stays gone on every page before the last.
        pager.setCurrentItem(1, false);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, next.getVisibility());
        assertFalse(guide.isFinishing());

        pager.setCurrentItem(2, false);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, next.getVisibility());
        assertFalse(guide.isFinishing());

        // On the last page the button finishes the guide and stores first_open as false. The
        // default true is returned only if nothing was stored.
        next.performClick();
        assertTrue(guide.isFinishing());
        assertFalse(PreferenceUtils.getPrefBoolean(app, "first_open", true));
    }

    @Test
    public void safeModeTipShowsTheCrashLog() {
        DebugSafeModeTipActivity tip = start(DebugSafeModeTipActivity.class);
        // Idling lets the pending fragment transaction run before the fragment is looked up by its
        // class-name tag.
        tip.findViewById(R.id.log).performClick();
        shadowOf(getMainLooper()).idle();
        CrashLogFragment log = (CrashLogFragment) tip.getSupportFragmentManager()
                .findFragmentByTag(CrashLogFragment.class.getName());
        assertNotNull(log);
        // The crash log fragment's view must be placed as the first child of the container.
        assertEquals(log.getView(), ((ViewGroup) tip.findViewById(R.id.container)).getChildAt(0));
    }

    @Test
    public void inputPwdShowsItsLayout() {
        // Only checks that the screen starts without finishing itself.
        InputPwdActivity input = start(InputPwdActivity.class);
        assertFalse(input.isFinishing());
    }
}
