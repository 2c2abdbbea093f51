/*
 * Covers the settings screen reached through the profile tab's settings icon: cache size shown and
 * cleared, the two switches stored in SPUtils, the rows that open other screens, logout with
 * confirm and cancel, and the about screen. openSettings logs in and keeps the hosting
 * MainActivity in main so the logout tests can check that it finishes. It returns the
 * SettingActivity that main started. Stored values are checked through SPUtils and by launching
 * fresh SettingActivity instances.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.TextView;

import com.d.cmzz.cmzz.activity.AboutUsActivity;
import com.d.cmzz.cmzz.activity.FeedBackActivity;
import com.d.cmzz.cmzz.activity.LoginActivity;
import com.d.cmzz.cmzz.activity.ModifyPswdActivity;
import com.d.cmzz.cmzz.activity.SettingActivity;
import com.d.cmzz.cmzz.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

public class SettingsTest extends AppTestBase {
    /**
     * Set by openSettings.
     */
    private MainActivity main;

    /** 我的 tab → settings icon. */
    private SettingActivity openSettings() throws Exception {
        login("13800000001");
        main = launch(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_me).performClick();
        idle();
        main.findViewById(R.id.iv_setting).performClick();
        return follow(main);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void write(File file, int size) throws Exception {
        // Creates any missing folders, then writes size zero bytes.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    @Test
    public void showsAndClearsCache() throws Exception {
        // Marks external storage as mounted so the external cache counts toward the size.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context context = RuntimeEnvironment.getApplication();
        write(new File(context.getCacheDir(), "picture_cache/a.jpg"), 2048);
        write(new File(context.getExternalCacheDir(), "b.tmp"), 1024);
        SettingActivity settings = openSettings();
        // 2048 + 1024 = 3072 bytes shows as 3.0KB, so the nested picture_cache folder and the
        // external cache are both counted.
        assertEquals("已缓存:3.0KB", text(settings, R.id.tv_clear));
        click(settings.getWindow().getDecorView(), "清除缓存");
        // After clearing, the label reads 0K and both cache folders are empty, subfolder included.
        assertEquals("0K", text(settings, R.id.tv_clear));
        assertEquals(0, context.getCacheDir().list().length);
        assertEquals(0, context.getExternalCacheDir().list().length);
    }

    @Test
    public void switchesStoreAndShowState() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.cb_face).performClick();
        // The first tap on the face switch stores "1".
        assertEquals("1", SPUtils.getInstance().getString("face"));
        settings.findViewById(R.id.cb_tui).performClick();
        idle();
        // Two taps on the push switch end at "2", and a new screen shows it unchecked.
        settings.findViewById(R.id.cb_tui).performClick();
        assertEquals("2", SPUtils.getInstance().getString("tui"));
        Activity again = launch(SettingActivity.class, null);
        assertTrue(((CheckBox) again.findViewById(R.id.cb_face)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cb_tui)).isChecked());

        SPUtils.getInstance().put("face", "3"); // a fingerprint enrolled
        Activity enrolled = launch(SettingActivity.class, null);
        // A stored "3" also shows the switch checked, and one tap from there stores "2".
        assertTrue(((CheckBox) enrolled.findViewById(R.id.cb_face)).isChecked());
        enrolled.findViewById(R.id.cb_face).performClick();
        assertEquals("2", SPUtils.getInstance().getString("face"));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        SettingActivity settings = openSettings();
        String[] rows = {"修改密码", "关于我们", "意见反馈"};
        Class<?>[] screens = {ModifyPswdActivity.class, AboutUsActivity.class, FeedBackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(settings.getWindow().getDecorView(), rows[i]);
            // getNextStartedActivity removes the intent it returns, so each row's check sees only
            // the screen that row started.
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            idle();
        }
    }

    @Test
    public void logoutConfirmClosesAllAndShowsLogin() throws Exception {
        SettingActivity settings = openSettings();
        SPUtils.getInstance().put("search", "张");
        click(settings.getWindow().getDecorView(), "退出登录");
        assertTrue(shows(dialogRoot(), "确定是否要退出登录？"));
        click(dialogRoot(), "确定");
        // Confirming finishes both the main and settings screens, clears the search and token
        // values, and starts the login screen.
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("search"));
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutCancelKeepsEverything() throws Exception {
        SettingActivity settings = openSettings();
        SPUtils.getInstance().put("search", "张");
        click(settings.getWindow().getDecorView(), "退出登录");
        click(dialogRoot(), "取消");
        // Cancelling keeps both screens open, the stored values unchanged and no screen started.
        assertFalse(main.isFinishing() || settings.isFinishing());
        assertEquals("张", SPUtils.getInstance().getString("search"));
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void aboutShowsNameAndVersion() throws Exception {
        SettingActivity settings = openSettings();
        click(settings.getWindow().getDecorView(), "关于我们");
        AboutUsActivity about = follow(settings);
        assertEquals("关于我们", text(about, R.id.tv_title));
        assertEquals("律师计时", text(about, R.id.tv_app_name));
        assertEquals("版本 1.0", text(about, R.id.tv_version));
        about.findViewById(R.id.ll_back).performClick();
        // The back row finishes the about screen.
        assertTrue(about.isFinishing());
    }
}
