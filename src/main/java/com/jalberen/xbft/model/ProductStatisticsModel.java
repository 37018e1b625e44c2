package com.jalberen.xbft.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * A page of a product's statistics: its title, its kind as the item type (30 trades, 31 profit,
 * 32 terminal activation, 33 new merchants) and the figures of that kind once loaded.
 */
public class ProductStatisticsModel implements MultiItemEntity {
    public final String title;
    public final int itemType;
    public ResponseModel.ProductTransfDataResp transfDataResp;
    public ResponseModel.ProductProfitDataResp profitDataResp;
    public ResponseModel.ProductTerminalActiveResp terminalActiveResp;
    public ResponseModel.ProductMerchantAddDataResp merchantAddDataResp;

    public ProductStatisticsModel(String title, int itemType) {
        this.title = title;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setTransfDataResp(ResponseModel.ProductTransfDataResp transfDataResp) {
        this.transfDataResp = transfDataResp;
    }

    public void setProfitDataResp(ResponseModel.ProductProfitDataResp profitDataResp) {
        this.profitDataResp = profitDataResp;
    }

    public void setTerminalActiveResp(ResponseModel.ProductTerminalActiveResp terminalActiveResp) {
        this.terminalActiveResp = terminalActiveResp;
    }

    public void setMerchantAddDataResp(ResponseModel.ProductMerchantAddDataResp merchantAddDataResp) {
        this.merchantAddDataResp = merchantAddDataResp;
    }
}
