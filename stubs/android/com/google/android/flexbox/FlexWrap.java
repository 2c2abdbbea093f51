// Stand-in for FlexboxLayout (com.google.android.flexbox) FlexWrap, written for this app: the constant the app uses.
package com.google.android.flexbox;

public interface FlexWrap {
    int WRAP = 1;
}
