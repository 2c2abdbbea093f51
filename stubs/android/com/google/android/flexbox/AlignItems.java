// Stand-in for FlexboxLayout (com.google.android.flexbox) AlignItems, written for this app: the constant the app uses.
package com.google.android.flexbox;

public interface AlignItems {
    int STRETCH = 4;
}
