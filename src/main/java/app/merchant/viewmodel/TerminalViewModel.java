/*
 * Queries terminal data through MerchantApi2 and ApiClientFactory: bind fee and details looked up
 * by sn, a terminal list, revocation requests and the list of bound merchants. Each method returns
 * a new MutableLiveData at once and posts to it from the response callback. The sn lookups return
 * that LiveData empty, with no request and no dialog, when sn is null or empty. Methods without a
 * SwipeRefreshLayout bracket the request with the DialogManager loading dialog; the list methods
 * stop the caller's refresh indicator instead. Several success handlers skip posting a null
 * payload.
 */
package app.merchant.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.business.model.RequestModel;
import com.jalberen.business.model.RequestModel.TerminalBindFeeBySnReq;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.jkgj.bean.ResponseModel.TerminalBindFeeBySnResp;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.common.bean.RequestModel.TerminalListReq;
import com.jalberen.jkgj.bean.ResponseModel.TerminalListResp;

import app.net.merchant.MerchantApi2;
import app.network.ApiClientFactory;
import app.network.callback.ResponseCallback;
import app.core.common.util.DialogManager;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends TradeRepository for the inherited context.
 */
public class TerminalViewModel extends TradeRepository {


    public TerminalViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 按sn 查询机具绑定费率
     */
    public MutableLiveData<TerminalBindFeeBySnResp> queryTerminalBindFeeBySn(String sn) {
        MutableLiveData<TerminalBindFeeBySnResp> liveData = new MutableLiveData<>();
        // TextUtils.isEmpty covers both null and "", and either one returns before the dialog is
        // shown, so it stays closed.
        if (TextUtils.isEmpty(sn)) {
            return liveData;
        }
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        TerminalBindFeeBySnReq requestModel = new TerminalBindFeeBySnReq();
        // The sn goes in through the Param constructor as the request's only caller-supplied
        // field.
        TerminalBindFeeBySnReq.Param param = new TerminalBindFeeBySnReq.Param(sn);
        requestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context)
                .queryTerminalBindFeeBySn(requestModel, new ResponseCallback<BaseResponseModel<TerminalBindFeeBySnResp>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<TerminalBindFeeBySnResp> data) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        // A null payload is dropped rather than posted, so this LiveData is never
                        // set to null.
                        if (data.data != null) {
                            liveData.postValue(data.data);
                        }
                    }
                });

        return liveData;
    }

    /**
     * 查询列表
     */
    public MutableLiveData<ArrayList<TerminalListResp>> queryTerminalList(SwipeRefreshLayout refreshLayout) {
        MutableLiveData<ArrayList<TerminalListResp>> liveData = new MutableLiveData<>();
        // An empty Param is attached, so the request carries no filter from the caller.
        TerminalListReq requestModel = new TerminalListReq();
        TerminalListReq.Param param = new TerminalListReq.Param();
        requestModel.setParam(param);
        // This call uses ApiClientFactory rather than MerchantApi2, and opens no dialog.
        ApiClientFactory.getInstance().withContext(context)
                .queryTerminalList(requestModel, new ResponseCallback<BaseResponseModel<ArrayList<TerminalListResp>>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        // In both callbacks the refresh indicator is stopped first, then the toast
                        // or post follows.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }

                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<ArrayList<TerminalListResp>> data) {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }

                        liveData.postValue(data.data);
                    }
                });

        return liveData;
    }

    /**
     * 按sn 查询机具详情信息
     */
    public MutableLiveData<ResponseModel.TerminalSnDetialResp> queryTerminalSnDetail(String sn) {
        MutableLiveData<ResponseModel.TerminalSnDetialResp> liveData = new MutableLiveData<>();
        if (TextUtils.isEmpty(sn)) {
            return liveData;
        }
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.TerminalSnDetialReq requestModel = new RequestModel.TerminalSnDetialReq();
        RequestModel.TerminalSnDetialReq.Param param = new RequestModel.TerminalSnDetialReq.Param(sn);
        requestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context)
                .queryTerminalSnDetails(requestModel, new ResponseCallback<BaseResponseModel<List<ResponseModel.TerminalSnDetialResp>>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<List<ResponseModel.TerminalSnDetialResp>> data) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        // There are three cases. A null list posts nothing. A non-empty list posts
                        // its first element, so three entries yield entry 0. An empty list posts a
                        // blank TerminalSnDetialResp, so observers still get a value.
                        if (data.data != null) {
                            if (data.data.size() > 0) {
                                liveData.postValue(data.data.get(0));
                            } else {
                                liveData.postValue(new ResponseModel.TerminalSnDetialResp());
                            }
                        }
                    }
                });

        return liveData;
    }

    /**
     * 申请机具回收
     */
    public MutableLiveData<ResponseModel.ApplyTerminalRevokeBySnResp> revokeTerminalBySn(RequestModel.ApplyTerminalRevokeBySnReq.Param param) {

        MutableLiveData<ResponseModel.ApplyTerminalRevokeBySnResp> liveData = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.ApplyTerminalRevokeBySnReq requestModel = new RequestModel.ApplyTerminalRevokeBySnReq();
        // The caller's Param is attached unchanged; none of its fields are checked here.
        requestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context)
                .applyTerminalRevokeBySn(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.ApplyTerminalRevokeBySnResp>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<ResponseModel.ApplyTerminalRevokeBySnResp> data) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        // As in queryTerminalBindFeeBySn, a null payload is not posted.
                        if (data.data != null) {
                            liveData.postValue(data.data);
                        }
                    }
                });


        return liveData;
    }
    /**
     * 查询绑定商户信息列表
     */
    public MutableLiveData<ResponseModel.MerchantBindListResp> queryMerchantBindList(RequestModel.MerchantBindListReq.Param param, SwipeRefreshLayout layout) {

        // No dialog here. When the layout is non-null, its refresh is stopped in both callbacks,
        // after posting on success and after the toast on failure.
        MutableLiveData<ResponseModel.MerchantBindListResp> liveData = new MutableLiveData<>();
        RequestModel.MerchantBindListReq requestModel = new RequestModel.MerchantBindListReq();
        requestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context)
                .queryMerchantBindList(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantBindListResp>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<ResponseModel.MerchantBindListResp> data) {
                        liveData.postValue(data.data);
                        if (null != layout) {
                            layout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        ToastUtil.showShort(msg);
                        if (null != layout) {
                            layout.setRefreshing(false);
                        }
                    }
                });


        return liveData;
    }
}
