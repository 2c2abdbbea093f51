// Stand-in for FlexboxLayout (com.google.android.flexbox) FlexDirection, written for this app: the constant the app uses.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
