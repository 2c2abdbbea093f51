/*
 * Handler that runs messages on the looper it is given. A null IHandler makes handleMessage do
 * nothing beyond the base call.
 */
package com.d.cmzz.cmzz.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 把消息转交给IHandler的Handler
 */
public class UIHandler extends Handler {
    private IHandler handler;

    public UIHandler(Looper looper, IHandler handler) {
        super(looper);
        this.handler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (handler != null) {
            handler.handleMessage(msg);
        }
    }
}
