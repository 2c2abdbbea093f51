/*
 * Shows each tag string as a text chip for TagPickerActivity, using the same row id and Flexbox
 * sizing as the search-history chips, and attaches no tap handling.
 */
package com.d.cmzz.cmzz.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.activity.TagPickerActivity;
import com.d.cmzz.cmzz.base.BaseRecyclerHolder;
import com.d.cmzz.cmzz.base.BaseRecyclerViewAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class TagAdapter extends BaseRecyclerViewAdapter<String> {
    List<String> historyTags;
    /**
     * The activity serves as the base class's context, and item_search_item is the row layout
     * resource id.
     */
    public TagAdapter(TagPickerActivity activity, int item_search_item, List<String> tags) {
        super(activity,item_search_item,tags);
    }
    @Override
    protected void convert(BaseRecyclerHolder holder, final int position) {
        TextView tvItem = holder.getView(R.id.tv_search_item);
        tvItem.setText(items.get(position));
        ViewGroup.LayoutParams lp = tvItem.getLayoutParams();
        if (lp instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) lp;
            flexboxLp.setFlexGrow(0.0f);
            flexboxLp.setAlignSelf(1);
        }

    }
}
