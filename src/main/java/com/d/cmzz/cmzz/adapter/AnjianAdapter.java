/*
 * Shows each case title as a single tappable line for picking a case when a new timing is created.
 * A tap hands the row position to the static AnJianInter set through onClickText.
 */
package com.d.cmzz.cmzz.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseRecyclerHolder;
import com.d.cmzz.cmzz.base.BaseRecyclerViewAdapter;
import com.d.cmzz.cmzz.bean.AnJianListBean;
import com.d.cmzz.cmzz.interfaces.AnJianInter;

import java.util.List;

//新建计时时选择案件时展示案件名称列表的适配器
public class AnjianAdapter extends BaseRecyclerViewAdapter<AnJianListBean.DataBean.OneBean> {
    /**
     * Static and shared by every instance of this adapter, separate from the field of the same
     * name in the case-management adapter. It must be set before a row is tapped.
     */
    static AnJianInter anJianInter;

    public AnjianAdapter(Context context, int layoutResId, List<AnJianListBean.DataBean.OneBean> items) {
        super(context, layoutResId, items);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, final int position) {
        TextView textView = holder.getView(R.id.tvSingle);
        AnJianListBean.DataBean.OneBean anjianBean = items.get(position);//从接口中获取的案件名称
        textView.setText(anjianBean.getAnjian_title());//设置案件名称展示

        textView.setOnClickListener(new View.OnClickListener() {//点击某项时
            @Override
            public void onClick(View v) {
                anJianInter.TextClick(position);//点击某项时把点击到的某项的位置传出去方便在另一个页面拿到点击的这一项的数据
            }
        });
    }

    public static void onClickText(AnJianInter textClickInter) {//设置点击某项时的回调
        anJianInter = textClickInter;
    }
}
