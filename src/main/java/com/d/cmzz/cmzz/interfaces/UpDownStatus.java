/*
 * Callback taking an int image value, a status string and item indexes.
 */
package com.d.cmzz.cmzz.interfaces;

/**
 * 旋转变换接口
 */

public interface UpDownStatus {
    void UpDown(int imageView, String status,int item,int subitem);
}
