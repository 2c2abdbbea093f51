/*
 * Runs the screen for adding or editing one time entry: a description box with voice dictation, a
 * case picker, a date picker and a work-type picker, then a save or delete call. initData reads
 * the mode, the passed entry and a case id from the Intent, and in edit mode asks the server for
 * the entry's details. Each network call posts through HttpUtil with a what-code, and
 * handler(Message) parses the reply for that code and updates the fields, lists or adapters the
 * dialogs share. The pickers write into activity fields (anjianId, WorkType, idtype) that EditWork
 * later sends. Dictation results are stitched onto a text snapshot by a counter that the
 * long-press handler advances.
 */
package com.d.cmzz.cmzz.activity;

import android.Manifest.permission;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.MainActivity;
import com.d.cmzz.cmzz.MyApplication;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.adapter.AnjianAdapter;
import com.d.cmzz.cmzz.adapter.ExPandableListViewAdapter;
import com.d.cmzz.cmzz.adapter.WorkTypeAdapter;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.bean.AnJianListBean;
import com.d.cmzz.cmzz.bean.DeleteTimeBean;
import com.d.cmzz.cmzz.bean.NewsEitemBean;
import com.d.cmzz.cmzz.bean.TimeViewBean;
import com.d.cmzz.cmzz.bean.WorkSaveBean;
import com.d.cmzz.cmzz.bean.WorkTypeBean;
import com.d.cmzz.cmzz.interfaces.AnJianInter;
import com.d.cmzz.cmzz.speech.MainView;
import com.d.cmzz.cmzz.speech.RecognizerModel;
import com.d.cmzz.cmzz.speech.ToastUtil;
import com.d.cmzz.cmzz.utils.DateTimePickerDialog;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.HttpUtil;
import com.d.cmzz.cmzz.utils.NetworkUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.d.cmzz.cmzz.utils.ToastUtils;
import com.d.cmzz.cmzz.view.CustomExpandableListView;
import com.lzy.okgo.model.HttpParams;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EditTimeViewActivity extends BaseActivity implements MainView {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;


    @BindView(R.id.tv_anjian)
    TextView tv_anjian;
    @BindView(R.id.tv_work_status)
    TextView tv_work_status;

    @BindView(R.id.tv_content)
    EditText mEdDetails;//消息文本框
    @BindView(R.id.tv_write_num)
    TextView tv_write_num;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.tv_bohui)
    TextView tv_bohui;
    @BindView(R.id.ll_bohui)
    LinearLayout ll_bohui;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    AnjianAdapter anjianAdapter;
    WorkTypeAdapter workTypeAdapter;
    /**
     * Groups of work types shown in the type dialog; it is filled in place by the WORK_STATUS
     * reply and read by index when a child row is tapped.
     */
    List<WorkTypeBean.DataBean> beanList = new ArrayList<>();
    /**
     * Rows shown in the case dialog; the index handed to TextClick refers to positions in this
     * list as rebuilt by the EDIT_ANJIAN reply.
     */
    List<AnJianListBean.DataBean.OneBean> anjianlistBean = new ArrayList<>();
    /**
     * Search text from the case dialog, sent by getList as the filter; it keeps the last text
     * typed, even across dialog openings.
     */
    String anjian_title;
    /**
     * Billing category sent both as the filter for the type list and as work_type on save; the
     * edit reply sets it, and the type dialog's two tabs switch it.
     */
    String WorkType;
    String chosenType;  // the work type before the type dialog opened, kept if it closes without a choice
    /**
     * Case id sent on save; it starts as the Intent's "state" extra (0 if absent) and is replaced
     * when a row is picked in the case dialog.
     */
    int anjianId;
    /**
     * Entry passed in by the caller; null means nothing exists yet, so save sends an empty idwork,
     * and getDetail is skipped.
     */
    TimeViewBean.DataBeanX.WorkListBean.DataBean dataBean;
    /**
     * Intent extra "intent": 1 selects add mode (delete disabled, success dialog after saving);
     * any other value selects edit mode.
     */
    int inten;
    /**
     * Built by setData over beanList, so the WORK_STATUS reply only needs notifyDataSetChanged to
     * show new groups.
     */
    private ExPandableListViewAdapter adapter;
    /**
     * List view inside the current type dialog; the WORK_STATUS reply expands its groups, so
     * showWork must have set it before that reply is handled.
     */
    CustomExpandableListView alarm_clock_layout;
    @BindView(R.id.ll_voice)
    LinearLayout ll_voice;
    private RecognizerModel mRecognizerModel;
    /**
     * text1 to text6 hold the results of up to six dictation rounds that follow one snapshot.
     */
    String typed, text1, text2, text3, text4, text5, text6;  // typed: the text before the dictated parts
    /**
     * voices is the dictation round counter (1 before any dictation, then 2 to 7); idtype is the
     * work-type id sent as typeid, 0 until loaded or picked.
     */
    int voices = 1, idtype;

    private DateTimePickerDialog dtpd;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_time_view;
    }

    @Override
    public void initData() {
        super.initData();
        // Asks for runtime permissions first, since RECORD_AUDIO is among them and the recognizer
        // is created further down.
        requestPermissions();
        ll_back.setVisibility(View.VISIBLE);
        inten = getIntent().getIntExtra("intent", 0);
        if (inten == 1) {
            title.setText("添加计时");
            tv_delete.setEnabled(false);
        } else {
            title.setText("编辑计时");
            tv_delete.setEnabled(true);
        }
        dataBean = (TimeViewBean.DataBeanX.WorkListBean.DataBean) getIntent().getSerializableExtra("data");
        anjianId = getIntent().getIntExtra("state", 0);


        mEdDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_write_num.setText(String.valueOf(editable.length()) + "/200");
                if (editable.length() >= 200) {
                    ToastUtils.showShort("你已到达字数上限");
                }
            }
        });
        mEdDetails.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (v.getId()) {
                    case R.id.tv_content:
                        if (canVerticalScroll(mEdDetails)) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        break;
                }
                return false;
            }
        });
        // In edit mode the fields are filled later by the WORK_EDIT reply; in add mode only the
        // creator line is set, from the stored username.
        if (dataBean != null) {
            getDetail();
        } else {
            tv_create.setText("创建人：" + SPUtils.getInstance().getString("username"));
        }

        mRecognizerModel = new RecognizerModel(this);
        // 设置默认参数
        mRecognizerModel.setupSpeechRecognizer(this);
        ll_voice.setOnLongClickListener(new View.OnLongClickListener() {
            // Each long press starts one recognition and moves to the next round. Round 1
            // snapshots the current text into typed and goes to 2; rounds 2 to 6 just advance; at
            // 7 the whole current text, dictated parts included, becomes the new snapshot and the
            // count goes back to 2. Returning false leaves the touch listener free to see the
            // release.
            @Override
            public boolean onLongClick(View view) {
                if (voices == 1) {
                    typed = mEdDetails.getText().toString();
                    voices = 2;
                } else if (voices == 2) {
                    voices = 3;
                } else if (voices == 3) {
                    voices = 4;
                } else if (voices == 4) {
                    voices = 5;
                } else if (voices == 5) {
                    voices = 6;
                } else if (voices == 6) {
                    voices = 7;
                } else if (voices == 7) {
                    typed = mEdDetails.getText().toString();
                    voices = 2;
                }
                mRecognizerModel.setType("speech");
                mRecognizerModel.setParam("3000", "1", "");
                mRecognizerModel.startRecognizer(null);
                return false;
            }
        });
        ll_voice.setOnTouchListener(buttonListener);


    }

    /**
     * Shows the recording indicator while the voice button is held and hides it on release; it
     * returns false so the long-click that starts recognition still fires.
     */
    private View.OnTouchListener buttonListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View arg0, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    iv_voice.setVisibility(View.VISIBLE);
                    break;
                case MotionEvent.ACTION_UP:
                    iv_voice.setVisibility(View.GONE);
                    break;
            }
            return false;
        }
    };

    /**
     * Loads the full record of the passed entry by its idwork; the reply arrives as WORK_EDIT.
     * Requires dataBean to be non-null, which initData checks.
     */
    private void getDetail() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("idwork", dataBean.getIdwork());
            HttpUtil.requestPost("https://api.timesheet.example/app/work/work.edit", params, handler, HandlerWhatUtils.WORK_EDIT, this, true, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_confirm, R.id.tv_anjian, R.id.tv_data, R.id.tv_delete, R.id.ll_work_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_anjian:
                // Empties the list before the new search so rows from an earlier opening are not
                // shown while the reply is pending.
                anjianlistBean.clear();
                getList();
                show();
                break;
            case R.id.tv_data:
                timeDialog1();
                break;
            case R.id.ll_work_status:
                // Remembers the current type so a cancelled dialog can put it back, then opens on
                // the charged-hours tab, which the fetch below uses as its filter.
                chosenType = WorkType;
                WorkType = "收费小时";
                beanList.clear();
                // showWork runs before getWork because the WORK_STATUS reply refreshes adapter and
                // alarm_clock_layout, which showWork creates.
                showWork();
                getWork();
                break;
            case R.id.tv_confirm:
                // Checks run in this order and stop at the first failure: description, case, date,
                // duration, work type, then a duration limit. For example "8.5" passes, "25" gets
                // the over-24-hours toast. Double.valueOf throws on text that is not a number.
                if (TextUtils.isEmpty(mEdDetails.getText().toString())) {
                    ToastUtils.showShort("请输入计时描述");
                } else if (TextUtils.isEmpty(tv_anjian.getText().toString())) {
                    ToastUtils.showShort("请选择隶属案件");
                } else if (TextUtils.isEmpty(tv_data.getText().toString())) {
                    ToastUtils.showShort("请选择日期");
                } else if (TextUtils.isEmpty(tv_time.getText().toString())) {
                    ToastUtils.showShort("请选择计时");
                } else if (TextUtils.isEmpty(tv_work_status.getText().toString())) {
                    ToastUtils.showShort("请选择工作类型");
                }
                else if (Double.valueOf(tv_time.getText().toString())>24){
                    ToastUtils.showShort("计时时长不能超过24小时");
                } else {
                        EditWork();
                }
                break;
            case R.id.tv_delete:
                // Confirmation prompt; only "sure" calls DeleteWork, and the button is disabled in
                // add mode, so dataBean is set whenever this runs.
                final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
                View views = LayoutInflater.from(activity).inflate(R.layout.dialog_alert, null);
                TextView tv_content = views.findViewById(R.id.tv_content);
                TextView tv_cancel = views.findViewById(R.id.tv_cancel);
                TextView tv_sure = views.findViewById(R.id.tv_sure);
                tv_content.setText("确定删除此条计时？");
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
                        DeleteWork();
                    }
                });
                dialog.setContentView(views);
                dialog.show();
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;//宽高可设置具体大小
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                break;
            default:
                break;
        }
    }

    /**
     * Deletes the passed entry by its idwork; the reply arrives as WORK_DELETE.
     */
    private void DeleteWork() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("idwork", dataBean.getIdwork());
            HttpUtil.requestPost("https://api.timesheet.example/app/work/work.delete", params, handler, HandlerWhatUtils.WORK_DELETE, this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    /**
     * Sends every form value in one save request; an empty idwork goes out when there is no passed
     * entry. The reply arrives as WORK_SAVE, which decides how the screen closes.
     */
    private void EditWork() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("typeid", idtype);
            if (dataBean != null) {
                params.put("idwork", dataBean.getIdwork());
            } else {
                params.put("idwork", "");
            }
            params.put("anjianid", anjianId);
            params.put("work_unit", tv_time.getText().toString());
            params.put("work_title", mEdDetails.getText().toString());
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("work_end_date", tv_data.getText().toString());
            params.put("work_type", WorkType);
            HttpUtil.requestPost("https://api.timesheet.example/app/work/work.save", params, handler, HandlerWhatUtils.WORK_SAVE, this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    /**
     * Requests the type groups for the current WorkType; the reply arrives as WORK_STATUS and
     * replaces beanList.
     */
    private void getWork() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("work_type", WorkType);
            HttpUtil.requestPost("https://api.timesheet.example/app/work/work.type", params, handler, HandlerWhatUtils.WORK_STATUS, this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    /**
     * Opens the type dialog at the bottom, half the screen high. Tapping a child stores its name
     * and idtype and dismisses; a dismiss does not fire the cancel listener, so WorkType keeps
     * whichever tab was last picked. Cancelling with back or an outside touch restores chosenType.
     */
    private void showWork() {
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_work_status, null);
        TextView tv_shoufei = view.findViewById(R.id.tv_shoufei);
        TextView tv_bushoufei = view.findViewById(R.id.tv_bushoufei);
        alarm_clock_layout = view.findViewById(R.id.alarm_clock_expandablelist);
        setData(alarm_clock_layout);
        alarm_clock_layout.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming group clicks keeps every group expanded, since the reply handler
                // expands them all and nothing collapses them.
                return true;
            }
        });

        alarm_clock_layout.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                tv_work_status.setText(beanList.get(groupPosition).getTypeName().get(childPosition).getType_name());
                idtype = beanList.get(groupPosition).getTypeName().get(childPosition).getIdtype();
                dialog.dismiss();
                return true;
            }
        });

        tv_shoufei.setOnClickListener(new View.OnClickListener() {
            // Switching tab sets the category, swaps the highlight colours, empties the list, asks
            // for that category's types and rebinds the adapter over the emptied list until the
            // reply fills it.
            @Override
            public void onClick(View v) {
                WorkType = "收费小时";
                tv_shoufei.setTextColor(ContextCompat.getColor(activity, R.color.color_select));
                tv_bushoufei.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
                if (beanList != null && beanList.size() > 0) {
                    beanList.clear();
                }
                getWork();
                setData(alarm_clock_layout);
            }
        });
        tv_bushoufei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkType = "非收费小时";
                tv_shoufei.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
                tv_bushoufei.setTextColor(ContextCompat.getColor(activity, R.color.color_select));
                if (beanList != null && beanList.size() > 0) {
                    beanList.clear();
                }
                getWork();
                setData(alarm_clock_layout);
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                WorkType = chosenType;
            }
        });
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        params.height = height / 2;
        window.setAttributes(params);
    }

    /**
     * Binds a new adapter to the given list view over the shared beanList. The loop below appends
     * one copy per group that exists at call time; every caller invokes this right after beanList
     * is cleared.
     */
    private void setData(ExpandableListView alarm_clock_layout) {
        adapter = new ExPandableListViewAdapter(activity, (ArrayList<WorkTypeBean.DataBean>) beanList);
        alarm_clock_layout.setAdapter(adapter);
        for (int i = 0; i < beanList.size(); i++) {
            WorkTypeBean.DataBean fatherData = new WorkTypeBean.DataBean();
            fatherData.setType_name(beanList.get(i).getType_name());
            ArrayList<WorkTypeBean.DataBean.TypeNameBean> itemList = new ArrayList<>();
            for (int j = 0; j < itemList.size(); j++) {
                WorkTypeBean.DataBean.TypeNameBean childrenData = new WorkTypeBean.DataBean.TypeNameBean();
                childrenData.setType_name(itemList.get(j).getType_name());
                itemList.add(childrenData);
            }
            fatherData.setTypeName(itemList);
            beanList.add(fatherData);
        }
    }

    /**
     * Searches cases by anjian_title with type "qita"; the reply arrives as EDIT_ANJIAN and
     * refills anjianlistBean.
     */
    private void getList() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("anjian_title", anjian_title);
            params.put("type", "qita");
            HttpUtil.requestPost("https://api.timesheet.example/app/anjian/anjian.index", params, handler, HandlerWhatUtils.EDIT_ANJIAN, this, false, EditTimeViewActivity.class);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    /**
     * Opens the case dialog at the bottom, two thirds of the screen high, with a searchable list
     * whose adapter shares anjianlistBean with the reply handler.
     */
    public void show() {
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_anjian_list, null);
        ImageView close = view.findViewById(R.id.iv_close);
        EditText et_search = view.findViewById(R.id.et_search);

        RecyclerView recyclerView;
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.line_color));

        //添加分隔线
        if (true) {
            recyclerView.addItemDecoration(defaultItemDecoration);
        }
        recyclerView.getItemDecorationAt(0);
        anjianAdapter = new AnjianAdapter(activity, R.layout.item_anjian, anjianlistBean);
        recyclerView.setAdapter(anjianAdapter);

        // Each change to the search box clears the rows and sends a new search with the box's full
        // text.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                anjianlistBean.clear();
                anjian_title = editable.toString();
                getList();
            }
        });

        // Picking a row shows its title on the form and stores its case id for the save request.
        anjianAdapter.onClickText(new AnJianInter() {
            @Override
            public void TextClick(int i) {
                dialog.dismiss();
                tv_anjian.setText(anjianlistBean.get(i).getAnjian_title());
                anjianId = anjianlistBean.get(i).getIdanjian();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        params.height = 2 * height / 3;
        window.setAttributes(params);
    }

    /**
     * Opens a date picker; on OK the three parts are joined with hyphens, and that text is what
     * EditWork sends as work_end_date.
     */
    private void timeDialog1() {
        dtpd = new DateTimePickerDialog(this, R.style.dialog1);

        dtpd.setOnSelectedListener(new DateTimePickerDialog.OnSelectedListener() {

            @Override
            public void ok(DateTimePickerDialog picker, String year, String month, String day) {
                tv_data.setText(year + "-" + month + "-" + day);
                picker.dismiss();
            }

            @Override
            public void cancel(DateTimePickerDialog picker) {
                picker.dismiss();
            }
        });
        dtpd.show();

    }

    @Override
    protected void handler(Message msg) {
        if (msg.what == HandlerWhatUtils.EDIT_ANJIAN) {
            Log.i("", "案件列表: " + msg.obj.toString());
            AnJianListBean anJianListBean = JSONObject.parseObject(msg.obj.toString(), AnJianListBean.class);
            if (anJianListBean.getStatus() == 200) {

                // Rows from "one" come first, then rows from "anjian"; for example one=[A] and
                // anjian=[B, C] give [A, B, C]. Either part may be missing or empty.
                List<AnJianListBean.DataBean.AnjianBean> anjianlist = anJianListBean.getData().getAnjian();
                List<AnJianListBean.DataBean.OneBean> oneBeans = anJianListBean.getData().getOne();
                anjianlistBean.clear();
                if (oneBeans != null && oneBeans.size() > 0) {
                    anjianlistBean.addAll(oneBeans);
                }
                if (anjianlist != null && anjianlist.size() > 0) {
                    anjianlistBean.addAll(anjianlist);
                }
                anjianAdapter.setData(anjianlistBean);

            } else {
                ToastUtils.showShort(anJianListBean.getMsg());
            }
        }
        // Fills the form from the stored entry; WorkType and idtype are taken from it too, so
        // saving without opening the type dialog resends the same type.
        if (msg.what == HandlerWhatUtils.WORK_EDIT) {
            Log.i("", "计时信息: " + msg.obj.toString());
            NewsEitemBean newsEitemBean = JSONObject.parseObject(msg.obj.toString(), NewsEitemBean.class);
            if (newsEitemBean.getStatus() == 200) {
                NewsEitemBean.DataBean newsBean = newsEitemBean.getData();
                tv_create.setText("创建人：" + newsBean.getUser_realname());
                mEdDetails.setText(newsBean.getWork_title());
                tv_write_num.setText(newsBean.getWork_title().length() + "/200");
                tv_anjian.setText(newsBean.getAnjian_title());
                tv_data.setText(newsBean.getWork_end_date());
                tv_time.setText(newsBean.getWork_unit());
                tv_work_status.setText(newsBean.getType_name());
                WorkType = newsBean.getWork_type();
                idtype = newsBean.getIdtype();
                // The status tested here comes from the entry passed in the Intent, not from the
                // reply; for status 4 the row ll_bohui shows getShenhe_content.
                if (dataBean.getWork_status() == 4) {
                    ll_bohui.setVisibility(View.VISIBLE);
                    tv_bohui.setText(newsBean.getShenhe_content());
                } else {
                    ll_bohui.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showShort(newsEitemBean.getMsg());
            }
        }
        if (msg.what == HandlerWhatUtils.WORK_STATUS) {
            Log.i("", "工作类型: " + msg.obj.toString());
            WorkTypeBean workTypeBean = JSONObject.parseObject(msg.obj.toString(), WorkTypeBean.class);
            if (workTypeBean.getStatus() == 200) {
                // Replaces the groups in place, so the adapter built by setData sees them on
                // notifyDataSetChanged.
                List<WorkTypeBean.DataBean> dataBeans = workTypeBean.getData();
                if (beanList != null && beanList.size() > 0) {
                    beanList.clear();
                }
                if (dataBeans != null && dataBeans.size() > 0) {
                    beanList.addAll(dataBeans);
                }
                adapter.notifyDataSetChanged();
                alarm_clock_layout.setGroupIndicator(null);
                //展开所有的item
                int groupCount = alarm_clock_layout.getCount();
                // Expands every group; together with the consumed group clicks, the types are
                // always shown as one flat-looking list.
                for (int i = 0; i < groupCount; i++) {
                    alarm_clock_layout.expandGroup(i);
                }
            } else {
                ToastUtils.showShort(workTypeBean.getMsg());
            }
        }
        if (msg.what == HandlerWhatUtils.WORK_SAVE) {
            Log.i("", "新增编辑计时: " + msg.obj.toString());
            WorkSaveBean workSaveBean = JSONObject.parseObject(msg.obj.toString(), WorkSaveBean.class);
            if (workSaveBean.getStatus() == 200) {

                // This local shadows the field dataBean; it is the data from the save reply.
                WorkSaveBean.DataBean dataBean = workSaveBean.getData();
                // In add mode a dialog offers two ways out: one just closes, the other switches
                // the main screen to its first fragment and returns result 1212 with state "1"
                // before closing.
                if (inten == 1) {
                    final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
                    View views = LayoutInflater.from(activity).inflate(R.layout.dialog_alert, null);
                    TextView tv_content = views.findViewById(R.id.tv_content);
                    TextView tv_cancel = views.findViewById(R.id.tv_cancel);
                    TextView tv_sure = views.findViewById(R.id.tv_sure);
                    tv_content.setText("创建成功");
                    tv_cancel.setText("返回首页");
                    tv_sure.setText("继续添加");

                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    tv_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            MyApplication.mainActivity.changeFragment(0);
                            Intent intent = new Intent(EditTimeViewActivity.this, MainActivity.class);
                            intent.putExtra("state","1");
                            setResult(1212, intent);
                            finish();

                        }
                    });
                    dialog.setContentView(views);
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;//宽高可设置具体大小
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(params);
                }  else {
                    // In edit mode the saved id goes back with result 234; when the reply has no
                    // data the screen simply closes.
                    if (dataBean != null) {
                        Intent intent = new Intent(EditTimeViewActivity.this, TimeViewDetailActivity.class);
                        intent.putExtra("dataid", dataBean.getIdwork());
                        setResult(234, intent);
                        finish();
                    }else{
                        finish();
                    }
                }
            } else {
                ToastUtils.showShort(workSaveBean.getMsg());
            }
        }
        if (msg.what == HandlerWhatUtils.WORK_DELETE) {
            Log.i("", "删除计时: " + msg.obj.toString());
            DeleteTimeBean deleteTimeBean = JSONObject.parseObject(msg.obj.toString(), DeleteTimeBean.class);
            if (deleteTimeBean.getStatus() == 200) {
                // After a delete the main screen is switched to its first fragment and started
                // again, and this screen closes.
                MyApplication.mainActivity.changeFragment(0);
                Intent intent = new Intent(EditTimeViewActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(deleteTimeBean.getMsg());
            }
        }
    }

    /**
     * Tells whether the text can scroll: content height minus visible height (view height less top
     * and bottom compound padding). Example: content 600, view 400, padding 20 and 20 gives
     * 600-360 = 240, and the result is true. Content 300 gives -60, and at scrollY 0 both tests
     * fail, so false.
     */
    public static boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // A difference of exactly 0 means the text fits exactly and there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // The first test is true once scrolled at all; the second is true when not yet at the last
        // pixel of the range.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * From API 23, runtime permissions apply. Only WRITE_EXTERNAL_STORAGE is checked; if it is
     * missing, all seven permissions are asked for in one request. An exception is only printed,
     * so the screen still opens.
     */
    private void requestPermissions() {
        try {
            if (Build.VERSION.SDK_INT > 22) {
                int isAllGranted = -1;
                isAllGranted = ActivityCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE);
                if (isAllGranted != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{permission.WRITE_EXTERNAL_STORAGE,
                                    permission.LOCATION_HARDWARE, permission.READ_PHONE_STATE,
                                    permission.WRITE_SETTINGS, permission.READ_EXTERNAL_STORAGE, permission.RECORD_AUDIO, permission.READ_CONTACTS},
                            0x0010);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setRecognizerResultText(String resultText) {
        if (dataBean != null) {
            if (voices == 2) {
                text1 = resultText;
                mEdDetails.setText(typed + text1);
            } else
                if (voices == 3) {
                text2 = resultText;
                mEdDetails.setText(typed + text1 + text2);
            } else if (voices == 4) {
                text3 = resultText;
                mEdDetails.setText(typed + text1 + text2 + text3);
            } else if (voices == 5) {
                text4 = resultText;
                mEdDetails.setText(typed + text1 + text2 + text3 + text4);
            } else if (voices == 6) {
                text5 = resultText;
                mEdDetails.setText(typed + text1 + text2 + text3 + text4 + text5);
            } else if (voices == 7) {
                text6 = resultText;
                mEdDetails.setText(typed + text1 + text2 + text3 + text4 + text5 + text6);
            }
        } else {
            if (voices == 2) {
            text1 = resultText;
            mEdDetails.setText(typed + text1);
        } else if (voices == 3) {
            text2 = resultText;
            mEdDetails.setText(typed + text1 + text2);
        } else if (voices == 4) {
            text3 = resultText;
            mEdDetails.setText(typed + text1 + text2 + text3);
        } else if (voices == 5) {
            text4 = resultText;
            mEdDetails.setText(typed + text1 + text2 + text3 + text4);
        } else if (voices == 6) {
            text5 = resultText;
            mEdDetails.setText(typed + text1 + text2 + text3 + text4 + text5);
        } else if (voices == 7) {
            text6 = resultText;
            mEdDetails.setText(typed + text1 + text2 + text3 + text4 + text5 + text6);
        }
    }
}

    @Override
    public void showTip(String tip) {
        ToastUtil.showTip(this, tip);
    }

    @Override
    public void setEnable(boolean enable) {

    }
}
