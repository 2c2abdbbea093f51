package com.d.cmzz.cmzz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.d.cmzz.cmzz.activity.LoginActivity;
import com.d.cmzz.cmzz.utils.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Shared steps for the job tests: a fresh backend and fresh preferences before each test, login,
 * waiting for replies, and finding views by their text.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String ANDROID_ID = "a1b2c3d4e5f60718";

    @Before
    public void freshState() throws Exception {
        // the backend runs in the system class loader, outside the sandbox
        ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer").getMethod("reset").invoke(null);
        Context context = RuntimeEnvironment.getApplication();
        Settings.System.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        MyApplication.mainActivity = null;
        // ButterKnife re-enables clicks by a post that is lost when a test ends before the looper runs it
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // an image load whose reply an earlier test lost with its looper would hold every later load of that image
        Glide.tearDown();
    }

    /** Logs in through the backend as the app does and saves the token and name as LoginActivity does. */
    protected String login(String phone) throws Exception {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String reply = post("app/login.logins", "login_name", phone, "login_password", "123456",
                "code", "YOUR_APP_CODE", "token", ANDROID_ID, "time", time,
                "keycode", LoginActivity.md5(phone + "123456" + "YOUR_APP_CODE" + time + ANDROID_ID));
        JSONObject data = new JSONObject(reply).getJSONObject("data");
        SPUtils.getInstance().put("token", data.getString("token"));
        SPUtils.getInstance().put("username", data.getString("user_realname"));
        return data.getString("token");
    }

    /** Posts a form to the backend directly, as a name/value list; returns the reply text. */
    protected static String post(String path, String... params) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            body.add(params[i], params[i + 1]);
        }
        return new OkHttpClient().newCall(new Request.Builder().url("https://api.lawfirm.example/" + path)
                .post(body.build()).build()).execute().body().string();
    }

    private static NetworkInfo network;

    /** Takes the device's network away, or gives it back. */
    protected static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Polls until the condition holds, running the main looper in between (at most 10 s). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return open(type, intent).get();
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** The next activity the given one started, created and shown. */
    protected static <T extends Activity> T follow(Activity from) {
        return AppTestBase.<T>openNext(from).get();
    }

    /** The activity the given one started, with its controller (to bring it back later). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        try {
            return open((Class<T>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static List<TextView> textViews(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.isShown()) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    protected static boolean shows(View root, String text) {
        return !textViews(root, text).isEmpty();
    }

    /** Clicks the shown view with this text (or its clickable parent). */
    protected static void click(View root, String text) {
        List<TextView> found = textViews(root, text);
        assertTrue("no view shows " + text, !found.isEmpty());
        View view = found.get(0);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    protected static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    protected static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    /** Drags a finger up or down over the view (dy > 0 pulls down). */
    protected static void drag(View view, float dy) {
        drag(view, view.getWidth() / 2f, view.getHeight() / 2f, 0, dy);
    }

    /** A finger put down at (x, y) on the view, moved by (dx, dy) and lifted. */
    static void drag(View v, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], x + (i > 0 ? dx : 0), y + (i > 0 ? dy : 0), 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** The text each row of the list shows in the view with this id, rows bound as the list binds them. */
    @SuppressWarnings("unchecked")
    static List<String> column(RecyclerView rv, int id) {
        RecyclerView.Adapter a = rv.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            texts.add(((TextView) h.itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Clicks the shown list item (of a ListView and the like) with this text. */
    protected static void clickItem(View root, String text) {
        View item = textViews(root, text).get(0);
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        list.performItemClick(item, list.getPositionForView(item), 0);
        idle();
    }

    /** One of the backend's live data lists (users, works, todos...), its rows as maps. */
    @SuppressWarnings("unchecked")
    protected static List<Map<String, Object>> backend(String name) throws Exception {
        Field field = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer")
                .getDeclaredField(name);
        field.setAccessible(true);
        return (List<Map<String, Object>>) field.get(null);
    }
}
