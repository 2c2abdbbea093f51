/*
 * Fills the case rows of the timing overview with title, number, type and total logged hours. A
 * tap on a row is reported as its position through the static AnJianInter that onTextClick
 * installs. The receiver turns that position into an entry only if it indexes the same list this
 * adapter was given.
 */
package com.d.cmzz.cmzz.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseRecyclerHolder;
import com.d.cmzz.cmzz.base.BaseRecyclerViewAdapter;
import com.d.cmzz.cmzz.bean.CaseViewBean;
import com.d.cmzz.cmzz.interfaces.AnJianInter;

import java.util.List;

//记时一览页面里面的案件列表的适配器
public class CaseViewAdapter extends BaseRecyclerViewAdapter<CaseViewBean.DataBeanX.DataBean> {
    static AnJianInter anJianInter;//点击案件条目时的回调
    public CaseViewAdapter(Context context, int layoutResId, List<CaseViewBean.DataBeanX.DataBean> items) {
        super(context, layoutResId, items);
    }
    @Override
    protected void convert(BaseRecyclerHolder holder, final int position) {
        TextView tv_titles = holder.getView(R.id.tv_titles);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_anjian_type = holder.getView(R.id.tv_anjian_type);
        TextView tv_time = holder.getView(R.id.tv_time);
        LinearLayout ll_anjian = holder.getView(R.id.ll_anjian);
        CaseViewBean.DataBeanX.DataBean bean = items.get(position);
        tv_titles.setText(bean.getAnjian_title());//案件标题
        tv_content.setText("案件编号："+bean.getAnjian_number());//案件编号
        tv_anjian_type.setText(bean.getZhonglei_name());//案件类型
        // The bean's work count is concatenated as is, so a count of 12.5 renders as 总计时：12.5h,
        // with no rounding or unit change here.
        tv_time.setText("总计时："+bean.getWorkCount()+"h");//案件总计时
        ll_anjian.setOnClickListener(new View.OnClickListener() {//点击进入案件
            @Override
            public void onClick(View v) {
                anJianInter.TextClick(position);
            }
        });
    }
    /**
     * Static setter, so the last listener set is used by every instance.
     */
    public static void onTextClick(AnJianInter anJianInter1){
        anJianInter=anJianInter1;
    }
}
