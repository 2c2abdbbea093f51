/*
 * Tests viewing, editing and deleting time entries in the main time list, using the TimeTestBase
 * helpers for the main activity, rows, popups and backend entries. The editor is reached from a
 * row's menu or from the detail screen. The tests check the backend entry and what the list or
 * detail then shows. The backend's state for an entry is read through entry; a status of 400 there
 * is what the delete tests expect after deletion.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.d.cmzz.cmzz.activity.EditTimeViewActivity;
import com.d.cmzz.cmzz.activity.TimeViewDetailActivity;

import org.junit.Test;

import java.time.LocalDate;

public class TimeEntryTest extends TimeTestBase {

    private EditTimeViewActivity editFromMenu(int position, String title) throws Exception {
        // The row's ll_visill view opens its menu.
        tap(row(position), R.id.ll_visill);
        click(popup(), "编辑");
        EditTimeViewActivity editor = follow(main.get());
        View e = editor.getWindow().getDecorView();
        // Waits until the editor has loaded the entry, shown by its content matching the title.
        waitFor(() -> text(e, R.id.tv_content).equals(title));
        assertEquals("编辑计时", text(e, R.id.tv_title));
        return editor;
    }

    @Test
    public void rowOpensDetailAndEditingThereShowsNewValues() throws Exception {
        openMain(LINA);
        tap(row(4), R.id.ll_item);
        TimeViewDetailActivity detail = follow(main.get());
        View d = detail.getWindow().getDecorView();
        // The detail loads its fields after the screen opens, so the test waits for the content.
        waitFor(() -> text(d, R.id.tv_content).length() > 0);
        assertEquals("创建人：李娜", text(d, R.id.tv_create));
        assertEquals("整理买卖合同往来证据", text(d, R.id.tv_content));
        // The counter is content length over 200: the ten characters of the content give 10/200,
        // and the six-character new text below gives 6/200.
        assertEquals("10/200", text(d, R.id.tv_write_num));
        assertEquals("华信科技诉东方贸易买卖合同纠纷案", text(d, R.id.tv_anjian));
        // The entry is dated two days before today.
        assertEquals(LocalDate.now().minusDays(2).toString(), text(d, R.id.tv_data));
        assertEquals("2     小时", text(d, R.id.tv_time));
        assertEquals("证据整理", text(d, R.id.tv_work_status));
        // The rejection box with its reason is shown on a rejected entry.
        assertTrue(visible(d, R.id.ll_bohui));
        assertEquals("计时与案件不符：证据整理应计入二审准备", text(d, R.id.tv_bohui));

        click(d, "编辑");
        EditTimeViewActivity editor = follow(detail);
        View e = editor.getWindow().getDecorView();
        waitFor(() -> text(e, R.id.tv_time).equals("2"));
        ((EditText) e.findViewById(R.id.tv_content)).setText("整理证据目录");
        ((EditText) e.findViewById(R.id.tv_time)).setText("3");
        click(e, "确认");
        waitFor(editor::isFinishing);
        // The editor's result is handed back to the detail screen, which then shows the new
        // values.
        returnResult(detail, editor);
        waitFor(() -> text(d, R.id.tv_content).equals("整理证据目录"));
        assertEquals("6/200", text(d, R.id.tv_write_num));
        assertEquals("3     小时", text(d, R.id.tv_time));
        assertEquals("华信科技诉东方贸易买卖合同纠纷案", text(d, R.id.tv_anjian));
        // After the edit the rejection box is hidden.
        assertFalse(visible(d, R.id.ll_bohui));
    }

    @Test
    public void editShowsOnlyOnOwnEntriesNotApproved() throws Exception {
        openMain(LINA);
        tap(row(5), R.id.ll_item);
        // Row 5's detail offers no edit action.
        assertFalse(visible(follow(main.get()).getWindow().getDecorView(), R.id.tv_right_text));
        tap(timeRoot(), R.id.ll_time_me);
        // Switching the filter to 所有 lists entries of other creators.
        click(popup(), "所有");
        waitFor(() -> count() > 0);
        tap(row(0), R.id.ll_item);
        TimeViewDetailActivity other = follow(main.get());
        waitFor(() -> text(other.getWindow().getDecorView(), R.id.tv_create).equals("创建人：Tom"));
        // An entry by another creator shows no edit action either.
        assertFalse(visible(other.getWindow().getDecorView(), R.id.tv_right_text));
    }

    @Test
    public void rowMenuEditSavesChangesToBackend() throws Exception {
        openMain(LINA);
        EditTimeViewActivity editor = editFromMenu(0, "起草民事起诉状");
        View e = editor.getWindow().getDecorView();
        assertEquals("创建人：李娜", text(e, R.id.tv_create));
        assertEquals("华信科技诉东方贸易买卖合同纠纷案", text(e, R.id.tv_anjian));
        assertEquals("起草法律文书", text(e, R.id.tv_work_status));
        assertEquals("2.5", text(e, R.id.tv_time));
        ((EditText) e.findViewById(R.id.tv_time)).setText("4");
        click(e, "确认");
        waitFor(editor::isFinishing);
        // The new hours are stored in the backend as the string "4".
        assertEquals("4", entry(2).getJSONObject("data").getString("work_unit"));
        backToMain();
        // The list shows the hours with an h suffix.
        assertEquals("4h", text(row(0), R.id.tv_time_data));
    }

    @Test
    public void rowMenuDeleteRemovesEntryForGood() throws Exception {
        openMain(LINA);
        tap(row(0), R.id.ll_visill);
        click(popup(), "删除");
        assertTrue(shows(dialogRoot(), "确定要删除吗"));
        click(dialogRoot(), "确定");
        // Confirming the delete gives the entry status 400 in the backend.
        waitFor(() -> entry(2).getInt("status") == 400);
        // The row leaves the list at once, leaving nine.
        assertEquals(9, count());
        assertFalse(column(list(), R.id.tv_titles).contains("起草民事起诉状"));
        drag(timeRoot().findViewById(R.id.refreshlayout), 300);
        // A reload fills the page back to ten rows, still without the deleted entry.
        waitFor(() -> count() == 10);
        assertFalse(column(list(), R.id.tv_titles).contains("起草民事起诉状"));
    }

    @Test
    public void editorDeleteAsksThenReturnsHome() throws Exception {
        openMain(LINA);
        EditTimeViewActivity editor = editFromMenu(0, "起草民事起诉状");
        click(editor.getWindow().getDecorView(), "删除");
        assertTrue(shows(dialogRoot(), "确定删除此条计时？"));
        click(dialogRoot(), "确定");
        waitFor(editor::isFinishing);
        // Deleting from the editor starts the main screen and marks the entry 400.
        assertEquals(MainActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(400, entry(2).getInt("status"));
    }
}
