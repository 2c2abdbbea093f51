/*
 * Shows each search-history entry as a text chip and reports a tap as the chip's position through
 * the public static inter field, which onTextClick sets. The chips are sized for a
 * FlexboxLayoutManager by adjusting each child's layout params during binding.
 */
package com.d.cmzz.cmzz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.activity.SearchTimeViewActivity;
import com.d.cmzz.cmzz.base.BaseRecyclerHolder;
import com.d.cmzz.cmzz.base.BaseRecyclerViewAdapter;
import com.d.cmzz.cmzz.interfaces.AnJianInter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

//搜索历史条目的适配器
public class SearchHistoryAdapter extends BaseRecyclerViewAdapter<SearchTimeViewActivity.HistoryData> {
    /**
     * Public static callback shared by every instance; onTextClick sets it, and the last caller wins.
     */
    public static AnJianInter inter;

    public SearchHistoryAdapter(Context context, int layoutResId, List<SearchTimeViewActivity.HistoryData> items) {
        super(context, layoutResId, items);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, final int position) {
        TextView tvItem = holder.getView(R.id.tv_search_item);//设置数据展示
        tvItem.setText(items.get(position).getItem());
        ViewGroup.LayoutParams lp = tvItem.getLayoutParams();
        // The cast runs only when the list uses FlexboxLayoutManager. With any other layout
        // manager the params are left unchanged.
        if (lp instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) lp;
            // A grow factor of zero keeps each chip at its own text width instead of stretching it
            // to fill the rest of its line.
            flexboxLp.setFlexGrow(0.0f);
            flexboxLp.setAlignSelf(1);
        }
        tvItem.setOnClickListener(new View.OnClickListener() {//当点击展示的数据时，把点击到的某项传出去给另一个活动用
            @Override
            public void onClick(View v) {
                inter.TextClick(position);
            }
        });
    }

    public static void onTextClick(AnJianInter anJianInter) {
        inter = anJianInter;
    }
}
