/*
 * Shows a paged list of work records loaded from the server, filtered by a date range, by an owner
 * option and by a stored search title, and lets the user open, edit or delete a record. onResume
 * resets to page 1, rebuilds the adapter and listeners in getRecycle, then calls getRequest, whose
 * reply arrives in handler under JISHI and is appended to dataBeanXES. dataBeanXES is the one list
 * shared by the adapter, the click callbacks and DeleteWork, which all index it by adapter
 * position. The two dropdown popups change the query state (Opion, WorkData, page), clear the list
 * and request again. The flags data and time track whether each dropdown is open.
 */
package com.d.cmzz.cmzz.fragment.keep;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.activity.EditTimeViewActivity;
import com.d.cmzz.cmzz.activity.SearchTimeViewActivity;
import com.d.cmzz.cmzz.activity.TimeViewDetailActivity;
import com.d.cmzz.cmzz.adapter.PoPuDealAdapter;
import com.d.cmzz.cmzz.adapter.TimeViewAdapter;
import com.d.cmzz.cmzz.base.LazyLoadFragment;
import com.d.cmzz.cmzz.bean.TimeViewBean;
import com.d.cmzz.cmzz.interfaces.AddressInter;
import com.d.cmzz.cmzz.utils.DialogUtils;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.HttpUtil;
import com.d.cmzz.cmzz.utils.NetworkUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.d.cmzz.cmzz.utils.ToastUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment on the base LazyLoadFragment; getLayoutId supplies the layout and initView binds the
 * views.
 */
public class TimeViewFramgent extends LazyLoadFragment {

