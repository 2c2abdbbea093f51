/*
 * Shows work types in an ExpandableListView. Each WorkTypeBean.DataBean entry is one group, and
 * the list that its getTypeName() returns gives that group's children. The list view first asks
 * getGroupCount and getChildrenCount for sizes. It then calls getGroupView and getChildView, which
 * inflate or reuse a row and fill its one TextView from getType_name() of the group or child. The
 * list is held by reference and read on every call, so its contents at draw time decide what
 * appears.
 */
package com.d.cmzz.cmzz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.bean.WorkTypeBean;

import java.util.ArrayList;

//工作类型：分组为大类，子项为具体类型
public class ExPandableListViewAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<WorkTypeBean.DataBean> list;

    public ExPandableListViewAdapter(Context context, ArrayList<WorkTypeBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children instead of failing. For example, a group whose
        // getTypeName() is null reports 0 and expands to nothing.
        return list.get(groupPosition).getTypeName() == null ? 0 : list.get(groupPosition).getTypeName().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount, this has no null check; it is reached only for a childPosition
        // below that count.
        return list.get(groupPosition).getTypeName().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which fits hasStableIds returning false: an id follows the row
        // slot, not the data.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row of the same kind, so inflation happens only
        // when none is available; attachToRoot false lets the list attach the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_work_group, parent, false);
        }
        TextView tv_group_name = convertView.findViewById(R.id.tv_group_name);
        tv_group_name.setText(list.get(groupPosition).getType_name());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_work_child, parent, false);
        }
        TextView tv_child_name = convertView.findViewById(R.id.tv_child_name);
        tv_child_name.setText(list.get(groupPosition).getTypeName().get(childPosition).getType_name());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
