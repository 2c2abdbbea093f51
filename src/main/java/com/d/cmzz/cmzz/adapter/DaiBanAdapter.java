/*
 * Binds each pending-item entry to a row whose body text is the backlog title. The heading and
 * icon are picked by backlog type: 1 is the weekly timing report, 2 the monthly report, 3 case
 * filed and 4 case team change. Icons are local mipmap resources loaded into the row's ImageView
 * through Glide with the adapter's context. A tap on the row passes the position to the static
 * AnJianInter, which onTextClick or a direct assignment must set first.
 */
package com.d.cmzz.cmzz.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseRecyclerHolder;
import com.d.cmzz.cmzz.base.BaseRecyclerViewAdapter;
import com.d.cmzz.cmzz.bean.DaiBanBean;
import com.d.cmzz.cmzz.interfaces.AnJianInter;

import java.util.List;

//代办事宜的适配器
public class DaiBanAdapter extends BaseRecyclerViewAdapter<DaiBanBean.DataBean> {
    /**
     * Public and static, so it can be set directly as well as through onTextClick; every instance
     * shares it.
     */
    public static AnJianInter anJianInter;//点击条目时的回调
    public DaiBanAdapter(Context context, int layoutResId, List<DaiBanBean.DataBean> items) {
        super(context, layoutResId, items);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, final int position) {
        TextView tv_title_name = holder.getView(R.id.tv_title_name);        //计时周报、计时月报、案件团队变更、立案成功条目标题名称
        TextView tv_content = holder.getView(R.id.tv_content);              //条目内容
        ImageView iv_head = holder.getView(R.id.iv_head);                   //左边的标题名称图标
        RelativeLayout rl_item = holder.getView(R.id.rl_item);              //每条条目
        DaiBanBean.DataBean dataBean = items.get(position);
        tv_content.setText(dataBean.getBacklog_title());    //条目内容
        // Only types 1 to 4 are handled. Any other value sets neither heading nor icon, so those
        // views keep whatever they already held.
        if (dataBean.getBacklog_type()==1){                             //计时周报时
            Glide.with(context).load(R.mipmap.icon_week).into(iv_head);
            tv_title_name.setText("计时周报");
        }else if (dataBean.getBacklog_type()==2){                       //计时月报时
            tv_title_name.setText("计时月报");
            Glide.with(context).load(R.mipmap.wait_iconthree).into(iv_head);
        }else if (dataBean.getBacklog_type()==3){                       //立案成功时
            Glide.with(context).load(R.mipmap.wait_iconfour).into(iv_head);
            tv_title_name.setText("立案成功");
        }else if (dataBean.getBacklog_type()==4){                        //案件团队变更时
            tv_title_name.setText("案件团队变更");
            Glide.with(context).load(R.mipmap.wait_icontwo).into(iv_head);
        }
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is passed, so the receiver needs its own reference to the list to
                // get the entry.
                anJianInter.TextClick(position);
            }
        });

    }
    public static void onTextClick(AnJianInter anJianInter1){
        anJianInter=anJianInter1;
    }
}
