/*
 * Callback for a clicked item, passing its position, TextView and ImageView.
 */
package com.d.cmzz.cmzz.interfaces;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 时间视图点击接口
 */

public interface TimeViewInter {
    void ClickItem(int position, TextView textView, ImageView fuImage);
}
