/*
 * Shows SelfActivityListResult.ActivityListnBean items as single TextView rows labelled by each
 * bean's name, and narrows them by a search string matched against that name. mObjects holds the
 * rows on screen. The first filter run copies it into mOriginalValues, and every later filter
 * works from that copy, so each query is matched against the full data. add, insert, remove and
 * clear change the copy once it exists and mObjects before that, without notifying the list.
 * MyFilter builds the matching list on a worker thread, and publishResults swaps it in on the UI
 * thread and refreshes.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.selfcancel.SelfActivityListResult;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapterHuoDong<T> extends BaseAdapter implements Filterable{
    /**
     * 数据集合
     */
    private List<SelfActivityListResult.ActivityListnBean> mObjects;

    public List<SelfActivityListResult.ActivityListnBean> getmObjects() {
        return mObjects;
    }

    /**
     * Replaces the shown beans and refreshes. After the first filter, the next filter still starts
     * from mOriginalValues rather than from this list.
     */
    public void setmObjects(List<SelfActivityListResult.ActivityListnBean> mObjects) {
        this.mObjects = mObjects;
        notifyDataSetChanged();
    }

    /**
     * 锁对象
     */
    private final Object mLock = new Object();

    /**
     * 布局id
     */
    private int mResource, mDropDownResource;

    /**
     * 通过此对象获取系统服务(用于渲染布局)
     */
    private LayoutInflater mInflater = null;

    /**
     * 上下文
     */
    private Context mContext = null;

    /**
     * 原始数据集合  用于保留/恢复原始数据
     */
    private List<SelfActivityListResult.ActivityListnBean> mOriginalValues;

    /**
     * 过滤器
     */
    private MyFilter mFilter = null;

    public FilterAdapterHuoDong(Context context, int resource, List<SelfActivityListResult.ActivityListnBean> objects) {
        this.init(context, resource, objects);
    }

    private void init(Context context, int resource, List<SelfActivityListResult.ActivityListnBean> objects) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The drop-down layout starts equal to the row layout until setDropDownViewResource
        // changes it.
        this.mDropDownResource = this.mResource = resource;
        // 拷贝对象数组
        this.mObjects = new ArrayList<>(objects);
        // The list passed in is copied above, so later edits and filtering leave the caller's list
        // untouched. A null list throws NullPointerException at that copy.
        this.mFilter = new MyFilter();
    }

    /**
     * 添加item
     */
    public void add(SelfActivityListResult.ActivityListnBean object) {
        // After a filter has run, new beans go into the full data under mLock and only appear once
        // the next filter is published.
        if (this.mOriginalValues != null) {
            synchronized (this.mLock) {
                this.mOriginalValues.add(object);
            }
        } else {
            this.mObjects.add(object);
        }
    }

    /**
     * 插入数据
     */
    public void insert(SelfActivityListResult.ActivityListnBean object, int index) {
        // Like add, the index refers to the full data once a filter has run and to the shown list
        // before that, so the same index can land in different places.
        if (this.mOriginalValues != null) {
            synchronized (this.mLock) {
                this.mOriginalValues.add(index, object);
            }
        } else {
            this.mObjects.add(index, object);
        }
    }

    /**
     * 移除数据项
     */
    public void remove(SelfActivityListResult.ActivityListnBean object) {
        if (this.mOriginalValues != null) {
            synchronized (this.mLock) {
                this.mOriginalValues.remove(object);
            }
        } else {
            this.mObjects.remove(object);
        }
    }


    /**
     * 清空数据项
     */
    public void clear() {
        if (this.mOriginalValues != null) {
            synchronized (this.mLock) {
                this.mOriginalValues.clear();
            }
        } else {
            this.mObjects.clear();
        }
    }


    /**
     * 获取上下文
     */
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public int getCount() {
        // Returns 0 if setmObjects was given null.
        return null == this.mObjects ? 0 : this.mObjects.size();
    }

    @Override
    public SelfActivityListResult.ActivityListnBean getItem(int position) {
        // position indexes the current, possibly filtered, list, so the same position can name a
        // different bean after a filter.
        return this.mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return this.createViewFromResource(position, convertView, parent, this.mResource);
    }

    /**
     * 通过资源id创建view
     */
    private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
        View view;
        TextView textView;
        if (convertView == null) {
            view = this.mInflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }
        // The row layout's root must be a TextView. Any other root throws IllegalStateException
        // here.
        try {
            textView = (TextView) view;
        } catch (ClassCastException e) {
            throw new IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e);
        }
        SelfActivityListResult.ActivityListnBean item = this.getItem(position);
        if (item instanceof CharSequence) {
            textView.setText((CharSequence) item);
        } else {
            // Only the name field is shown. A null item throws here when its name is read.
            textView.setText(item.name);
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        return this.mFilter;
    }

    /**
     * 设置下拉框view资源id
     */
    public void setDropDownViewResource(int resource) {
        this.mDropDownResource = resource;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.createViewFromResource(position, convertView, parent, this.mDropDownResource);
    }


    /**
     * 自定义过滤器
     */
    private class MyFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence inputs) {
            FilterResults results = new FilterResults();
            // The first call fixes the full data from whatever mObjects holds at that moment.
            if (FilterAdapterHuoDong.this.mOriginalValues == null) {
                synchronized (FilterAdapterHuoDong.this.mLock) {
                    FilterAdapterHuoDong.this.mOriginalValues = new ArrayList<>(FilterAdapterHuoDong.this.mObjects);
                }
            }
            List<SelfActivityListResult.ActivityListnBean> tempValues;
            // Copied under mLock so that concurrent add, insert, remove or clear calls can't
            // change the list being scanned.
            synchronized (FilterAdapterHuoDong.this.mLock) {
                tempValues = new ArrayList<>(FilterAdapterHuoDong.this.mOriginalValues);
            }
            int count = tempValues.size();
            List<SelfActivityListResult.ActivityListnBean> newValues = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                SelfActivityListResult.ActivityListnBean value = tempValues.get(i);
                // Beans with a null name never match, whatever the query.
                String valueText = value.name;
                // Matches if the name, or its lower-case or upper-case form, contains the query as
                // typed. For a name "Sale", "ale" and "SAL" match, but "sAL" doesn't. A null query
                // yields an empty result.
                if (null != valueText && null != inputs && (valueText.contains(inputs) || valueText.toLowerCase().contains(inputs) || valueText.toUpperCase().contains(inputs))) {
                    newValues.add(value);
                }
            }
            results.values = newValues;
            results.count = newValues.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence inputs, FilterResults results) {
            FilterAdapterHuoDong.this.mObjects = (List<SelfActivityListResult.ActivityListnBean>) results.values;
            // No matches invalidates the list. Otherwise it reports a data change so the list
            // redraws with the new beans.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

}
