package com.d.cmzz.cmzz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

//弹窗选项列表，每行一个TextView
public class PoPuDealAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public PoPuDealAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setText(list.get(position));
        return textView;
    }
}
