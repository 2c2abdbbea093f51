package com.d.cmzz.cmzz.helper;

import com.d.cmzz.cmzz.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Each step returns the helper for chaining. sortSourceDatas needs the pinyin from convert, so
 * convert runs first.
 */
public interface IIndexBarDataHelper {
    /**
     * @param sourceDatas  需要处理的数据源
     * @param needSortTags 需要更新的索引目录
     */
    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> needSortTags);

    /**
     * 转化成拼音
     *
     * @param sourceDatas 需要处理的数据源
     */
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> sourceDatas);

    /**
     * 根据拼音，排序源数据
     *
     * @param sourceDatas 需要处理的数据源
     */
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas);

    /**
     * 填充indexTag
     *
     * @param sourceDatas 需要处理的数据源
     */
    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> sourceDatas);
}
