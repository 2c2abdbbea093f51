/*
 * Lists the team members for the id passed in the intent, deletes a member after the user
 * confirms, and opens a screen to add members. Every onResume clears the shared beans list and
 * posts a read request. The reply arrives in handler, which fills beans, the list the adapter
 * shows. A delete first records the chosen member in deleting and then posts a request. Only a
 * success reply removes that member and refreshes the list.
 */
package com.d.cmzz.cmzz.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.bean.DeleteTimeBean;
import com.d.cmzz.cmzz.bean.TeamListBean;
import com.d.cmzz.cmzz.fragment.keep.TimeViewFramgent;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.HttpUtil;
import com.d.cmzz.cmzz.utils.NetworkUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.d.cmzz.cmzz.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamListActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right_text)
    TextView rightTEXT;
    @BindView(R.id.lv_team)
    ListView lv_team;
    CommonAdapter commonAdapter;
    /**
     * This is the same list object the adapter was built with, so clearing or removing items here
     * changes what the list view shows after a notify.
     */
    List<TeamListBean.DataBean.TuanduiBean> beans = new ArrayList<>();
    /**
     * Taken from the intent extra "id", or 0 when absent. It is sent as anjianid on delete and as
     * idanjian on read, and passed as idJian to the add screen.
     */
    int idJian;
    // The member sent for deletion; the row goes once the reply confirms it.
    TeamListBean.DataBean.TuanduiBean deleting;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_team_list;
    }

    @Override
    protected void handler(Message msg) {
        // Read reply: the JSON text in msg.obj is parsed, and on status 200 its members are
        // appended to beans. onResume emptied beans before the request was sent.
        if (msg.what == HandlerWhatUtils.ANJIAN_READ) {
            TimeViewFramgent.i("", "团队列表信息: " + msg.obj.toString());
            TeamListBean teamListBean = JSONObject.parseObject(msg.obj.toString(), TeamListBean.class);
            if (teamListBean.getStatus() == 200) {
                List<TeamListBean.DataBean.TuanduiBean> tuanduiBeans = teamListBean.getData().getTuandui();
                if (tuanduiBeans != null && tuanduiBeans.size() > 0) {
                    beans.addAll(tuanduiBeans);
                }
                // Called even when the reply held no members, so an emptied list still redraws as
                // empty.
                commonAdapter.setDatas(beans);
            }
        }
        // Delete reply: the server message is toasted either way, but the row leaves the list only
        // on status 200.
        if (msg.what == HandlerWhatUtils.ANJIAN_DELETE) {
            TimeViewFramgent.i("", "团队删除信息: " + msg.obj.toString());
            DeleteTimeBean deleteTimeBean = JSONObject.parseObject(msg.obj.toString(), DeleteTimeBean.class);
            if (deleteTimeBean.getStatus() == 200) {
                // Removal goes by the member object stored when the user confirmed, not by a row
                // position.
                beans.remove(deleting);
                commonAdapter.notifyDataSetChanged();
                ToastUtils.showShort(deleteTimeBean.getMsg());
            } else {
                ToastUtils.showShort(deleteTimeBean.getMsg());
            }
        }
    }


    @Override
    public void initData() {
        super.initData();
        ll_back.setVisibility(View.VISIBLE);
        tv_title.setText("团队人员");
        rightTEXT.setVisibility(View.VISIBLE);
        rightTEXT.setText("添加成员");
        idJian = getIntent().getIntExtra("id", 0);
        commonAdapter = new CommonAdapter<TeamListBean.DataBean.TuanduiBean>
                (this, beans, R.layout.item_cst_swipe) {

            @Override
            public void convert(final ViewHolder holder, TeamListBean.DataBean.TuanduiBean swipeBean, final int position) {
                holder.setText(R.id.tv_time_name, swipeBean.getUser_realname());
                // The avatar text is the first character of the real name, so "Li Ming" gives "L".
                // An empty or null name gives an empty avatar instead of calling substring.
                String substring = TextUtils.isEmpty(swipeBean.getUser_realname()) ? "" : swipeBean.getUser_realname().substring(0, 1);
                holder.setText(R.id.iv_head, substring);
                holder.setText(R.id.tv_work, swipeBean.getUser_zhiwei());
                holder.setText(R.id.tv_bangongshi, swipeBean.getFensuo_name());
                holder.setText(R.id.tv_telephone, swipeBean.getUser_phone());
                holder.setText(R.id.tv_email, swipeBean.getUser_email());
                // Each row's delete button opens a confirm dialog. Nothing is sent until the user
                // taps the confirm button.
                holder.setOnClickListener(R.id.btnDelete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
                        final View views = LayoutInflater.from(activity)
                                .inflate(R.layout.dialog_alert_title, null);
                        TextView tv_content = views.findViewById(R.id.tv_content);
                        TextView tv_cancel = views.findViewById(R.id.tv_cancel);
                        TextView tv_sure = views.findViewById(R.id.tv_sure);
                        tv_content.setText("确定要删除吗？");
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // position is the row index captured when this row was bound. The
                                // member is recorded so the later reply knows which one to remove.
                                deleting = beans.get(position);
                                DELETE(beans.get(position).getIduser());
                                // The cast relies on the root of item_cst_swipe being a
                                // SwipeMenuLayout. quickClose hides the swiped-open delete button.
                                SwipeMenuLayout mSwipeMenuLayout = (SwipeMenuLayout) holder.getConvertView();
                                mSwipeMenuLayout.quickClose();
                            }
                        });

                        //设置内容
                        dialog.setContentView(views);
                        //显示
                        dialog.show();
                        // Gravity and wrap-content size are applied after show, so the dialog
                        // wraps its content and sits centred.
                        Window window = dialog.getWindow();
                        window.setGravity(Gravity.CENTER);
                        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
                        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window.setAttributes(p);
                    }
                });

            }
        };
        lv_team.setAdapter(commonAdapter);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before each fetch stops the appending read reply from duplicating members, for
        // example after returning from the add screen.
        if (beans.size() > 0 && beans != null) {
            beans.clear();
        }
        getInfo();
    }

    /**
     * Posts the removal of user iduser from idJian, and the reply comes back to handler tagged
     * ANJIAN_DELETE. When offline only a toast is shown and deleting keeps its value.
     */
    private void DELETE(int iduser) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("anjianid", idJian);
            params.put("userid", iduser);
            HttpUtil.requestPost("https://api.service.example/app/anjian/renyuan.delete", params, handler, HandlerWhatUtils.ANJIAN_DELETE, TeamListActivity.this, false, TeamListActivity.this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    /**
     * Back closes the screen. The right text opens AddTeamerActivity with idJian, and the list
     * reloads on return through onResume.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_text:
                startActivity(new Intent(this, AddTeamerActivity.class).putExtra("idJian", idJian));
                break;
        }
    }

    /**
     * Requests the member list (type tuandui) for idJian, and the reply reaches handler as
     * ANJIAN_READ. When offline only a toast is shown and the list stays as onResume left it.
     */
    private void getInfo() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("idanjian", idJian);
            params.put("type", "tuandui");
            HttpUtil.requestPost("https://api.service.example/app/anjian/anjian.read", params, handler, HandlerWhatUtils.ANJIAN_READ, TeamListActivity.this, false, TeamListActivity.this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }
}
