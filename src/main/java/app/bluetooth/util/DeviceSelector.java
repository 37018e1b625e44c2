/*
 * Runs the device-picking dialog and the connect attempt. The constructor registers a broadcast
 * receiver built on the handler and builds a single-choice dialog whose adapter wraps the static
 * device list, and addDevices merges discovery results into that list. Picking a row stores the
 * device. The confirm button then connects through the listener on a worker thread, and a second
 * thread waits up to 8000 ms for the static connected flag before posting CONNECTED or
 * CONNECT_FAILED to the handler. The static list, adapter, dialog and flag are replaced by each
 * construction, and unregisterReceiver should be called once the selector is no longer used.
 */
package app.bluetooth.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.ArrayAdapter;

import app.bluetooth.BluetoothManager2;
import app.bluetooth.contract.MessageCodes;
import app.bluetooth2.BluetoothConnector;

import com.cylalix.bluetooth.manage.util.BlueToothReceiver;

import java.util.ArrayList;
import java.util.Map;

public class DeviceSelector implements MessageCodes {
    public BroadcastReceiver receiver;
    public BluetoothDevice selectedDevice;
    /**
     * Shared with the adapter, which wraps this same list, so changes appear after
     * notifyDataSetChanged.
     */
    public static ArrayList<BluetoothDeviceItem> devices;
    public Context context;
    public Handler handler;
    public static ArrayAdapter<BluetoothDeviceItem> adapter;
    public static ProgressDialog progressDialog;
    public BluetoothManager2<Boolean, Context, Object> listener = null;
    /**
     * Polled by the confirm button's watcher thread, and reset to false by the constructor.
     */
    public static boolean connected;
    public static Dialog selectDialog;


    /**
     * A linear scan that returns the first index whose address equals the given one, or -1. Stored
     * items always have a non-null address because addDevices skips any entry without one.
     */
    private int indexOfAddress(String address, ArrayList<BluetoothDeviceItem> devices) {
        int index = -1;
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getAddress().equals(address)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public DeviceSelector(BluetoothManager2 listener, Context context, Handler handler) {
        this.context = context;
        this.listener = listener;
        this.handler = handler;
        receiver = new BlueToothReceiver(handler);
        //监听蓝牙状态改变
        IntentFilter intentFilter = new IntentFilter();//设置广播信息过滤
        // Discovery, bonding, scan mode, adapter on/off and link connect/disconnect broadcasts all
        // go to the same receiver.
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);//用BroadcastReceiver来取得搜索结果
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        //监听断开连接
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The registration lasts until unregisterReceiver is called on this same context.
        context.registerReceiver(receiver, intentFilter);
        // A new list is made for each construction, and buildDialog then wraps it, so it must be
        // created first.
        devices = new ArrayList<BluetoothDeviceItem>();
        connected = false;
        buildDialog(context);
    }

