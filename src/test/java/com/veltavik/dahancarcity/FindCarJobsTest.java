/*
 * Exercises the home screen's Find-car tab and the screens it starts for a result: brand and
 * series pickers, the advanced filter and search, plus the new- and used-car lists opened from the
 * home feed. A test opens the tab, changes one condition, and reads the list's resource ids from
 * its adapter data. Sub-screens are launched from the captured Intent, and their result code and
 * Intent are handed back by hand through receiveResult. reload is the synchronising step: a test
 * captures the list's adapter, acts, then waits until a different adapter is set. The static row
 * helpers are also used by the details tests.
 */
package com.veltavik.dahancarcity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.local.dao.SearchDao;
import com.veltavik.dahancarcity.local.model.CarBrandBean;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.brandslist.CarSeriesInquiriesActivity;
import com.veltavik.dahancarcity.module.details.details.CarDetailsActivity;
import com.veltavik.dahancarcity.module.findcar.brands.SelectionBrandsActivity;
import com.veltavik.dahancarcity.module.findcar.filtrate.FiltrateActivity;
import com.veltavik.dahancarcity.module.home.HomeActivity;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.newcar.NewCarActivity;
import com.veltavik.dahancarcity.module.search.SearchCarActivity;
import com.veltavik.dahancarcity.module.usedcar.UsedCarActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;
import standin.host.Host;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J16-J21: the Find-car tab, brand and series, the advanced filter, search, the new and used lists. */
public class FindCarJobsTest extends JobTest {

