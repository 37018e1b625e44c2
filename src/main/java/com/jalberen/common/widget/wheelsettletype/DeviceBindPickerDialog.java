package com.jalberen.common.widget.wheelsettletype;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalberen.common.widget.wheelsettletype.Settle.DeviceBindData;

import java.util.ArrayList;
import java.util.List;

/** Bottom picker of the merchant's bound devices; it shows on creation and closes on a choice. */
public class DeviceBindPickerDialog extends Dialog {

    public interface OnSelectListener {
        void onSelect(DeviceBindData data);
    }

    public DeviceBindPickerDialog(Activity activity, List<DeviceBindData> devices, OnSelectListener listener) {
        super(activity);
        List<String> names = new ArrayList<>();
        for (DeviceBindData device : devices) {
            names.add(device.name);
        }
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            listener.onSelect(devices.get(position));
            dismiss();
        });
        setContentView(list);
        getWindow().setGravity(Gravity.BOTTOM);
        show();
    }
}
