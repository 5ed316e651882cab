/*
 * Pairs a String array with an Integer-keyed map of BluetoothInfo lists, without extending
 * DatasBean.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.LinkedList;
import java.util.Map;

public class BluetoothBean {

    /**
     * Setters store the given references, not copies, so later changes made by the caller show
     * through here.
     */
    private Map<Integer,LinkedList<BluetoothInfo>> child;

    private String[] group;

    public Map<Integer, LinkedList<BluetoothInfo>> getChild() {
        return child;
    }

    public void setChild(Map<Integer, LinkedList<BluetoothInfo>> child) {
        this.child = child;
    }

    public String[] getGroup() {
        return group;
    }

    public void setGroup(String[] group) {
        this.group = group;
    }
}
