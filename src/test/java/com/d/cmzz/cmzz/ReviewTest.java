/*
 * Tests the review screen against the backend works table: which entries it lists, paging and
 * reload by dragging, approving or rejecting one entry from its row menu, and batch approve or
 * reject with row and select-all checkboxes. openReviews logs in as the reviewer, launches the
 * screen and sets the shared root and list fields. row, menu, allTicked and assertBatchModeEnded
 * all read those fields, so openReviews must run first. The tests expect work_status 2 after
 * approval and 4 after rejection, while an untouched entry stays at 1. Effects on the owner's side
 * are checked by logging in as the entry's creator and reading that row in the main time list.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.d.cmzz.cmzz.activity.ShenHeActivity;
import com.d.cmzz.cmzz.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** 计时审核: access from the profile, reviewing one entry from its row menu, and batch review. */
@Config(qualifiers = "h1200dp") // a page of ten rows fits on the screen
public class ReviewTest extends AppTestBase {
    /**
     * Set by openReviews; root is the screen's decor view, list its RecyclerView.
     */
    private View root;
    private RecyclerView list;

    private void openReviews() throws Exception {
        // A first page holds ten rows, which the tall screen qualifier lets lay out at once.
        openReviews(10);
    }

    private void openReviews(int rows) throws Exception {
        login("13800000001");
        ShenHeActivity screen = launch(ShenHeActivity.class, null);
        root = screen.getWindow().getDecorView();
        list = screen.findViewById(R.id.recyclerView);
        // Counts adapter items, not laid-out children, so rows off screen are counted too.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
    }

    private static Map<String, Object> work(int idwork) throws Exception {
        for (Map<String, Object> w : backend("works")) {
            // Compared through Number.intValue so the match holds whatever numeric type the record
            // stores.
            if (((Number) w.get("idwork")).intValue() == idwork) {
                return w;
            }
        }
        // Null when no record has that id, so status must only be asked for an existing id.
        return null;
    }

    private static int status(int idwork) throws Exception {
        return ((Number) work(idwork).get("work_status")).intValue();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The review row showing this text. */
    private View row(String text) {
        // Takes the first text view with that text and climbs its parents until it reaches a
        // direct child of the list, that is the whole row; no match throws.
        View v = textViews(list, text).get(0);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Opens a row's menu and picks 审核 or 驳回 there. */
    private void menu(String title, String action) {
        row(title).findViewById(R.id.ll_items).performClick();
        idle();
        // The row menu is a popup window, reached as the application's latest popup, and the
        // action is clicked in its content.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), action);
    }

    /** 李娜's own row of this entry in her time list. */
    private View ownerRow(String title) throws Exception {
        login("13800000002");
        final View decor = launch(MainActivity.class, null).getWindow().getDecorView();
        waitFor(() -> shows(decor, title));
        View v = textViews(decor, title).get(0);
        // Climbs to the enclosing ll_item, so the title must lie inside one.
        while (v.getId() != R.id.ll_item) {
            v = (View) v.getParent();
        }
        return v;
    }

    private boolean allTicked(boolean ticked) {
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.iv_select);
            // A hidden checkbox fails the check even when ticked, so allTicked also asserts that
            // batch mode shows the boxes.
            if (!box.isShown() || box.isChecked() != ticked) {
                return false;
            }
        }
        return true;
    }

    private void assertBatchModeEnded() {
        // Batch mode has ended when the button reads 批量操作 again, the bottom bar is hidden and the
        // first row shows no checkbox.
        assertTrue(shows(root, "批量操作"));
        assertFalse(root.findViewById(R.id.ll_bottom).isShown());
        assertFalse(list.getChildAt(0).findViewById(R.id.iv_select).isShown());
    }

    /** Opens 我的 once the time list has said the user type, and taps 计时审核. */
    private MainActivity tapReviewOnProfile(String phone) throws Exception {
        login(phone);
        // Removing usertype and waiting until it is stored again (-1 being read as unset) makes
        // sure the tap comes after the time list has set a fresh type.
        SPUtils.getInstance().remove("usertype");
        MainActivity main = launch(MainActivity.class, null);
        waitFor(() -> SPUtils.getInstance().getInt("usertype") != -1);
        main.findViewById(R.id.tv_tab_me).performClick();
        idle();
        click(main.getWindow().getDecorView(), "计时审核");
        return main;
    }

