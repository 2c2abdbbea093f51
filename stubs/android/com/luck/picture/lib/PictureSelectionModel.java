// Stand-in for PictureSelector 2.x (com.luck.picture.lib) PictureSelectionModel, written for this app.
package com.luck.picture.lib;

import android.content.Intent;
import android.support.v4.app.Fragment;

public class PictureSelectionModel {
    private final Fragment fragment;
    private final Intent intent;

    PictureSelectionModel(Fragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    /**
     * Starts the system camera or picker intent directly, where PictureSelector starts its own
     * selection screen.
     */
    public void forResult(int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
