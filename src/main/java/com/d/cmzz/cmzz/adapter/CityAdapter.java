package com.d.cmzz.cmzz.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.bean.TeamListBean;
import com.d.cmzz.cmzz.interfaces.ContactListInter;

import java.util.List;

//添加团队人员列表的适配器，选中的人名变色并显示对勾
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    private Context mContext;
    private List<TeamListBean.DataBean.UserlistBean> mDatas;
    private static ContactListInter inter;

    public CityAdapter(Context context, List<TeamListBean.DataBean.UserlistBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setDatas(List<TeamListBean.DataBean.UserlistBean> datas) {
        mDatas = datas;
    }

    public static void onContactClick(ContactListInter contactListInter) {
        inter = contactListInter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        TeamListBean.DataBean.UserlistBean bean = mDatas.get(position);
        holder.tv_name.setText(bean.getUser_realname());
        holder.tv_name.setTextColor(ContextCompat.getColor(mContext, bean.isSelece() ? R.color.color_write_select : R.color.colorBlack));
        holder.iv_tick.setVisibility(bean.isSelece() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inter.ContactClick(holder.tv_name, holder.iv_tick, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_tick;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_tick = itemView.findViewById(R.id.iv_tick);
        }
    }
}