    @Test
    public void onlyReviewerMayOpenReviews() throws Exception {
        MainActivity main = tapReviewOnProfile("13800000001");
        // The reviewer's tap starts the review screen.
        assertEquals(ShenHeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main = tapReviewOnProfile("13800000002");
        // Any other user gets the no-access toast, and nothing is started.
        assertEquals("您没有访问权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void listsOthersPendingEntriesPagesUpAndReloadsDown() throws Exception {
        openReviews();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Checks each laid-out row for a creator name that must never be listed here.
            assertFalse(text(list.getChildAt(i), R.id.tv_time_name).equals("张伟"));
        }
        list.scrollToPosition(9);
        idle();
        // A drag upward from the last row loads the next page, taking the list from 10 to 12
        // items.
        drag(root.findViewById(R.id.refreshlayout), -300);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // Approving work 27 straight in the backend can show only after a reload.
        work(27).put("work_status", 2);
        list.scrollToPosition(0);
        idle();
        assertTrue(shows(list, "与东方贸易外方股东视频会议"));
        drag(root.findViewById(R.id.refreshlayout), 300);
        // Dragging down reloads from the first page: ten rows again, now without the approved
        // entry.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && !shows(list, "与东方贸易外方股东视频会议"));
    }

    @Test
    public void approveFromRowMenuWithEditedHours() throws Exception {
        openReviews();
        menu("参加一审开庭", "审核");
        View dialog = dialogRoot();
        // The dialog is filled with the entry's hours, 3, and the edited 2.5 is stored as the
        // string work_ok_unit.
        assertEquals("3", text(dialog, R.id.tv_jishi));
        ((TextView) dialog.findViewById(R.id.tv_jishi)).setText("2.5");
        ((TextView) dialog.findViewById(R.id.et_eason)).setText("工时属实");
        click(dialog, "确定");
        waitFor(() -> status(1) == 2);
        assertEquals("2.5", work(1).get("work_ok_unit"));
        assertEquals("工时属实", work(1).get("shenhe_content"));
        // The approved row leaves the list once the change is made.
        waitFor(() -> !shows(list, "参加一审开庭"));

        assertEquals("已审核", text(ownerRow("参加一审开庭"), R.id.iv__status));
    }

    @Test
    public void approvingTheLastPendingEntryEmptiesTheList() throws Exception {
        for (Map<String, Object> w : backend("works")) {
            if (((Number) w.get("idwork")).intValue() != 1) {
                // Marking every other entry rejected leaves one pending entry, so the list opens
                // with one row.
                w.put("work_status", 4);
            }
        }
        openReviews(1);
        menu("参加一审开庭", "审核");
        click(dialogRoot(), "确定");
        // Approving that last entry leaves no rows at all.
        waitFor(() -> status(1) == 2 && list.getChildCount() == 0);
    }

    @Test
    public void rowStaysWhenItsReviewDoesNotGoThrough() throws Exception {
        openReviews();
        // While offline neither the approval nor the rejection gets through, so all ten rows stay.
        online(false);
        menu("参加一审开庭", "审核");
        click(dialogRoot(), "确定");
        menu("起草民事起诉状", "驳回");
        click(dialogRoot(), "计时与案件不符");
        click(dialogRoot(), "确定");
        assertEquals(10, list.getAdapter().getItemCount());

        online(true);
        // With the entry already rejected in the backend, a fresh approval gets the
        // already-reviewed toast and the row stays.
        work(1).put("work_status", 4); // rejected meanwhile elsewhere
        menu("参加一审开庭", "审核");
        click(dialogRoot(), "确定");
        waitFor(() -> "该计时已审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, list.getAdapter().getItemCount());
        // Entry 2 is still 1, so the rejection sent while offline never reached the backend.
        assertEquals(1, status(2));
    }

    @Test
    public void rejectFromRowMenuNeedsReason() throws Exception {
        openReviews();
        menu("起草民事起诉状", "驳回");
        View dialog = dialogRoot();
        click(dialog, "计时详情不符合规范"); // picked, then the dialog is cancelled
        click(dialog, "取消");
        menu("起草民事起诉状", "驳回");
        dialog = dialogRoot();
        // The reason picked before the cancel is not kept by the reopened dialog, so confirming
        // with nothing gives the missing-reason toast.
        click(dialog, "确定");
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        click(dialog, "计时与案件不符");
        ((TextView) dialog.findViewById(R.id.et_eason)).setText("，应计入案件一");
        click(dialog, "确定");
        waitFor(() -> status(2) == 4);

        View row = ownerRow("起草民事起诉状");
        assertEquals("被驳回", text(row, R.id.iv__status));
        row.performClick();
        // The row's context is the main activity, so follow opens the detail screen it started.
        final View detail = follow((Activity) row.getContext()).getWindow().getDecorView();
        waitFor(() -> shows(detail, "计时与案件不符，应计入案件一"));
    }

    @Test
    public void batchApproveTickedRows() throws Exception {
        openReviews();
        click(root, "批量操作");
        assertTrue(shows(root, "取消") && root.findViewById(R.id.ll_bottom).isShown());
        assertTrue(allTicked(false));
        click(root, "审核");
        // With nothing ticked, approve and reject each refuse with a toast of their own.
        assertEquals("您还没有选中任何商品！", ShadowToast.getTextOfLatestToast());
        click(root, "驳回");
        assertEquals("您还没有选中数据！", ShadowToast.getTextOfLatestToast());

        row("参加一审开庭").findViewById(R.id.iv_select).performClick();
        row("起草民事起诉状").findViewById(R.id.iv_select).performClick();
        click(root, "审核");
        click(dialogRoot(), "确定");
        waitFor(() -> status(1) == 2 && status(2) == 2);
        // After the batch approval the list reloads with ten rows, the next pending entries taking
        // the approved ones' places.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && !shows(list, "参加一审开庭"));
        assertBatchModeEnded();

        // left in batch mode, the screen opens again out of it
        click(root, "批量操作");
        openReviews();
        assertBatchModeEnded();
    }

    @Test
    public void selectAllTicksAndClearsThenBatchRejects() throws Exception {
        openReviews();
        click(root, "批量操作");
        View all = root.findViewById(R.id.cb_all);
        // Each tap on cb_all flips every row: ticked, cleared, then ticked again before the batch
        // reject.
        all.performClick();
        idle();
        assertTrue(allTicked(true));
        all.performClick();
        idle();
        assertTrue(allTicked(false));
        all.performClick();
        idle();
        click(root, "驳回");
        View dialog = dialogRoot();
        click(dialog, "计时详情不符合规范");
        click(dialog, "确定");
        // Rejecting all ten rows of the first page leaves the two entries of the next page.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Exactly ten records carry the picked reason.
        assertEquals(10, backend("works").stream().filter(w -> "计时详情不符合规范".equals(w.get("shenhe_content"))).count());
        assertBatchModeEnded();

        click(root, "批量操作");
        all.performClick();
        idle();
        // Select-all works again after batch mode restarts, so its state was reset.
        assertTrue(allTicked(true));
    }
}
