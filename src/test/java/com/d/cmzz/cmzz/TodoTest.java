package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.d.cmzz.cmzz.activity.DaiBanDetailActivity;

import org.junit.Test;

import java.time.LocalDate;

/** 待办 tab: the list, pull to reload, and what a tap opens. */
public class TodoTest extends AppTestBase {
    private MainActivity main;
    private View tab;
    private RecyclerView list;

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void openTodos() throws Exception {
        login("13800000001");
        main = launch(MainActivity.class, null);
        click(main.getWindow().getDecorView(), "待办");
        tab = main.getSupportFragmentManager().findFragmentByTag("tab1").getView();
        list = tab.findViewById(R.id.recyclerView);
        // Waits until four rows are laid out; every test starts from these four.
        waitFor(() -> list.getChildCount() == 4);
    }

    @Test
    public void listsTodosWithIconAndHeadingAndDragReloads() throws Exception {
        openTodos();
        String[] heads = {"计时周报", "计时月报", "案件团队变更", "立案成功"};
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(heads[i], text(row, R.id.tv_title_name));
            assertEquals(heads[i], text(row, R.id.tv_content));
            // The icon is waited for row by row rather than asserted at once, so a drawable set
            // after the texts still passes.
            waitFor(() -> ((ImageView) row.findViewById(R.id.iv_head)).getDrawable() != null);
        }
        backend("todos").get(0).put("backlog_title", "请提交第12周计时");
        drag(tab.findViewById(R.id.refreshlayout), 300);
        waitFor(() -> list.getChildCount() > 0 && text(list.getChildAt(0), R.id.tv_content).equals("请提交第12周计时"));
        assertEquals(4, list.getChildCount());
    }

    @Test
    public void pullWhileOfflineEmptiesTheListAndTheNextPullReloads() throws Exception {
        openTodos();
        online(false);
        drag(tab.findViewById(R.id.refreshlayout), 300);
        // A pull made offline clears the shown rows rather than keeping the old ones; the next
        // pull, made online, loads all four again.
        waitFor(() -> list.getChildCount() == 0);
        online(true);
        drag(tab.findViewById(R.id.refreshlayout), 300);
        waitFor(() -> list.getChildCount() == 4);
    }

    @Test
    public void tapOpensCaseDetailOrTodoDetail() throws Exception {
        openTodos();
        // 立案成功 opens the case's own screen, which is waited on until it shows the case name;
        // 案件团队变更 opens DaiBanDetailActivity with a send date nine days back.
        click(list, "立案成功");
        final View kase = follow(main).getWindow().getDecorView();
        waitFor(() -> shows(kase, "东方贸易劳动争议仲裁案"));

        click(list, "案件团队变更");
        DaiBanDetailActivity detail = follow(main);
        View root = detail.getWindow().getDecorView();
        assertTrue(shows(root, "待办详情"));
        assertEquals(LocalDate.now().minusDays(9).toString(), text(root, R.id.tv_send_time));
        assertEquals("案件团队变更", text(root, R.id.tv_send_type));
        assertEquals("Tom 已加入东方贸易劳动争议仲裁案团队。", text(root, R.id.tv_send_detail));
    }
}
