/*
 * Wraps the app's private preferences file for string and int values behind a lazily created
 * shared instance. Each call fetches the preferences from the application context again, and
 * writes go through apply, so they return before the data reaches disk.
 */
package com.d.cmzz.cmzz.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.d.cmzz.cmzz.MyApplication;

/**
 * 应用的SharedPreferences（文件 cmzz_sp）
 */
public class SPUtils {
    private static SPUtils instance;

    private SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences("cmzz_sp", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    // 没有时返回""
    public String getString(String key) {
        return sp().getString(key, "");
    }

    // 没有时返回-1
    public int getInt(String key) {
        // A stored -1 cannot be told apart from a missing key here; use the two-argument getInt
        // when that matters.
        return sp().getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
