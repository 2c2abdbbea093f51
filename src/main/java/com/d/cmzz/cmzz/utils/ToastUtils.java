/*
 * Shows short toasts through the application context, optionally at a position set once with
 * setGravity. The position lives in static fields that apply to every later toast.
 */
package com.d.cmzz.cmzz.utils;

import android.widget.Toast;

import com.d.cmzz.cmzz.MyApplication;

public class ToastUtils {
    /**
     * -1 marks that no position has been set, so show leaves the system's default placement.
     */
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    // 之后显示的Toast都使用这个位置
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void showShort(CharSequence text) {
        show(Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT));
    }

    public static void showShort(int resId) {
        show(Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT));
    }

    private static void show(Toast toast) {
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
