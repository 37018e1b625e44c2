package com.jalberen.xbft.model;

import androidx.databinding.BaseObservable;

import com.jalberen.jkgj.bean.ResponseModel;

public class ProductModel extends BaseObservable {
    public ResponseModel.ProductTodayIncomeResp incomeResp;
    public String name;
    public boolean selectStatus;
    public boolean status;

    public ResponseModel.ProductTodayIncomeResp getIncomeResp() {
        return incomeResp;
    }

    public String getName() {
        return name;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    public boolean isStatus() {
        return status;
    }
}
