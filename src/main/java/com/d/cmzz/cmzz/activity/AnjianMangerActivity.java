/*
 * Shows a pull-to-refresh list of cases and opens a case's detail screen on tap. initData sets the
 * header, then getRecycle builds the adapter over the shared anjianlistBean list and hooks up
 * refresh and item clicks, then getList posts the stored token. The reply comes back to handler
 * under EDIT_ANJIAN. handler appends the "one" entries and then the "anjian" entries to that same
 * list and passes it to the adapter. A pull-refresh empties the list before fetching again.
 */
package com.d.cmzz.cmzz.activity;

import android.content.Intent;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.adapter.AnJianMangerAdapter;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.bean.AnJianListBean;
import com.d.cmzz.cmzz.interfaces.AnJianInter;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.HttpUtil;
import com.d.cmzz.cmzz.utils.NetworkUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.d.cmzz.cmzz.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AnjianMangerActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    AnJianMangerAdapter anJianMangerAdapter;
    /**
     * One list shared by the adapter, the click callback and the reply handler, so a clicked
     * position indexes straight into it.
     */
    List<AnJianListBean.DataBean.OneBean> anjianlistBean=new ArrayList<>();
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_anjian_manger;
    }

    @Override
    public void initData() {
        super.initData();
        ll_back.setVisibility(View.VISIBLE);
        title.setText("案件管理");
        // Runs before getList so the adapter and refresh listener exist by the time a reply is
        // handled.
        getRecycle();
        getList();
    }
    /**
     * 获取所有的案件列表
     */
    private void getList() {
        if (NetworkUtils.isConnected()){
            HttpParams params=new HttpParams();
            // The token comes from stored preferences; anjian_title and type are sent as fixed
            // values.
            params.put("token",SPUtils.getInstance().getString("token"));
            params.put("anjian_title","");
            params.put("type","qita");
            // The result is routed back into handler with what = EDIT_ANJIAN, and the refresh
            // layout is passed along with the request.
            HttpUtil.requestPostWithRefresh("https://api.example/app/anjian/anjian.index",params,handler,HandlerWhatUtils.EDIT_ANJIAN,this,false, AnjianMangerActivity.class,refreshlayout);
        }else{
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
            // Offline, the request is never sent, so the refresh is ended here; otherwise a
            // pull-refresh would keep its indicator showing.
            refreshlayout.finishRefresh();
        }
    }

    private void getRecycle() {
        // 创建一个线性布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        anJianMangerAdapter =new AnJianMangerAdapter(activity,R.layout.item_anjain_manger,anjianlistBean);
        recyclerView.setAdapter(anJianMangerAdapter);

        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Drops any stored "search" value before reloading.
                SPUtils.getInstance().remove("search");
                // Empties and redraws the list before the request, so the reply appends to an
                // empty list; without this each refresh would duplicate every row.
                anjianlistBean.clear();
                anJianMangerAdapter.notifyDataSetChanged();
                getList();
            }
        });

        anJianMangerAdapter.onTextClick(new AnJianInter() {
            @Override
            public void TextClick(int position) {
                // position indexes anjianlistBean, so the adapter must show rows in list order;
                // the chosen case's id is sent under "idanjian".
                startActivity(new Intent(AnjianMangerActivity.this, AnJianDetailActivity.class).putExtra("idanjian",anjianlistBean.get(position).getIdanjian()));
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
    @Override
    protected void handler(Message msg) {
        switch (msg.what) {
            case HandlerWhatUtils.EDIT_ANJIAN:
                // Logs the raw reply with an empty tag.
                Log.i("", "案件管理列表: "+msg.obj.toString());
                AnJianListBean anJianListBean = JSONObject.parseObject(msg.obj.toString(),AnJianListBean.class);
                // Only status 200 adds to the list. On any other status the server message is
                // shown. The list is redrawn either way, since a pull-refresh cleared it first.
                if(anJianListBean.getStatus()==200){
                    List<AnJianListBean.DataBean.AnjianBean> anjianlist = anJianListBean.getData().getAnjian();
                    List<AnJianListBean.DataBean.OneBean> oneBeans = anJianListBean.getData().getOne();

                    // "one" entries go first and "anjian" entries after them; a null or empty part
                    // is skipped. On first load the list starts empty, so for example 2 "one" and
                    // 5 "anjian" entries give 7 rows.
                    if(oneBeans!=null&&oneBeans.size()>0){
                        anjianlistBean.addAll(oneBeans);
                    }
                    if(anjianlist!=null&&anjianlist.size()>0){
                        anjianlistBean.addAll(anjianlist);
                    }
                }else {
                    ToastUtils.showShort(anJianListBean.getMsg());
                }
                anJianMangerAdapter.setData(anjianlistBean);
        }
    }
}