    @BindView(R.id.iv_time_data)
    ImageView iv_time_data;
    @BindView(R.id.tv_time_data)
    TextView tv_time_data;
    @BindView(R.id.iv_time_person)
    ImageView iv_time_person;
    @BindView(R.id.tv_time_person)
    TextView tv_time_person;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_time_data)
    LinearLayout ll_time_data;
    @BindView(R.id.ll_time_me)
    LinearLayout ll_time_me;
    @BindView(R.id.vi_view)
    View vi_view;

    PoPuDealAdapter adapter;
    PopupWindow mWindow;
    PopupWindow mWindow2;
    List<String> meList = new ArrayList<>();
    List<String> dataList = new ArrayList<>();
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * One-based page number sent to the server. It is reset to 1 every time the list is cleared
     * and is raised by load-more.
     */
    private int page = 1;
    boolean item;
    TimeViewAdapter timeViewAdapter;
    /**
     * Owner filter sent as "option": "wo" by default and after the "我的" entry, "qita" after the
     * "所有" entry.
     */
    String Opion = "wo";
    /**
     * True while the owner dropdown is closed; the header click and the popup handlers flip it.
     */
    boolean time = true;
    /**
     * True while the date dropdown is closed, mirroring time for the date header.
     */
    boolean data = true;
    /**
     * Backing list for TimeViewAdapter. Positions from adapter callbacks index straight into it,
     * so removals must be followed by a notify call.
     */
    List<TimeViewBean.DataBeanX.WorkListBean.DataBean> dataBeanXES = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Date filter sent as work_end_date. It stays null until a date entry is picked, then becomes
     * "1", "3", "7" or "" according to the entry.
     */
    String WorkData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_view;
    }

    /**
     * Intentionally empty; loading is driven by onResume instead.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Runs on every resume, including return from the detail, edit and search screens, so the list
     * is always rebuilt from page 1 and shows changes made there.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        if (dataBeanXES.size() > 0 && dataBeanXES != null) {
            dataBeanXES.clear();
        }
        // getRecycle must come first so the reply to getRequest is delivered into the freshly
        // attached adapter.
        getRecycle();
        getRequest();
    }

    /**
     * Binds the annotated views that getRecycle, getRequest and the click handlers use, and fills
     * the two label lists.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        meList.add("我的");
        meList.add("所有");
        dataList.add("今天");
        dataList.add("前三天");
        dataList.add("一周内");
        dataList.add("所有");
    }

    /**
     * Posts the current query: token and search title from SPUtils, plus Opion, WorkData and page.
     * The reply reaches handler with what JISHI.
     */
    private void getRequest() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("option", Opion);
            params.put("idanjian", "");
            // Null until a date entry has been chosen.
            params.put("work_end_date", WorkData);
            params.put("page", page);
            params.put("work_title", SPUtils.getInstance().getString("search"));
            // The refresh layout is handed to the HTTP helper together with the handler and the
            // JISHI code.
            HttpUtil.requestPostWithRefresh("https://api.worklog.example/app/work/jishi.list", params, handler, HandlerWhatUtils.JISHI, mActivity, false, this, refreshlayout);
        } else {
            // Offline, no reply will arrive, so both the refresh and load-more animations are
            // ended here.
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }

    /**
     * Attaches a new adapter over dataBeanXES and installs the refresh, load-more and item
     * listeners. Because onResume calls this each time, the previous adapter and listeners are
     * replaced.
     */
    private void getRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        timeViewAdapter = new TimeViewAdapter(getContext(), R.layout.item_time_view, dataBeanXES);
        recyclerView.setAdapter(timeViewAdapter);
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Pull-to-refresh drops the stored search title, so getRequest then sends the list
                // without a title filter.
                SPUtils.getInstance().remove("search");
                if (dataBeanXES.size() > 0 && dataBeanXES != null) {
                    dataBeanXES.clear();
                }
                // Notifying before the request clears stale rows at once, since handler appends to
                // the list.
                timeViewAdapter.notifyDataSetChanged();
                getRequest();
            }
        });
        refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page only advances when a request can go out. For example, on page 2 while
                // offline it stays 2 and getRequest just shows a toast. Online it becomes 3, and
                // handler appends page 3 to the rows already shown.
                if (NetworkUtils.isConnected()) {
                    page++;
                }
                getRequest();
            }
        });
        timeViewAdapter.OnItemClick(new AddressInter() {
            @Override
            public void onCLICK(int position) {
                // Opens the detail screen with the record at this position as the "data" extra and
                // state 0.
                startActivity(new Intent(getActivity(), TimeViewDetailActivity.class).putExtra("data", dataBeanXES.get(position)).putExtra("state", 0));
            }

            // Shows a small menu anchored to the row's icon with edit and delete entries.
            @Override
            public void delete(int position, ImageView iv_dia) {
                View view = View.inflate(getActivity(), R.layout.popup_gravity, null);
                final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                view.findViewById(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        // Edit passes the record with intent 2 and state 0. On return, onResume
                        // reloads the list.
                        startActivity(new Intent(getActivity(), EditTimeViewActivity.class).putExtra("data", dataBeanXES.get(position)).putExtra("intent", 2).putExtra("state", 0));
                    }
                });
                view.findViewById(R.id.ll_delet).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        //弹窗提示
                        final NormalDialog normalDialogNoTittle = DialogUtils.getNormalDialogNoTittle(getActivity(), "确定要删除吗", "取消", "确定");
                        normalDialogNoTittle.setOnBtnClickL(new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                normalDialogNoTittle.dismiss();
                            }
                        }, new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                // Confirm button: the first listener passed above only closes the
                                // dialog.
                                normalDialogNoTittle.dismiss();
                                /**
                                 * 请求接口删除记录
                                 */
                                DeleteWork(position);
                                // The row is removed locally right after the request is sent,
                                // without waiting for the server's reply.
                                dataBeanXES.remove(position);
                                timeViewAdapter.notifyDataSetChanged();
                            }
                        });
                        normalDialogNoTittle.show();
                    }
                });
                // Focusable with a background drawable lets the back key and outside taps close
                // this menu.
                pop.setFocusable(true);
                pop.setBackgroundDrawable(new BitmapDrawable());
                pop.setOutsideTouchable(true);
                // measure(0, 0) uses UNSPECIFIED in both dimensions to get the content size before
                // it is shown. The negative offsets then shift the menu left and up by its own
                // size. For example, a 300x120 menu gets offsets -300,-120 and sits up and to the
                // left of the icon.
                view.measure(0, 0);
                int mShowMorePopupWindowWidth = -view.getMeasuredWidth();
                int mShowMorePopupWindowHeight = -view.getMeasuredHeight();
                pop.showAsDropDown(iv_dia, mShowMorePopupWindowWidth, mShowMorePopupWindowHeight);
            }
        });
    }

    /**
     * Sends the idwork of the record at position with what WORK_DELETE. Offline, it only shows the
     * network toast.
     */
    private void DeleteWork(int position) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("idwork", dataBeanXES.get(position).getIdwork());
            HttpUtil.requestPost("https://api.worklog.example/app/work/work.delete", params, handler, HandlerWhatUtils.WORK_DELETE, getActivity(), false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings created in initView.
        unbinder.unbind();
    }

    /**
     * Writes a message to the info log in chunks of at most 2001 minus the tag length characters.
     * For example, with an empty tag and a 4500-character message, it logs 2001, 2001 and then 498
     * characters.
     */
    public static void i(String TAG, String message) {
        int maxLogSize = 2001 - TAG.length();
        while (message.length() > maxLogSize) {
            String str = message.substring(0, maxLogSize);
            Log.i(TAG, str);
            message = message.substring(maxLogSize);
        }
        Log.i(TAG, message);
    }

    /**
     * The label last chosen in each dropdown, used to highlight that entry when the popup is
     * rebuilt. Both are null until the first choice.
     */
    String per = null;
    String datatime = null;

    /**
     * Each header toggles its dropdown. While the flag is true it opens the popup, highlights the
     * header and clears the flag; otherwise it restores the header and closes the popup. Search
     * opens SearchTimeViewActivity with type "1" and request code 345.
     */
    @OnClick({R.id.ll_time_data, R.id.ll_time_me, R.id.rl_time_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time_data:
                if (data) {
                    iv_time_data.setImageResource(R.mipmap.up);
                    tv_time_data.setTextColor(ContextCompat.getColor(getContext(), R.color.color_write_select));
                    shouPopuData();
                    data = false;
                } else {
                    iv_time_data.setImageResource(R.mipmap.down);
                    tv_time_data.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray66));
                    data = true;
                    // mWindow2 exists here because data only becomes false after shouPopuData has
                    // created it.
                    mWindow2.dismiss();
                }
                break;
            case R.id.ll_time_me:
                if (time) {
                    iv_time_person.setImageResource(R.mipmap.up);
                    tv_time_person.setTextColor(ContextCompat.getColor(getContext(), R.color.color_write_select));
                    shouPopu();
                    time = false;
                } else {
                    iv_time_person.setImageResource(R.mipmap.down);
                    tv_time_person.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray66));
                    time = true;
                    // Likewise, time is false only after shouPopu has assigned mWindow.
                    mWindow.dismiss();
                }
                break;
            case R.id.rl_time_search:
                // On return, onResume reloads page 1 with whatever title is stored under the
                // "search" key.
                startActivityForResult(new Intent(getActivity(), SearchTimeViewActivity.class).putExtra("type", "1"), 345);
                break;
        }
    }

    /**
     * Handles only JISHI. On status 200 it appends the page's records and stores the user type;
     * otherwise it shows the server's msg. Because it appends, every page-1 path clears
     * dataBeanXES first.
     */
    @Override
    protected void handler(Message msg) {
        switch (msg.what) {
            case HandlerWhatUtils.JISHI:
                // Logged through the chunking helper with an empty tag, because reply bodies can
                // be long.
                i("", "时间视图数据: " + msg.obj.toString());
                TimeViewBean timeViewBean = JSONObject.parseObject(msg.obj.toString(), TimeViewBean.class);
                if (timeViewBean.getStatus() == 200) {
                    List<TimeViewBean.DataBeanX.WorkListBean.DataBean> beanXES = timeViewBean.getData().getWorkList().getData();
                    SPUtils.getInstance().put("usertype", timeViewBean.getData().getType());
                    // A null or empty page adds nothing. For example, loading past the last page
                    // leaves the list unchanged.
                    if (beanXES != null && beanXES.size() > 0) {
                        dataBeanXES.addAll(beanXES);
                    }
                } else {
                    ToastUtils.showShort(timeViewBean.getMsg());
                }
                // Runs in both branches, so the adapter reflects the list even after an error
                // status.
                timeViewAdapter.setData(dataBeanXES);
                break;
        }
    }


    /**
     * Builds a new date popup on each open and marks the entry matching datatime. Each entry sets
     * the header label and WorkData, clears the list, resets page, requests again, and records its
     * label.
     */
    private void shouPopuData() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_deal_time, null);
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
        // With no earlier choice, no entry is highlighted.
        if (datatime == null) {
            tv_today.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
            iv_today.setVisibility(View.GONE);
            tv_three.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
            iv_three.setVisibility(View.GONE);
            tv_week.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
            iv_week.setVisibility(View.GONE);
            tv_all.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
            iv_all.setVisibility(View.GONE);
        } else {
            if (datatime.equals("今天")) {
                tv_today.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_write_select));
                iv_today.setVisibility(View.VISIBLE);
                tv_three.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_three.setVisibility(View.GONE);
                tv_week.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_week.setVisibility(View.GONE);
                tv_all.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_all.setVisibility(View.GONE);
            } else if (datatime.equals("前三天")) {
                tv_today.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_today.setVisibility(View.GONE);
                tv_three.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_write_select));
                iv_three.setVisibility(View.VISIBLE);
                tv_week.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_week.setVisibility(View.GONE);
                tv_all.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_all.setVisibility(View.GONE);
            } else if (datatime.equals("一周内")) {
                tv_today.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_today.setVisibility(View.GONE);
                tv_three.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_three.setVisibility(View.GONE);
                tv_week.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_write_select));
                iv_week.setVisibility(View.VISIBLE);
                tv_all.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_all.setVisibility(View.GONE);
            } else {
                tv_today.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_today.setVisibility(View.GONE);
                tv_three.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_three.setVisibility(View.GONE);
                tv_week.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_week.setVisibility(View.GONE);
                tv_all.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_write_select));
                iv_all.setVisibility(View.VISIBLE);
            }
        }

        ll_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_time_data.setText("今天");
                tv_time_data.setTextColor(ContextCompat.getColor(getContext(), R.color.color_write_select));
                iv_time_data.setImageResource(R.mipmap.icon_up_down);
                mWindow2.dismiss();
                // "1" pairs with the "今天" label.
                WorkData = "1";
                // The list is cleared before the request because handler appends to it.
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
                tv_time_data.setTextColor(ContextCompat.getColor(getContext(), R.color.color_write_select));
                iv_time_data.setImageResource(R.mipmap.icon_up_down);
                mWindow2.dismiss();
                // "3" pairs with the "前三天" label.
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
                tv_time_data.setTextColor(ContextCompat.getColor(getContext(), R.color.color_write_select));
                iv_time_data.setImageResource(R.mipmap.icon_up_down);
                mWindow2.dismiss();
                // "7" pairs with the "一周内" label.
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
                tv_time_data.setTextColor(ContextCompat.getColor(getContext(), R.color.color_write_select));
                iv_time_data.setImageResource(R.mipmap.icon_up_down);
                mWindow2.dismiss();
                // An empty date value pairs with the "所有" label.
                WorkData = "";
                dataBeanXES.clear();
                page = 1;
                getRequest();
                data = true;
                datatime = "所有";
            }
        });
        // Runs however the popup closes, including outside taps, so data is reset to true and the
        // next header click opens the popup again.
        mWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_time_data.setTextColor(ContextCompat.getColor(getContext(), R.color.color_write_select));
                iv_time_data.setImageResource(R.mipmap.icon_up_down);
                mWindow2.dismiss();
                data = true;
            }
        });
        mWindow2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mWindow2.setOutsideTouchable(true);
        // Not focusable, with a transparent background and outside touches enabled. It appears
        // full width below vi_view, and an outside tap closes it through the listener above.
        mWindow2.setFocusable(false);
        mWindow2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow2.setContentView(contentView);
        PopupWindowCompat.showAsDropDown(mWindow2, vi_view, 0, 0, Gravity.END);
    }

    /**
     * Owner popup built the same way as the date popup. "我的" sets Opion to "wo" and "所有" sets it
     * to "qita", then the list is cleared and page 1 is requested. per null highlights neither
     * entry, and any value other than "我的" highlights "所有".
     */
    private void shouPopu() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_deal_per, null);
        mWindow = new PopupWindow(contentView);
        LinearLayout ll_wode = contentView.findViewById(R.id.ll_wode);
        TextView tv_wode = contentView.findViewById(R.id.tv_wode);
        ImageView iv_elect = contentView.findViewById(R.id.iv_elect);
        LinearLayout ll_suoyou = contentView.findViewById(R.id.ll_suoyou);
        TextView tv_suoyou = contentView.findViewById(R.id.tv_suoyou);
        ImageView iv_elect2 = contentView.findViewById(R.id.iv_elect2);
        if (per == null) {
            tv_wode.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
            iv_elect.setVisibility(View.GONE);

            tv_suoyou.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
            iv_elect2.setVisibility(View.GONE);
        } else {
            if (per.equals("我的")) {
                tv_wode.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_write_select));
                iv_elect.setVisibility(View.VISIBLE);

                tv_suoyou.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_elect2.setVisibility(View.GONE);
            } else {
                tv_suoyou.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_write_select));
                iv_elect2.setVisibility(View.VISIBLE);

                tv_wode.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray66));
                iv_elect.setVisibility(View.GONE);
            }
        }
        ll_wode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_time_person.setText("我的");
                tv_time_person.setTextColor(ContextCompat.getColor(getContext(), R.color.color_write_select));
                iv_time_person.setImageResource(R.mipmap.icon_up_down);
                mWindow.dismiss();
                Opion = "wo";
                // Cleared before the request so the new owner's records replace the old ones
                // instead of being appended.
                dataBeanXES.clear();
                page = 1;
                getRequest();
                time = true;
                per = "我的";
            }
        });
        ll_suoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_time_person.setText("所有");
                tv_time_person.setTextColor(ContextCompat.getColor(getContext(), R.color.color_write_select));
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
        // Keeps time in step with the popup's real state when it is closed by an outside tap
        // rather than a header click.
        mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_time_person.setImageResource(R.mipmap.icon_up_down);
                tv_time_person.setTextColor(ContextCompat.getColor(getContext(), R.color.color_write_select));
                time = true;
                mWindow.dismiss();
            }
        });
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(false);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setContentView(contentView);
        // Anchored under vi_view like the date popup, so the two dropdowns appear in the same
        // place.
        PopupWindowCompat.showAsDropDown(mWindow, vi_view, 0, 0, Gravity.END);
    }

}
