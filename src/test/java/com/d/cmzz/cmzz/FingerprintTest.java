/*
 * Covers fingerprint use, with sensor() running before each test to give the shadowed manager
 * detected hardware, one enrolled finger and a secure lock screen. Enabling starts from a stored
 * face value of "1": main then shows an offer, and a successful prompt turns the value into "3"
 * with a toast. Login with face "3" opens main after a successful prompt, either with the token
 * already stored or, without one, by signing in with the saved phone and password. A
 * failed-then-cancelled prompt in either flow must change neither stored values nor navigation.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.d.cmzz.cmzz.activity.LoginActivity;
import com.d.cmzz.cmzz.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

public class FingerprintTest extends AppTestBase {
    /**
     * The same shared preferences store the app reads, so values put here steer the screens under
     * test.
     */
    private final SPUtils sp = SPUtils.getInstance();

    /** A sensor with one enrolled finger and a secure lock screen. */
    @Before
    public void sensor() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager fingerprint = Shadow.extract(context.getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    /** Opens the 计时 tab with face "1" and confirms the offer, which starts the prompt. */
    private void confirmOffer() throws Exception {
        sp.put("face", "1");
        // login runs before main is launched so that the main screen starts signed in.
        login("13800000001");
        launch(MainActivity.class, null);
        assertTrue(shows(dialogRoot(), "是否开启指纹登录"));
        click(dialogRoot(), "确定");
        // The prompt exists only after the offer is confirmed.
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void enableFromTimeTab() throws Exception {
        confirmOffer();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", sp.getString("face"));
    }

    @Test
    public void failedOrCancelledEnableChangesNothing() throws Exception {
        confirmOffer();
        // One failed attempt followed by a cancel; neither may count as success.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShadowBiometricPrompt.cancelCurrentSession();
        idle();
        assertEquals("1", sp.getString("face"));
        assertNotEquals("开通成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fingerprintLoginOpensMain() throws Exception {
        // Logging in first stores a token, so the successful prompt can open main straight away.
        login("13800000001");
        sp.put("face", "3");
        Activity activity = launch(LoginActivity.class, null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fingerprintLoginWithoutTokenUsesSavedPassword() throws Exception {
        sp.put("face", "3");
        sp.put("phone", "13800000002");
        sp.put("pswd", "123456");
        final Activity activity = launch(LoginActivity.class, null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // Without a token the password login is asynchronous, so the test waits for the next
        // screen.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("李娜", sp.getString("username"));
        assertFalse(sp.getString("token").isEmpty());
    }

    @Test
    public void failedOrCancelledLoginPromptChangesNothing() throws Exception {
        sp.put("face", "3");
        sp.put("phone", "13800000002");
        sp.put("pswd", "123456");
        Activity activity = launch(LoginActivity.class, null);
        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShadowBiometricPrompt.cancelCurrentSession();
        // Gives any background work a real 300 ms before idling, so a late start of main would be
        // caught.
        Thread.sleep(300);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("", sp.getString("token"));
    }
}
