/*
 * Callback that receives each Message; BaseActivity forwards it to its subclass.
 */
package com.d.cmzz.cmzz.base;

import android.os.Message;

/**
 * Handler消息回调接口
 */

public interface IHandler {
    void handleMessage(Message msg);
}
