package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.welrovia.xjxh.xjmendianguanli.R;

import java.util.List;

/**
 * Rows of a chooser list: one TextView per string. Used by the supplier chooser of
 * RegistrationOfArrivalActivity, which reads the picked value from its own list by position.
 */
public class PopupwindowListViewAdapter extends ArrayAdapter<String> {

    public PopupwindowListViewAdapter(Context context, List<String> list) {
        super(context, R.layout.item_popupwindow_listview, list);
    }
}
