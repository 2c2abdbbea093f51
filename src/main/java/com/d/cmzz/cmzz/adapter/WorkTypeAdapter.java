/*
 * Adapter over WorkTypeBean.DataBean.TypeNameBean items that hands context, row layout and list to
 * BaseRecyclerViewAdapter and binds nothing in convert, so each row shows only its layout's own
 * content.
 */
package com.d.cmzz.cmzz.adapter;

import android.content.Context;

import com.d.cmzz.cmzz.base.BaseRecyclerHolder;
import com.d.cmzz.cmzz.base.BaseRecyclerViewAdapter;
import com.d.cmzz.cmzz.bean.WorkTypeBean;

import java.util.List;

public class WorkTypeAdapter extends BaseRecyclerViewAdapter<WorkTypeBean.DataBean.TypeNameBean> {

    public WorkTypeAdapter(Context context, int layoutResId, List<WorkTypeBean.DataBean.TypeNameBean> items) {
        super(context, layoutResId, items);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, int position) {

    }
}
