package com.jalberen.business.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalberen.business.R;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.adapter.SnAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel.CashBalanceResp.AccountInfo;

import app.binding.SnListBinding;
import app.databinding.MerchantSettleItemBinding;

import java.util.List;
import java.util.Map;

/**
 * The merchants to settle or pay out from, one a row: the account's texts, whether it is the one
 * chosen, and the merchant's terminal numbers (folded to the first one).
 */
public class MerchantSettleAdapter extends BaseAdapter<AccountInfo, MerchantSettleItemBinding> {
    private final Map<String, ? extends List<String>> snMap;

    public MerchantSettleAdapter(List<AccountInfo> data, Map<String, ? extends List<String>> snMap) {
        super(R.layout.listitem_merchant_settle, data);
        this.snMap = snMap;
    }

    @Override
    public void convert(ViewHolder<MerchantSettleItemBinding> holder, AccountInfo item) {
        holder.binding.setItem(item);
        List<String> snList = snMap.get(item.merchantId);
        SnListBinding snBinding = holder.binding.containedBinding;
        snBinding.getRoot().setVisibility(snList == null || snList.isEmpty() ? View.GONE : View.VISIBLE);
        if (snList != null) {
            SnAdapter adapter = new SnAdapter(snList);
            snBinding.rvSn.setLayoutManager(new LinearLayoutManager(mContext));
            snBinding.rvSn.setAdapter(adapter);
            snBinding.setPageSize(snList.size());
            snBinding.ivArrow.setOnClickListener(v -> {
                adapter.isExpanded = !adapter.isExpanded;
                snBinding.ivArrow.setImageResource(adapter.isExpanded ? R.drawable.icon_3868_down : R.drawable.icon_3868_up);
                adapter.notifyDataSetChanged();
            });
        }
        holder.addOnClickListener(R.id.rl_root);
        holder.binding.executePendingBindings();
    }
}
