/*
 * Callback passing a position and whether that entry is enabled.
 */
package com.d.cmzz.cmzz.interfaces;

public interface PayWayInterface {
    void disablePay(int position, boolean isEnable);
}
