/*
 * Checks that text typed on the feedback screen, reached from settings, is sent, acknowledged with
 * a toast, closes the screen and is stored in the backend's feedbacks table, and that an empty
 * submission is refused with a toast, keeps the screen open and stores nothing.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.d.cmzz.cmzz.activity.FeedBackActivity;
import com.d.cmzz.cmzz.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedBackTest extends AppTestBase {

    @Test
    public void feedbackIsStored() throws Exception {
        login("13800000003");
        Activity settings = launch(SettingActivity.class, null);
        click(settings.getWindow().getDecorView(), "意见反馈");
        // follow returns the screen that settings started.
        final Activity screen = follow(settings);
        ((EditText) screen.findViewById(R.id.et_content)).setText("计时列表希望能按案件筛选");
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        assertTrue(backend("feedbacks").toString().contains("计时列表希望能按案件筛选"));
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        login("13800000003");
        Activity screen = launch(FeedBackActivity.class, null);
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // A refused submission must not reach the backend at all.
        assertTrue(backend("feedbacks").isEmpty());
    }
}
