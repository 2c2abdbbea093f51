/*
 * Shows a paged list of time-tracking entries for one case, received through the starting Intent,
 * and lets the user filter, search, add, edit and delete them. Each fetch goes through getRequest,
 * which posts the case id, person filter, date filter, page number and saved search keyword;
 * handler parses the reply and appends rows to the shared dataBeanXES list that the adapter draws.
 * Resuming the screen, pulling to refresh and choosing a filter all clear that list and reset page
 * to 1 before fetching, while loading more only raises page. Two dropdown popups anchored under
 * vi_view pick the person and date filters, and the time/data flags track whether each one is
 * open. Each row's menu popup either opens the edit screen or deletes the entry.
 */
package com.d.cmzz.cmzz.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.adapter.PoPuDealAdapter;
import com.d.cmzz.cmzz.adapter.TimeViewAdapter;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.bean.CaseViewBean;
import com.d.cmzz.cmzz.bean.TimeViewBean;
import com.d.cmzz.cmzz.fragment.keep.TimeViewFramgent;
import com.d.cmzz.cmzz.interfaces.AddressInter;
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

/**
 * 计时界面
 */
public class CaseViewDetailActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_anjian_type) //  案件名称
            TextView tv_anjian_type;
    @BindView(R.id.vi_view)
    View vi_view;
    @BindView(R.id.tv_time_person)
    TextView tv_time_person;
    @BindView(R.id.iv_time_person)
    ImageView iv_time_person;
    @BindView(R.id.ll_time_me)
    LinearLayout ll_time_me;
    @BindView(R.id.tv_time_data)
    TextView tv_time_data;
    @BindView(R.id.iv_time_data)
    ImageView iv_time_data;
    @BindView(R.id.ll_time_data)
    LinearLayout ll_time_data;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Person-filter popup; it is rebuilt by shouPopu on every opening and is only dismissed here
     * after shouPopu has assigned it.
     */
    PopupWindow mWindow;
    /**
     * Date-filter popup, rebuilt by shouPopuData on every opening.
     */
    PopupWindow mWindow2;
    /**时间筛选条件（天数），空为全部*/
    String WorkData;
    List<String> meList = new ArrayList<>();
    List<String> dataList = new ArrayList<>();
    /**
     * One-based page number sent with each list request; reset to 1 on resume, refresh and any
     * filter choice, raised by load-more and lowered again when a later page is refused.
     */
    private int page = 1;
    PoPuDealAdapter adapter;
    /**
     * Person filter sent as "option": "wo" after choosing 我的, "qita" after choosing 所有, and "qita"
     * before any choice, so the first load matches the 所有 choice.
     */
    String Opion = "qita";
    /**
     * True while the person popup is closed, so the next tap on its tab opens it; set false on
     * opening and back to true on dismissal or on a choice.
     */
    boolean time = true;
    /**
     * Same open/closed toggle as time, but for the date popup.
     */
    boolean data = true;
    /**
     * Label of the chosen person filter, used only to highlight the matching row when the popup
     * opens again; null means nothing is highlighted.
     */
    String per = null;
    /**已选的时间筛选项*/
    String datatime = null;
    TimeViewAdapter timeViewAdapter;
    /**
     * Case whose entries are listed; its id is sent with every list request and passed on to the
     * detail and case screens.
     */
    CaseViewBean.DataBeanX.DataBean bean;
    /**
     * Single list shared by the adapter, the handler and every click listener; rows are appended
     * by handler and the list is cleared before each fresh first-page fetch.
     */
    List<TimeViewBean.DataBeanX.WorkListBean.DataBean> dataBeanXES = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_case_view_detail;
    }

    @Override
    public void initData() {
        super.initData();
        ll_back.setVisibility(View.VISIBLE);
        tv_title.setText("计时列表");
        // The starting Intent must carry this bean under "data", because its title is read on the
        // next line and its id in every request.
        bean = (CaseViewBean.DataBeanX.DataBean) getIntent().getSerializableExtra("data");
        tv_anjian_type.setText(bean.getAnjian_title());
        // Labels for the person choices (meList) and the date choices (dataList).
        meList.add("我的");
        meList.add("所有");
        dataList.add("今天");
        dataList.add("前三天");
        dataList.add("一周内");
        dataList.add("所有");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, for example from the add or edit screens, reloads from the
        // first page so changes show up.
        page = 1;
        if (dataBeanXES.size() > 0 && dataBeanXES != null) {
            dataBeanXES.clear();
        }
        // getRecycle runs on each resume, so a new adapter is built over the same list and the
        // refresh and click listeners are registered again.
        getRecycle();
        getRequest();

    }

    /**
     * 请求数据
     */
    private void getRequest() {
        if (NetworkUtils.isConnected()) {
            // Holds the request body: token, person option, case id, date filter, page and search
            // keyword.
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("option", Opion);
            params.put("idanjian", bean.getIdanjian());
            // WorkData starts null and becomes "1", "3", "7" or an empty string after a date
            // choice.
            params.put("work_end_date",WorkData);
            params.put("page", page);
            // The keyword comes from the shared-preferences key "search"; pull-to-refresh removes
            // that key, so a refresh drops the keyword.
            params.put("work_title", SPUtils.getInstance().getString("search"));
            // HandlerWhatUtils.JISHI here is the msg.what that handler() checks to recognise this response.
            HttpUtil.requestPostWithRefresh("https://api.app.example/app/work/jishi.list", params, handler, HandlerWhatUtils.JISHI, activity, false, this, refreshlayout);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
            // Offline, both refresh and load-more indicators are stopped here, because no reply
            // will arrive to stop them.
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }
    /**
     * 设置RecycleView 及刷新
     */
    private void getRecycle() {
        //设置RecyclerView样式
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same list object that handler appends to, so changes to
        // dataBeanXES become visible when the adapter is notified.
        timeViewAdapter = new TimeViewAdapter(this, R.layout.item_time_view, dataBeanXES);
        recyclerView.setAdapter(timeViewAdapter);
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh empties the list and redraws it at once, then asks for page 1 again
                // with the search keyword cleared.
                page = 1;
                dataBeanXES.clear();
                timeViewAdapter.notifyDataSetChanged();
                SPUtils.getInstance().remove("search");
                getRequest();
            }
        });
        refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, unless it cannot go out. An empty
                // page adds nothing, so the list stays as it was.
                if (NetworkUtils.isConnected()) {
                    page = page + 1;
                }
                getRequest();
            }
        });

        //条目点击事件
        timeViewAdapter.OnItemClick(new AddressInter() {
            @Override
            public void onCLICK(int position) {
                // Opens the entry's detail screen with the tapped row and the case id under
                // "state".
                startActivity(new Intent(CaseViewDetailActivity.this, TimeViewDetailActivity.class)
                        .putExtra("data", dataBeanXES.get(position))
                        .putExtra("state", bean.getIdanjian()));
            }



            @Override
            public void delete(int position, ImageView iv_dia) {
                // Builds a small menu popup for the row whose icon was tapped, offering edit and
                // delete.
                View view = View.inflate(CaseViewDetailActivity.this, R.layout.popup_gravity, null);
                final PopupWindow pop = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
                view.findViewById(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        // Passes the row and 2 under "intent", while the add button passes 1 for a
                        // new entry.
                        startActivity(new Intent(CaseViewDetailActivity.this, EditTimeViewActivity.class)
                                .putExtra("data", dataBeanXES.get(position))
                                .putExtra("intent", 2));

                    }
                });
                view.findViewById(R.id.ll_delet).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        // Asks the backend to delete the entry, then removes the row from the list.
                        DeleteWork(position);
                        // The row is removed from the list right after the call, without waiting
                        // for the server's reply.
                        dataBeanXES.remove(position);
                        timeViewAdapter.notifyDataSetChanged();

                    }
                });
                pop.setFocusable(true);
                // The background drawable and setOutsideTouchable together let a touch outside the
                // menu close it.
                pop.setBackgroundDrawable(new BitmapDrawable());
                pop.setOutsideTouchable(true);
                // Measuring with zero specs (unspecified) gives the menu its natural size before
                // it is shown.
                view.measure(0, 0);
                // The negative offsets move the menu left by its own width and up by its own
                // height from the icon's lower-left corner. For a 200×120 px menu the offsets are
                // −200 and −120, which puts its lower-right corner at the icon's lower-left
                // corner.
                int xoff = -view.getMeasuredWidth();
                int yoff = -view.getMeasuredHeight();
                pop.showAsDropDown(iv_dia, xoff, yoff);
            }
        });
    }


    /**
     * Sends a delete request for the entry at the given position; the reply arrives in handler
     * with what set to WORK_DELETE.
     */
    private void DeleteWork(int position) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("idwork", dataBeanXES.get(position).getIdwork());
            HttpUtil.requestPost("https://api.worklog.example/app/work/work.delete", params, handler, HandlerWhatUtils.WORK_DELETE, this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    @Override
    protected void handler(Message msg) {
        // Only responses from getRequest (what == HandlerWhatUtils.JISHI) are handled; the delete's reply is not.
        if (msg.what == HandlerWhatUtils.JISHI) {
            TimeViewFramgent.i("", "案件视图详情数据: " + msg.obj.toString());
            // Parses the raw JSON reply text into TimeViewBean with fastjson.
            TimeViewBean case_viewBean = JSONObject.parseObject(msg.obj.toString(), TimeViewBean.class);
            // Status 200 means success, and any new rows are added to the end of the list. Other
            // statuses show the server's message. Either way the list is redrawn, since a refresh
            // or filter emptied it before the request.
            if (case_viewBean.getStatus() == 200) {
                // The rows sit at data.workList.data in the reply; a null or empty page leaves the
                // list unchanged.
                List<TimeViewBean.DataBeanX.WorkListBean.DataBean> dataBeans = case_viewBean.getData().getWorkList().getData();
                if (dataBeans != null && dataBeans.size() > 0) {
                    dataBeanXES.addAll(dataBeans);
                }
            }else {
                ToastUtils.showShort(case_viewBean.getMsg());
                // only load-more asks beyond page 1; a refused page is asked for again next time
                if (page > 1) {
                    page--;
                }
            }
            // The adapter gets the same list back so it redraws with the appended or unchanged
            // rows.
            timeViewAdapter.setData(dataBeanXES);

        }
    }

    /**
     * Handles the back, search, both filter tabs, add and case-title taps.
     */
    @OnClick({R.id.ll_back, R.id.rl_time_search, R.id.ll_time_data, R.id.ll_time_me, R.id.iv_add,R.id.tv_anjian_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_anjian_type:
                // Opens the case's own detail screen with its id.
                startActivity(new Intent(this, AnJianDetailActivity.class).putExtra("idanjian", bean.getIdanjian()));
                break;
            case R.id.rl_time_search://进入到搜索界面
                // Opens the search screen with type "1" and request code 345.
                startActivityForResult(new Intent(this, SearchTimeViewActivity.class).putExtra("type", "1"), 345);
                break;
            case R.id.ll_time_me: {//我的
                // The first tap opens the person popup and highlights the tab; a second tap while
                // it is open closes it and resets the tab to gray with a down arrow.
                if (time) {
                    iv_time_person.setImageResource(R.mipmap.up);
                    tv_time_person.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
                    shouPopu();
                    time = false;
                } else {
                    iv_time_person.setImageResource(R.mipmap.down);
                    tv_time_person.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
                    time = true;
                    mWindow.dismiss();
                }
                break;
            }
            case R.id.ll_time_data: {//时间
                // Same open/close toggle for the date popup, using the data flag.
                if (data) {
                    iv_time_data.setImageResource(R.mipmap.up);
                    tv_time_data.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
                    shouPopuData();
                    data = false;
                } else {
                    iv_time_data.setImageResource(R.mipmap.down);
                    tv_time_data.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
                    data = true;
                    mWindow2.dismiss();

                }
                break;
            }

            case R.id.iv_add:
                //进入到添加计时界面
                startActivity(new Intent(this, EditTimeViewActivity.class)
                        .putExtra("intent", 1));
                break;
        }
    }

    /**
     * 创建时间筛选Pop
     */
    private void shouPopuData() {
//        设定写自动载入PopupWindow的view内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_deal_time, null);
        // A new popup and new views are built on each opening, so the highlight below always
        // reflects the current datatime.
        mWindow2 = new PopupWindow(contentView);
        LinearLayout ll_today = contentView.findViewById(R.id.ll_today);
        LinearLayout ll_three = contentView.findViewById(R.id.ll_three);
        LinearLayout ll_week = contentView.findViewById(R.id.ll_week);
        LinearLayout ll_all = contentView.findViewById(R.id.ll_all);
        TextView tv_today = contentView.findViewById(R.id.tv_today);
        TextView tv_three = contentView.findViewById(R.id.tv_three);
        TextView tv_week = contentView.findViewById(R.id.tv_week);
        TextView tv_all = contentView.findViewById(R.id.tv_all);
        ImageView iv_today = contentView.findViewById(R.id.iv_today);
        ImageView iv_three = contentView.findViewById(R.id.iv_three);
        ImageView iv_week = contentView.findViewById(R.id.iv_week);
        ImageView iv_all = contentView.findViewById(R.id.iv_all);
        // Highlights the row matching the last date choice. null highlights none, and "所有" falls
        // through to the last branch.
        if (datatime == null) {
            tv_today.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_today.setVisibility(View.GONE);
            tv_three.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_three.setVisibility(View.GONE);
            tv_week.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_week.setVisibility(View.GONE);
            tv_all.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_all.setVisibility(View.GONE);
        } else if (datatime.equals("今天")) {

            tv_today.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
            iv_today.setVisibility(View.VISIBLE);
            tv_three.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_three.setVisibility(View.GONE);
            tv_week.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_week.setVisibility(View.GONE);
            tv_all.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_all.setVisibility(View.GONE);
        } else if (datatime.equals("前三天")) {
            tv_today.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_today.setVisibility(View.GONE);
            tv_three.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
            iv_three.setVisibility(View.VISIBLE);
            tv_week.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_week.setVisibility(View.GONE);
            tv_all.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_all.setVisibility(View.GONE);
        } else if (datatime.equals("一周内")) {
            tv_today.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_today.setVisibility(View.GONE);
            tv_three.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_three.setVisibility(View.GONE);
            tv_week.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
            iv_week.setVisibility(View.VISIBLE);
            tv_all.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_all.setVisibility(View.GONE);
        } else {
            tv_today.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_today.setVisibility(View.GONE);
            tv_three.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_three.setVisibility(View.GONE);
            tv_week.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_week.setVisibility(View.GONE);
            tv_all.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
            iv_all.setVisibility(View.VISIBLE);
        }
        // Each of the four choices sets the tab label, closes the popup, stores the day count in
        // WorkData, empties the list, resets page to 1 and fetches again. Then it re-arms the
        // toggle and records the label for the next highlight.
        ll_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_time_data.setText("今天");
                tv_time_data.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
                iv_time_data.setImageResource(R.mipmap.icon_up_down);
                mWindow2.dismiss();
                // "1" for 今天, "3" for 前三天, "7" for 一周内 and "" for 所有, following the field's
                // day-count rule.
                WorkData = "1";
                // Clearing before the request matters because handler only appends, so stale rows
                // would otherwise stay above the new results.
                dataBeanXES.clear();
                page = 1;
                getRequest();
                data = true;
                datatime = "今天";
            }
        });
        ll_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_time_data.setText("前三天");
                tv_time_data.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
                iv_time_data.setImageResource(R.mipmap.icon_up_down);
                mWindow2.dismiss();
                WorkData = "3";
                dataBeanXES.clear();
                page = 1;
                getRequest();
                data = true;
                datatime = "前三天";

            }
        });
        ll_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_time_data.setText("一周内");
                tv_time_data.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
                iv_time_data.setImageResource(R.mipmap.icon_up_down);
                mWindow2.dismiss();
                WorkData = "7";
                dataBeanXES.clear();
                page = 1;
                getRequest();
                data = true;
                datatime = "一周内";
            }
        });
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_time_data.setText("所有");
                tv_time_data.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
                iv_time_data.setImageResource(R.mipmap.icon_up_down);
                mWindow2.dismiss();
                WorkData = "";
                dataBeanXES.clear();
                page = 1;
                getRequest();
                data = true;
                datatime = "所有";
            }
        });
        // Any dismissal, whether from a choice or an outside touch, re-arms the toggle so the next
        // tab tap opens the popup again. It also sets the tab to the selected color and the
        // up-down icon.
        mWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_time_data.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
                iv_time_data.setImageResource(R.mipmap.icon_up_down);
                mWindow2.dismiss();
                data = true;
            }
        });


        // Full-width popup whose height wraps its rows, not focusable, and closed by outside
        // touches.
        mWindow2.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mWindow2.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mWindow2.setOutsideTouchable(true);
        mWindow2.setFocusable(false);
        mWindow2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow2.setContentView(contentView);
        // Drops the popup below the vi_view divider, aligned to its end edge.
        PopupWindowCompat.showAsDropDown(mWindow2, vi_view, 0, 0, Gravity.END);
    }

    /**
     * 创建人员筛选Pop
     */
    private void shouPopu() {
//        设定写自动载入PopupWindow的view内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_deal_per, null);
        // A new popup is built each time, like the date popup.
        mWindow = new PopupWindow(contentView);
        LinearLayout ll_wode = contentView.findViewById(R.id.ll_wode);
        TextView tv_wode = contentView.findViewById(R.id.tv_wode);
        ImageView iv_elect = contentView.findViewById(R.id.iv_elect);
        LinearLayout ll_suoyou = contentView.findViewById(R.id.ll_suoyou);
        TextView tv_suoyou = contentView.findViewById(R.id.tv_suoyou);
        ImageView iv_elect2 = contentView.findViewById(R.id.iv_elect2);
        // Highlights the last person choice. null, before any choice, highlights neither row even
        // though requests already use "qita".
        if (per == null) {
            tv_wode.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_elect.setVisibility(View.GONE);
            tv_suoyou.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_elect2.setVisibility(View.GONE);
        } else if (per.equals("我的")) {

            tv_wode.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
            iv_elect.setVisibility(View.VISIBLE);
            tv_suoyou.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_elect2.setVisibility(View.GONE);
        } else {
            tv_suoyou.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
            iv_elect2.setVisibility(View.VISIBLE);
            tv_wode.setTextColor(ContextCompat.getColor(activity, R.color.colorGray66));
            iv_elect.setVisibility(View.GONE);
        }
        // Choosing 我的 sends option "wo" from page 1 on an emptied list, then re-arms the toggle
        // and records the label.
        ll_wode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_time_person.setText("我的");
                tv_time_person.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
                iv_time_person.setImageResource(R.mipmap.icon_up_down);
                mWindow.dismiss();
                Opion = "wo";
                dataBeanXES.clear();
                page = 1;
                getRequest();
                time = true;
                per = "我的";
            }
        });
        // Choosing 所有 sends option "qita", the same value used before any choice.
        ll_suoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_time_person.setText("所有");
                tv_time_person.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
                iv_time_person.setImageResource(R.mipmap.icon_up_down);
                mWindow.dismiss();
                Opion = "qita";
                dataBeanXES.clear();
                page = 1;
                getRequest();
                time = true;
                per = "所有";
            }
        });
        // Any dismissal re-arms the person toggle and sets the tab icon and color, as for the date
        // popup.
        mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_time_person.setImageResource(R.mipmap.icon_up_down);
                tv_time_person.setTextColor(ContextCompat.getColor(activity, R.color.color_write_select));
                time = true;
                mWindow.dismiss();
            }
        });


        // Same size, focus and outside-touch setup as the date popup, so both drop from the same
        // anchor.
        mWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(false);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setContentView(contentView);
        PopupWindowCompat.showAsDropDown(mWindow, vi_view, 0, 0, Gravity.END);
    }
}