    @Test
    public void browseCarSourcesByTypePriceSortPagesAndOpenDetailsBehindTheGates() throws Exception {
        // No login yet: the list can be browsed anonymously, and only tapping a row is gated.
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        RecyclerView list = openFindCar(home);
        // The default list holds the seven used cars in the default sort order.
        assertEquals(Arrays.asList(113L, 111L, 206L, 202L, 201L, 112L, 114L), rows(list));
        // Scrolling to the last row asks for the next page; the footer's no-more-data text appears
        // and the count stays at seven, so every car fits in one page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.idleUntil(() -> Host.screen(home).contains("没有更多数据"), 10000);
        assertEquals(7, rows(list).size());

        // The type tab opens the filter bar; choosing new cars swaps the list to the six new cars.
        click(home, R.id.tv_findCar_type);
        reload(list, () -> click(home, R.id.stv_fincar_newCar));
        assertEquals(Arrays.asList(102L, 105L, 103L, 101L, 104L, 121L), rows(list));
        // The 25 to 30 bucket and the highest-price sort combine, so only 102 and 101 remain,
        // dearest first.
        reload(list, () -> click(home, R.id.sb_findCar_25_30));
        reload(list, () -> click(home, R.id.stv_finCar_highest));
        assertEquals(Arrays.asList(102L, 101L), rows(list));
        ((EditText) home.findViewById(R.id.tv_findCarPrice_minPrice)).setText("10");
        ((EditText) home.findViewById(R.id.tv_findCarPrice_maxPrice)).setText("20");
        reload(list, () -> click(home, R.id.sb_findCar_priceRangeConfirm));
        assertEquals(Arrays.asList(103L, 104L), rows(list));
        assertEquals("10万-20万", tabText(home, R.id.tv_findCar_price));
        // Pulling to refresh keeps the new-car type but drops the price condition: six rows return
        // and the tab goes back to its default label.
        reload(list, () -> pull(home.findViewById(R.id.ptr_findCar_refresh)));
        assertEquals(6, rows(list).size());
        assertEquals("价格", tabText(home, R.id.tv_findCar_price));

        // Before login a row tap starts the login screen instead of the details.
        tapRow(list, 0);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        logIn("13800000001");
        // After login the same tap opens details carrying the first row's id, 102.
        tapRow(list, 0);
        Intent details = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(CarDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(102L, details.getLongExtra("resourceId", -1));
    }

    @Test
    public void filterByBrandAndSeriesThroughTheLetterBarAndKeepTheBrowsedBrand() throws Exception {
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        RecyclerView list = openFindCar(home);
        click(home, R.id.tv_findCar_brand);
        // The brand picker is started for a result with setLimit on, and the test launches it from
        // a copy of that Intent.
        ShadowActivity.IntentForResult toBrands = Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertTrue(toBrands.intent.getBooleanExtra("setLimit", false));
        SelectionBrandsActivity brands = Host.launch(SelectionBrandsActivity.class, new Intent(toBrands.intent));
        RecyclerView brandList = brands.findViewById(R.id.rv_selectionBrands_brands);
        Host.idleUntil(() -> brandList.getAdapter() != null, 10000);
        // Dragging up from the bar's middle crosses L and then A, and each jump must land exactly
        // where that letter's first row reaches the top, capped by the page end.
        assertEquals(Arrays.asList(offsetOf(brands, "L"), offsetOf(brands, "A")), dragUpTheLetterBar(brands));

        // Picking a brand starts its series list for a result.
        tapRow(brandList, rowOf(brandList, "宝马"));
        ShadowActivity.IntentForResult toSeries = Shadows.shadowOf(brands).getNextStartedActivityForResult();
        CarSeriesInquiriesActivity series = Host.launch(CarSeriesInquiriesActivity.class, new Intent(toSeries.intent));
        assertTrue(Host.screen(series).contains("华晨宝马"));
        RecyclerView setList = series.findViewById(R.id.rv_carSeriesInquiries_info);
        tapRow(setList, rowOf(setList, "宝马5系"));
        // The series result goes back to the brand screen, which then finishes and passes its own
        // result on to the home screen.
        Shadows.shadowOf(brands).receiveResult(toSeries.intent, Shadows.shadowOf(series).getResultCode(),
                Shadows.shadowOf(series).getResultIntent());
        assertTrue(brands.isFinishing());
        reload(list, () -> Shadows.shadowOf(home).receiveResult(toBrands.intent, Shadows.shadowOf(brands).getResultCode(),
                Shadows.shadowOf(brands).getResultIntent()));
        // Only the chosen series' cars, 206 and 112, remain, and the brand tab shows the brand's
        // name.
        assertEquals(Arrays.asList(206L, 112L), rows(list));
        assertEquals("宝马", tabText(home, R.id.tv_findCar_brand));

        // A second visit lists the chosen brand among the recently browsed brands.
        click(home, R.id.tv_findCar_brand);
        SelectionBrandsActivity again = Host.launch(SelectionBrandsActivity.class,
                new Intent(Shadows.shadowOf(home).getNextStartedActivityForResult().intent));
        RecyclerView browsed = again.findViewById(R.id.rv_selectionBrands_visitBrands);
        List<String> browsedNames = new ArrayList<>();
        for (Object brand : ((BaseQuickAdapter<?, ?>) browsed.getAdapter()).getData()) {
            browsedNames.add(((CarBrandBean) brand).getName());
        }
        assertTrue(browsedNames.contains("宝马"));
        // The no-limit option clears the brand: all seven used cars return and the tab shows its
        // default label again.
        again.findViewById(R.id.tv_selectionBrands_noRule).performClick();
        reload(list, () -> Shadows.shadowOf(home).receiveResult(toBrands.intent, Shadows.shadowOf(again).getResultCode(),
                Shadows.shadowOf(again).getResultIntent()));
        assertEquals(7, rows(list).size());
        assertEquals("品牌", tabText(home, R.id.tv_findCar_brand));
    }

    @Test
    public void advancedFilterCountsMatchingCarsAndNarrowsTheList() throws Exception {
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        RecyclerView list = openFindCar(home);
        click(home, R.id.tv_findCar_more);
        ShadowActivity.IntentForResult toFilter = Shadows.shadowOf(home).getNextStartedActivityForResult();
        FiltrateActivity filter = Host.launch(FiltrateActivity.class, new Intent(toFilter.intent));
        // The confirm button shows a live count of matching cars, refreshed after each tap.
        TextView confirm = filter.findViewById(R.id.btn_filtrate_confirm);
        click(filter, R.id.stv_filtrate_blackColor);
        // One colour matches three cars; adding a second raises the count to four, so colours
        // widen the match rather than narrow it.
        Host.idleUntil(() -> confirm.getText().toString().equals("查看3条车源"), 10000);
        click(filter, R.id.stv_filtrate_silveryColor); // silver is stored as 8 by the release screens
        Host.idleUntil(() -> confirm.getText().toString().equals("查看4条车源"), 10000);
        click(filter, R.id.btn_filtrate_confirm);
        reload(list, () -> Shadows.shadowOf(home).receiveResult(toFilter.intent, Shadows.shadowOf(filter).getResultCode(),
                Shadows.shadowOf(filter).getResultIntent()));
        // Confirming narrows the list to those same four cars.
        assertEquals(Arrays.asList(206L, 201L, 112L, 114L), rows(list));
    }

    @Test
    public void searchByKeywordHistoryAndSuggestion() throws Exception {
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        RecyclerView list = openFindCar(home);
        click(home, R.id.stv_findCar_search);
        ShadowActivity.IntentForResult toSearch = Shadows.shadowOf(home).getNextStartedActivityForResult();
        SearchCarActivity search = Host.launch(SearchCarActivity.class, new Intent(toSearch.intent));
        TagFlowLayout hot = search.findViewById(R.id.tfl_searchCar_guess);
        // Hot keywords arrive asynchronously, so the tags are read only once there is at least
        // one.
        Host.idleUntil(() -> hot.getChildCount() > 0, 10000);
        assertEquals("宝马", ((TextView) hot.getChildAt(0)).getText().toString());
        EditText box = search.findViewById(R.id.et_search_et);
        box.setText("迈腾");
        // Submitting from the keyboard sets the search screen's result, with the typed text as the
        // "keyword" extra.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("迈腾", Shadows.shadowOf(search).getResultIntent().getStringExtra("keyword"));
        reload(list, () -> Shadows.shadowOf(home).receiveResult(toSearch.intent, Shadows.shadowOf(search).getResultCode(),
                Shadows.shadowOf(search).getResultIntent()));
        // That keyword matches only car 111.
        assertEquals(Arrays.asList(111L), rows(list));

        // The list is refreshed before the second search; the keyword just used must then be first
        // in the history tags.
        reload(list, () -> pull(home.findViewById(R.id.ptr_findCar_refresh)));
        click(home, R.id.stv_findCar_search);
        SearchCarActivity again = Host.launch(SearchCarActivity.class,
                new Intent(Shadows.shadowOf(home).getNextStartedActivityForResult().intent));
        TagFlowLayout history = again.findViewById(R.id.tfl_searchCar_searchHistory);
        assertEquals("迈腾", ((TextView) history.getChildAt(0)).getText().toString());
        EditText box2 = again.findViewById(R.id.et_search_et);
        box2.setText("5系");
        RecyclerView suggestions = again.findViewById(R.id.rv_searchCar_likeByContent);
        // Suggestions are fetched as the text changes, so the test waits for at least one row.
        Host.idleUntil(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() > 0, 10000);
        suggestions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stv_likeByContentItem_keyword).performClick();
        Intent picked = Shadows.shadowOf(again).getResultIntent();
        // A suggestion returns a type and a base id, 3 and 2002 here, in place of a keyword; the
        // list then shows the same two cars the brand and series filter gave, 206 and 112.
        assertEquals(3, picked.getIntExtra("type", -1));
        assertEquals(2002L, picked.getLongExtra("baseId", -1));
        reload(list, () -> Shadows.shadowOf(home).receiveResult(toSearch.intent, RESULT_OK, picked));
        assertEquals(Arrays.asList(206L, 112L), rows(list));
    }

