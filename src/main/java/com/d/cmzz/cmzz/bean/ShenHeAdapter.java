/*
 * Binds each work item to one list row: it reads the views from the holder, copies the item's
 * fields into them and wires three click targets. The checkbox toggles the item's own check flag
 * and reports the position through the per-instance OnItemClickListener. Taps on the row go
 * through the static AddressInter that is set with OnItemClick. Whether the checkboxes show
 * depends on the static ShenHeActivity.batchMode, read at bind time, so rows already bound keep
 * their old visibility until they are bound again.
 */
package com.d.cmzz.cmzz.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.activity.ShenHeActivity;
import com.d.cmzz.cmzz.base.BaseRecyclerHolder;
import com.d.cmzz.cmzz.base.BaseRecyclerViewAdapter;
import com.d.cmzz.cmzz.interfaces.AddressInter;
import com.d.cmzz.cmzz.utils.Utils;

import java.util.List;

public class ShenHeAdapter extends BaseRecyclerViewAdapter<ShenHeBean.DataBeanX.WorkListBean.DataBean> {
    //将接口文件声明为全局静态变量
    static AddressInter addressInter;
    /**
     * Receives choose(position) after a checkbox toggle, and is set through setOnItemClickListener
     * before any row is clicked.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShenHeAdapter(Context context, int layoutResId, List<ShenHeBean.DataBeanX.WorkListBean.DataBean> list) {
        super(context, layoutResId, list);
    }


    @Override
    protected void convert(BaseRecyclerHolder holder, final int position) {
        LinearLayout ll_items = holder.getView(R.id.ll_items);
        final CheckBox iv_select = holder.getView(R.id.iv_select);
        TextView iv_head = holder.getView(R.id.iv_head);
        ImageView iv_center = holder.getView(R.id.iv_center);
        TextView iv__status = holder.getView(R.id.iv__status);
        ImageView iv_dia = holder.getView(R.id.iv_dia);
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_time_name = holder.getView(R.id.tv_time_name);
        TextView tv_data = holder.getView(R.id.tv_data);
        TextView tv_titles = holder.getView(R.id.tv_titles);
        TextView tv_content = holder.getView(R.id.tv_content);
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        // position indexes the adapter's items list directly, so it must lie between 0 and the
        // list size minus 1.
        final ShenHeBean.DataBeanX.WorkListBean.DataBean bean = items.get(position);
        // Both branches set the checkbox, so a row view bound earlier to another item does not
        // keep that item's tick.
        if (bean.isCheck()) {
            iv_select.setChecked(true);
        } else {
            iv_select.setChecked(false);
        }
        // The checkbox is shown only while ShenHeActivity.batchMode is true. Its state is bound either
        // way.
        if (ShenHeActivity.batchMode) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);

        }
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean flag is flipped first and the checkbox is then set from it, which keeps
                // the bean as the holder of the state. For example, a flag of false becomes true
                // on a click and the box is checked.
                bean.setCheck(!bean.isCheck());
                if (bean.isCheck()) {
                    iv_select.setChecked(true);
                } else {
                    iv_select.setChecked(false);
                }
                // Called after the flag has changed, so the listener reads the new check state at
                // this position.
                onItemClickListener.choose(position);

            }
        });


        // The work unit is shown with an "h" suffix, so for example "3" becomes "3h".
        iv__status.setText(bean.getWork_unit() + "h");
        tv_time_name.setText(bean.getUser_realname());
        tv_data.setText(bean.getWork_end_date());
        tv_titles.setText(bean.getWork_title());
        tv_content.setText(bean.getAnjian_title());
        // With an avatar value, the image is shown and the letter view hidden. Otherwise only the
        // first character of user_realname is shown, for example "Abc" gives "A", and nothing for
        // an empty real name.
        if (bean.getUser_touxiang1() != null) {
            iv_center.setVisibility(View.VISIBLE);
            Utils.setAvatar(context, bean.getUser_touxiang1(),iv_center);
            iv_head.setVisibility(View.GONE);
        } else {
            iv_head.setVisibility(View.VISIBLE);
            String firstChar = TextUtils.isEmpty(bean.getUser_realname()) ? "" : bean.getUser_realname().substring(0, 1); //截取第一个字符
            iv_head.setText(firstChar);
            iv_center.setVisibility(View.GONE);
        }
        tv_type.setText(bean.getType_name());
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the item body passes the bound position to the onCLICK method of the
                // static handler.
                addressInter.onCLICK(position);
            }
        });
        ll_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the outer layout passes the position and the iv_dia image view to the
                // handler's delete method.
                addressInter.delete(position, iv_dia);
            }
        });


    }



    /**
     * 点击、删除接口
     */
    public static void OnItemClick(AddressInter itemClick) {
        // The field is static, so one handler serves every ShenHeAdapter instance, and a later
        // call replaces it for all of them.
        addressInter = itemClick;
    }

    /**
     * Callback with one method, choose, which receives the adapter position of the row whose
     * checkbox was clicked.
     */
    public interface OnItemClickListener {
        void choose(int position);


    }
}
