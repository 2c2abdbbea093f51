package com.d.cmzz.cmzz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.d.cmzz.cmzz.fragment.keep.TimeViewFramgent;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/** Steps shared by the time keeping tests: the 计时 tab's time view, its rows, drags and backend look-ups. */
abstract class TimeTestBase extends AppTestBase {
    static final String LINA = "13800000002";
    ActivityController<MainActivity> main;
    String token;

    /** Logs in and opens the home screen, whose 计时 tab shows the time view; waits for its first page. */
    MainActivity openMain(String phone) throws Exception {
        token = login(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> count() > 0);
        return main.get();
    }

    /** The home screen comes back to the front, as when a screen opened from it closes. */
    void backToMain() throws Exception {
        main.pause().stop().restart().resume();
        waitFor(() -> count() > 0);
    }

    TimeViewFramgent timeView() {
        Fragment keep = main.get().getSupportFragmentManager().findFragmentByTag("tab0");
        for (Fragment f : keep.getChildFragmentManager().getFragments()) {
            if (f instanceof TimeViewFramgent) {
                return (TimeViewFramgent) f;
            }
        }
        throw new AssertionError("no time view");
    }

    View timeRoot() {
        return timeView().getView();
    }

    RecyclerView list() {
        return timeRoot().findViewById(R.id.recyclerView);
    }

    int count() {
        RecyclerView.Adapter adapter = list().getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The row shown for this position, scrolled into view. */
    View row(int position) {
        list().scrollToPosition(position);
        idle();
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean visible(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int color(int colorId) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), colorId);
    }

    static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Hands a closed screen's result to the screen that opened it for a result, as the system does. */
    static void returnResult(Activity opener, Activity closed) {
        shadowOf(opener).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        idle();
    }

    /** The entry as the backend holds it now (status 400 once it is gone). */
    JSONObject entry(int idwork) throws Exception {
        return new JSONObject(post("app/work/work.edit", "token", token, "idwork", String.valueOf(idwork)));
    }
}
