/*
 * Lists the paired Bluetooth devices and opens a Bluetooth port to the device tapped. When the
 * port opens, the old JiaBoPrinter port is closed, the new one is stored in its place, and the
 * screen finishes. When it fails, a toast shows and the list stays open for another pick.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.gprinter.io.BluetoothPort;
import com.gprinter.io.PortManager;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择已配对的佳博打印机并连接
 */
public class BlueToothDeviceActivity extends FragmentActivity {

    /**
     * Filled in the same loop as the names, so a list position picks the matching device.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();

    public static void jumpToMe(Activity activity) {
        activity.startActivity(new Intent(activity, BlueToothDeviceActivity.class));
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupwindow_listview);
        List<String> names = new ArrayList<>();
        // Only bonded devices are listed, and no discovery runs; each row shows the name, then the
        // address on a second line.
        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            devices.add(device);
            names.add(device.getName() + "\n" + device.getAddress());
        }
        ListView lv = findViewById(R.id.lv);
        lv.setAdapter(new ArrayAdapter<>(this, R.layout.item_popupwindow_listview, names));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The new port is opened before the old one is closed, so a failed open leaves the
                // current printer connected.
                PortManager port = new BluetoothPort(devices.get(position).getAddress());
                if (port.openPort()) {
                    JiaBoPrinter.close();
                    JiaBoPrinter.portManager = port;
                    finish();
                } else {
                    ToastUtil.makeText(getString(R.string.status_fail));
                }
            }
        });
    }
}
