/*
 * Exercises the 我的 tab: the profile fields read from the backend user record, reload by dragging
 * the refresh layout, the text initial shown while no avatar image is set, and changing the avatar
 * by camera or album. openProfile must run first in each test, since it sets the shared main and
 * me fields that text, pick and the assertions read. The avatar tests answer the started activity
 * with a result intent. They then watch the user record and the image view for the change.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** 我的 tab: the profile, pull to reload, and changing the avatar by camera or album. */
public class ProfileTest extends AppTestBase {
    /**
     * Set by openProfile and read by every helper and test below.
     */
    private MainActivity main;
    private View me;

    private void openProfile() throws Exception {
        login("13800000002");
        main = launch(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_me).performClick();
        idle();
        // The profile fragment is found by its tag, and me is its root view.
        me = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        // The job title showing means the profile request has answered.
        waitFor(() -> shows(me, "律师"));
    }

    private String text(int id) {
        return ((TextView) me.findViewById(id)).getText().toString();
    }

    /** Taps the initial or the avatar, picks the source on the sheet; returns the intent it started. */
    private Intent pick(View avatar, String source) {
        avatar.performClick();
        idle();
        View sheet = dialogRoot();
        assertTrue(shows(sheet, "拍照") && shows(sheet, "从本地选取"));
        clickItem(sheet, source);
        // The picker is started for a result through the hosting activity, so its intent is read
        // from main's queue.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    @Test
    public void showsProfileWithInitialAndDragReloads() throws Exception {
        openProfile();
        assertEquals("李娜", text(R.id.tv_real_name));
        assertEquals("律师", text(R.id.tv_zhiwei));
        assertEquals("3", text(R.id.tv_anjain_num));
        assertEquals("31", text(R.id.tv_work_num));
        // iv_head is a TextView holding the first character of the real name; the image view
        // iv_center stays hidden while no avatar exists.
        assertEquals("李", text(R.id.iv_head));
        assertFalse(me.findViewById(R.id.iv_center).isShown());

        // Editing index 1 of the users table changes the record behind the shown name, so only the
        // drag-to-reload can bring the new title on screen.
        backend("users").get(1).put("zhiwei_name", "高级律师");
        drag(me.findViewById(R.id.refreshlayout), 300);
        waitFor(() -> shows(me, "高级律师"));
    }

    @Test
    public void emptyNameShowsNoInitial() throws Exception {
        backend("users").get(1).put("user_realname", "");
        openProfile();
        // An empty real name gives an empty initial, not an error.
        assertEquals("", text(R.id.iv_head));
    }

    @Test
    public void cameraThenAlbumImageBecomesAvatar() throws Exception {
        openProfile();
        Intent camera = pick(me.findViewById(R.id.iv_head), "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)));
        final ImageView avatar = me.findViewById(R.id.iv_center);
        waitFor(() -> avatar.isShown() && avatar.getDrawable() != null);
        // Once an image is set, the initial view hides and the image view takes its place.
        assertFalse(me.findViewById(R.id.iv_head).isShown());

        Intent album = pick(avatar, "从本地选取");
        assertEquals(Intent.ACTION_PICK, album.getAction());
        byte[] photo = Files.readAllBytes(Paths.get("src/main/res/mipmap-xhdpi/icon_week.png"));
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The album answer holds only a content URI, so the PNG bytes are registered on the shadow
        // content resolver for the app to read through it.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
        // The old avatar value and drawable are captured first so the waits below can tell when
        // each has changed.
        final Object first = backend("users").get(1).get("user_touxiang1");
        final Drawable shown = avatar.getDrawable();
        shadowOf(main).receiveResult(album, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> !first.equals(backend("users").get(1).get("user_touxiang1")));
        String url = (String) backend("users").get(1).get("user_touxiang1");
        // Downloading the stored URL and comparing bytes proves the uploaded image arrived
        // unchanged.
        assertArrayEquals(photo, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
        // Compared by identity, so any new drawable counts, even one of the same image.
        waitFor(() -> avatar.getDrawable() != null && avatar.getDrawable() != shown);
    }

    @Test
    public void answerWithoutImageIsRefused() throws Exception {
        openProfile();
        Intent camera = pick(me.findViewById(R.id.iv_head), "拍照");
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // An OK result with no image is refused at once with a toast.
        assertEquals("图片获取失败", ShadowToast.getTextOfLatestToast());
        // Nothing is written to the user record on that refusal.
        assertNull(backend("users").get(1).get("user_touxiang1"));
    }
}
