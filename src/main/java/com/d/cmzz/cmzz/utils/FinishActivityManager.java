/*
 * Keeps one process-wide list of activities so they can all be closed together. Callers register
 * each activity on the shared instance, and finishAllActivity finishes every one not already
 * finishing and then empties the list.
 */
package com.d.cmzz.cmzz.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开过的页面，退出登录时全部关闭
 */
public class FinishActivityManager {
    private static FinishActivityManager manager;
    private List<Activity> activities = new ArrayList<>();

    private FinishActivityManager() {
    }

    public static synchronized FinishActivityManager getManager() {
        if (manager == null) {
            manager = new FinishActivityManager();
        }
        return manager;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing happens after the loop, not inside it, so the list is never changed while it is
        // being iterated.
        activities.clear();
    }
}
