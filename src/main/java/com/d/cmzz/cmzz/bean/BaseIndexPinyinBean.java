package com.d.cmzz.cmzz.bean;

import com.d.cmzz.cmzz.interfaces.ISuspensionInterface;

/**
 * Base for entries of a pinyin-indexed list: getTarget gives the text to index, baseIndexPinyin
 * holds its pinyin and baseIndexTag the index letter, which is also the suspension title.
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface {

    private String baseIndexPinyin;
    private String baseIndexTag;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    // 需要转成拼音的字段
    public abstract String getTarget();

    // 是否需要转拼音
    public boolean isNeedToPinyin() {
        return true;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
