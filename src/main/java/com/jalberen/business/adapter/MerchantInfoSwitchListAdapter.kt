/*
 * Binds merchant entries to rows showing a product icon and name derived from busProductCode, plus
 * the entry's SN list. The first SN appears inline, and the rest go into a nested RecyclerView.
 * The item's isUnfold flag decides whether that nested list is expanded. Clicks on the select box
 * and on the show-more control are registered with the base adapter.
 */
package com.jalberen.business.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalberen.business.R
import app.databinding.SwitchMerchantInfoItemBinding
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.adapter.BaseAdapter
import app.storage.ImageLoader
import com.jalberen.common.viewholder.ViewHolder

class MerchantInfoSwitchListAdapter(data: MutableList<ResponseModel.MerchantListResp.MerchantDataListBean>?) :
        BaseAdapter<ResponseModel.MerchantListResp.MerchantDataListBean, SwitchMerchantInfoItemBinding>(
                R.layout.layout_switch_merchant_info_item,
                data
        ) {
    /**
     * A new MerchantSnListAdapter and LinearLayoutManager are created on every bind of a row with
     * more than one SN.
     */
    private fun initSnList(rvSnList: RecyclerView, list: List<String>) {
        val merchantSnListAdapter = MerchantSnListAdapter(list)
        rvSnList.layoutManager = LinearLayoutManager(mContext)
        rvSnList.adapter = merchantSnListAdapter
    }

    override fun convert(helper: ViewHolder<SwitchMerchantInfoItemBinding>, item: ResponseModel.MerchantListResp.MerchantDataListBean) {
        // These ids are registered for the base adapter's child-click handling rather than handled
        // here.
        helper.addOnClickListener(R.id.cbSelect, R.id.tvShowMoreSn)
        val productName: String
        // Codes other than "500", "700" or "900" give an empty product name and drawable id 0,
        // which is passed on to ImageLoader.
        val productIcon = when (item.busProductCode) {
            "500" -> {
                productName = "金付通"
                R.drawable.icon_product_jft
            }
            "700" -> {
                productName = "电签"
                R.drawable.icon_product_xbdq
            }
            "900" -> {
                productName = "小宝POS"
                R.drawable.icon_product_xbpos
            }
            else -> {
                productName = ""
                0
            }
        }
        ImageLoader.loadImage(mContext,productIcon,helper.binding.ivMerchantIcon,0)
        helper.binding.tvMerchantStatus.text = productName
        helper.binding.merchantData = item
        helper.binding.executePendingBindings()
        // For example, snList ["A","B","C"] shows "A" inline, fills the nested list with ["B","C"]
        // and shows the show-more control.
        if (item.snList!=null && item.snList!!.isNotEmpty()){
            helper.binding.clMerchantRoot.visibility = View.VISIBLE
            // The first SN is shown inline, the remaining ones go into the expandable list
            helper.binding.tvMerchantName.text = (item.snList!![0])
            if (item.snList!!.size>1){
                initSnList(helper.binding.rvMerchantList, item.snList!!.subList(1, item.snList!!.size))
                // The expanded state is read from the item, so a recycled row matches its current
                // item rather than the previous one.
                if (item.isUnfold) {
                    helper.binding.rvMerchantList.visibility = View.VISIBLE
                } else {
                    helper.binding.rvMerchantList.visibility = View.GONE
                }
                helper.binding.tvMerchantAction.visibility = View.VISIBLE
            }else{
                helper.binding.rvMerchantList.visibility = View.GONE
                helper.binding.tvMerchantAction.visibility = View.GONE
            }
            helper.binding.clMerchantRoot.visibility = View.VISIBLE
        }else{
            helper.binding.tvMerchantName.text = "无"
            helper.binding.rvMerchantList.visibility = View.GONE
            helper.binding.tvMerchantAction.visibility = View.GONE
            helper.binding.clMerchantRoot.visibility = View.GONE
        }

    }

}
