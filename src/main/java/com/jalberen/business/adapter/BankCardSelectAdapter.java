/*
 * Shows bank cards as two kinds of row, a selectable card and an "add card" entry. The view type
 * reported for each row picks the layout and the binding work. Only select rows get their item
 * bound and a click on cbselect.
 */
package com.jalberen.business.adapter;

import androidx.annotation.NonNull;

import app.modules.business.R;
import app.databinding.BankcardSelectItemBinding;

import com.jalberen.common.adapter.BaseMultiAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.viewholder.MultiViewHolder;

import java.util.List;

public class BankCardSelectAdapter extends BaseMultiAdapter<ResponseModel.GetBankListResp> {

    /**
     * Keys registered with their layouts in the constructor; helper.getItemViewType() returns one
     * of them in convert.
     */
    public static final int ITEM_TYPE_SELECT = 0;
    public static final int ITEM_TYPE_ADD = 1;

    public BankCardSelectAdapter(List<ResponseModel.GetBankListResp> bankListRespList) {
        super(bankListRespList);
        addItemType(ITEM_TYPE_SELECT, R.layout.layout_bankcard_select_listitem);
        addItemType(ITEM_TYPE_ADD, R.layout.layout_bankcard_add_listitem);
    }

    @Override
    public void convert(@NonNull MultiViewHolder helper, ResponseModel.GetBankListResp item) {
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_SELECT:
                ((BankcardSelectItemBinding) helper.getBinding()).setBankListResp(item);
                helper.addOnClickListener(R.id.cbselect);
                break;
            // The add row binds no item data; the pending bindings are still flushed after the
            // switch.
            case ITEM_TYPE_ADD:

                break;
        }
        helper.getBinding().executePendingBindings();
    }
}
