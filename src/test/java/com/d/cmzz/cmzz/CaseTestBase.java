package com.d.cmzz.cmzz;

import android.view.View;

import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** Steps shared by the case, team and case-management tests. */
abstract class CaseTestBase extends AppTestBase {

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
