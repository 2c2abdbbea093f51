/*
 * Adds nothing to the support library divider; it only passes the context and orientation to the
 * parent constructor.
 */
package com.d.cmzz.cmzz.helper;

import android.content.Context;

/**
 * 分隔线，orientation 为 LinearLayoutManager.VERTICAL(1) 时画在行与行之间。
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
