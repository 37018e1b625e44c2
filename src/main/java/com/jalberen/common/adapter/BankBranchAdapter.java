package com.jalberen.common.adapter;

import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;

import java.util.List;

import app.core.databinding2.binding.ListitemBankBranchBinding;
import app.databinding2.R;

/**
 * The branches found: one row a branch, its name; a tap on the name is the choice (item child click).
 */
public class BankBranchAdapter extends BaseAdapter<ResponseModel.BankBranchQueryResp.ListBean, ListitemBankBranchBinding> {

    public BankBranchAdapter(List<ResponseModel.BankBranchQueryResp.ListBean> data) {
        super(R.layout.listitem_bank_branch, data);
    }

    @Override
    public void convert(ViewHolder<ListitemBankBranchBinding> holder, ResponseModel.BankBranchQueryResp.ListBean item) {
        holder.setText(R.id.bank_name, item.getBankName());
        holder.addOnClickListener(R.id.bank_name);
    }
}
