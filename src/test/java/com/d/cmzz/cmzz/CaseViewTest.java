/*
 * Tests the case view under the 计时 tab and one case's time list. caseView finds the
 * CaseViewFragment among the child fragments of the tab fragment tagged "tab0". openCase1 logs in,
 * switches to 案件视图, waits for 5 cases, taps case 1 and returns its detail screen once 9 time
 * entries have loaded. search fills in the separate search screen, then resumes the caller through
 * back so it picks up the term, and pick taps a filter header and then a choice in the newest
 * popup. The tests cover paging, pull-to-refresh, offline pulls, filters, search, the row menu and
 * navigation to the case.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.d.cmzz.cmzz.activity.AnJianDetailActivity;
import com.d.cmzz.cmzz.activity.CaseViewDetailActivity;
import com.d.cmzz.cmzz.activity.EditTimeViewActivity;
import com.d.cmzz.cmzz.activity.SearchTimeViewActivity;
import com.d.cmzz.cmzz.bean.TimeViewBean;
import com.d.cmzz.cmzz.fragment.keep.CaseViewFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** 计时 tab → 案件视图, and a case's time list. */
public class CaseViewTest extends CaseTestBase {
    static final String CASE1 = "华信科技诉东方贸易买卖合同纠纷案";

    /**
     * Set by openCase1 or by the first test; caseView reads it, so main must be opened before
     * caseView is called.
     */
    private ActivityController<MainActivity> main;

