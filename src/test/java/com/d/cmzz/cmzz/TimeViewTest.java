/*
 * Checks the time view on the home screen's 计时 tab against the backend's data: which entries it
 * lists and how, paging on an upward drag, the person and date filters, a filter with no result,
 * and the search screen with its history. Each test logs in through openMain, which also fills the
 * inherited main and token fields. It then acts through taps, popup choices, drags and the search
 * screen, and waits for the row count or the shown rows to settle before it asserts. The search
 * word is also kept in SPUtils under "search", and a downward drag resets it.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.d.cmzz.cmzz.activity.SearchTimeViewActivity;
import com.d.cmzz.cmzz.utils.SPUtils;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class TimeViewTest extends TimeTestBase {

    @Test
    public void listsOwnEntriesNewestFirstAndPagesOnDragUp() throws Exception {
        openMain(LINA);
        // The first page shows 10 rows; one upward drag later brings the count to 14, so the
        // second page adds 4.
        assertEquals(10, count());
        View first = row(0);
        // iv_head is read as text: it holds the first character of the name, 李 from 李娜.
        assertEquals("李", text(first, R.id.iv_head));
        assertEquals("李娜", text(first, R.id.tv_time_name));
        assertEquals(LocalDate.now().toString(), text(first, R.id.tv_data));
        assertEquals("2.5h", text(first, R.id.tv_time_data));
        assertEquals("起草民事起诉状", text(first, R.id.tv_titles));
        assertEquals("华信科技诉东方贸易买卖合同纠纷案", text(first, R.id.tv_content));
        // A new entry has no status label but shows iv_dia; across rows 0, 4 and 5, iv_dia is
        // hidden only on the approved entry.
        assertFalse(visible(first, R.id.iv__status));
        assertTrue(visible(first, R.id.iv_dia));
        View rejected = row(4);
        assertEquals("被驳回", text(rejected, R.id.iv__status));
        assertTrue(visible(rejected, R.id.iv_dia));
        View approved = row(5);
        assertEquals("已审核", text(approved, R.id.iv__status));
        assertFalse(visible(approved, R.id.iv_dia));

        // Scrolls to the last loaded row before dragging the refresh layout by -300, the upward
        // drag that asks for the next page.
        row(9);
        drag(timeRoot().findViewById(R.id.refreshlayout), -300);
        waitFor(() -> count() == 14);
        // Dates are yyyy-mm-dd strings, so text order equals date order: a list equal to its
        // reverse-sorted copy is newest first, with today's date sorting ahead of yesterday's.
        List<String> dates = column(list(), R.id.tv_data), sorted = new ArrayList<>(dates);
        sorted.sort(Collections.reverseOrder());
        assertEquals(sorted, dates);
        assertEquals("查阅案卷材料并制作摘录", text(row(13), R.id.tv_titles));
        // Collapsing all 14 names into a set leaves only 李娜, so every row belongs to the logged-in
        // user.
        assertEquals(Collections.singleton("李娜"), new HashSet<>(column(list(), R.id.tv_time_name)));
    }

    @Test
    public void personAndDateFiltersReloadFromPageOne() throws Exception {
        openMain(LINA);
        View root = timeRoot();
        TextView person = root.findViewById(R.id.tv_time_person), date = root.findViewById(R.id.tv_time_data);
        ImageView personArrow = root.findViewById(R.id.iv_time_person), dateArrow = root.findViewById(R.id.iv_time_data);
        row(9);
        drag(root.findViewById(R.id.refreshlayout), -300);
        waitFor(() -> count() == 14);

        // Opening the person popup turns its arrow to mipmap.up and its label to
        // color_write_select; once a choice is made, the arrow goes back to icon_up_down.
        tap(root, R.id.ll_time_me);
        assertEquals(R.mipmap.up, image(personArrow));
        assertEquals(color(R.color.color_write_select), person.getCurrentTextColor());
        click(popup(), "所有");
        waitFor(() -> count() > 0);
        assertEquals("所有", person.getText().toString());
        assertEquals(R.mipmap.icon_up_down, image(personArrow));
        // Choosing 所有 reloads from page one: the count drops from 14 back to 10, and rows of other
        // people appear, led by Tom, whose row hides iv_dia.
        assertEquals(10, count());
        assertEquals("Tom", text(row(0), R.id.tv_time_name));
        assertFalse(visible(row(0), R.id.iv_dia));
        assertTrue(column(list(), R.id.tv_time_name).containsAll(Arrays.asList("王芳", "张伟", "李娜")));

        tap(root, R.id.ll_time_me);
        // With 所有 current, the popup shows the iv_elect2 mark and hides iv_elect.
        assertTrue(visible(popup(), R.id.iv_elect2));
        assertFalse(visible(popup(), R.id.iv_elect));
        click(popup(), "我的");
        waitFor(() -> count() > 0);
        assertEquals(Collections.singleton("李娜"), new HashSet<>(column(list(), R.id.tv_time_name)));

        tap(root, R.id.ll_time_data);
        assertEquals(R.mipmap.up, image(dateArrow));
        click(popup(), "今天");
        waitFor(() -> count() > 0);
        assertEquals("今天", date.getText().toString());
        assertEquals(R.mipmap.icon_up_down, image(dateArrow));
        assertEquals(color(R.color.color_write_select), date.getCurrentTextColor());
        // 今天 leaves only rows dated today, and the label keeps the selected colour after the popup
        // closes.
        assertEquals(Collections.singleton(LocalDate.now().toString()), new HashSet<>(column(list(), R.id.tv_data)));

        tap(root, R.id.ll_time_data);
        assertTrue(visible(popup(), R.id.iv_today));
        click(popup(), "前三天");
        // 前三天 covers today and the two days before it, so the earliest allowed date is today minus
        // 2; compareTo on these ISO strings compares dates.
        waitFor(() -> count() == 6);
        String from = LocalDate.now().minusDays(2).toString();
        for (String d : column(list(), R.id.tv_data)) {
            assertTrue(d.compareTo(from) >= 0);
        }
        tap(root, R.id.ll_time_data);
        click(popup(), "一周内");
        waitFor(() -> count() == 10);
        // 一周内 spans seven days, from today back to today minus 6, and the last of the 10
        // newest-first rows carries that earliest day.
        assertEquals(LocalDate.now().minusDays(6).toString(), text(row(9), R.id.tv_data));
        tap(root, R.id.ll_time_data);
        click(popup(), "所有");
        waitFor(() -> count() > 0);
        assertEquals(10, count());
    }

    @Test
    public void filterWithNoEntriesEmptiesTheShownRows() throws Exception {
        openMain("13800000005"); // 陈静: no entry today
        tap(timeRoot(), R.id.ll_time_data);
        click(popup(), "今天");
        // Checks the RecyclerView's laid-out children rather than count(), because what must be
        // gone is the rows that were shown before the filter.
        waitFor(() -> list().getChildCount() == 0);
    }

    /**
     * Taps the search bar and follows the screen it started, checking that it is the 时间搜索 screen.
     */
    private SearchTimeViewActivity openSearch() {
        tap(timeRoot(), R.id.rl_time_search);
        SearchTimeViewActivity search = follow(main.get());
        assertEquals("时间搜索", text(search.getWindow().getDecorView(), R.id.tv_title));
        return search;
    }

    private static void search(SearchTimeViewActivity screen, String word) {
        EditText box = screen.findViewById(R.id.et_search);
        box.requestFocus();
        shadowOf(screen).setCurrentFocus(box); // Robolectric keeps the activity's focus apart
        box.setText(word);
        // IME_ACTION_SEARCH acts as the keyboard's search key; idle lets the screen handle it
        // before the caller checks the result.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    @Test
    public void searchLimitsListUntilDragDownReloads() throws Exception {
        openMain(LINA);
        SearchTimeViewActivity screen = openSearch();
        // An empty word leaves the search screen open; a real word closes it, and the home list
        // then shows only matching entries.
        search(screen, "");
        assertFalse(screen.isFinishing());
        search(screen, "证据");
        assertTrue(screen.isFinishing());
        backToMain();
        // Both titles left contain 证据.
        assertEquals(Arrays.asList("整理买卖合同往来证据", "参加庭前证据交换"), column(list(), R.id.tv_titles));

        // A downward drag (+300) drops the search: the first page of 10 comes back and the stored
        // search word is cleared.
        drag(timeRoot().findViewById(R.id.refreshlayout), 300);
        waitFor(() -> count() == 10);
        assertEquals("", SPUtils.getInstance().getString("search"));
    }

    @Test
    public void historyKeepsEightNewestWithoutDuplicatesAndTagsSearch() throws Exception {
        openMain(LINA);
        // Ten searches over nine distinct words, with 证据 entered twice. The repeat moves 证据 to the
        // front instead of adding a second tag, and with a cap of eight the oldest word, 开庭, drops
        // out.
        for (String word : new String[]{"开庭", "证据", "合同", "客户", "目标公司", "起诉", "会见", "辩护", "学习", "证据"}) {
            search(openSearch(), word);
            backToMain();
        }
        SearchTimeViewActivity screen = openSearch();
        ViewGroup history = screen.findViewById(R.id.rv_history_search);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < history.getChildCount(); i++) {
            tags.add(((TextView) history.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("证据", "学习", "辩护", "会见", "起诉", "目标公司", "客户", "合同"), tags);
        // Tapping a history tag runs that search at once: the screen closes and the list holds the
        // one matching title.
        click(history, "会见");
        assertTrue(screen.isFinishing());
        backToMain();
        assertEquals(Collections.singletonList("会见当事人了解案情"), column(list(), R.id.tv_titles));
    }
}
