/*
 * Lets the user find Bluetooth printers, pair them and connect one through the PrinterAPI
 * singleton, then hands the connected address back to the caller. Devices are kept in
 * mBleBluetoothBean as a map from group index to list: 0 holds bonded devices and 1 holds
 * available ones, and the adapter draws those two groups. The search button starts discovery on a
 * worker thread, and the BluetoothAPI listener callbacks clear, refill and move entries between
 * the lists, refreshing the adapter each time. State is shared through intentBack, set only while
 * a connection stands, and isNeedInit, which makes the next search or connect build a fresh
 * BluetoothAPI after any disconnect.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.BluetoothAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BluetoothBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BluetoothInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.szsicod.print.escpos.PrinterAPI;
import com.szsicod.print.io.BluetoothAPI;
import com.szsicod.print.log.Logger;
import com.szsicod.print.utils.BluetoothUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * <p>蓝牙打印机搜索、配对与连接页面</p>
 */

public class BluetoothActivity extends Activity implements View.OnClickListener, BluetoothAPI.BluetoothListener {
    /**
     * Result extra key under which the connected device address is stored in intentBack.
     */
    public static final String EXTRA_ADDRESS = "address";
    /**
     * Holds the latest worker thread, for either discovery or connect; each new start replaces the
     * previous reference.
     */
    private static Thread runThread;
    public NBSTraceUnit _nbs_trace;
    /**
     * Single data model shared by the adapter, the click handler and every listener callback:
     * group labels plus a child map keyed by the same integers 0 and 1.
     */
    private BluetoothBean mBleBluetoothBean;
    private boolean isConnected = false;
    private RelativeLayout rlTop;
    private Button btnSearch;
    private Button btnOpen;
    private LinearLayout pbSearchBluetooth;
    private ExpandableListView ebList;
    private TextView tvStatus;
    /**
     * 蓝牙API
     */
    private BluetoothAPI mBluetoothApi;
    /**
     * Expandable list adapter built over mBleBluetoothBean; every change to the lists here is
     * followed by a notify call so the view rereads the bean.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Set to true by every disconnect path and when Bluetooth turns off; the next search or
     * connect then calls init() to build a new BluetoothAPI first, and init() sets it back to
     * false.
     */
    private boolean isNeedInit;
    /**
     * Non-null only after a successful connect, holding the address under EXTRA_ADDRESS; every
     * disconnect path resets it to null, so closing the page then reports RESULT_CANCELED.
     */
    private Intent intentBack;


