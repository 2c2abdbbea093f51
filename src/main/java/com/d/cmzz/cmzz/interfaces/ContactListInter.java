/*
 * Callback for a contact click, passing the row's text, image and position.
 */
package com.d.cmzz.cmzz.interfaces;

import android.widget.ImageView;
import android.widget.TextView;

public interface ContactListInter {
    void ContactClick(TextView text, ImageView image, int position);
}
