/*
 * Reports a clicked case text by position; CaseViewFragment opens that row's details.
 */
package com.d.cmzz.cmzz.interfaces;

/**
 * 案件文本点击
 */

public interface AnJianInter {
    void TextClick(int position);
}
