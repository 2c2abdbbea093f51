/*
 * Reports whether the device has a connected active network, read from the system connectivity
 * service through the application context.
 */
package com.d.cmzz.cmzz.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.d.cmzz.cmzz.MyApplication;

public class NetworkUtils {

    // 是否有可用的网络连接
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null info means there is no active network at all, so that case counts as offline.
        return info != null && info.isConnected();
    }
}
