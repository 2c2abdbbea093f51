/*
 * Shows a paged list of timed work records awaiting review and lets the reviewer approve or reject
 * them, either one at a time or in batches. getInfo fetches list pages, and handler receives them
 * under HandlerWhatUtils.SHENHE_LIST and appends them to beanList. A single-row action starts from
 * the popup opened by the adapter's static callback, passes through ShDialog or BoDialog, and
 * posts with what code 21 (approve) or 20 (reject). A batch action joins the ids in setIds and
 * posts with 22 or 23. The static batchMode flag and the fields reviewed, chosenReason and
 * tv_jishi carry state from a dialog to its server reply.
 */
package com.d.cmzz.cmzz.activity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.bean.BoHuiShBean;
import com.d.cmzz.cmzz.bean.ShenHeAdapter;
import com.d.cmzz.cmzz.bean.ShenHeBean;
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

//计时审核
public class ShenHeActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Page number sent by getInfo. It starts at 1, goes back to 1 on pull-to-refresh and after a
     * batch reply, and rises by one on each load-more while online.
     */
    int page = 1;
    public static int slli;

    /**
     * Rows received so far across all loaded pages. getRecycle hands this list to the adapter and
     * handler passes it again through setData, and each change to it is followed by a notify or
     * setData call.
     */
    List<ShenHeBean.DataBeanX.WorkListBean.DataBean> beanList = new ArrayList<>();
    /**
     * Select-all state. The cb_all click flips it, and choose recomputes it by comparing the size
     * of setIds with the size of beanList.
     */
    private boolean isAllChoose;
    @BindView(R.id.cb_all)
    CheckBox cb_all;

    /**
     * Static, so it outlives any one instance of this screen; initData resets it to false on each
     * start.
     */
    public static boolean batchMode;          //是否是批量处理  默认为否
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_all_select)
    TextView tv_all_select;


    /**
     * Rows picked for a batch action, kept in tap order. Their ids are joined with commas, so ids
     * 5, 9 and 12 become "5,9,12".
     */
    List<ShenHeBean.DataBeanX.WorkListBean.DataBean> setIds = new ArrayList<>();

    /**
     * Preset rejection reason chosen by radio button. It is cleared when a rejection dialog opens
     * and again when a rejection reply arrives, and bohui and bohuis put it in front of the typed
     * text.
     */
    String chosenReason;
    /**
     * Work-unit label of the most recent ShDialog. Shenhe reads its text as work_ok_unit, so
     * ShDialog must set it before Shenhe runs.
     */
    TextView tv_jishi;
    // The row sent for approval or rejection; it leaves the list once the reply confirms it.
    ShenHeBean.DataBeanX.WorkListBean.DataBean reviewed;

    public static int lli = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shenhe;
    }

    @Override
    public void initData() {
        super.initData();
        // Reset before the list is built, so a flag left on by an earlier instance does not carry
        // into this screen.
        batchMode = false;
        getRecycle();
        getInfo();
    }

    /**
     * Wires the list: layout manager, adapter, refresh and load-more listeners, the row popup
     * callback and the row-selection callback. The batch replies call it again, which builds a new
     * adapter over the same beanList and replaces every listener.
     */
    private void getRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShenHeAdapter(this, R.layout.item_shen_he, beanList);
        recyclerView.setAdapter(adapter);
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, removes the stored "search" preference and
                // empties the list before fetching, so the new first page is not appended after
                // the old rows.
                page = 1;
                SPUtils.getInstance().remove("search");
                beanList.clear();
                adapter.notifyDataSetChanged();
                getInfo();
            }
        });
        refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page only advances when online. Offline, getInfo shows a toast and stops the
                // spinners, so the next load-more asks for the same page again.
                if (NetworkUtils.isConnected()) {
                    page++;
                }

                getInfo();
            }
        });

        // The row callback is set through a static method on the adapter class, and onDestroy
        // passes null to that same method.
        ShenHeAdapter.OnItemClick(new AddressInter() {
            @Override
            public void onCLICK(int position) {

            }

            @Override
            public void delete(int position, ImageView iv_dia) {
                View view = View.inflate(ShenHeActivity.this, R.layout.popup_sheneh, null);
                PopupWindow pop = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, false);
                view.findViewById(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        BoDialog(position);
                    }
                });
                view.findViewById(R.id.ll_delet).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        ShDialog(position);
                    }
                });
                // A focusable popup with a background drawable and outside touch enabled closes on
                // a tap outside it or on the back key.
                pop.setFocusable(true);
                pop.setBackgroundDrawable(new BitmapDrawable());
                pop.setOutsideTouchable(true);
                // 测量popwindow的宽高
                view.measure(0, 0);
                // 获取宽高
                int mShowMorePopupWindowWidth = -view.getMeasuredWidth();
                // Negated measured sizes shift the popup left and up from the anchor. For example,
                // a popup measured at 200 by 80 pixels is shown at offsets -200 and -80.
                int mShowMorePopupWindowHeight = -view.getMeasuredHeight();
                // 显示在点击位置左上方
                pop.showAsDropDown(iv_dia, mShowMorePopupWindowWidth, mShowMorePopupWindowHeight);

            }
        });

        adapter.setOnItemClickListener(new ShenHeAdapter.OnItemClickListener() {
            @Override
            public void choose(int position) {
                ShenHeBean.DataBeanX.WorkListBean.DataBean data = beanList.get(position);
                if (setIds.contains(data)) {
                    setIds.remove(data);
                } else {
                    setIds.add(data);
                }
                if (setIds.size() == beanList.size()) {
                    isAllChoose = true;
                    cb_all.setChecked(true);
                } else {
                    isAllChoose = false;
                    cb_all.setChecked(false);
                }
            }
        });
    }

    /**
     * Approve dialog for one row. It shows the row's work unit in tv_jishi, and on confirm it
     * records the row in reviewed and calls Shenhe with the typed note; the note may be empty.
     */
    private void ShDialog(int position) {
        Dialog dialog = new Dialog(activity, R.style.MyDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_sheneh, null);
        TextView cancle = view.findViewById(R.id.tv_cancel);
        TextView sure = view.findViewById(R.id.tv_sure);
        tv_jishi = view.findViewById(R.id.tv_jishi);
        EditText et_eason = view.findViewById(R.id.et_eason);

        tv_jishi.setText(beanList.get(position).getWork_unit());
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // The row is looked up by position at confirm time, so this relies on beanList not
                // having changed order since the popup opened.
                String id = String.valueOf(beanList.get(position).getIdwork());
                reviewed = beanList.get(position);
                Shenhe(id, et_eason.getText().toString());

            }
        });
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度为全屏
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; //-2表示自适应大小 -1表示填充父容器大小
        window.setAttributes(params);
    }

    /**
     * Batch approval. It posts the comma-joined ids with status 2, an empty work unit and the
     * given note, and the reply arrives as what 22.
     */
    private void Shenhes(String workIds, String string) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("idwork", workIds);
            params.put("work_status", 2);//2:同意 4:驳回
            params.put("work_ok_unit", "");//计时单位
            params.put("shenhe_content", string);
            HttpUtil.requestPost("https://api.example/app/work/work.shenhe", params, handler, 22, this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    /**
     * Single approval. It posts status 2 with the unit text taken from tv_jishi, and the reply
     * arrives as what 21, which removes reviewed from the list.
     */
    private void Shenhe(String id, String string) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("idwork", id);
            params.put("work_status", 2);//2:同意 4:驳回
            params.put("work_ok_unit", tv_jishi.getText().toString());//计时单位
            params.put("shenhe_content", string);
            HttpUtil.requestPost("https://api.example/app/work/work.shenhe", params, handler, 21, this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    /**
     * Single rejection with status 4, and the reply arrives as what 20. The content is the preset
     * reason followed directly by the typed text with no separator between them.
     */
    private void bohui(String id, String string) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("idwork", id);
            params.put("work_status", 4);//2:同意 4:驳回
            // With a null or empty reason, only the typed text is sent; the null check keeps the
            // word null out of the content.
            if (chosenReason != null && !TextUtils.isEmpty(chosenReason)) {
                params.put("shenhe_content", chosenReason + string);
            } else {
                params.put("shenhe_content", string);
            }
            HttpUtil.requestPost("https://api.example/app/work/work.shenhe", params, handler, 20, this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    /**
     * Batch rejection for comma-joined ids. It builds the content the same way as bohui, and the
     * reply arrives as what 23.
     */
    private void bohuis(String workIds, String string) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("idwork", workIds);
            params.put("work_status", 4);//2:同意 4:驳回
            if (chosenReason != null && !TextUtils.isEmpty(chosenReason)) {
                params.put("shenhe_content", chosenReason + string);
            } else {
                params.put("shenhe_content", string);
            }
            HttpUtil.requestPost("https://api.example/app/work/work.shenhe", params, handler, 23, this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }


    /**
     * Reject dialog for the selected batch. It differs from BoDialog only in its toast text and in
     * calling bohuis with the joined ids instead of acting on one row, and it closes after
     * sending.
     */
    private void BoDialogs(String workIds) {
        // Cleared first so that a reason picked in an earlier dialog is not sent with this one.
        chosenReason = "";
        Dialog dialog = new Dialog(activity, R.style.MyDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bohui, null);
        TextView cancle = view.findViewById(R.id.tv_cancel);
        TextView sure = view.findViewById(R.id.tv_sure);

        RadioGroup rg_bo = view.findViewById(R.id.rg_bo);
        RadioButton rb_cancle = view.findViewById(R.id.rb_cancle);
        RadioButton rb_sure = view.findViewById(R.id.rb_sure);
        // Only the two known radio ids set a reason. A choice stays until the other button is
        // checked, because tapping a checked RadioButton does not uncheck it.
        rg_bo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_cancle.getId()) {
                    chosenReason = "计时与案件不符";
                } else if (i == rb_sure.getId()) {
                    chosenReason = "计时详情不符合规范";
                }


            }
        });
        EditText et_eason = view.findViewById(R.id.et_eason);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is blocked only when both the typed text and the preset reason are
                // empty; either one alone is enough.
                if (TextUtils.isEmpty(et_eason.getText().toString()) && TextUtils.isEmpty(chosenReason)) {
                    ToastUtils.showShort("请输入要驳回的原因");
                } else {

                    bohuis(workIds, et_eason.getText().toString());
                    dialog.dismiss();
                }


            }
        });
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度为全屏
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; //-2表示自适应大小 -1表示填充父容器大小
        window.setAttributes(params);
    }


    /**
     * Reject dialog for one row. It follows the same reason rules as BoDialogs, but on confirm it
     * records the row in reviewed and calls bohui with that row's id.
     */
    private void BoDialog(int position) {
        chosenReason = "";
        Dialog dialog = new Dialog(activity, R.style.MyDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bohui, null);
        TextView cancle = view.findViewById(R.id.tv_cancel);
        TextView sure = view.findViewById(R.id.tv_sure);

        RadioGroup rg_bo = view.findViewById(R.id.rg_bo);
        RadioButton rb_cancle = view.findViewById(R.id.rb_cancle);
        RadioButton rb_sure = view.findViewById(R.id.rb_sure);
        rg_bo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_cancle.getId()) {
                    chosenReason = "计时与案件不符";
                } else if (i == rb_sure.getId()) {
                    chosenReason = "计时详情不符合规范";
                }


            }
        });
        EditText et_eason = view.findViewById(R.id.et_eason);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the batch dialog: a preset reason alone, typed text alone, or both,
                // lets the request go.
                if (TextUtils.isEmpty(et_eason.getText().toString()) && TextUtils.isEmpty(chosenReason)) {
                    ToastUtils.showShort("请输入驳回原因");
                } else {

                    dialog.dismiss();

                    String id = String.valueOf(beanList.get(position).getIdwork());
                    reviewed = beanList.get(position);
                    bohui(id, et_eason.getText().toString());
                }


            }
        });
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度为全屏
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; //-2表示自适应大小 -1表示填充父容器大小
        window.setAttributes(params);
    }


    ShenHeAdapter adapter;

    /**
     * Requests the current page of pending records, and handler receives the response under
     * SHENHE_LIST. The refresh layout goes along with the request, and when offline this method
     * stops both spinners itself.
     */
    private void getInfo() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("page", page);
            params.put("token", SPUtils.getInstance().getString("token"));
            HttpUtil.requestPostWithRefresh("https://api.example/app/work/work.shenhe.list", params, handler, HandlerWhatUtils.SHENHE_LIST, this, false, this, refreshlayout);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_check, R.id.ll_back, R.id.tv_right_text, R.id.cb_all})
    public void onClick(View view) {
        // tv_back and tv_check act on setIds, cb_all and tv_right_text change selection and batch
        // state, and ll_back closes the screen.
        switch (view.getId()) {
            case R.id.tv_back:
                // tv_back starts batch rejection: the ids of all selected rows are joined and
                // passed to BoDialogs.
                if (setIds.size() == 0) {
                    ToastUtils.showShort("您还没有选中数据！");
                } else {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < setIds.size(); i++) {
                        if (i == 0) {
                            builder.append(setIds.get(i).getIdwork());

                        } else {
                            builder.append("," + setIds.get(i).getIdwork());

                        }
                    }
                    String workIds = builder.toString();

                    BoDialogs(workIds);

                }
                break;
            // tv_check starts batch approval behind a confirm dialog. The first listener only
            // dismisses it, and the second one calls Shenhes with an empty note.
            case R.id.tv_check:
                if (setIds.size() == 0) {
                    ToastUtils.showShort("您还没有选中任何商品！");
                } else {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < setIds.size(); i++) {
                        if (i == 0) {
                            builder.append(setIds.get(i).getIdwork());

                        } else {
                            builder.append("," + setIds.get(i).getIdwork());

                        }
                    }
                    String workIds = builder.toString();

                    NormalDialog normalDialogNoTittle = DialogUtils.getNormalDialogNoTittle(activity, "审核", "取消", "确定");
                    normalDialogNoTittle.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {

                            normalDialogNoTittle.dismiss();
                        }
                    }, new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            Shenhes(workIds, "");

                            normalDialogNoTittle.dismiss();
                        }
                    });

                    normalDialogNoTittle.show();
                }
                break;
            case R.id.cb_all:
                // Select-all flips the flag, fills setIds from the whole list or empties it, and
                // sets each row's check flag to match before redrawing.
                isAllChoose = !isAllChoose;
                setIds.clear();
                if (isAllChoose) {
                    cb_all.setChecked(true);
                    setIds.addAll(beanList);
                } else {
                    cb_all.setChecked(false);
                    setIds.clear();
                }


                for (int i = 0; i < beanList.size(); i++) {
                    if (isAllChoose) {
                        beanList.get(i).setCheck(true);
                    } else {
                        beanList.get(i).setCheck(false);
                    }

                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_right_text:
                // Toggles batch mode, shows or hides the bottom bar and renames the header button.
                // The adapter is redrawn after each toggle.
                batchMode = !batchMode;
                if (batchMode) {
                    ll_bottom.setVisibility(View.VISIBLE);
                    tv_right_text.setText("取消");
                    adapter.notifyDataSetChanged();
                } else {
                    ll_bottom.setVisibility(View.GONE);
                    tv_right_text.setText("批量操作");
                    adapter.notifyDataSetChanged();
                }

                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }


    @Override
    protected void handler(Message msg) {
        // Appends the page's rows, and an empty page adds nothing, so a load-more past the end
        // leaves the list unchanged. setData is called on every status, including errors.
        if (msg.what == HandlerWhatUtils.SHENHE_LIST) {
            Log.i("", "计时审核信息: " + msg.obj.toString());
            ShenHeBean shenHeBean = JSONObject.parseObject(msg.obj.toString(), ShenHeBean.class);
            if (shenHeBean.getStatus() == 200) {
                List<ShenHeBean.DataBeanX.WorkListBean.DataBean> dataBeans = shenHeBean.getData().getWorkList().getData();
                if (dataBeans != null && dataBeans.size() > 0) {
                    beanList.addAll(dataBeans);
                }
            } else {
                ToastUtils.showShort(shenHeBean.getMsg());
            }
            adapter.setData(beanList);

        }
        // Single rejection reply. The reason is cleared on every status, and on 200 the row held
        // in reviewed is removed from the list by equality.
        if (msg.what == 20) {
            Log.i("", "计时驳回: " + msg.obj.toString());
            chosenReason = "";
            BoHuiShBean boHuiShBean = JSONObject.parseObject(msg.obj.toString(), BoHuiShBean.class);
            if (boHuiShBean.getStatus() == 200) {
                ToastUtils.showShort(boHuiShBean.getMsg());
                beanList.remove(reviewed);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(boHuiShBean.getMsg());
            }
        }
        // Single approval reply. On 200 it removes reviewed just as the rejection reply does, then
        // shows the server message.
        if (msg.what == 21) {
            Log.i("", "计时审核: " + msg.obj.toString());
            BoHuiShBean boHuiShBean = JSONObject.parseObject(msg.obj.toString(), BoHuiShBean.class);
            if (boHuiShBean.getStatus() == 200) {
                beanList.remove(reviewed);
                adapter.notifyDataSetChanged();
                ToastUtils.showShort(boHuiShBean.getMsg());
            } else {
                ToastUtils.showShort(boHuiShBean.getMsg());
            }
        }
        // Batch approval reply. On 200 the list is emptied and reloaded from page 1 with a new
        // adapter, the selection is cleared, the bottom bar is hidden and the header button text
        // is restored.
        if (msg.what == 22) {
            Log.i("", "计时审核: " + msg.obj.toString());
            BoHuiShBean boHuiShBean = JSONObject.parseObject(msg.obj.toString(), BoHuiShBean.class);
            if (boHuiShBean.getStatus() == 200) {
                if (beanList != null && beanList.size() > 0) {
                    beanList.clear();

                }
                page = 1;

                getRecycle();
                getInfo();
                setIds.clear();

                batchMode = !batchMode;
                isAllChoose = false;
                cb_all.setChecked(false);
                ll_bottom.setVisibility(View.GONE);
                tv_right_text.setText("批量操作");
                ToastUtils.showShort(boHuiShBean.getMsg());
            } else {
                ToastUtils.showShort(boHuiShBean.getMsg());
            }
        }
        // Batch rejection reply. On 200 it does the same reset as the batch approval reply, and it
        // clears the preset reason on every status.
        if (msg.what == 23) {//批量驳回
            chosenReason = "";
            BoHuiShBean boHuiShBean = JSONObject.parseObject(msg.obj.toString(), BoHuiShBean.class);
            if (boHuiShBean.getStatus() == 200) {

                if (beanList != null && beanList.size() > 0) {
                    beanList.clear();

                }
                page = 1;

                getRecycle();
                getInfo();
                setIds.clear();
                batchMode = !batchMode;
                isAllChoose = false;
                cb_all.setChecked(false);
                ll_bottom.setVisibility(View.GONE);
                tv_right_text.setText("批量操作");
                ToastUtils.showShort(boHuiShBean.getMsg());
            } else {
                ToastUtils.showShort(boHuiShBean.getMsg());
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShenHeAdapter.OnItemClick(null);
    }
}
