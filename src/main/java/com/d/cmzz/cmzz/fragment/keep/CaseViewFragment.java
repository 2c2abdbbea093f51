/*
 * Shows a paged list of cases in a RecyclerView, with pull-to-refresh and load-more. Each onResume
 * resets to page 1, empties the list and rebuilds the adapter and listeners through getRecycle,
 * then getRequest posts the token, the saved "search" text and the page number. HttpUtil hands the
 * reply to handler() with what = ANJIAN, which parses it and appends the rows to dataBeans, the
 * list the adapter shows. The search box only opens SearchTimeViewActivity; the filter it applies
 * arrives through the "search" preference.
 */
package com.d.cmzz.cmzz.fragment.keep;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.activity.CaseViewDetailActivity;
import com.d.cmzz.cmzz.activity.SearchTimeViewActivity;
import com.d.cmzz.cmzz.adapter.CaseViewAdapter;
import com.d.cmzz.cmzz.base.LazyLoadFragment;
import com.d.cmzz.cmzz.bean.CaseViewBean;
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

import java.util.ArrayList;
import java.util.List;

public class CaseViewFragment extends LazyLoadFragment {
    /**
     * 1-based page sent to the server; reset to 1 on resume and on refresh, and raised only by
     * load-more while online.
     */
    private int page = 1;
    /**
     * One list instance is shared by the adapter, the detail click (by index) and handler(), which
     * appends to it, so rows from successive pages accumulate here.
     */
    List<CaseViewBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CaseViewAdapter caseViewAdapter;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.et_search)
    EditText et_search;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reset before requesting, because handler() appends: without clearing, coming back to
        // this screen would show every row twice.
        page = 1;

        if (dataBeans != null && dataBeans.size() > 0) {
            dataBeans.clear();
        }

        // Runs on every resume, so the adapter and both refresh listeners are replaced each time
        // rather than stacked.
        getRecycle();

        getRequest();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);

        // Not focusable, so a tap never raises the keyboard here; the click below opens the search
        // screen instead.
        et_search.setFocusable(false);

        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchTimeViewActivity.class);
                // Passes the extra "type" with the value "2" to the search screen.
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });

    }

    /**
     * 数据请求
     */
    private void getRequest() {

        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();

            params.put("token", SPUtils.getInstance().getString("token"));
            // The filter comes from the "search" preference, the same key that pull-to-refresh
            // removes, so a refresh drops any active filter.
            params.put("anjian_title",
                    SPUtils.getInstance().getString("search"));
            params.put("page", page);

            // The reply comes back to handler() with what = HandlerWhatUtils.ANJIAN.
            HttpUtil.requestPostWithRefresh("https://api.firm.example/app/work/anjian.list", params,
                    handler, HandlerWhatUtils.ANJIAN, mActivity, false, CaseViewFragment.this, refreshlayout);
        } else {
            // Offline no reply will come back, so both the refresh and the load-more indicators
            // are stopped here or they would keep spinning.
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }

    /**
     * 设置Recycle数据
     */
    private void getRecycle() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets the same dataBeans reference, so appends made in handler() are what it
        // displays.
        caseViewAdapter = new CaseViewAdapter(getContext(), R.layout.item_case_view, dataBeans);
        recyclerView.setAdapter(caseViewAdapter);

        //TextView点击
        caseViewAdapter.onTextClick(new AnJianInter() {
            @Override
            public void TextClick(int position) {
                // The position indexes dataBeans directly; the row is passed whole as the "data"
                // extra, so CaseViewBean.DataBeanX.DataBean must be storable in an Intent.
                startActivity(new Intent(getActivity(), CaseViewDetailActivity.class)
                        .putExtra("data", dataBeans.get(position)));
            }
        });

        //刷新,重新加载
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over: page 1, no filter, and the list is emptied and redrawn
                // before the request so old rows vanish at once.
                page = 1;
                SPUtils.getInstance().remove("search");
                dataBeans.clear();
                caseViewAdapter.notifyDataSetChanged();
                getRequest();
            }
        });
        refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances only when online; offline, getRequest just shows a toast, so
                // the next try asks for the same page. Example: after page 3, an offline pull
                // keeps page 3 and the next online pull requests 4.
                if (NetworkUtils.isConnected()) {
                    page++;
                }
                getRequest();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set in initView, so this relies on initView having run.
        unbinder.unbind();
    }

    @Override
    protected void handler(Message msg) {
        switch (msg.what) {
            case HandlerWhatUtils.ANJIAN:
                // Logs the raw reply before parsing.
                TimeViewFramgent.i("", "案件视图数据: " + msg.obj.toString());
                CaseViewBean caseViewBean = JSONObject.parseObject(msg.obj.toString(), CaseViewBean.class);
                // Only status 200 counts as success; any other status shows the server's msg as a
                // toast and leaves the list unchanged.
                if (caseViewBean.getStatus() == 200) {
                    List<CaseViewBean.DataBeanX.DataBean> dataBeanXES = caseViewBean.getData().getData();
                    // An empty or missing page adds nothing, but setData still runs so the adapter
                    // redraws the current rows.
                    if (dataBeanXES != null && dataBeanXES.size() > 0) {
                        dataBeans.addAll(dataBeanXES);
                    }
                    caseViewAdapter.setData(dataBeans);
                } else {
                    ToastUtils.showShort(caseViewBean.getMsg());
                }
                break;
            default:
                break;
        }
    }
}
