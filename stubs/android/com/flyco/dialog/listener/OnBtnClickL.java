// Stand-in for FlycoDialog (com.flyco.dialog) listener.OnBtnClickL, written for this app.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
