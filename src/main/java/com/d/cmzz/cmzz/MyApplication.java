package com.d.cmzz.cmzz;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    private static Context context;
    // 首页，供其他页面切换底部tab
    public static MainActivity mainActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
