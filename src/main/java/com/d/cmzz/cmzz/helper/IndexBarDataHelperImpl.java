/*
 * Prepares pinyin-indexed lists in four steps that are meant to run in order. convert writes each
 * item's pinyin, fillInexTag derives a one-letter tag from it, sortSourceDatas orders the list by
 * tag and pinyin, and getSortedIndexDatas collects the tags in list order. Items whose
 * isNeedToPinyin is false skip the first two steps and end up at the top. Each step returns this,
 * so the calls can be chained.
 */
package com.d.cmzz.cmzz.helper;

import com.d.cmzz.cmzz.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 用 pinyin4j 转大写无声调拼音；索引为拼音首字母，非 A-Z 归入 "#"（排在最后）。
 */
public class IndexBarDataHelperImpl implements IIndexBarDataHelper {

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> sourceDatas) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (!bean.isNeedToPinyin()) {
                continue;
            }
            StringBuilder sb = new StringBuilder();
            // Each char is converted on its own. A Chinese char takes its pinyin and any other
            // char is uppercased as it is, so 张三 becomes ZHANGSAN and 3D stays 3D.
            for (char c : bean.getTarget().toCharArray()) {
                String[] pinyins = null;
                try {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
                // A char with several readings always takes the first one, and a format exception
                // leaves pinyins null, so the char itself is used.
                sb.append(pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(c).toUpperCase());
            }
            bean.setBaseIndexPinyin(sb.toString());
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> sourceDatas) {
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (!bean.isNeedToPinyin()) {
                continue;
            }
            String pinyin = bean.getBaseIndexPinyin();
            // An empty pinyin and any first char outside A to Z both give #; for example, 3D gets
            // #.
            String tag = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
            bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : "#");
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        // Collections.sort is stable, so items that compare as 0, such as two non-pinyin items,
        // keep their original order. Tags and pinyin must already be set, or the equals and
        // compareTo calls hit null.
        Collections.sort(sourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean l, BaseIndexPinyinBean r) {
                // 不转拼音的条目（置顶）排在最前
                if (l.isNeedToPinyin() != r.isNeedToPinyin()) {
                    return l.isNeedToPinyin() ? 1 : -1;
                }
                if (!l.isNeedToPinyin()) {
                    return 0;
                }
                if (l.getBaseIndexTag().equals(r.getBaseIndexTag())) {
                    return l.getBaseIndexPinyin().compareTo(r.getBaseIndexPinyin());
                }
                // # must sort after every letter even though its char code is lower, so it is
                // handled before the plain tag comparison.
                if ("#".equals(l.getBaseIndexTag())) {
                    return 1;
                }
                if ("#".equals(r.getBaseIndexTag())) {
                    return -1;
                }
                return l.getBaseIndexTag().compareTo(r.getBaseIndexTag());
            }
        });
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> needSortTags) {
        // Adds each distinct tag in list order without clearing needSortTags first. Running it
        // after sorting makes the collected tags follow the sorted list.
        for (BaseIndexPinyinBean bean : sourceDatas) {
            String tag = bean.getBaseIndexTag();
            if (!needSortTags.contains(tag)) {
                needSortTags.add(tag);
            }
        }
        return this;
    }
}