    /**
     * Plain start: no result is delivered, so only the PrinterAPI connection outlives the page.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BluetoothActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Starts with request code 0; the caller gets RESULT_OK with EXTRA_ADDRESS if a connection is
     * open when the page closes, otherwise RESULT_CANCELED with no data.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, BluetoothActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Binds the views, wires the back icon and search button, builds the two-group model and its
     * adapter, drops any existing printer connection, then calls init(). Must run before onCreate
     * attaches mBluetoothAdapter, which is null until here.
     */
    private void findViews() {

        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        btnSearch = (Button) findViewById(R.id.btn_search);
        btnOpen = (Button) findViewById(R.id.btn_open);
        // The open button is hidden, and onClick ignores it because only btnSearch is handled
        // there.
        btnOpen.setVisibility(View.GONE);
        btnOpen.setOnClickListener(this);
        pbSearchBluetooth = (LinearLayout) findViewById(R.id.pb_search_bluetooth);
        ebList = ((ExpandableListView) findViewById(R.id.eb_list));

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // A null IO from PrinterAPI is treated as not connected, so the user must confirm
                // before leaving. Otherwise the page closes, returning intentBack when it is set.
                if (PrinterAPI.getInstance().getIO() == null) {
                    // Confirming closes without setResult, so a caller that started this page for
                    // a result receives RESULT_CANCELED.
                    new AlertDialog.Builder(BluetoothActivity.this).setTitle("返回").setMessage("还没有连接你确定要返回吗 ?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            BluetoothActivity.this.finish();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                } else {
                    setResult(intentBack != null ? RESULT_OK : RESULT_CANCELED, intentBack);
                    finish();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        btnSearch.setOnClickListener(this);
        tvStatus = (TextView) findViewById(R.id.tv_status);

        // 声明并初始化一个BluetoothBean内部封装的是一个二维链表
        // 链表是用来存放蓝牙的信息的
        mBleBluetoothBean = new BluetoothBean();
        // The group order is load-bearing: onFound, onBondStateChanged, onDisconnected and the
        // child click handler all use 0 for bonded and 1 for available as map keys and group
        // positions.
        mBleBluetoothBean.setGroup(new String[]{"已配对", "可用的"});// 已配对=0 可用的=1
        // 声明并实例化一个蓝牙适配器
        mBluetoothAdapter = new BluetoothAdapter(this, mBleBluetoothBean);
        // Closes any connection still held by the PrinterAPI singleton, so the page always starts
        // unconnected and the user picks a printer again.
        if (PrinterAPI.getInstance().isConnect()) {
            PrinterAPI.getInstance().disconnect();
        }
        init();
    }

    /**
     * Replaces mBluetoothApi with a new instance, configures its pin and pairing name filter,
     * registers this activity as its listener and asks it to switch Bluetooth on. Because the
     * listener is set here, discovery and bond callbacks only reach this page after init() has
     * run.
     */
    private void init() {
        // 实例化蓝牙API
        mBluetoothApi = new BluetoothAPI(getApplicationContext());
        // 设置配对码
        mBluetoothApi.setPin("0000");
        // 设置配对时根据蓝牙名称来配对，如果是""意味着所有蓝牙都可以配对
        mBluetoothApi.setPairStrings(new String[]{"BTPrinter"});

        // 设置蓝牙监听器
        mBluetoothApi.setBluetoothListener(this);
        // 打开蓝牙功能
        mBluetoothApi.openBluetooth();
        isNeedInit = false;
    }

    /**
     * Only the search button is handled: if a disconnect has set isNeedInit, a new BluetoothAPI is
     * built first, then discovery starts on a worker thread. Results come back later through
     * onDiscoveryStart, onFound and onDiscoveryFinished.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v == btnSearch) {
            if (isNeedInit) {
                init();
            }
            runThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The 500 ms pause happens on the worker thread, so the UI stays responsive
                    // while waiting.
                    SystemClock.sleep(500);
                    // 开始扫描
                    mBluetoothApi.startDiscovery();
                }
            });
            runThread.start();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth);
        // findViews must come first, because ebList and mBluetoothAdapter are assigned there.
        findViews();
        // Sets the BluetoothAdapter to the list.
        ebList.setAdapter(mBluetoothAdapter);
        // Rows in group 0 (bonded) lead to connect or disconnect, and rows in group 1 (available)
        // lead to pairing. Returning false reports the click as not consumed.
        ebList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                // Fetches the live list of the tapped group by its position; the row was drawn
                // from this list, so the entry is expected to exist.
                final LinkedList<BluetoothInfo> bluetoothInfos = mBleBluetoothBean.getChild().get(groupPosition);
                if (groupPosition == 0) {
                    final BluetoothInfo info = bluetoothInfos.get(childPosition);
                    new AlertDialog.Builder(BluetoothActivity.this).setTitle("连接打印机").setMessage("你确定要连接 :" + info.getAddress() + "?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The connect work runs on a worker thread, so it walks a copy taken
                            // now; UI-thread callbacks such as onDiscoveryStart or onFound may
                            // clear or extend the live list while the thread runs.
                            final LinkedList<BluetoothInfo> infosCopy = new LinkedList<>(bluetoothInfos);
                            runThread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // 遍历整个链表，检测是否有蓝牙已经被连接，如果连接的是别的蓝牙，取消该连接

                                    for (BluetoothInfo temp : infosCopy) {
                                        // Keeps at most one printer connected: a connected entry
                                        // with another address is disconnected, intentBack
                                        // cleared, the entry unmarked and isNeedInit set. Finding
                                        // the tapped address already connected ends the loop.
                                        // Example: list [A connected, B], tap B: A is dropped,
                                        // isNeedInit becomes true, and B is connected below.
                                        if (temp.isConnected()) {
                                            if (temp.getAddress().equalsIgnoreCase(info.getAddress())) {
                                                //  如果说这个蓝牙的地址一样，说明相同的连接，
                                                break;
                                            }
                                            // 不一样，说明，链表中已经有一个连接了，断开这个连接。
                                            PrinterAPI.getInstance().disconnect();
                                            intentBack = null;
                                            temp.setConnected(false);
                                            isNeedInit = true;
                                        }
                                    }


                                    // For an unconnected row, init() runs again if needed, and
                                    // checkDevice must return 0 before discovery is cancelled and
                                    // PrinterAPI.connect is tried. A connect result of 0 is
                                    // treated as success: the row is marked and its address stored
                                    // in intentBack. A non-zero connect result changes nothing.
                                    if (info.isConnected() == false) {
                                        if (isNeedInit) {
                                            init();
                                        }
                                        final String address = info.getAddress();

                                        if (mBluetoothApi.checkDevice(address) == 0) {
                                            mBluetoothApi.cancelDiscovery();
                                            if (PrinterAPI.getInstance().connect(mBluetoothApi) == 0) {
                                                info.setConnected(true);
                                                intentBack = new Intent();
                                                intentBack.putExtra(EXTRA_ADDRESS, address);
                                                // The adapter refresh is posted to the UI thread
                                                // because this block runs on the worker thread.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        mBluetoothAdapter.notifyDataSetInvalidated();
                                                    }
                                                });
                                            }
                                        } else {
                                            // When checkDevice does not return 0, any connection
                                            // is dropped and the next attempt rebuilds the API.
                                            PrinterAPI.getInstance().disconnect();
                                            isNeedInit = true;
                                        }
                                    } else {

                                            // Toasts and dialogs must be created on the UI thread,
                                            // hence the post. Confirming disconnects PrinterAPI,
                                            // clears intentBack, sets isNeedInit, unmarks the row
                                            // and refreshes the list.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(BluetoothActivity.this, "已经连接", Toast.LENGTH_LONG).show();
                                                    new AlertDialog.Builder(BluetoothActivity.this).setTitle("关闭连接吗").setMessage("你确定要关闭连接 :" + info.getAddress() + "?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            PrinterAPI.getInstance().disconnect();
                                                            intentBack = null;
                                                            isNeedInit = true;
                                                            info.setConnected(false);
                                                            mBluetoothAdapter.notifyDataSetChanged();
                                                        }
                                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    }).create().show();
                                                }
                                            });

                                    }

                                }
                            });
                            runThread.start();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                } else {
                    // Available group: after confirmation, bonding is requested on the system
                    // device looked up by the row's address. A true result only refreshes the
                    // list; the row changes groups later in onBondStateChanged once the bond
                    // completes. A false result shows the pairing-failed toast.
                    Logger.i("我要去 配对");
                    //  如果点击了 下面部分，说明需要进行配对
                    final BluetoothInfo info = bluetoothInfos.get(childPosition);
                    new AlertDialog.Builder(BluetoothActivity.this).setTitle("配对").setMessage("你确定配对吗 :" + info.getAddress() + "?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (BluetoothUtils.createBond(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(info.getAddress()))) {
                                // The dialog click already runs on the UI thread, so runOnUiThread
                                // executes this at once.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBluetoothAdapter.notifyDataSetInvalidated();
                                    }
                                });

                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(BluetoothActivity.this, "配对失败", Toast.LENGTH_LONG).show();
                                    }
                                });

                            }

                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                }
                return false;
            }
        });
        NBSTraceEngine.exitMethod();
    }


    @Override
    public void onDiscoveryStart() {
        Logger.i("开始扫瞄");
        tvStatus.setText("开始搜索");
        pbSearchBluetooth.setVisibility(View.VISIBLE);
        ebList.setVisibility(View.GONE);
        Map<Integer, LinkedList<BluetoothInfo>> mapChild = mBleBluetoothBean.getChild();
        if (mapChild != null) {
            LinkedList<BluetoothInfo> mBondedBluetooth = mapChild.get(0);
            LinkedList<BluetoothInfo> mUnBondedBluetooth = mapChild.get(1);
            if (mBondedBluetooth != null) {
                mBondedBluetooth.clear();
            }
            if (mUnBondedBluetooth != null) {
                mUnBondedBluetooth.clear();
            }

        }
    }

    @Override
    public void onDiscoveryFinished() {
        tvStatus.setText("完成搜索");
        pbSearchBluetooth.setVisibility(View.GONE);
        ebList.setVisibility(View.VISIBLE);
        android.bluetooth.BluetoothAdapter systemBluetoothAdapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bondedDevices = systemBluetoothAdapter.getBondedDevices();


        Logger.i(Arrays.toString(bondedDevices.toArray()));
        ebList.expandGroup(0);
        ebList.expandGroup(1);
        Map<Integer, LinkedList<BluetoothInfo>> mapChild = mBleBluetoothBean.getChild();
        if (mapChild == null) {
            // 说明没有被实例化，实例化一个
            mapChild = new HashMap<>();
            mBleBluetoothBean.setChild(mapChild);
        }
        LinkedList<BluetoothInfo> mBondedBluetooth = mapChild.get(0);

        if (mBondedBluetooth == null) {
            // 说明没有已经配对好的蓝牙，实例化一个
            mBondedBluetooth = new LinkedList<>();
            mapChild.put(0, mBondedBluetooth);
        }
        HashSet<BluetoothInfo> mTemp = new HashSet<>();
        // 把系统中已经配对好的蓝牙合并到已配对列表
        Iterator<BluetoothDevice> iterator = bondedDevices.iterator();
        // Matches each bonded device to group-0 rows by address, ignoring case. A match takes the
        // device name unless it equals the text "null", ignoring case. A device with no matching
        // row gets a new unconnected row. Example: bonded devices A and B, group 0 holds only A:
        // A's name is refreshed and B is appended.
        while (iterator.hasNext()) {
            boolean isBlankDevice = true;
            BluetoothDevice next = iterator.next();
            for (BluetoothInfo info : mBondedBluetooth) {
                if (next.getAddress().equalsIgnoreCase(info.getAddress())) {
                    Logger.i("是否相等过");
                    String temp1 = next.getName();
                    if(!"null".equalsIgnoreCase(temp1)){
                        info.setName(temp1);
                    }
                    isBlankDevice = false;
                }
            }

            if (isBlankDevice) {
                // 如果说这那个蓝牙配对的找不到，那么记录一下
                BluetoothInfo info = new BluetoothInfo();
                info.setAddress(next.getAddress());
                info.setName(next.getName());
                info.setConnected(false);
                mBondedBluetooth.add(info);
            }
        }
        for (BluetoothInfo info : mTemp) {
            mBondedBluetooth.add(info);
        }
        // Notifies once after the whole merge, so the list redraws with both groups complete.
        mBluetoothAdapter.notifyDataSetChanged();

    }


    /**
     * 当蓝牙的状态发生改变后
     */
    @Override
    public void onStateChanged(Intent intent) {
        Logger.i("状态");
        int state = intent.getIntExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, 0);
        if (state == android.bluetooth.BluetoothAdapter.STATE_OFF) {
            // The list stays hidden until the next discovery finishes, because only
            // onDiscoveryFinished makes it visible again.
            ebList.setVisibility(View.GONE);
            Map<Integer, LinkedList<BluetoothInfo>> mapChild = mBleBluetoothBean.getChild();
            if (mapChild != null) {
                LinkedList<BluetoothInfo> mBondedBluetooth = mapChild.get(0);
                LinkedList<BluetoothInfo> mUnBondedBluetooth = mapChild.get(1);
                if (mBondedBluetooth != null) {
                    mBondedBluetooth.clear();
                }
                if (mUnBondedBluetooth != null) {
                    mUnBondedBluetooth.clear();
                }

            }
            // 刷新列表
            mBluetoothAdapter.notifyDataSetChanged();
            // 蓝牙关闭了，说明连接已经断开了，解除状态
            PrinterAPI.getInstance().disconnect();
            intentBack = null;
            isNeedInit = true;
            Toast.makeText(BluetoothActivity.this, "蓝牙已经关闭", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFound(BluetoothDevice device) {
        Logger.i("设备类型:" + device.getAddress() + "    :", "" + device.getBluetoothClass().getMajorDeviceClass());
        // Only BOND_BONDED maps to group 0; any other bond state, including bonding, puts the
        // device in group 1.
        int isBondState = 1;
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            isBondState = 0;
        }
        Map<Integer, LinkedList<BluetoothInfo>> mapChild = mBleBluetoothBean.getChild();
        if (mapChild == null) {
            // 说明没有被实例化，实例化一个
            mapChild = new HashMap<>();
            mBleBluetoothBean.setChild(mapChild);
        }
        LinkedList<BluetoothInfo> mBluetoothInfos = mapChild.get(isBondState);

        if (mBluetoothInfos == null) {
            // 说明还没有对应分组的列表，实例化一个
            mBluetoothInfos = new LinkedList<>();
            mapChild.put(isBondState, mBluetoothInfos);
        }
        boolean bln = false;
        BluetoothInfo temp = new BluetoothInfo();
        temp.setConnected(BluetoothUtils.isConnected(device));
        temp.setAddress(device.getAddress());
        // Concatenating with "" turns a null device name into the text "null", which the loop
        // below checks for.
        temp.setName(""+device.getName());

        // Scans the whole group: a row with the same address, ignoring case, takes the new name
        // unless it is "null" and marks the device as already listed. Independently, any row whose
        // name is exactly "null" is renamed from mBluetoothApi.getDevice for its address.
        for (BluetoothInfo info:mBluetoothInfos) {
            if(info.getAddress().equalsIgnoreCase(temp.getAddress())){
                Logger.i("是否相等过");
                String tempName = temp.getName();
                if(!"null".equalsIgnoreCase(tempName)){
                    info.setName(tempName);
                }
                bln = true;
            }
            String name = info.getName();
            if ("null".equals(name)) {
                Logger.i("有null");
                BluetoothDevice bluetoothDevice=mBluetoothApi.getDevice(info.getAddress());
                Logger.i("null:  ",bluetoothDevice.getName());
                info.setName(bluetoothDevice.getName());
            }
        }


        // A new row is appended only when no address matched, so a device reported twice leaves
        // one row. Only new rows get the major device class stored as their type.
        if (!bln){
            temp.setType(device.getBluetoothClass().getMajorDeviceClass());
            mBluetoothInfos.add(temp);
        }

        mBluetoothAdapter.notifyDataSetChanged();

    }

    @Override
    public void onBondStateChanged(Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        //配对状态
        int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0);
        int previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, 0);
        int oldGroup = -1;
        int newGroup = -1;

        if (previousBondState == BluetoothDevice.BOND_BONDED) {
            // 从已经配对
            oldGroup = 0;
            if (bondState == BluetoothDevice.BOND_NONE) {
                // 变成未配对
                newGroup = 1;
            }
        } else if (previousBondState == BluetoothDevice.BOND_BONDING) {
            oldGroup = 1;
            if (bondState == BluetoothDevice.BOND_BONDED) {
                newGroup = 0;
            }
        }
        // Example: bonding to bonded gives oldGroup 1 and newGroup 0, so the row is removed from
        // group 1 and a fresh one is appended to group 0. Any other pair leaves newGroup at -1,
        // and nothing moves.
        if (oldGroup >= 0 && newGroup >= 0) {// 如果老分组和新分组都大于等于0，那么，把蓝牙移到新分组
            Map<Integer, LinkedList<BluetoothInfo>> mapChild = mBleBluetoothBean.getChild();
            if (mapChild != null) {
                LinkedList<BluetoothInfo> mLinkedList = mapChild.get(oldGroup);
                if (mLinkedList != null) {
                    //  上面为null，意味着没有对应的蓝牙，老集合
                    Iterator<BluetoothInfo> iterator = mLinkedList.iterator();
                    while (iterator.hasNext()) {
                        BluetoothInfo next = iterator.next();
                        if (next.getAddress().equalsIgnoreCase(device.getAddress())) {
                            // The break right after remove keeps the iterator from being advanced
                            // over the changed list; only the first matching address is removed.
                            mLinkedList.remove(next);
                            break;
                        }
                    }
                }

                LinkedList<BluetoothInfo> mBluetoothInfoLinkedList = mapChild.get(newGroup);
                if (mBluetoothInfoLinkedList == null) {
                    mBluetoothInfoLinkedList = new LinkedList<>();
                    mapChild.put(newGroup, mBluetoothInfoLinkedList);
                }
                // 直接新写
                BluetoothInfo info = new BluetoothInfo();
                // A newly bonded device is recorded as not connected; for a device that became
                // unbonded, BluetoothUtils decides the flag.
                info.setConnected(oldGroup == 1 && newGroup == 0 ? false : BluetoothUtils.isConnected(device));
                info.setName(device.getName());
                info.setAddress(device.getAddress());
                mBluetoothInfoLinkedList.add(info);
            }
        } else if (previousBondState == BluetoothDevice.BOND_BONDING && newGroup < 0) {
            // 正在配对后没有变成已配对，说明配对失败，需要提示
            Toast.makeText(BluetoothActivity.this, "配对失败", Toast.LENGTH_LONG).show();
        }
        mBluetoothAdapter.notifyDataSetChanged();

    }

    /**
     * 配对成功
     */
    @Override
    public void onParingSuccess(BluetoothDevice device) {
        mBluetoothAdapter.notifyDataSetChanged();
        Logger.i(" 配对成功 ", device.getAddress());
    }

    @Override
    public void onDisconnected(BluetoothDevice device) {
        Logger.i("已经关闭", device.getAddress());
        isNeedInit = true;
        intentBack = null;
        LinkedList<BluetoothInfo> mBondedBluetooth = mBleBluetoothBean.getChild().get(0);
        if (mBondedBluetooth != null) {
            for (BluetoothInfo info : mBondedBluetooth) {
                if (info.getAddress().equals(device.getAddress())) {
                    info.setConnected(false);
                }
            }
        }

        mBluetoothAdapter.notifyDataSetChanged();

    }


    @Override
    public void onBackPressed() {
        // Same rule as the back icon: confirm before leaving without a connection, otherwise close
        // returning intentBack when it is set.
        if (PrinterAPI.getInstance().getIO() == null) {
            new AlertDialog.Builder(this).setTitle("返回").setMessage("还没有连接你确定要返回吗 ?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    BluetoothActivity.this.finish();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        } else {
            // The result code follows intentBack: RESULT_OK with the address after a connect,
            // RESULT_CANCELED with null data when that connection was closed later on this page.
            setResult(intentBack != null ? RESULT_OK : RESULT_CANCELED, intentBack);
            finish();
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
