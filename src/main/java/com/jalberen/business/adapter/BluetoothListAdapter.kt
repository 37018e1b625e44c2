/*
 * Binds a list of POS devices to rows that each show the device's name.
 */
package com.jalberen.business.adapter

import com.jalberen.business.R
import app.databinding.BluetoothItemBinding as ActivityBluetoothItemBinding
import com.jalberen.common.adapter.BaseAdapter
import com.jalberen.common.viewholder.ViewHolder
import com.torrofen.devicelibrary.device.POS

class BluetoothListAdapter(data: List<POS?>?) :
        BaseAdapter<POS?, ActivityBluetoothItemBinding?>(
                R.layout.activity_bluetooth_item,
                data
        ) {

    override fun convert(helper: ViewHolder<ActivityBluetoothItemBinding?>, item: POS?) {
        // The safe calls let a null item set the text to null, and a null binding skips the
        // update.
        helper.binding?.titleText?.text = item?.name
    }

}
