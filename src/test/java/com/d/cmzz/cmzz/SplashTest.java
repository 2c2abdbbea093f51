/*
 * Checks where the splash screen leads depending on whether a token is stored. screenAfterSplash
 * launches the splash and waits until it starts another activity, then returns that activity's
 * class name.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.d.cmzz.cmzz.activity.LoginActivity;
import com.d.cmzz.cmzz.activity.SplashActivity;
import com.d.cmzz.cmzz.utils.SPUtils;

import org.junit.Test;

public class SplashTest extends AppTestBase {

    private String screenAfterSplash() throws Exception {
        final Activity splash = launch(SplashActivity.class, null);
        // A one-slot array lets the lambda pass out the intent it read, as locals it captures must
        // be effectively final.
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void withoutTokenOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void withTokenOpensMain() throws Exception {
        // Any stored token value leads to the main screen.
        SPUtils.getInstance().put("token", "saved");
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
    }
}
