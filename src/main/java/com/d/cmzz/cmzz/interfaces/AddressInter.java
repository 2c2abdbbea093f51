/*
 * Callbacks for a row click and a row delete carrying its ImageView.
 */
package com.d.cmzz.cmzz.interfaces;

import android.widget.ImageView;

public interface AddressInter {
    void onCLICK(int position);

    void delete(int position,ImageView view);
}
