/*
 * Checks the statistics screens against sums computed from the test server's in-memory tables,
 * read by reflection. Each test signs in, opens a screen through the router and compares chart
 * entries with expected values: bar charts as two-decimal BigDecimals, pie charts as one-decimal
 * percentages per group. The trade and income helpers filter rows by a create_time prefix and by
 * agency A001, so a date or month string picks out a day or a month. One test also appends trades
 * to the server's table and expects the charts to show them once they reload.
 */
package com.velvovel.android.cactus.activity.statics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.statics.benefit.BenefitStaticActivity;
import com.velvovel.android.cactus.activity.statics.trade.detail.TradeStaticDetailActivity;
import com.velvovel.android.cactus.activity.statics.trade.main.TradeStaticsActivity;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.utils.CommonUtil;

import org.junit.Test;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** Trade statistics, trade detail and benefit statistics against the replacement server's records. */
public class StaticsTest extends AppTestBase {

    @Test
    public void tradeStatisticsShowTheSumsOfTheStoredTrades() {
        signIn();
        // Five bars per chart, built oldest first to match the chart: index 0 is four days or
        // months back, index 4 is today or this month.
        Activity screen = open("/cactus/aty/trade_statics", TradeStaticsActivity.class);
        ViewPager dayPager = screen.findViewById(R.id.view_pager_day);
        ViewPager monthPager = screen.findViewById(R.id.view_pager_month);
        List<BigDecimal> days = new ArrayList<>(), months = new ArrayList<>();
        for (int i = 4; i >= 0; i--) {
            days.add(tradeSum(startsWith(LocalDate.now().minusDays(i).toString())));
            months.add(tradeSum(startsWith(YearMonth.now().minusMonths(i).toString())));
        }
        assertEquals(days, barValues(waitForEntries(page(dayPager, 0))));
        assertEquals(months, barValues(waitForEntries(page(monthPager, 0))));
        // The figures above the charts are today's and this month's sums, formatted by
        // CommonUtil.formatPrice without the flag it takes.
        assertEquals(CommonUtil.formatPrice(days.get(4).doubleValue(), false),
                text(screen, R.id.amt_day_total_text));
        assertEquals(CommonUtil.formatPrice(months.get(4).doubleValue(), false),
                text(screen, R.id.amt_month_total_text));

        // Two trades come in; each tab reloads its chart when it is switched to.
        for (String amt : new String[]{"100.00", "50.00"}) {
            // Each added trade is for merchant M001 and product 2 at one second past midnight
            // today, so it falls under today's and this month's prefixes; it counts in trades()
            // only if M001 belongs to A001 or a partner.
            JsonObject trade = new JsonObject();
            trade.addProperty("merchant_id", "M001");
            trade.addProperty("product_id", "2");
            trade.addProperty("amt", amt);
            trade.addProperty("create_time", LocalDate.now() + " 00:00:01");
            store("trades", trade);
        }
        ((TabLayout) screen.findViewById(R.id.tb_layout_day)).getTabAt(1).select();
        ((TabLayout) screen.findViewById(R.id.tb_layout_month)).getTabAt(1).select();
        // Pie shares are compared through waitForValues, which keeps retrying until the reloaded
        // chart matches.
        waitForValues(rates(trades(startsWith(LocalDate.now().toString())), "product_id"),
                () -> pieValues(entries(page(dayPager, 1))));
        waitForValues(rates(trades(startsWith(YearMonth.now().toString())), "product_id"),
                () -> pieValues(entries(page(monthPager, 1))));
        ((TabLayout) screen.findViewById(R.id.tb_layout_month)).getTabAt(0).select();
        // Switching the month tab back reloads its bars, and only this month, index 4, grows by
        // 100.00 + 50.00 = 150.00.
        months.set(4, months.get(4).add(new BigDecimal("150.00")));
        waitForValues(months, () -> barValues(entries(page(monthPager, 0))));
    }

