/*
 * Callback reporting which list position was clicked.
 */
package com.d.cmzz.cmzz.interfaces;

public interface NewsItemClick {
    void itemClick(int position);
}
