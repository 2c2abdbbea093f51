/*
 * Adapter over LoginBean.DataBean items that hands the context, row layout and list to
 * BaseRecyclerViewAdapter and fills no views in its rows.
 */
package com.d.cmzz.cmzz.adapter;

import android.content.Context;

import com.d.cmzz.cmzz.base.BaseRecyclerHolder;
import com.d.cmzz.cmzz.base.BaseRecyclerViewAdapter;
import com.d.cmzz.cmzz.bean.LoginBean;

import java.util.List;

public class EditTimeAnjianAdapter extends BaseRecyclerViewAdapter<LoginBean.DataBean> {
    public EditTimeAnjianAdapter(Context context, int layoutResId, List<LoginBean.DataBean> items) {
        super(context, layoutResId, items);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, int position) {


    }
}
