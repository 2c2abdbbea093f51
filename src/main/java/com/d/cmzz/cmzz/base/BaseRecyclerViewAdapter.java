/*
 * RecyclerView adapter base where every row inflates from one layout id, and each bind is passed
 * to the subclass's convert with the holder and position. Subclasses read their row data from
 * items.
 */
package com.d.cmzz.cmzz.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    protected Context context;
    protected List<T> items;
    private int layoutResId;

    public BaseRecyclerViewAdapter(Context context, int layoutResId, List<T> items) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        return new BaseRecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return items == null ? 0 : items.size();
    }

    // 调用方传入的就是当前这份list，直接引用后刷新
    public void setData(List<T> items) {
        this.items = items;
        // Rebinds all visible rows, because the whole list may have changed.
        notifyDataSetChanged();
    }

    protected abstract void convert(BaseRecyclerHolder holder, int position);
}
