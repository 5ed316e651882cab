package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;

import java.util.List;

/**
 * Rows of a chooser list: one TextView per string. Used by the supplier chooser of
 * RegistrationOfArrivalActivity, which reads the picked value from its own list by position.
 */
public class PopupwindowListViewAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;

    public PopupwindowListViewAdapter(Context context, List<String> list) {
        this.context = context;
        // Kept by reference; the caller does not change it while the chooser is shown.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        TextView textView;
        if (convertView == null) {
            // The row layout's root is the TextView itself.
            textView = (TextView) View.inflate(context, R.layout.item_popupwindow_listview, null);
        } else {
            textView = (TextView) convertView;
        }
        String s = list.get(position);
        textView.setText(s == null ? "" : s);
        return textView;
    }
}
