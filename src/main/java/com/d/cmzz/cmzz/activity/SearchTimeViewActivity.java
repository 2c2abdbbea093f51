/*
 * Lets the user type a search term or tap an earlier one; either way the term is stored under the
 * SPUtils key "search" and the screen closes. The intent extra "type" picks the title and hint.
 * Typed terms are kept in private SharedPreferences as a Gson JSON list of HistoryData, newest
 * first with no repeated text. The screen shows at most eight of them in a wrapping flexbox list
 * whose adapter shares historyList.
 */
package com.d.cmzz.cmzz.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.adapter.SearchHistoryAdapter;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.interfaces.AnJianInter;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.JsonUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SearchTimeViewActivity extends BaseActivity {

    /**
     * This name is both the SharedPreferences file name and the key of the JSON string inside it.
     */
    public static final String SEARCH_HISTORY = "searchHistory";
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.rv_history_search)
    RecyclerView rvHistory;

    private SearchHistoryAdapter historyAdapter;

    String type;
    /**
     * The adapter is built on this same list object, so what it shows is whatever this list holds.
     */
    private List<HistoryData> historyList = new ArrayList<>();
    SPUtils instance = SPUtils.getInstance();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_time_view;
    }

    @Override
    public void initData() {
        super.initData();
        ll_back.setVisibility(View.VISIBLE);
        type = getIntent().getStringExtra("type");
        // A missing "type" extra gives null here and equals throws. Values other than "1" and "2"
        // leave the layout's own title and hint.
        if (type.equals("1")){
            title.setText("时间搜索");
            et_search.setHint("请输入关键字");
        }else if (type.equals("2")){
            title.setText("案件搜索");
            et_search.setHint("案件名称/编号");
        }


        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setSingleLine();
        // Runs for any editor action. It hides the keyboard, then on non-empty text saves it to
        // history, stores it as "search" and finishes; on empty text the screen stays open.
        // Returning false leaves the event unconsumed.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (!TextUtils.isEmpty(v.getText().toString())) {
                    saveHistory(v.getText().toString());
                    instance.put("search",v.getText().toString());
                    finish();
                }
                return false;
            }
        });

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW); //设置主轴排列方式
        layoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        layoutManager.setAlignItems(AlignItems.STRETCH); //设置项目对齐方式
        rvHistory.setLayoutManager(layoutManager);

        historyAdapter = new SearchHistoryAdapter(this, R.layout.item_search_item, historyList);
        rvHistory.setAdapter(historyAdapter);
        historyList.addAll(getHistoryList());

        // The listener is registered through a static method on the adapter, and the tapped
        // position indexes historyList. A history tap does not call saveHistory, so it neither
        // moves the entry nor updates its time.
        SearchHistoryAdapter.onTextClick(new AnJianInter() {
            @Override
            public void TextClick(int position) {
                instance.put("search",historyList.get(position).getItem());
                finish();
            }
        });
    }


    @Override
    protected void handler(Message msg) {

        // Messages with what == HandlerWhatUtils.WORK_SEARCH are only logged.
        if (msg.what == HandlerWhatUtils.WORK_SEARCH) {
            Log.i("", "搜索信息: " + msg.obj.toString());
        }
    }

    @OnClick({R.id.ll_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the stored JSON and returns it whole when it has eight or fewer entries, otherwise
     * only the first eight. Because saveHistory inserts at index 0, these are the newest: with ten
     * stored, entries 0 to 7 are shown and the two oldest are hidden but kept.
     */
    private List<HistoryData> getHistoryList() {

        SharedPreferences mSP = getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);
        List<HistoryData> list = new ArrayList<>();
        List<HistoryData> list1 = new ArrayList<>();
        final String string = mSP.getString(SEARCH_HISTORY, "");
        list = JsonUtils.jsonToArrayList(string, HistoryData.class);

        if (list.size() > 8) {
            if (list1.size() < 8) {
                list1.add(list.get(0));
                list1.add(list.get(1));
                list1.add(list.get(2));
                list1.add(list.get(3));
                list1.add(list.get(4));
                list1.add(list.get(5));
                list1.add(list.get(6));
                list1.add(list.get(7));
            }
        } else {
            list1 = list;
        }

        return list1;
    }

    /**
     * Records a typed term. The entry's time is the current Date's toString text, the stored list
     * is re-read, the first entry with equal text is dropped, and the new one goes to index 0. For
     * stored [b, a, c] and item a the result is [a, b, c]. The stored list is never trimmed; only
     * getHistoryList limits what is shown.
     */
    private void saveHistory(String item) {
        final HistoryData data = new HistoryData();
        data.setItem(item);
        data.setTime(Calendar.getInstance().getTime().toString());
        SharedPreferences mSP = getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mSP.edit();

        List<HistoryData> list = new ArrayList<>();
        final String string = mSP.getString(SEARCH_HISTORY, "");
        list = JsonUtils.jsonToArrayList(string, HistoryData.class);

        for (int i = 0; i < list.size(); i++) {
            if (item.equals(list.get(i).getItem())) {
                list.remove(i);
                break;
            }
        }

        list.add(0, data);
        edit.putString(SEARCH_HISTORY, new Gson().toJson(list));
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }

    /**
     * Gson maps the field names item and time to JSON keys, so renaming them stops history saved
     * earlier from being read back into those fields.
     */
    public static class HistoryData {
        private String item;
        private String time;

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
