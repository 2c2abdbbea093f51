/*
 * Drives the password-change screen through its three fields and its confirm button, then checks
 * the toast each input produces and the effect on later sign-ins. The change test reaches the
 * screen through the settings row and submits a valid change. It then signs in with the new
 * password, which must start a next screen, and with the old one, which must be refused and start
 * nothing. The refusal test runs three inputs on one screen instance, then a wrong old password,
 * which must leave the screen open.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.d.cmzz.cmzz.activity.ModifyPswdActivity;
import com.d.cmzz.cmzz.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ModifyPswdTest extends AppTestBase {

    /** Types the three fields and taps 确定. */
    private static void submit(Activity screen, String old, String first, String second) {
        ((EditText) screen.findViewById(R.id.et_old_pswd)).setText(old);
        ((EditText) screen.findViewById(R.id.et_first_new)).setText(first);
        ((EditText) screen.findViewById(R.id.et_second_new)).setText(second);
        // Idles between typing and clicking so work queued by the text changes has run before the
        // button reads the fields.
        idle();
        screen.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void changeIsAcceptedAtNextLogin() throws Exception {
        login("13800000002");
        Activity settings = launch(SettingActivity.class, null);
        click(settings.getWindow().getDecorView(), "修改密码");
        final Activity screen = follow(settings);
        submit(screen, "123456", "abc789", "abc789");
        waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());

        // Signing in with the new password must start a next activity.
        final Activity fresh = LoginTest.signIn("13800000002", "abc789");
        waitFor(() -> shadowOf(fresh).getNextStartedActivity() != null);
        // The old password must now give the error toast and start nothing.
        final Activity stale = LoginTest.signIn("13800000002", "123456");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(stale).getNextStartedActivity());
    }

    @Test
    public void invalidInputIsRefused() throws Exception {
        login("13800000002");
        final Activity screen = launch(ModifyPswdActivity.class, null);
        String[][] cases = {
                {"", "abc789", "abc789", "请输入原始密码"},
                {"123456", "", "", "请输入新的密码"},
                {"123456", "abc789", "abc780", "两次密码输入不一致，请重新输入"}};
        for (String[] c : cases) {
            submit(screen, c[0], c[1], c[2]);
            // These three toasts are read right after the click, with no wait, so each refusal is
            // expected at once; only the wrong old password below needs a wait for its answer.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        submit(screen, "000000", "abc789", "abc789");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike a successful change, a wrong old password leaves the screen open for another try.
        assertFalse(screen.isFinishing());
    }
}
