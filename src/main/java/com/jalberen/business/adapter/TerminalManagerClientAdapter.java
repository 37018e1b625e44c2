/*
 * Binds terminal entries to expandable rows. Per-row click listeners toggle a detail section and
 * copy the merchant number, the SN or the SIM card id to the system clipboard. Other action views
 * are registered with the base adapter for click handling. The bean is then handed to data binding
 * and flushed. The expanded state is kept in each bean's showDetail field, so it follows the data
 * rather than the row view.
 */
package com.jalberen.business.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.storage.MerchantUtils;
import app.databinding.MineTerminalClientManagerItemBinding;
import app.util.AccountSession;
import app.util.ToastUtil;

import java.util.ArrayList;

public class TerminalManagerClientAdapter extends BaseAdapter<ResponseModel.TerminalListResp, MineTerminalClientManagerItemBinding> {
    public String productType;

    public TerminalManagerClientAdapter(ArrayList<ResponseModel.TerminalListResp> data) {
        super(R.layout.layout_mine_terminal_client_manager_item, data);
    }

    @Override
    public void convert(ViewHolder<MineTerminalClientManagerItemBinding> helper, ResponseModel.TerminalListResp item) {
        // Listeners are replaced on every bind and capture the current item, so a reused row
        // toggles the right bean. Each tap flips showDetail, then updates the arrow icon and the
        // detail section directly.
        helper.binding.text4.setOnClickListener(v -> {
            item.showDetail = !item.showDetail;
            helper.binding.firstImage.setImageResource(item.showDetail ? R.drawable.icon_up_fill : R.drawable.icon_down_fill_black);
            helper.binding.firstLayout.setVisibility(item.showDetail ? View.VISIBLE : View.GONE);
        });
        // An empty or null merchant number shows a toast and copies nothing; otherwise the number
        // replaces the clipboard text.
        helper.binding.text6.setOnClickListener(v -> {
            if (TextUtils.isEmpty(item.merchantNo)) {
                ToastUtil.showShort("无法复制空数据");
                return;
            }
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(item.merchantNo);
            ToastUtil.showShort("商户编号复制成功");
        });
        // Same pattern for the factory sequence number, with its own success message.
        helper.binding.text14.setOnClickListener(v -> {
            if (TextUtils.isEmpty(item.factorySequenceNo)) {
                ToastUtil.showShort("无法复制空数据");
                return;
            }
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(item.factorySequenceNo);
            ToastUtil.showShort("终端SN号复制成功");
        });
        helper.binding.text2.setOnClickListener(v -> {
            // This reads terminalCardAppData.iccid, so it assumes terminalCardAppData is present
            // on the item.
            if (TextUtils.isEmpty(item.terminalCardAppData.iccid)) {
                ToastUtil.showShort("无法复制空数据");
                return;
            }
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(item.terminalCardAppData.iccid);
            ToastUtil.showShort("流量卡ID复制成功");
        });

        helper.addOnClickListener(R.id.tv_sign);
        helper.addOnClickListener(R.id.tv_unbind);
        // Checked only when the item's own productType is exactly 500.
        helper.binding.setChecked("500".equals(item.productType)); // 是否是金付通
        helper.addOnClickListener(R.id.tvSimCardComplaint);
        // The bean is bound last and flushed so binding expressions apply in this pass.
        helper.binding.setTerminalListResp(item);
        helper.binding.executePendingBindings();
    }

    /**
     * Takes a merchant-list terminal bean, not this adapter's item type, and delegates to
     * MerchantUtils.getShortChannelName with its productType.
     */
    public String formatProductType(com.jalberen.jkgj.bean.ResponseModel.MerchantListResp.TerminalDataListBean item) {
        return MerchantUtils.getShortChannelName(item.productType);
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
