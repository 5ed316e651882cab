/*
 * Expandable list adapter that shows Bluetooth devices grouped under the titles in
 * BluetoothBean.getGroup(). Each group's devices come from BluetoothBean.getChild(), keyed by the
 * group's index. Group and child rows use the convertView-tag holder pattern, so an inflated row
 * is reused and only its contents are reset. A child row shows the device name, address, a
 * connection mark and an icon chosen from the device's major class, and only rows in group 0 show
 * the mark. The bean is read on every call rather than copied.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.bluetooth.BluetoothClass;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BluetoothBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BluetoothInfo;

import java.util.LinkedList;
import java.util.Map;

public class BluetoothAdapter extends BaseExpandableListAdapter {
    private BluetoothBean mBluetoothBean;
    private Context mContext;


    public BluetoothAdapter(Context context, BluetoothBean bluetoothBean) {
        mBluetoothBean = bluetoothBean;
        mContext = context;
    }

    @Override
    public int getGroupCount() {
        // A missing group array means zero groups, so the list shows nothing.
        String[] groups = mBluetoothBean.getGroup();
        if (groups != null) {
            return groups.length;
        } else
            return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are looked up by Integer group index, and a missing map or missing entry both
        // give 0. For example, a map with keys 0 and 1 gives 0 children for group 2.
        Map<Integer, LinkedList<BluetoothInfo>> childs = mBluetoothBean.getChild();
        if (childs != null) {
            LinkedList<BluetoothInfo> list = childs.get(groupPosition);
            if (list != null) {
                return list.size();
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        String[] strings = mBluetoothBean.getGroup();
        if (strings != null) {
            return strings[groupPosition];
        }
        // Callers get the title string, or an empty string when there is no group array.
        return "";
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        LinkedList<BluetoothInfo> list = mBluetoothBean.getChild().get(groupPosition);
        if (list != null) {
            return list.get(childPosition);
        }
        // Callers may get an empty string instead of a BluetoothInfo when the group has no list,
        // so check the type before casting.
        return "";
    }

    @Override
    public long getGroupId(int groupPosition) {
        // All ids are 0 and hasStableIds is false, so the list cannot use ids to track rows across
        // data changes.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        // A new row is inflated only when there is no view to reuse. The holder is stored as the
        // view's tag so later calls skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bluetooth_adapter_group, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.groupName = (TextView) convertView.findViewById(R.id.tv_group_name);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.groupName.setText(mBluetoothBean.getGroup()[groupPosition]);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bluetooth_adapter_child_item, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.childName = (TextView) convertView.findViewById(R.id.tv_bluetooth_name);
            childViewHolder.ivSelect = (ImageView) convertView.findViewById(R.id.iv_select);
            childViewHolder.ivIcod = (ImageView) convertView.findViewById(R.id.iv_icod);
            childViewHolder.tvAddress = (TextView) convertView.findViewById(R.id.tv_bluetooth_address);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Visibility is set on both branches; otherwise a row reused from group 0 would keep the
        // mark visible in other groups.
        if (groupPosition == 0) {
            childViewHolder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.ivSelect.setVisibility(View.GONE);
        }

        LinkedList<BluetoothInfo> list = mBluetoothBean.getChild().get(groupPosition);
        // With an empty list nothing is written, so the row keeps whatever a reused view last
        // showed.
        if (list.size() > 0) {
            BluetoothInfo info = list.get(childPosition);
            if (info != null) {
                // A trailing space is appended to the name.
                childViewHolder.childName.setText(info.getName() + " ");
                childViewHolder.tvAddress.setText(info.getAddress());
                // Shows selected when isConnected is true and no_select otherwise; the mark is
                // visible only in group 0.
                childViewHolder.ivSelect.setImageResource(info.isConnected() ? R.drawable.selected : R.drawable.no_select);
                // getType is compared with BluetoothClass.Device.Major constants. For example,
                // Major.PHONE selects bluetooth_phone, and an unlisted class such as Major.IMAGING
                // falls through to bluetooth_icod.
                if (info.getType() == BluetoothClass.Device.Major.COMPUTER) {
                    childViewHolder.ivIcod.setImageResource(R.drawable.bluetooth_computer);
                } else if (info.getType() == BluetoothClass.Device.Major.AUDIO_VIDEO) {
                    childViewHolder.ivIcod.setImageResource(R.drawable.bluetooth_video);
                } else if (info.getType() == BluetoothClass.Device.Major.MISC) {
                    childViewHolder.ivIcod.setImageResource(R.drawable.bluetooth_misc);
                } else if (info.getType() == BluetoothClass.Device.Major.PHONE) {
                    childViewHolder.ivIcod.setImageResource(R.drawable.bluetooth_phone);
                } else if (info.getType() == BluetoothClass.Device.Major.WEARABLE) {
                    childViewHolder.ivIcod.setImageResource(R.drawable.bluetooth_wearable);
                } else {
                    childViewHolder.ivIcod.setImageResource(R.drawable.bluetooth_icod);
                }
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child clicks reach the list's click listener.
        return true;
    }

    /**
     * Holds the title view so a reused group row needs no lookup.
     */
    static class GroupViewHolder {
        public TextView groupName;
    }

    /**
     * Holds the four child-row views so a reused row is refilled without findViewById.
     */
    static class ChildViewHolder {
        public TextView childName;
        public ImageView ivSelect;
        public ImageView ivIcod;
        public TextView tvAddress;
    }
}