    @Test
    public void tradeDetailReloadsForThePickedDay() {
        signIn();
        // The more-days link opens the detail for today; its total must match today's trade sum
        // before another day is picked.
        open("/cactus/aty/trade_statics", TradeStaticsActivity.class).findViewById(R.id.more_day_text).performClick();
        Activity screen = startNext(TradeStaticDetailActivity.class);
        waitFor(() -> text(screen, R.id.total_amt_text).equals("¥ " + tradeSum(startsWith(LocalDate.now().toString()))));

        // Two days back is set on the year, month and day wheels in that order.
        LocalDate day = LocalDate.now().minusDays(2);
        screen.findViewById(R.id.month_select_linear).performClick();
        pick(screen, day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        List<JsonObject> trades = trades(startsWith(day.toString()));
        // Own trades are those of A001's merchants and the partner figure is the rest; for
        // example, 300.00 in all with 120.00 own leaves 180.00.
        BigDecimal own = sum(trades, o -> ownMerchants().contains(s(o, "merchant_id")));
        waitFor(() -> text(screen, R.id.total_amt_text).equals("¥ " + sum(trades, o -> true)));
        assertEquals(own + " 元", text(screen, R.id.merchantAmtText));
        assertEquals(sum(trades, o -> true).subtract(own) + " 元", text(screen, R.id.partnerAmtText));
        ViewGroup products = screen.findViewById(R.id.product_linear);
        // group returns a TreeMap, so the expected amounts come in product id order, and the
        // product rows are expected in that same order.
        Map<String, BigDecimal> byProduct = group(trades, "product_id");
        assertEquals(byProduct.size(), products.getChildCount());
        int i = 0;
        for (BigDecimal amt : byProduct.values()) {
            assertEquals(amt + " 元", ((TextView) products.getChildAt(i++).findViewById(R.id.product_amt_text)).getText().toString());
        }
    }

    @Test
    public void benefitStatisticsShowTheIncomesAndReloadForThePickedMonth() {
        signIn();
        Activity screen = open("/cactus/aty/benefit_static", BenefitStaticActivity.class);
        List<BigDecimal> trend = new ArrayList<>();
        // Six monthly bars, oldest first, the last being this month.
        for (int i = 5; i >= 0; i--) {
            trend.add(sum(incomes(startsWith(YearMonth.now().minusMonths(i).toString())), o -> true));
        }
        assertEquals(trend, barValues(waitForEntries(screen.findViewById(R.id.chart_bar))));
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The first pie page shows this month's income shares by record_type.
        assertEquals(rates(incomes(startsWith(YearMonth.now().toString())), "record_type"),
                pieValues(waitForEntries(page(pager, 0))));

        YearMonth month = YearMonth.now().minusMonths(1);
        screen.findViewById(R.id.month_pick_text).performClick();
        pick(screen, month.getYear(), month.getMonthValue());
        List<JsonObject> incomes = incomes(startsWith(month.toString()));
        ((TabLayout) screen.findViewById(R.id.tb_layout_month)).getTabAt(1).select();
        // The second pie page shows shares by product_id, with the picked month's total as "¥ " +
        // formatted amount + "元".
        View byProduct = page(pager, 1);
        waitFor(() -> text(byProduct, R.id.total_benefit_amt_text).equals(
                "¥ " + CommonUtil.formatPrice(sum(incomes, o -> true).doubleValue(), false) + "元"));
        // Both pages must reload for the picked month, not only the one on screen.
        waitForValues(rates(incomes, "product_id"), () -> pieValues(entries(byProduct)));
        waitForValues(rates(incomes, "record_type"), () -> pieValues(entries(page(pager, 0))));
    }

    @Test
    public void benefitMonthWithoutIncomesSaysSoOnBothPies() {
        signIn();
        Activity screen = open("/cactus/aty/benefit_static", BenefitStaticActivity.class);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        waitForEntries(page(pager, 0));
        // The test data has no incomes eight months back; this is asserted first so a change in
        // the data fails here rather than on the pies.
        YearMonth month = YearMonth.now().minusMonths(8);
        assertEquals(0, incomes(startsWith(month.toString())).size());

        screen.findViewById(R.id.month_pick_text).performClick();
        pick(screen, month.getYear(), month.getMonthValue());
        // Both pie pages must show their no-data text and a zero total.
        for (int i = 0; i < 2; i++) {
            View pie = page(pager, i);
            waitFor(() -> pie.findViewById(R.id.no_data_text).getVisibility() == View.VISIBLE);
            assertEquals("¥ 0.00元", text(pie, R.id.total_benefit_amt_text));
        }
    }

    // ---- the screens

    /** Opens a screen as the home and benefit tabs do. */
    private <T extends Activity> T open(String path, Class<T> type) {
        // Passes the signed-in user's info under "userInfo" and then takes the activity that was
        // started.
        ARouter.getInstance().build(path).withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        return startNext(type);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Both pages are built at once, the first one first (the pagers keep one page aside). */
    private static View page(ViewPager pager, int position) {
        // Relies on children being in position order; a pager that had built its pages in another
        // order would return the wrong one.
        return pager.getChildAt(position);
    }

    /** The entries of the chart under the view, once it has some. */
    private List<? extends Entry> waitForEntries(View view) {
        waitFor(() -> entries(view) != null);
        return entries(view);
    }

    /** The entries of the chart under the view; null while it has none. */
    private static List<? extends Entry> entries(View view) {
        // Searches the tree depth first for the first Chart and reads only its first data set; an
        // empty set counts as no data, so waiting does not stop on a chart that is still empty.
        Chart<?> chart = find(view, Chart.class);
        if (chart.getData() == null || ((DataSet<?>) chart.getData().getDataSetByIndex(0)).getEntryCount() == 0) {
            return null;
        }
        return ((DataSet<?>) chart.getData().getDataSetByIndex(0)).getValues();
    }

    private void waitForValues(Object expected, Supplier<Object> actual) {
        try {
            // On timeout, assertEquals runs once more to report the expected and actual values; if
            // they happen to match by then, the original AssertionError is still thrown.
            waitFor(() -> expected.equals(actual.get()));
        } catch (AssertionError e) {
            assertEquals(expected, actual.get());
            throw e;
        }
    }

    /**
     * Returns the view itself if it has the type, or else the first match among its descendants in
     * child order; null if there is none.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<BigDecimal> barValues(List<? extends Entry> entries) {
        if (entries == null) {
            return null;
        }
        List<BigDecimal> out = new ArrayList<>();
        for (Entry e : entries) {
            // Float.toString gives the shortest decimal for the float, so 398.0f becomes 398.0 and
            // then 398.00; the scale of 2 matters because BigDecimal.equals compares scale as well
            // as value.
            out.add(new BigDecimal(Float.toString(e.getY())).setScale(2, RoundingMode.HALF_UP));
        }
        return out;
    }

    private static List<Float> pieValues(List<? extends Entry> entries) {
        if (entries == null) {
            return null;
        }
        List<Float> out = new ArrayList<>();
        for (Entry e : entries) {
            // Pie values stay floats and are compared as Float objects with the one-decimal
            // percentages from rates, so they must match exactly.
            out.add(e.getY());
        }
        return out;
    }

    /** Turns the picker's wheels (year, month[, day]) as a user would, then confirms. */
    private void pick(Activity screen, int... values) {
        // Visible wheels are collected in layout order, which must be year, month, day for the
        // values to land right.
        List<NumberPicker> wheels = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            // The change listener is called directly with the old and new values, because
            // NumberPicker.setValue does not notify it.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, wheel.getValue(), values[i]);
        }
        screen.findViewById(R.id.tv_finish).performClick();
    }

    private static void collect(View view, List<NumberPicker> into) {
        // Hidden wheels are skipped, so a picker whose day wheel is hidden takes just two values.
        if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    // ---- the server's records

    /** The server's state (its in-memory data, read and added to as the tests' ground truth). */
    private static Object state() {
        try {
            // Reads the private store field of the server object; any reflection failure becomes
            // an AssertionError carrying the cause.
            Field store = server.getClass().getDeclaredField("store");
            store.setAccessible(true);
            return store.get(server);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonArray table(String name) {
        try {
            // db is a JsonObject of named arrays; the array comes back as it is held, so store()
            // adds to it in place.
            Field db = state().getClass().getDeclaredField("db");
            db.setAccessible(true);
            return ((JsonObject) db.get(state())).getAsJsonArray(name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static void store(String name, JsonObject row) {
        // The lock is taken on the store object itself, so any code synchronizing on that object
        // sees the append as a whole.
        synchronized (state()) {
            table(name).add(row);
        }
    }

    private static String s(JsonObject o, String field) {
        // A missing field reads as an empty string, so predicates and group keys never see null.
        return o.has(field) ? o.get(field).getAsString() : "";
    }

    private static Predicate<JsonObject> startsWith(String prefix) {
        // create_time begins with an ISO date, so a LocalDate string selects that day and a
        // YearMonth string selects every day of that month.
        return o -> s(o, "create_time").startsWith(prefix);
    }

    private static Set<String> merchantsOf(Predicate<String> agency) {
        Set<String> out = new HashSet<>();
        for (JsonObject m : rows("merchants")) {
            if (agency.test(s(m, "agency_id"))) {
                out.add(s(m, "merchant_id"));
            }
        }
        return out;
    }

    private static Set<String> ownMerchants() {
        return merchantsOf("A001"::equals);
    }

    /** Trades of the signed-in agency's merchants and of its partners' merchants. */
    private static List<JsonObject> trades(Predicate<JsonObject> when) {
        // Partners are agencies whose parent_id is A001; agencies below those partners are not
        // included.
        Set<String> partners = new HashSet<>();
        for (JsonObject a : rows("agencies")) {
            if (s(a, "parent_id").equals("A001")) {
                partners.add(s(a, "agency_id"));
            }
        }
        Set<String> merchants = merchantsOf(id -> id.equals("A001") || partners.contains(id));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : rows("trades")) {
            if (when.test(t) && merchants.contains(s(t, "merchant_id"))) {
                out.add(t);
            }
        }
        return out;
    }

    private static BigDecimal tradeSum(Predicate<JsonObject> when) {
        return sum(trades(when), o -> true);
    }

    private static List<JsonObject> incomes(Predicate<JsonObject> when) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows("incomes")) {
            if (s(o, "agency_id").equals("A001") && when.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static BigDecimal amt(JsonObject o) {
        // Trades carry amt and incomes carry record_amt; the row decides which one is read.
        return new BigDecimal(s(o, o.has("amt") ? "amt" : "record_amt"));
    }

    private static BigDecimal sum(List<JsonObject> rows, Predicate<JsonObject> which) {
        // Starts at scale 2 so an empty list sums to 0.00 and compares equal to the two-decimal
        // bar values.
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonObject o : rows) {
            if (which.test(o)) {
                total = total.add(amt(o));
            }
        }
        return total;
    }

    private static Map<String, BigDecimal> group(List<JsonObject> rows, String key) {
        Map<String, BigDecimal> out = new TreeMap<>();
        for (JsonObject o : rows) {
            // The TreeMap keeps groups in ascending string order of the key, adding amounts that
            // share a key.
            out.merge(s(o, key), amt(o), BigDecimal::add);
        }
        return out;
    }

    /** Each group's share of the total in percent, one decimal, in key order. */
    private static List<Float> rates(List<JsonObject> rows, String key) {
        BigDecimal total = sum(rows, o -> true);
        List<Float> out = new ArrayList<>();
        for (BigDecimal part : group(rows, key).values()) {
            // Each share is part × 100 / total, rounded half-up to one decimal; for example, 50.00
            // of 150.00 gives 33.3. An empty list gives an empty result, but rows summing to zero
            // make divide throw ArithmeticException.
            out.add(Float.valueOf(part.multiply(BigDecimal.valueOf(100)).divide(total, 1, RoundingMode.HALF_UP).toPlainString()));
        }
        return out;
    }
}
