package com.jalberen.xbft.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.common.adapter.BaseMultiAdapter;
import com.jalberen.common.viewholder.MultiViewHolder;
import com.jalberen.xbft.R;
import com.jalberen.xbft.model.ProductStatisticsModel;

import app.ui.binding.BaseProductTerminalActiveBinding;
import app.ui.binding.StatisticsBusinessContentBinding;
import app.ui.binding.StatisticsIncomeContentBinding;
import app.ui.binding.StatisticsTransactionContentBinding;

import java.util.List;

/**
 * The pages of a product's statistics, one card each by kind: trades (30), profit (31), terminal
 * activation (32) and new merchants (33).
 */
public class ProductStatisticsAdapter extends BaseMultiAdapter<ProductStatisticsModel> {
    public static final int TYPE_TRANSACTION = 30;
    public static final int TYPE_INCOME = 31;
    public static final int TYPE_TERMINAL = 32;
    public static final int TYPE_BUSINESS = 33;

    public ProductStatisticsAdapter(@Nullable List<ProductStatisticsModel> data) {
        super(data);
        addItemType(TYPE_TRANSACTION, R.layout.layout_statistics_transaction_content);
        addItemType(TYPE_INCOME, R.layout.layout_statistics_income_content);
        addItemType(TYPE_TERMINAL, R.layout.layout_statistics_terminal_content);
        addItemType(TYPE_BUSINESS, R.layout.layout_statistics_business_content);
    }

    @Override
    public void convert(@NonNull MultiViewHolder holder, ProductStatisticsModel item) {
        switch (holder.getItemViewType()) {
            case TYPE_TRANSACTION:
                ((StatisticsTransactionContentBinding) holder.getBinding()).setProductData(item.transfDataResp);
                break;
            case TYPE_INCOME:
                ((StatisticsIncomeContentBinding) holder.getBinding()).setProductProfitData(item.profitDataResp);
                break;
            case TYPE_TERMINAL:
                ((BaseProductTerminalActiveBinding) holder.getBinding()).setProductTerminalActive(item.terminalActiveResp);
                break;
            case TYPE_BUSINESS:
                ((StatisticsBusinessContentBinding) holder.getBinding()).setProductAddData(item.merchantAddDataResp);
                break;
        }
        holder.getBinding().executePendingBindings();
    }
}
