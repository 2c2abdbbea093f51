/*
 * Drives the case team screens: from a case detail screen it opens the team list, checks its rows,
 * and swipes a row open to delete a member, which happens only after the dialog is confirmed. It
 * then opens the add-member picker to exercise its letter index bar, search filter, selection
 * toggle and confirm. teamOf and addScreen each tap through to the next screen and wait for the
 * expected row count before calling layout, because rows are only created for data already loaded.
 * Each test logs in first, and the lists it checks are loaded for that account.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.d.cmzz.cmzz.activity.AddTeamerActivity;
import com.d.cmzz.cmzz.activity.AnJianDetailActivity;
import com.d.cmzz.cmzz.activity.TeamListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 团队成员管理 on the case detail, and 添加成员. */
public class CaseTeamTest extends CaseTestBase {

    private static ActivityController<TeamListActivity> teamOf(int idanjian, final int members) throws Exception {
        ActivityController<AnJianDetailActivity> d = open(AnJianDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), AnJianDetailActivity.class).putExtra("idanjian", idanjian));
        click(decor(d), "团队成员管理");
        final ActivityController<TeamListActivity> t = openNext(d.get());
        // The count must be reached before layout; otherwise the list lays out empty and
        // getChildAt returns null.
        waitFor(() -> list(t).getAdapter().getCount() == members);
        layout(t);
        return t;
    }

    private static ListView list(ActivityController<TeamListActivity> t) {
        return t.get().findViewById(R.id.lv_team);
    }

    /**
     * Asks the adapter for each position rather than reading on-screen children, so rows beyond
     * the 320x470 layout are covered too.
     */
    private static List<String> names(ActivityController<TeamListActivity> t) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list(t).getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row for every position.
            View row = list(t).getAdapter().getView(i, null, list(t));
            names.add(((TextView) row.findViewById(R.id.tv_time_name)).getText().toString());
        }
        return names;
    }

    /**
     * staff is the number of people the picker must list before it is laid out.
     */
    private static ActivityController<AddTeamerActivity> addScreen(ActivityController<TeamListActivity> t, final int staff)
            throws Exception {
        click(decor(t), "添加成员");
        ActivityController<AddTeamerActivity> a = openNext(t.get());
        final RecyclerView rv = a.get().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == staff);
        layout(a);
        return a;
    }

    @Test
    public void teamListShowsMembersAndDeletesOnlyOnConfirm() throws Exception {
        login("13800000002");
        final ActivityController<TeamListActivity> t = teamOf(1, 3);
        assertEquals(Arrays.asList("张伟", "李娜", "王芳"), names(t));
        // Each expected detail of the first row is passed as the assertion message, so a failure
        // names the missing text.
        for (String s : new String[]{"张", "合伙人", "北京总所", "13800000001", "zhangwei@casedesk.example"}) {
            assertTrue(s, shows(list(t).getChildAt(0), s));
        }
        View row = list(t).getChildAt(2);
        assertEquals(0, row.getScrollX());
        // Swipes left by 120 px from x=200 through the vertical middle of the third row; the row
        // must then be scrolled by exactly its delete button's width, that is fully open.
        drag(list(t), 200, row.getTop() + row.getHeight() / 2f, -120, 0);
        View delete = row.findViewById(R.id.btnDelete);
        assertEquals(delete.getWidth(), row.getScrollX());

        click(row, "删除");
        assertTrue(shows(dialogRoot(), "确定要删除吗？"));
        // Cancelling must leave all three members in place.
        click(dialogRoot(), "取消");
        assertEquals(3, list(t).getAdapter().getCount());
        click(row, "删除");
        click(dialogRoot(), "确定");
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("张伟", "李娜"), names(t));
        // Reopening the team screen, expecting two members, shows the deletion reached the backend
        // and not only the adapter.
        assertEquals(Arrays.asList("张伟", "李娜"), names(teamOf(1, 2)));
    }

    @Test
    public void addMembersIndexesSearchesSelectsAndAdds() throws Exception {
        String[] more = {"冯刚", "黄蓉", "马超", "孙丽"};
        // Four users are cloned from the seeded user at index 5, with ids 7 to 10 and new names,
        // so the picker lists 8 staff.
        for (int i = 0; i < more.length; i++) {
            addCopy("users", 5, "iduser", 7 + i, "user_realname", more[i]);
        }
        login("13800000003");
        ActivityController<TeamListActivity> t = teamOf(3, 2);
        ActivityController<AddTeamerActivity> a = addScreen(t, 8);
        final RecyclerView rv = a.get().findViewById(R.id.rv);
        // Rows are grouped by initial letter, with the Latin name placed in the T group between S
        // and Z.
        assertEquals(Arrays.asList("冯刚", "黄蓉", "李娜", "马超", "孙丽", "Tom", "张伟", "赵强"), column(rv, R.id.tv_name));

        // A-Z bar: F H L M S T Z; touching L shows it large and brings 李娜 to the top
        View bar = a.get().findViewById(R.id.indexBar);
        TextView hint = a.get().findViewById(R.id.tvSideBarHint);
        // Seven letters share the bar equally, so y = gap * 2.5 is the middle of the third slot,
        // L; with a 350 px bar, gap is 50 and y is 125, inside 100 to 150.
        float gap = bar.getHeight() / 7f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, gap * 2.5f, 0));
        assertTrue(hint.isShown() && hint.getText().toString().equals("L"));
        // Lifting the finger hides the large letter again.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, gap * 2.5f, 0));
        assertFalse(hint.isShown());
        layout(a);
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        // Position 2 is the first row of the L group.
        assertEquals(2, lm.findFirstVisibleItemPosition());
        // letter headers above the first row of each group only (张伟 and 赵强 share Z)
        drag(bar, 10, gap * 6.5f, 0, 0);
        layout(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            // Positions 0 to 6 each start a new letter group and carry a header; position 7 is the
            // second Z row and must have none.
            assertEquals(rv.getChildAdapterPosition(child) < 7, lm.getTopDecorationHeight(child) > 0);
        }
        assertTrue(shows(rv, "赵强"));

        EditText search = a.get().findViewById(R.id.et_search);
        search.setText("张");
        layout(a);
        assertEquals(Arrays.asList("张伟"), column(rv, R.id.tv_name));
        TextView zhang = textViews(rv, "张伟").get(0);
        // The tick sits in the same row as the name, so it is looked up from the name's parent.
        View tick = ((View) zhang.getParent()).findViewById(R.id.iv_tick);
        int selected = ContextCompat.getColor(a.get(), R.color.color_write_select);
        // The first tap selects, the second deselects and the third selects again, so the member
        // is still chosen at confirm.
        click(rv, "张伟");
        assertTrue(tick.isShown() && zhang.getCurrentTextColor() == selected);
        click(rv, "张伟");
        assertFalse(tick.isShown() || zhang.getCurrentTextColor() == selected);
        click(rv, "张伟");
        // Clearing the search must restore all 8 rows and keep the selection made while filtered,
        // as the final team list shows.
        search.setText("");
        layout(a);
        assertEquals(8, rv.getAdapter().getItemCount());
        // Position 5 is the Latin-named row; scrolling there creates its view so the click can
        // find it.
        rv.scrollToPosition(5);
        layout(a);
        click(rv, "Tom");
        click(decor(a), "确认");
        waitFor(() -> a.get().isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // back pauses and resumes the team list, and the wait for 4 rows shows that the list
        // reloads on return.
        back(t);
        waitFor(() -> list(t).getAdapter().getCount() == 4);
        // The added members follow the existing two.
        assertEquals(Arrays.asList("王芳", "陈静", "张伟", "Tom"), names(t));
    }

    @Test
    public void addMembersWithNobodySelectedIsRefused() throws Exception {
        login("13800000002");
        // Case 1 has 3 members, and the picker is expected to list 3 staff.
        ActivityController<AddTeamerActivity> a = addScreen(teamOf(1, 3), 3);
        click(decor(a), "确认");
        assertEquals("请选择要添加的团队人员", ShadowToast.getTextOfLatestToast());
        // With nothing selected, the picker must stay open.
        assertFalse(a.get().isFinishing());
    }
}
