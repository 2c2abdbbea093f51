/*
 * Binds each timing entry in the timing overview: review status badge, delete icon, user name, end
 * date, hours, work title, case title, and either the user's avatar image or the first character
 * of the name. Row taps and delete taps go to the static AddressInter, set through OnItemClick, as
 * onCLICK(position) and delete(position, icon). Every branch sets visibility for both outcomes
 * because holders are reused and may still carry an earlier row's state. The delete area's
 * clickability is set after its listener is attached, since setOnClickListener makes a view
 * clickable and the later call overrides that.
 */
package com.d.cmzz.cmzz.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseRecyclerHolder;
import com.d.cmzz.cmzz.base.BaseRecyclerViewAdapter;
import com.d.cmzz.cmzz.bean.TimeViewBean;
import com.d.cmzz.cmzz.interfaces.AddressInter;
import com.d.cmzz.cmzz.utils.Utils;

import java.util.List;

//记时一览页面里面的计时显示适配器
public class TimeViewAdapter extends BaseRecyclerViewAdapter<TimeViewBean.DataBeanX.WorkListBean.DataBean> {
    /**
     * Static and shared by every instance. OnItemClick must set it before any tap, since both
     * handlers read it when clicked.
     */
    static AddressInter addressInter;

    public TimeViewAdapter(Context context, int layoutResId, List<TimeViewBean.DataBeanX.WorkListBean.DataBean> items) {
        super(context, layoutResId, items);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, final int position) {
        TextView iv_head = holder.getView(R.id.iv_head);            //没有头像时头像里面的名称
        ImageView iv_center = holder.getView(R.id.iv_center);       //用户头像
        TextView iv__status = holder.getView(R.id.iv__status);           //审核状态
        ImageView iv_dia = holder.getView(R.id.iv_dia);             //右边删除按钮
        TextView tv_time_name = holder.getView(R.id.tv_time_name);       //用户名称
        TextView tv_data = holder.getView(R.id.tv_data);                 //计时日期
        TextView tv_time_data = holder.getView(R.id.tv_time_data);         //计时时长
        TextView tv_titles = holder.getView(R.id.tv_titles);              //计时内容标题
        TextView tv_content = holder.getView(R.id.tv_content);            //对应案件标题
        LinearLayout ll_item = holder.getView(R.id.ll_item);                //计时整条内容
        LinearLayout ll_visill = holder.getView(R.id.ll_visill);            //计时右边的删除区域
        TimeViewBean.DataBeanX.WorkListBean.DataBean bean = items.get(position);

        //计时状态：2为已审核，4为被驳回
        if (bean.getWork_status() == 2) {                           //状态位已审核时
            iv__status.setVisibility(View.VISIBLE);
            iv__status.setText("已审核");
            iv__status.setTextColor(ContextCompat.getColor(context, R.color.tongguo));
            iv__status.setBackgroundResource(R.drawable.shape_tongguo);
        } else if (bean.getWork_status() == 4) {                    //状态位被驳回时
            iv__status.setVisibility(View.VISIBLE);
            iv__status.setText("被驳回");
            iv__status.setTextColor(ContextCompat.getColor(context, R.color.bohui));
            iv__status.setBackgroundResource(R.drawable.shape_bohui);
        } else {                                                    //其他状态时不显示
            // Statuses other than 2 and 4 show no badge, and GONE also frees the badge's space.
            iv__status.setVisibility(View.GONE);
        }
        //计时已审核或wo为0时不可删除，隐藏删除按钮
        if (bean.getWork_status() == 2 || bean.getWo() == 0) {
            // The icon hides when the entry is reviewed or its wo value is 0. For example, status
            // 4 with wo 1 shows it, while status 2 with any wo hides it.
            iv_dia.setVisibility(View.GONE);
        } else {                                                        //否则显示删除按钮
            iv_dia.setVisibility(View.VISIBLE);
        }
        tv_time_name.setText(bean.getUser_realname());                  //用户名称
        tv_data.setText(bean.getWork_end_date());                       //计时日期
        // Plain concatenation, so a work unit of 1.5 shows as 1.5h.
        tv_time_data.setText(bean.getWork_unit() + "h");                //计时时长
        tv_titles.setText(bean.getWork_title());                        //计时内容标题
        tv_content.setText(bean.getAnjian_title());                     //案件名称标题

        // Only null selects the initials branch. A non-null value, even an empty one, goes to
        // Utils.setAvatar.
        if (bean.getUser_touxiang1()!=null) {                           //当用户有头像的时候显示头像
            iv_center.setVisibility(View.VISIBLE);
            Utils.setAvatar(context,bean.getUser_touxiang1(),iv_center);
            iv_head.setVisibility(View.GONE);
        } else {                                                        //当用户没有头像的时候把名称的第一个字设置为头像
            iv_head.setVisibility(View.VISIBLE);
            String str=bean.getUser_realname();                         //截取头像为名称的第一个字符
            // Uses the first character of the real name, e.g. "张三" shows "张"; an empty name shows
            // nothing.
            iv_head.setText(TextUtils.isEmpty(str) ? "" : str.substring(0, 1));
            iv_center.setVisibility(View.GONE);
        }
        //点击计时条目时 跳转
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the position, so the receiver needs its own reference to the list to
                // read the bean.
                addressInter.onCLICK(position);
            }
        });
        //点击右边的删除按钮删除掉本条计时
        ll_visill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver gets both the position and the icon view.
                addressInter.delete(position,iv_dia);
            }
        });
        // The tap area is tappable only while the icon shows.
        ll_visill.setClickable(iv_dia.getVisibility() == View.VISIBLE);
    }

    /**
     * Installing a new listener affects rows already on screen, because their handlers read the
     * field at tap time.
     */
    public static void OnItemClick(AddressInter itemClick) {
        addressInter = itemClick;
    }
}
