package com.d.cmzz.cmzz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Steps shared by the case, team and case-management tests. */
abstract class CaseTestBase extends AppTestBase {

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** The activity the given one started, with its controller (to bring it back later). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> openNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        return open((Class<T>) Class.forName(next.getComponent().getClassName()), next);
    }

    /** Back from a screen on top: the one below pauses and resumes. */
    static void back(ActivityController<?> below) {
        below.pause().resume();
        idle();
    }

    static View decor(ActivityController<?> c) {
        return c.get().getWindow().getDecorView();
    }

    /** Lays the screen out at the default 320x470 so lists create their rows. */
    static void layout(ActivityController<?> c) {
        View d = decor(c);
        d.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 320, 470);
        idle();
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

    /** Adds to the backend (reset before each test) a copy of one seeded record with some fields changed. */
    @SuppressWarnings("unchecked")
    static void addCopy(String table, int from, Object... fields) throws Exception {
        List<Map<String, Object>> rows = backend(table);
        Map<String, Object> copy = (Map<String, Object>) rows.get(from).getClass().getMethod("clone").invoke(rows.get(from));
        for (int i = 0; i < fields.length; i += 2) {
            copy.put((String) fields[i], fields[i + 1]);
        }
        rows.add(copy);
    }
}