    private void buildDialog(Context context) {
        // ArrayAdapter keeps this list itself rather than a copy, so row positions in the dialog
        // match indexes in devices.
        adapter = new ArrayAdapter<BluetoothDeviceItem>(context,
                android.R.layout.select_dialog_singlechoice, devices);
        selectDialog = new AlertDialog.Builder(context)
                .setTitle("请选择蓝牙设备")
                .setSingleChoiceItems(adapter, -1,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                // Choosing a row only records the device and stops the scan, and
                                // connecting waits for the confirm button. whichButton indexes
                                // devices because the adapter shows that list.
                                BluetoothState.stopDiscovery();
                                System.out.println("whichButton:" + whichButton);
                                System.out.println("keys[whichButton]:"
                                        + devices.get(whichButton).getName());
                                selectedDevice = devices.get(whichButton).getDevice();
                                System.out.println("reader" + selectedDevice);
                            }

                        })
                .setPositiveButton("重新扫描", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Rescan resets the selection and the link, empties the list and refreshes
                        // the rows before starting discovery. Discovery also clears
                        // BluetoothState.devices, so only fresh results are merged back.
                        selectedDevice = null;
                        BluetoothConnector.disconnect();
                        BluetoothState.stopDiscovery();
                        dismissDialog(selectDialog, false);
                        devices.clear();
                        adapter.notifyDataSetChanged();
                        BluetoothState.startDiscovery();
                    }
                }).setNegativeButton("确定连接", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BluetoothState.stopDiscovery();
                        // The connect call runs off the UI thread.
                        new Thread() {
                            public void run() {
                                if (selectedDevice != null) {
                                    // CONNECTING is posted only when a link is already up.
                                    if (BluetoothState.isConnected())
                                        handler.obtainMessage(CONNECTING).sendToTarget();
                                    if (listener.connect(selectedDevice)) {
                                        new Thread() {
                                            public void run() {
                                                String message = "";
                                                int what = 0;
                                                // The watcher checks the clock and the connected
                                                // flag until one of them ends the loop. For example,
                                                // if it starts at 1000 ms, then at 9001 ms the gap
                                                // of 8001 exceeds 8000 and it reports
                                                // CONNECT_FAILED. If connected turns true first, the
                                                // dialog closes and CONNECTED is sent.
                                                long startTime = SystemClock.elapsedRealtime();
                                                for (; ; ) {

                                                    if ((SystemClock.elapsedRealtime() - startTime) > 8000) {
                                                        message = "蓝牙连接失败";
                                                        what = CONNECT_FAILED;
                                                        break;
                                                    }
                                                    if (connected) {
                                                        dismissDialog(selectDialog, true);
                                                        message = "蓝牙连接成功";
                                                        what = CONNECTED;
                                                        break;
                                                    }
                                                }
                                                // Exactly one result message is posted per attempt,
                                                // with its text in obj.
                                                handler.obtainMessage(what, message).sendToTarget();
                                            }

                                            ;
                                        }.start();
                                    } else {
                                        // connect reported failure at once, so no watcher thread
                                        // is started.
                                        handler.obtainMessage(CONNECT_FAILED, "蓝牙设备连接失败").sendToTarget();
                                    }
                                } else {
                                    // Confirming with nothing selected just closes the dialog.
                                    dismissDialog(selectDialog, false);
                                }
                            }

                            ;
                        }.start();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the dialog, for example with back, stops the scan but keeps
                        // the selection.
                        BluetoothState.stopDiscovery();
                    }
                }).create();
    }

    /*
     * 关闭对话框,忽略异常
     */
    private void dismissDialog(Dialog dialog, boolean success) {
        // Any exception thrown by dismiss is swallowed.
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Static shortcuts to BluetoothState's scan control, usable before any instance exists.
     */
    public static boolean scanDevices() {
        return BluetoothState.startDiscovery();
    }

    public static boolean stopScanning() {
        return BluetoothState.stopDiscovery();
    }

    public void notifyDisconnected() {
        // DISCONNECTED is posted only when the state says connected, but the connector is told to
        // disconnect either way.
        if (BluetoothState.isConnected()) {
            handler.obtainMessage(DISCONNECTED).sendToTarget();
        }
        BluetoothConnector.disconnect();
    }

    /*
     * 关闭等待提示框
     */
    public void dismissProgress() {
        // Clearing the field makes a second call do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void onDiscoveryFinished(Context mContext, Map<String, BluetoothDevice> devices, Handler handler) {
        // The state is read before merging, and the dialog opens only while a device is connected
        // and the dialog is not already showing.
        boolean hasConnected = BluetoothState.isConnected();
        this.addDevices(devices);
        if (hasConnected && !selectDialog.isShowing())
            selectDialog.show();
    }

    public void addDevices(Map<String, BluetoothDevice> devices) {
        // The keys are copied to an array first, so the loop works on a snapshot of the map's
        // keys.
        String[] keys = devices.keySet().toArray(new String[0]);
        BluetoothDevice bluetoothDevice = null;
        for (String key : keys) {
            bluetoothDevice = devices.get(key);
            if (bluetoothDevice != null) {
                String name = bluetoothDevice.getName();
                String address = bluetoothDevice.getAddress();
                BluetoothDeviceItem item = new BluetoothDeviceItem(name, address,
                        bluetoothDevice);
                // Devices without a name are left out of the list.
                if (name != null && address != null
                        && bluetoothDevice != null) {
                    // Entries are deduplicated by address: a known address keeps its item and name
                    // and only swaps in the new device object. For example, two discoveries of the
                    // same address give one row.
                    int index = indexOfAddress(address, DeviceSelector.devices);
                    if (index < 0) {
                        DeviceSelector.devices.add(item);

                    } else {
                        DeviceSelector.devices.get(index).setDevice(bluetoothDevice);
                    }
                }
            }
        }
        // The adapter is notified after every merge so the list shows the new items.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void showProgress(String message) {
        // Each call makes a new dialog and overwrites the static reference that dismissProgress
        // closes.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("提示");
        progressDialog.setIcon(android.R.drawable.ic_dialog_alert);
        // The user cannot cancel it, so only dismissProgress closes it.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置ProgressDialog
        // 样式圆形
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void unregisterReceiver() {
        // Exceptions are swallowed, such as the IllegalArgumentException thrown when the receiver
        // is not registered, so repeated calls have no effect.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
        }

    }

}
