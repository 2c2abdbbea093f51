/*
 * Checks the login screen. Correct credentials store a token and the username, finish the login
 * screen and open main with its time tab fragment, tagged tab0, visible. A wrong password shows a
 * toast, starts nothing and stores neither a token nor the password. signIn is package-visible and
 * static, so it can be reused.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.d.cmzz.cmzz.activity.LoginActivity;
import com.d.cmzz.cmzz.fragment.KeepTimeFragment;
import com.d.cmzz.cmzz.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    /** Types phone and password on the login screen and taps 登录. */
    static Activity signIn(String phone, String pswd) {
        Activity login = launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pswd)).setText(pswd);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void loginOpensMainOnTimeTab() throws Exception {
        final Activity login = signIn("13800000001", "123456");
        // Login is asynchronous, so the test waits until the next screen has been started.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("张伟", SPUtils.getInstance().getString("username"));
        assertTrue(login.isFinishing());
        // follow brings up the started main screen so its fragments can be inspected.
        MainActivity main = follow(login);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof KeepTimeFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
    }

    @Test
    public void wrongPasswordToastsAndStays() throws Exception {
        final Activity login = signIn("13800000001", "654321");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // An empty string is what the store returns when the key is unset.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance().getString("pswd"));
    }
}
