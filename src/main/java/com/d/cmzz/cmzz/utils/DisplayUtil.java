/*
 * Converts dp to pixels with the screen density, rounding to nearest: 3 dp at density 2.75 gives
 * 8.25 + 0.5, cast to 8.
 */
package com.d.cmzz.cmzz.utils;

import android.content.Context;

public class DisplayUtil {
    /**
     * dp转px
     */
    public static int dp2px(Context context, int dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
