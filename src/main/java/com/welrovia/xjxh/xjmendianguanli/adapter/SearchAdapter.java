/*
 * Lists plain strings, one per row of the R.layout.txt layout, and returns a Filter through the
 * Filterable interface. The list passed to the constructor is kept by reference and indexed
 * directly.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;

import java.util.List;

public class SearchAdapter extends BaseAdapter implements Filterable {

    private static final String TAG = "SearchAdapter";
    List<String> list;

    public SearchAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getCount returns 0 instead of throwing. getItem and
        // getView still index the list without a check.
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
        // A new row is inflated on every call, and convertView is not reused, so each row is built
        // from scratch with the string at that position.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.txt, null);
        TextView textView = v.findViewById(R.id.item_txt);
        textView.setText(list.get(position));
        return v;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                Log.d(TAG, "performFiltering: "+constraint.toString());
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

            }
        };
        return filter;
    }
}
