/*
 * Shows the current user's pending-item list in a pull-to-refresh RecyclerView. initView sets up
 * the adapter and refresh listeners, then posts the stored token to the list endpoint. The reply
 * comes back through handler() under the DAIBAN message code. It is parsed there and replaces the
 * contents of the shared beans list that the adapter displays. Tapping a row opens one of two
 * detail screens, chosen by the item's backlog type.
 */
package com.d.cmzz.cmzz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.activity.AnJianDetailActivity;
import com.d.cmzz.cmzz.activity.DaiBanDetailActivity;
import com.d.cmzz.cmzz.adapter.DaiBanAdapter;
import com.d.cmzz.cmzz.base.BaseFragment;
import com.d.cmzz.cmzz.bean.DaiBanBean;
import com.d.cmzz.cmzz.fragment.keep.TimeViewFramgent;
import com.d.cmzz.cmzz.interfaces.AnJianInter;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.HttpUtil;
import com.d.cmzz.cmzz.utils.NetworkUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.d.cmzz.cmzz.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CommissionFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView title;
    Unbinder unbinder;

    /**
     * This is the same list instance handed to the adapter in getRecycle, so it is changed in
     * place and never reassigned; the adapter and the click handler both index into it.
     */
    List<DaiBanBean.DataBean> beans = new ArrayList<>();

    private RecyclerView.ItemDecoration itemDecorationAt;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;
    DaiBanAdapter daiBanAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commission;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        title.setText("待办");
        // getRecycle must run before the request so that daiBanAdapter exists when handler() calls
        // setData on the response.
        getRecycle();
        getRequest();
    }

    private void getRequest() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            // The reply is delivered to handler() with what set to DAIBAN; the refresh layout is
            // passed to the helper as well.
            HttpUtil.requestPostWithRefresh("https://api.office.example/app/daiban/daiban.list", params, handler, HandlerWhatUtils.DAIBAN, getActivity(), false, CommissionFragment.this, refreshlayout);
        } else {
            // Without a connection no request is made, so both the refresh and load-more
            // indicators are finished here rather than left spinning.
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }


    private void getRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));//竖直刷新
        daiBanAdapter = new DaiBanAdapter(getContext(), R.layout.item_dai_ban, beans);
        recyclerView.setAdapter(daiBanAdapter);
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying first empties the screen while the new list loads;
                // handler() clears again before adding the response.
                beans.clear();
                daiBanAdapter.notifyDataSetChanged();
                getRequest();
            }
        });
        refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the same request as refresh, with no paging parameter; because
                // handler() replaces the list, the result replaces the rows rather than appending
                // to them.
                getRequest();
            }
        });
        daiBanAdapter.onTextClick(new AnJianInter() {
            @Override
            public void TextClick(int position) {
                // Backlog type 3 opens the case detail screen keyed by the item's idanjian; every
                // other type opens the generic detail screen with the create time (under the key
                // "beans"), the type and the content.
                if (beans.get(position).getBacklog_type() == 3) {
                    startActivity(new Intent(getActivity(), AnJianDetailActivity.class).putExtra("idanjian", beans.get(position).getExtras().getIdanjian()));
                } else {
                    startActivity(new Intent(getActivity(), DaiBanDetailActivity.class).putExtra("beans", beans.get(position).getCreate_time()).putExtra("type", beans.get(position).getBacklog_type()).putExtra("content", beans.get(position).getBacklog_content()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void handler(Message msg) {
        // Other message codes are ignored. A status other than 200 leaves the current list
        // untouched, and a 200 with null or empty data leaves it empty. For example, a 200 with
        // three items clears the old rows and shows exactly those three.
        if (msg.what == HandlerWhatUtils.DAIBAN) {
            TimeViewFramgent.i("", "代办信息: " + msg.obj.toString());
            DaiBanBean daiBanBean = JSONObject.parseObject(msg.obj.toString(), DaiBanBean.class);
            if (daiBanBean.getStatus() == 200) {
                List<DaiBanBean.DataBean> dataBeans = daiBanBean.getData();
                if (beans != null && beans.size() > 0) {
                    beans.clear();
                }
                if (dataBeans != null && dataBeans.size() > 0) {
                    beans.addAll(dataBeans);
                }
                daiBanAdapter.setData(beans);
            }
        }
    }

}
