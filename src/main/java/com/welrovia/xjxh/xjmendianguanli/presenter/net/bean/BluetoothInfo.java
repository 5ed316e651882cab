/*
 * Holds one Bluetooth device as a fully mutable row with an address, a name, an int type and a
 * connected flag, each with a getter and a setter. A new instance has null strings, type 0 and
 * connected false.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * 一台蓝牙设备 (BluetoothActivity 的列表行)
 */
public class BluetoothInfo {

    private String address;
    private String name;
    private int type;
    private boolean connected;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
