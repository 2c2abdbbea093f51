/*
 * Binds each case in the case-management list to a row showing its title, number and type. A tap
 * on the row is forwarded as the row's position to the shared static AnJianInter. A screen must
 * call onTextClick before the user taps any row, because the click handler reads the static field
 * only at tap time.
 */
package com.d.cmzz.cmzz.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseRecyclerHolder;
import com.d.cmzz.cmzz.base.BaseRecyclerViewAdapter;
import com.d.cmzz.cmzz.bean.AnJianListBean;
import com.d.cmzz.cmzz.interfaces.AnJianInter;

import java.util.List;

//案件管理里面案件列表的适配器
public class AnJianMangerAdapter extends BaseRecyclerViewAdapter<AnJianListBean.DataBean.OneBean> {
    /**
     * Static, so one listener is shared by every instance of this adapter; the last one registered
     * through onTextClick receives all clicks.
     */
    static AnJianInter anJianInter;//跳转案件管理里面的案件详情
    public AnJianMangerAdapter(Context context, int layoutResId, List<AnJianListBean.DataBean.OneBean> items) {
        super(context, layoutResId, items);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, final int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_anjian_type = holder.getView(R.id.tv_anjian_type);
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        // The position indexes the items list held by the base class. Passing that same index to
        // TextClick lets the receiver reach the same bean through its own reference to the list.
        AnJianListBean.DataBean.OneBean bean = items.get(position);
        tv_title.setText(bean.getAnjian_title());//案件标题
        tv_content.setText("案件编号："+bean.getAnjian_number());//案件编号
        tv_anjian_type.setText(bean.getZhonglei_name());//案件类型
        ll_item.setOnClickListener(new View.OnClickListener() {//点击进入案件详情
            @Override
            public void onClick(View v) {
                anJianInter.TextClick(position);
            }
        });
    }
    /**
     * Replaces the listener for every instance, including rows already bound, since their handlers
     * read the field when tapped.
     */
    public static void onTextClick(AnJianInter textClickInter){
        anJianInter=textClickInter;
    }
}