    private View caseView() {
        Fragment keep = main.get().getSupportFragmentManager().findFragmentByTag("tab0");
        for (Fragment f : keep.getChildFragmentManager().getFragments()) {
            if (f instanceof CaseViewFragment) {
                return f.getView();
            }
        }
        // Fails with a clear message instead of a null view further on.
        throw new AssertionError("no case view");
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerView);
    }

    /** Types a term on the search screen the activity opened and confirms it. */
    private static void search(ActivityController<?> from, String title, String term) throws Exception {
        ActivityController<SearchTimeViewActivity> s = openNext(from.get());
        assertTrue(shows(decor(s), title));
        EditText et = s.get().findViewById(R.id.et_search);
        shadowOf(s.get()).setCurrentFocus(et); // the finger on the box
        et.setText(term);
        // Submitting with the search action must finish the search screen right away.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(s.get().isFinishing());
        // Resuming the opener is what makes it run the new search.
        back(from);
    }

    private ActivityController<CaseViewDetailActivity> openCase1() throws Exception {
        login("13800000002");
        main = open(MainActivity.class, null);
        click(decor(main), "案件视图");
        final View root = caseView();
        waitFor(() -> list(root).getAdapter().getItemCount() == 5);
        layout(main);
        click(root, CASE1);
        ActivityController<CaseViewDetailActivity> c = openNext(main.get());
        waitFor(() -> list(decor(c)).getAdapter().getItemCount() == 9);
        layout(c);
        return c;
    }

    private static void pick(ActivityController<?> c, String header, String choice) {
        click(decor(c), header);
        // getLatestPopupWindow returns the most recent popup, so each pick must follow its own
        // header click.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView(), choice);
    }

    @Test
    public void caseViewListsPagesReloadsAndSearches() throws Exception {
        // Eight copies of seeded case index 2, with ids 6 to 13, bring the total to 13 cases; the
        // first page holds 10.
        for (int i = 6; i <= 13; i++) {
            addCopy("cases", 2, "idanjian", i, "anjian_title", "测试案件" + i, "anjian_number", "(2024)测字第" + i + "号");
        }
        login("13800000002");
        main = open(MainActivity.class, null);
        click(decor(main), "案件视图");
        final View root = caseView();
        final RecyclerView rv = list(root);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        layout(main);
        for (String s : new String[]{CASE1, "案件编号：(2024)京律民字第001号", "民事诉讼", "总计时：10.5h"}) {
            assertTrue(s, shows(root, s));
        }
        View refresh = root.findViewById(R.id.refreshlayout);
        // Scrolls to the last of the 10 rows; the upward pull then loads the remaining 3 cases.
        rv.scrollToPosition(9);
        layout(main);
        drag(refresh, -100);
        waitFor(() -> rv.getAdapter().getItemCount() == 13);
        assertEquals("测试案件13", column(rv, R.id.tv_titles).get(12));
        rv.scrollToPosition(0);
        layout(main);
        // A downward pull at the top reloads only the first page, so the count drops back to 10.
        drag(refresh, 100);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);

        // offline, a pull empties the list and ends; online again, the next pull fills it
        online(false);
        layout(main);
        drag(refresh, 100);
        layout(main);
        // The adapter may still be reported differently, so the check is that no row views remain
        // after layout.
        assertEquals(0, rv.getChildCount());
        online(true);
        drag(refresh, 100);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);

        // Tapping the search box opens the search screen, which search then drives.
        root.findViewById(R.id.et_search).performClick();
        search(main, "案件搜索", "东方贸易");
        // Two case titles contain the search term.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(CASE1, "东方贸易劳动争议仲裁案"), column(rv, R.id.tv_titles));
    }

    @Test
    public void caseTimeListFiltersSearchesAndReloads() throws Exception {
        final ActivityController<CaseViewDetailActivity> c = openCase1();
        final RecyclerView rv = list(decor(c));
        assertTrue(shows(decor(c), "计时列表") && shows(decor(c), CASE1));
        // containsAll is used because the 9 rows hold several entries per member.
        assertTrue(column(rv, R.id.tv_time_name).containsAll(Arrays.asList("张伟", "李娜", "王芳")));
        // Every row's content column shows the case title, so the set of distinct values has
        // exactly one element.
        assertEquals(Collections.singleton(CASE1), new HashSet<>(column(rv, R.id.tv_content)));

        // 我的 keeps only the signed-in member's 6 entries, which all carry one name.
        pick(c, "人员", "我的");
        waitFor(() -> rv.getAdapter().getItemCount() == 6);
        assertEquals(Collections.singleton("李娜"), new HashSet<>(column(rv, R.id.tv_time_name)));
        pick(c, "时间", "今天");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("起草民事起诉状", "参加一审开庭"), column(rv, R.id.tv_titles));

        // The search runs on top of both filters and leaves one row; the pull that follows drops
        // the term while keeping the filters, so it returns to the two rows.
        click(decor(c), "搜索");
        search(c, "时间搜索", "开庭");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("参加一审开庭", column(rv, R.id.tv_titles).get(0));
        layout(c);
        drag(decor(c).findViewById(R.id.refreshlayout), 100);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        // 李娜's two entries of today are deleted elsewhere: 今天 then shows no row
        backend("works").removeIf(w -> ((Number) w.get("idwork")).intValue() <= 2);
        pick(c, "今天", "今天");
        // The row view count is checked because that is what must become empty.
        waitFor(() -> rv.getChildCount() == 0);
    }

    @Test
    public void caseTimeListOpensEditorDetailMenuAndCase() throws Exception {
        final ActivityController<CaseViewDetailActivity> c = openCase1();
        final RecyclerView rv = list(decor(c));
        c.get().findViewById(R.id.iv_add).performClick();
        assertTrue(shows(decor(openNext(c.get())), "添加计时"));

        // rows: 张伟's entry first, then 李娜's 起草民事起诉状 and 参加一审开庭
        click(decor(c), "起草民事起诉状");
        assertTrue(shows(decor(openNext(c.get())), "计时详情"));

        View row = rv.getChildAt(1);
        // The first row belongs to another member and hides its menu icon, and a tap on it must
        // open no popup.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.iv_dia).getVisibility());
        // A zero-length drag stands in for a tap at that spot.
        drag(rv.getChildAt(0).findViewById(R.id.ll_visill), 5, 5, 0, 0); // a tap where no icon shows
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        row.findViewById(R.id.ll_visill).performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "编辑");
        // getNextStartedActivity takes the intent off the queue, and its "data" extra holds the
        // chosen entry as a serialized bean.
        Intent edit = shadowOf(c.get()).getNextStartedActivity();
        assertEquals("起草民事起诉状", ((TimeViewBean.DataBeanX.WorkListBean.DataBean)
                edit.getSerializableExtra("data")).getWork_title());
        // Launches the editor directly from the captured intent.
        assertTrue(shows(decor(open(EditTimeViewActivity.class, edit)), "编辑计时"));

        row.findViewById(R.id.ll_visill).performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除");
        // The row leaves the adapter at once, going from 9 to 8, while its removal from the
        // backend is waited for.
        assertEquals(8, rv.getAdapter().getItemCount());
        assertFalse(column(rv, R.id.tv_titles).contains("起草民事起诉状"));
        waitFor(() -> backend("works").stream().noneMatch(w -> "起草民事起诉状".equals(w.get("work_title"))));

        click(decor(c), CASE1);
        // Tapping the case title opens the case detail for case id 1.
        Intent detail = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(AnJianDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("idanjian", 0));
    }
}