    @Test
    public void newCarListFromTheHomeFeedSortsAndOpensDetails() throws Exception {
        logIn("13800000001");
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        RecyclerView hot = home.findViewById(R.id.rv_index_newCarHot);
        // The hot new-car list's header carries the see-all view, so the wait covers both the
        // adapter and that header being shown.
        Host.idleUntil(() -> hot.getAdapter() != null && Host.shown(hot, R.id.tv_carHotHead_all) != null, 10000);
        Host.shown(hot, R.id.tv_carHotHead_all).performClick();
        Activity newCars = Host.follow(home);
        assertTrue(newCars instanceof NewCarActivity);
        RecyclerView list = newCars.findViewById(R.id.rv_newCar_carInfo);
        Host.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter, 10000);
        assertEquals(6, rows(list).size());
        reload(list, () -> click(newCars, R.id.stv_finCar_highest));
        // Sorting by highest price reorders all six new cars, 105 first.
        assertEquals(Arrays.asList(105L, 121L, 102L, 101L, 103L, 104L), rows(list));
        tapRow(list, 0);
        assertEquals(105L, Shadows.shadowOf(newCars).getNextStartedActivity().getLongExtra("resourceId", -1));
    }

    @Test
    public void usedCarListFromTheHomeFeedSortsByMileageAndOpensDetails() throws Exception {
        logIn("13800000001");
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        RecyclerView hot = home.findViewById(R.id.rv_index_usedCarHot);
        Host.idleUntil(() -> hot.getAdapter() != null && Host.shown(hot, R.id.tv_carHotHead_all) != null, 10000);
        Host.shown(hot, R.id.tv_carHotHead_all).performClick();
        Activity usedCars = Host.follow(home);
        assertTrue(usedCars instanceof UsedCarActivity);
        RecyclerView list = usedCars.findViewById(R.id.rv_usedCar_carInfo);
        Host.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter, 10000);
        assertEquals(7, rows(list).size());
        // Sorting by largest mileage reorders all seven used cars, 114 first.
        reload(list, () -> click(usedCars, R.id.stv_finCar_maxMileage));
        assertEquals(Arrays.asList(114L, 206L, 112L, 201L, 111L, 202L, 113L), rows(list));
        tapRow(list, 0);
        assertEquals(114L, Shadows.shadowOf(usedCars).getNextStartedActivity().getLongExtra("resourceId", -1));
        // the type tab opens the filter bar; an empty price range gets the toast
        click(usedCars, R.id.tv_usedCar_type);
        // The used-car option is looked up in the whole window, so it is found wherever the filter
        // bar is shown.
        assertNotNull(Host.shown(usedCars.getWindow().getDecorView(), R.id.stv_fincar_usedCar));
        click(usedCars, R.id.sb_findCar_priceRangeConfirm);
        assertEquals("请设置合适的价格区间", ShadowToast.getTextOfLatestToast());
    }

    // ---- rules ----

    @Test
    public void priceRangeMustBeFilledAndRisingAndNoRuleDropsIt() throws Exception {
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        RecyclerView list = openFindCar(home);
        EditText min = home.findViewById(R.id.tv_findCarPrice_minPrice);
        EditText max = home.findViewById(R.id.tv_findCarPrice_maxPrice);
        // The adapter is captured so that, after the invalid ranges, the test can prove the list
        // was never reloaded.
        Object before = list.getAdapter();
        // Three invalid ranges each toast: both ends empty, equal ends 20 and 20, and a missing
        // minimum with maximum 15; the reset before each check makes it see a fresh toast.
        click(home, R.id.sb_findCar_priceRangeConfirm);
        assertEquals("请设置合适的价格区间", ShadowToast.getTextOfLatestToast());
        min.setText("20");
        max.setText("20");
        ShadowToast.reset();
        click(home, R.id.sb_findCar_priceRangeConfirm);
        assertEquals("请设置合适的价格区间", ShadowToast.getTextOfLatestToast());
        min.setText("");
        max.setText("15");
        ShadowToast.reset();
        click(home, R.id.sb_findCar_priceRangeConfirm);
        assertEquals("请设置合适的价格区间", ShadowToast.getTextOfLatestToast());
        idle();
        // After idling, the adapter must still be the same object: a rejected range reloads
        // nothing.
        assertTrue(list.getAdapter() == before);

        min.setText("20");
        max.setText("27");
        reload(list, () -> click(home, R.id.sb_findCar_priceRangeConfirm));
        // The range 20 to 27 keeps four used cars.
        assertEquals(Arrays.asList(206L, 202L, 201L, 112L), rows(list));
        // The over-30 bucket replaces the typed range and matches no car, giving an empty list
        // rather than an error.
        reload(list, () -> click(home, R.id.sb_findCar_moreThan30));
        assertEquals(0, rows(list).size());
        // The no-rule option clears the price condition and all seven cars return.
        reload(list, () -> click(home, R.id.stv_findCar_priceNoRule));
        assertEquals(7, rows(list).size());
    }

    @Test
    public void carRowsAskAnUnauthenticatedMerchantToAuthenticate() throws Exception {
        // A freshly registered merchant is logged in but not authenticated, so a row tap shows a
        // dialog instead of opening details.
        register("13700000007");
        logIn("13700000007");
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        RecyclerView list = openFindCar(home);
        tapRow(list, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The expected text ends with a space; the comparison is exact.
        assertEquals("请先认证才能进行下一步操作 ",
                ((TextView) dialog.findViewById(R.id.tv_againReleaseDialog_content)).getText().toString());
        // Confirming starts the authentication screen and closes the dialog.
        dialog.findViewById(R.id.tv_againReleaseDialog_confirm).performClick();
        assertEquals(AuthActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void filterCountHonoursTheChosenSeriesAndReturnsOnlyItsKindOfExtras() throws Exception {
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        RecyclerView list = openFindCar(home);
        click(home, R.id.tv_findCar_brand);
        Intent toBrands = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        // The brand result is handed in directly with brand, firm and series ids, skipping the
        // picker screens.
        reload(list, () -> Shadows.shadowOf(home).receiveResult(toBrands, RESULT_OK, new Intent()
                .putExtra("brandId", 2).putExtra("brandName", "宝马").putExtra("firmId", 201).putExtra("setId", 2002)));
        click(home, R.id.tv_findCar_more);
        Intent used = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        // The chosen series travels into the filter as the long extra setId, so its live count
        // covers only that series.
        assertEquals(2002L, used.getLongExtra("setId", -1));
        FiltrateActivity usedFilter = Host.launch(FiltrateActivity.class, new Intent(used));
        TextView usedConfirm = usedFilter.findViewById(R.id.btn_filtrate_confirm);
        click(usedFilter, R.id.stv_filtrate_nationalStandardNoRule);
        Host.idleUntil(() -> usedConfirm.getText().toString().equals("查看2条车源"), 10000);
        click(usedFilter, R.id.btn_filtrate_confirm);
        Intent usedResult = Shadows.shadowOf(usedFilter).getResultIntent();
        // The used-car result holds every used-car extra, filled with its full range when unset:
        // origin empty, mileage and age 0 to 999, displacement 0 to 99; new-car extras are left
        // out.
        assertEquals("", usedResult.getStringExtra("origin"));
        assertArrayEquals(new double[]{0, 999}, usedResult.getDoubleArrayExtra("mileage"), 0);
        assertArrayEquals(new double[]{0, 999}, usedResult.getDoubleArrayExtra("autoAge"), 0);
        assertArrayEquals(new double[]{0, 99}, usedResult.getDoubleArrayExtra("displacement"), 0);
        assertFalse(usedResult.hasExtra("emissionStandard") || usedResult.hasExtra("color") || usedResult.hasExtra("version"));

        click(home, R.id.tv_findCar_type);
        reload(list, () -> click(home, R.id.stv_fincar_newCar));
        click(home, R.id.tv_findCar_more);
        ShadowActivity.IntentForResult toNew = Shadows.shadowOf(home).getNextStartedActivityForResult();
        // With the type switched to new cars, the filter is started with isNewCarFiltrate on.
        assertTrue(toNew.intent.getBooleanExtra("isNewCarFiltrate", false));
        FiltrateActivity newFilter = Host.launch(FiltrateActivity.class, new Intent(toNew.intent));
        TextView newConfirm = newFilter.findViewById(R.id.btn_filtrate_confirm);
        click(newFilter, R.id.stv_filtrate_europeVersion);
        Host.idleUntil(() -> newConfirm.getText().toString().equals("查看1条车源"), 10000);
        // Reset clears the version choice, and the count returns to all six new cars.
        click(newFilter, R.id.btn_filtrate_reset);
        Host.idleUntil(() -> newConfirm.getText().toString().equals("查看6条车源"), 10000);
        click(newFilter, R.id.stv_filtrate_chinaVersion);
        click(newFilter, R.id.btn_filtrate_confirm);
        Intent newResult = Shadows.shadowOf(newFilter).getResultIntent();
        // The chosen version is sent as the string "1" with no used-car extras, and the new-car
        // list then drops only car 105.
        assertEquals("1", newResult.getStringExtra("version"));
        assertFalse(newResult.hasExtra("mileage") || newResult.hasExtra("autoAge") || newResult.hasExtra("origin"));
        reload(list, () -> Shadows.shadowOf(home).receiveResult(toNew.intent, RESULT_OK, newResult));
        assertEquals(Arrays.asList(102L, 103L, 101L, 104L, 121L), rows(list));
    }

    @Test
    public void searchHistoryKeepsTheEightNewestOnceEachAndCanBeCleared() throws Exception {
        // History is cleared first, so the expected tags depend only on the searches below.
        SearchDao.getInstance().clearSearchHistory();
        SearchCarActivity search = null;
        // Eleven searches, one keyword repeated, and the last a one-character prefix of that
        // repeated keyword.
        for (String keyword : new String[]{"奥迪", "宝马", "本田", "大众", "丰田", "路虎", "迈腾", "雅阁", "卡罗拉", "宝马", "宝"}) {
            long before = System.currentTimeMillis();
            // Waits until the clock has moved past the previous search, so no two entries share a
            // millisecond and their newest-first order is fixed.
            Host.idleUntil(() -> System.currentTimeMillis() > before, 1000);
            search = Host.launch(SearchCarActivity.class, new Intent());
            EditText box = search.findViewById(R.id.et_search_et);
            box.setText(keyword);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        // Worked: 11 searches hold 10 distinct keywords; the repeat is kept once in its newest
        // place, and only 8 are kept, so the two oldest distinct keywords fall off.
        search = Host.launch(SearchCarActivity.class, new Intent());
        TagFlowLayout history = search.findViewById(R.id.tfl_searchCar_searchHistory);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < history.getChildCount(); i++) {
            shown.add(((TextView) history.getChildAt(i)).getText().toString());
        }
        // "宝" is kept apart from "宝马", which holds it
        assertEquals(Arrays.asList("宝", "宝马", "卡罗拉", "雅阁", "迈腾", "路虎", "丰田", "大众"), shown);
        // Clearing empties the tags and hides the whole history section.
        click(search, R.id.tv_searchCar_delete);
        assertEquals(0, history.getChildCount());
        assertEquals(View.GONE, search.findViewById(R.id.rl_searchCar_searchHistroy).getVisibility());

        EditText box = search.findViewById(R.id.et_search_et);
        // An empty keyword still sets a result, with an empty "keyword" extra, and adds nothing to
        // the history.
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("", Shadows.shadowOf(search).getResultIntent().getStringExtra("keyword"));
        assertTrue(SearchDao.getInstance().querySearchHistory().isEmpty());
    }

    // ---- helpers ----

    private static RecyclerView openFindCar(HomeActivity home) {
        // Tapping the tab's radio button shows the Find-car page; the list is looked up in the
        // whole window and counts as ready only once its adapter is a BaseQuickAdapter.
        click(home, R.id.rb_home_findCar);
        RecyclerView list = (RecyclerView) Host.shown(home.getWindow().getDecorView(), R.id.rv_findCar_carInfo);
        Host.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter, 10000);
        return list;
    }

    private static String tabText(Activity activity, int tab) {
        // Each tab is a compound view; its label is looked up inside that tab, so tabs sharing the
        // inner text id are not confused.
        return ((TextView) activity.findViewById(tab).findViewById(R.id.tv_tabItem_text)).getText().toString();
    }

    /** Runs the action and waits for the list's first page to be replaced by the answer. */
    static void reload(RecyclerView list, Runnable action) {
        // References are compared, not contents: an action that reloads nothing leaves the same
        // adapter in place and the wait runs out.
        Object before = list.getAdapter();
        action.run();
        Host.idleUntil(() -> list.getAdapter() != before, 10000);
    }

    /** Pulls the list down; the pull's scroll animation runs on the looper's frozen clock, so it is given no duration. */
    static void pull(View view) {
        PtrFrameLayout ptr = (PtrFrameLayout) view;
        ptr.setDurationToClose(0);
        ptr.setDurationToCloseHeader(0);
        ptr.autoRefresh(true);
    }

    static List<Long> rows(RecyclerView list) {
        List<Long> ids = new ArrayList<>();
        // Rows are read from the adapter's data, not from views, so rows off screen count too;
        // each item is cast to the car-source row bean and its id widened to long.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add((long) ((NewCarSource.DataBean.ItemsBean) o).getResourceId());
        }
        return ids;
    }

    static void tapRow(RecyclerView list, int row) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Adapter positions count header views first, so with one header row 0 is position 1; a
        // holder exists only for a row that is laid out.
        tap(list.findViewHolderForAdapterPosition(row + adapter.getHeaderLayoutCount()).itemView);
    }

    /**
     * Scrolls past the brand list's top so the letter bar shows, then drags a finger from the bar's middle to its
     * top; the scroll offsets the page jumped to, in order.
     */
    private static List<Integer> dragUpTheLetterBar(SelectionBrandsActivity brands) {
        NestedScrollView scroll = brands.findViewById(R.id.nsl_selectionBrands_sl);
        // Scrolling one pixel past the brand list's top is what makes the letter bar show.
        scroll.scrollTo(0, (int) brands.findViewById(R.id.rv_selectionBrands_brands).getY() + 1);
        idle();
        View bar = brands.findViewById(R.id.ws_selectionBrands_letterList);
        assertEquals(View.VISIBLE, bar.getVisibility());
        List<Integer> jumps = new ArrayList<>();
        // The finger starts at half the bar's height and moves up one pixel per event until y
        // reaches 0; only moves that changed the scroll offset are recorded, so each letter
        // crossed gives one entry.
        int y = bar.getHeight() / 2;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        while (y > 0) {
            int before = scroll.getScrollY();
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, --y, 0));
            if (scroll.getScrollY() != before) {
                jumps.add(scroll.getScrollY());
            }
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, y, 0));
        return jumps;
    }

    /** Where the page must scroll to show this brand-list row at its top (the page cannot scroll past its end). */
    private static int offsetOf(SelectionBrandsActivity brands, String text) {
        NestedScrollView scroll = brands.findViewById(R.id.nsl_selectionBrands_sl);
        RecyclerView brandList = brands.findViewById(R.id.rv_selectionBrands_brands);
        int row = brandList.findViewHolderForAdapterPosition(rowOf(brandList, text)).itemView.getTop();
        // Worked: list top 400, row top 900, content height 2000 and viewport 1200 give min(1300,
        // 800) = 800, the furthest the page can scroll.
        return Math.min(brandList.getTop() + row, scroll.getChildAt(0).getHeight() - scroll.getHeight());
    }

    /** The row (below the headers) whose shown texts include this one. */
    static int rowOf(RecyclerView list, String text) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Only rows that are laid out have a holder, so text in rows never bound is not found
            // and ends in the AssertionError.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount());
            if (holder != null && texts(holder.itemView).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    private static List<String> texts(View view) {
        // Collects the text of this view and of every descendant, depth-first, each parent before
        // its children.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
