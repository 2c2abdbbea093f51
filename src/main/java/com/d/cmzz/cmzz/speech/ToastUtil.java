/*
 * Shows the text as a short Toast in a single call from any caller that holds a context.
 */
package com.d.cmzz.cmzz.speech;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showTip(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
