/*
 * Shows eight fixed labels above a list that wraps onto new rows, and each tap on a label copies
 * its current text into pickedTags and redraws the list. initData builds the layout manager and a
 * TagAdapter over pickedTags. onClick then appends to that same list and calls
 * notifyDataSetChanged on tagAdapter, so pickedTags is the only state the two paths share. Entries
 * are only ever appended, in tap order, and never removed.
 */
package com.d.cmzz.cmzz.activity;

import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.adapter.TagAdapter;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Each of the eight labels, when tapped, appends its text to pickedTags, which shows as a wrapping
 * row list.
 */
public class TagPickerActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Null until getRecycle runs from initData, and onClick dereferences it on every tap.
     */
    private TagAdapter tagAdapter;
    private List<SearchTimeViewActivity.HistoryData> historyList = new ArrayList<>();
    /**
     * Starts empty and only grows; tapping the same label twice appends its text twice, since
     * nothing checks for duplicates.
     */
    private List<String> pickedTags=new ArrayList<>();
    @BindView(R.id.tv_1_1)
    TextView tv_1_1;
    @BindView(R.id.tv_1_2)
    TextView tv_1_2;
    @BindView(R.id.tv_1_3)
    TextView tv_1_3;
    @BindView(R.id.tv_1_4)
    TextView tv_1_4;
    @BindView(R.id.tv_2_1)
    TextView tv_2_1;
    @BindView(R.id.tv_2_2)
    TextView tv_2_2;
    @BindView(R.id.tv_2_3)
    TextView tv_2_3;
    @BindView(R.id.tv_2_4)
    TextView tv_2_4;
    @Override
    protected int getContentViewId() {
        // This layout has to contain recyclerView and all eight tv ids, because the binding looks
        // up each of them as required.
        return R.layout.activity_safasf;
    }
    @Override
    public void initData() {
        super.initData();

        // This has to run before any tap reaches onClick, which calls notifyDataSetChanged on
        // tagAdapter.
        getRecycle();//初始化列表

    }


    /**
     * Every message that reaches this screen is dropped.
     */
    @Override
    protected void handler(Message msg) {

    }
    @OnClick({R.id.tv_1_1,R.id.tv_1_2,R.id.tv_1_3,R.id.tv_1_4,R.id.tv_2_1,R.id.tv_2_2,R.id.tv_2_3,R.id.tv_2_4})
    public void onClick(View view){
        // Each case reads the label's text at tap time, so a label whose text had changed would
        // add the new text. For example, tapping tv_1_1 and then tv_2_3 leaves pickedTags holding
        // those two texts in that order. Ids outside the eight fall to default and change nothing.
        switch (view.getId()){
            case R.id.tv_1_1:pickedTags.add(tv_1_1.getText().toString());tagAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_1_2:pickedTags.add(tv_1_2.getText().toString());tagAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_1_3:pickedTags.add(tv_1_3.getText().toString());tagAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_1_4:pickedTags.add(tv_1_4.getText().toString());tagAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_2_1:pickedTags.add(tv_2_1.getText().toString());tagAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_2_2:pickedTags.add(tv_2_2.getText().toString());tagAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_2_3:pickedTags.add(tv_2_3.getText().toString());tagAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_2_4:pickedTags.add(tv_2_4.getText().toString());tagAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Sets up a flex layout that wraps items onto new rows and binds it to pickedTags.
     */
    private void getRecycle() {
        FlexboxLayoutManager historyManager = new FlexboxLayoutManager(this);
        historyManager.setFlexDirection(FlexDirection.ROW);   //设置主轴排列方式
        historyManager.setFlexWrap(FlexWrap.WRAP);            //设置是否换行
        historyManager.setAlignItems(AlignItems.STRETCH);     //设置每个子项的对齐方式
        recyclerView.setLayoutManager(historyManager);
        // pickedTags is passed as this same list object, which onClick later appends to before
        // notifying the adapter.
        tagAdapter = new TagAdapter(this, R.layout.item_search_item, pickedTags);
        recyclerView.setAdapter(tagAdapter);

    }
}
