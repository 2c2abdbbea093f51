/*
 * Lets an item say whether it needs a floating title and its tag.
 */
package com.d.cmzz.cmzz.interfaces;

public interface ISuspensionInterface {
    /**
     * 是否需要悬浮Title
     */
    boolean isShowSuspension();

    /**
     * @return 标题
     */
    String getSuspensionTag();
}
