/*
 * Checks that the case detail screen fills every labeled field from the backend. It also checks
 * that the case list loads, reorders after the user joins a case, opens a detail screen, and
 * empties on offline or refused-token pulls. Screens load asynchronously, so the tests poll with
 * waitFor until values appear.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.d.cmzz.cmzz.activity.AnJianDetailActivity;
import com.d.cmzz.cmzz.activity.AnjianMangerActivity;
import com.d.cmzz.cmzz.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

/** Case detail and 我的 → 案件管理. */
public class CaseDetailTest extends CaseTestBase {

    /**
     * Opens the detail screen with the case id in the extra the activity reads.
     */
    private static ActivityController<AnJianDetailActivity> detail(int idanjian) {
        return open(AnJianDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AnJianDetailActivity.class).putExtra("idanjian", idanjian));
    }

    /** The label in front of a value on the detail screen, and the value. */
    private static String row(ActivityController<?> c, int id) {
        TextView value = c.get().findViewById(id);
        // Takes the label as the first child of the value's parent. An unfilled value gives a
        // string ending in "=", which the waits use to detect unloaded fields.
        return ((TextView) ((ViewGroup) value.getParent()).getChildAt(0)).getText() + "=" + value.getText();
    }

    @Test
    public void caseDetailShowsCaseClientAndConflictCheck() throws Exception {
        login("13800000002");
        final ActivityController<AnJianDetailActivity> c = detail(1);
        // Waits until a field from each of the case, client and conflict sections has a value.
        waitFor(() -> !row(c, R.id.tv_anjian_name).endsWith("=")
                && !row(c, R.id.tv_client_xy).endsWith("=") && !row(c, R.id.tv_lc_refuse).endsWith("="));
        // The expected pairs follow screen order; the dates are computed from today, so the check
        // holds on any day.
        assertEquals(Arrays.asList("案件名称=华信科技诉东方贸易买卖合同纠纷案", "案件编号=(2024)京律民字第001号",
                "业务类型=合同纠纷", "委托客户=华信科技有限公司", "对方当事人=东方贸易有限公司", "相关方=中国工商银行北京海淀支行",
                "创建时间=" + LocalDate.now().minusDays(45), "立案日期=" + LocalDate.now().minusDays(44),
                "案件属性=不保密,重大,不敏感", "案件描述=华信科技向东方贸易供应服务器设备，东方贸易拖欠货款三百二十万元，委托本所提起诉讼并申请财产保全。",
                "信用代码=91110108MA01ABCD1X", "客户类型=企业", "所属行业=信息技术", "法定代表人=周建国", "注册资本=5000万元",
                "客户地址=北京市海淀区中关村大街18号", "利冲编号=LC-2024-0101", "委托客户=华信科技有限公司",
                "对方当事人=东方贸易有限公司", "相关方=中国工商银行北京海淀支行", "利冲结果=有利冲"),
                Arrays.asList(row(c, R.id.tv_anjian_name), row(c, R.id.tv_anjian_num), row(c, R.id.tv_anjian_type),
                        row(c, R.id.tv_anjian_daili), row(c, R.id.tv_anjian_ds), row(c, R.id.tv_anjian_xd),
                        row(c, R.id.tv_create_time), row(c, R.id.tv_anjian_lian), row(c, R.id.tv_anjian_pswd),
                        row(c, R.id.tv_anjian_desc), row(c, R.id.tv_client_xy), row(c, R.id.tv_client_type),
                        row(c, R.id.tv_client_hy), row(c, R.id.tv_client_db), row(c, R.id.tv_client_regist),
                        row(c, R.id.tv_client_address), row(c, R.id.tv_lc_num), row(c, R.id.tv_lc_kh),
                        row(c, R.id.tv_lc_xdf), row(c, R.id.tv_lc_xgf), row(c, R.id.tv_lc_refuse)));
    }

    @Test
    public void caseWithoutConflictShowsNone() throws Exception {
        login("13800000003");
        final ActivityController<AnJianDetailActivity> c = detail(3);
        waitFor(() -> !row(c, R.id.tv_lc_refuse).endsWith("=") && !row(c, R.id.tv_anjian_pswd).endsWith("="));
        // A case with no conflict and different flags shows that the flags and the conflict result
        // are rendered from the data.
        assertEquals("利冲结果=无利冲", row(c, R.id.tv_lc_refuse));
        assertEquals("案件属性=不保密,不重大,敏感", row(c, R.id.tv_anjian_pswd));
    }

    @Test
    public void caseManagementListsOwnCasesFirstOpensDetailAndReloads() throws Exception {
        String token = login("13800000002");
        ActivityController<MainActivity> main = open(MainActivity.class, null);
        click(decor(main), "我的");
        main.get().findViewById(R.id.ll_anjian_manger).performClick();
        // openNext keeps the controller, so the list can be brought back after the detail screen.
        final ActivityController<AnjianMangerActivity> c = openNext(main.get());
        assertTrue(shows(decor(c), "案件管理"));
        final RecyclerView rv = c.get().findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("华信科技诉东方贸易买卖合同纠纷案", "远景集团收购星河投资股权项目", "周某涉嫌合同诈骗辩护案",
                "蓝海软件著作权侵权纠纷案", "东方贸易劳动争议仲裁案"), column(rv, R.id.tv_title));
        assertEquals("案件编号：(2024)京律非字第002号", column(rv, R.id.tv_content).get(1));
        assertEquals("非诉讼业务", column(rv, R.id.tv_anjian_type).get(1));

        // 李娜 joins case 3's team elsewhere; dragging down shows it among her own cases
        post("app/anjian/renyuan.create", "token", token, "anjianid", "3", "userid", "2");
        // Lays out the views first, since drag aims at the view's center, taken from its laid-out
        // size.
        layout(c);
        drag(c.get().findViewById(R.id.refreshlayout), 100);
        // A 100px pull-down refreshes; the joined case moves up to third place while the count
        // stays 5.
        waitFor(() -> rv.getAdapter().getItemCount() == 5 && column(rv, R.id.tv_title).get(2).equals("蓝海软件著作权侵权纠纷案"));
        assertEquals("东方贸易劳动争议仲裁案", column(rv, R.id.tv_title).get(4));

        // Brings the last row on screen, since click only finds shown text.
        rv.scrollToPosition(4);
        layout(c);
        click(decor(c), "东方贸易劳动争议仲裁案");
        final ActivityController<AnJianDetailActivity> d = openNext(c.get());
        waitFor(() -> row(d, R.id.tv_anjian_num).equals("案件编号=(2024)京律劳字第004号"));

        // offline, a pull empties the list and ends; online again, the next pull fills it
        back(c);
        online(false);
        // Returns to the top so the pull-down reaches the refresh layout instead of scrolling the
        // list.
        rv.scrollToPosition(0);
        layout(c);
        drag(c.get().findViewById(R.id.refreshlayout), 100);
        layout(c);
        // Counts attached child views, not adapter items, so this proves the emptied list was
        // redrawn.
        assertEquals(0, rv.getChildCount());
        online(true);
        drag(c.get().findViewById(R.id.refreshlayout), 100);
        waitFor(() -> rv.getAdapter().getItemCount() == 5);

        // a refused token: the message shows and the emptied list is redrawn
        SPUtils.getInstance().put("token", "expired");
        back(c);
        rv.scrollToPosition(0);
        layout(c);
        drag(c.get().findViewById(R.id.refreshlayout), 100);
        // The refusal shows as a toast; polling on it waits for the reply.
        waitFor(() -> "请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        layout(c);
        // As in the offline case, the refused pull leaves no rows drawn.
        assertEquals(0, rv.getChildCount());
    }
}
