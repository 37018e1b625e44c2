/*
 * Wraps the coupon and points request endpoints of the shared ApiClient service for screens, plus
 * a helper that folds runs of equal adjacent coupons into one entry. Each request method builds a
 * new MutableLiveData and wraps its arguments in a request object. It sends that through
 * ApiClient.getInstance().service(context) and returns the LiveData at once; the response's data
 * arrives later through postValue, and only if the call succeeds. On failure the server message is
 * shown as a short toast and the LiveData never gets a value, so observers hear nothing. Methods
 * that open the no-text loading dialog close it in both callbacks, and methods given a
 * SwipeRefreshLayout stop its spinner as noted per method.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.xbft.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.api.callback.BaseViewModel;
import app.network.api.ApiClient;
import app.network.callback.ResponseCallback;
import app.core.common.util.DialogManager;
import app.util.ToastUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Every call returns its own new LiveData, so a screen must observe the object returned by each
 * call; repeating a call never reuses or updates an earlier result.
 */
public class CouponIntegralViewModel extends BaseViewModel {

    public CouponIntegralViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 优惠券列表分组（相邻的相同优惠券，分为一组）
     */
    public ArrayList<ResponseModel.Coupon> groupCoupons(ArrayList<ResponseModel.Coupon> coupons) {
        // Walks the list once, keeping the group being built in groupedCoupon. A group is flushed
        // to the result only when a coupon that is not equal to it by Coupon.equals arrives, so
        // only neighbours merge. Example: with A1, A2, B1, A3, where the A coupons are equal, the
        // result has three entries. First comes A1, with couponNoList holding A1's and A2's
        // numbers and sameCouponCount raised by 2; then B1; then A3 on its own. An empty list
        // gives an empty result.
        ArrayList<ResponseModel.Coupon> groupedCoupons = new ArrayList<>();
        ResponseModel.Coupon groupedCoupon = null;
        for (ResponseModel.Coupon coupon : coupons) {
            if (groupedCoupon == null) {
                // The first coupon of a group becomes the group object itself, with no copy made,
                // so the caller's coupon objects are changed in place.
                groupedCoupon = toGroupedCoupon(coupon);
            } else {
                if (groupedCoupon.equals(coupon)) {
                    // A merged coupon contributes only its couponNo and one to the count; the
                    // coupon object itself does not appear in the result.
                    groupedCoupon.couponNoList.add(coupon.couponNo);
                    groupedCoupon.sameCouponCount++;
                } else {
                    groupedCoupons.add(groupedCoupon);
                    groupedCoupon = toGroupedCoupon(coupon);
                }
            }
        }
        // Flushes the last open group, which the loop never adds because no later differing coupon
        // arrives; skipped only when the input list was empty.
        if (groupedCoupon != null) {
            groupedCoupons.add(groupedCoupon);
        }
        return groupedCoupons;
    }

    @NotNull
    private ResponseModel.Coupon toGroupedCoupon(ResponseModel.Coupon coupon) {
        // Replaces any existing couponNoList with a new list holding just this coupon's own
        // number. It then adds one to whatever sameCouponCount already holds, so the count takes
        // in the coupon itself before later equal neighbours add theirs.
        coupon.couponNoList = new ArrayList<>();
        coupon.couponNoList.add(coupon.couponNo);
        coupon.sameCouponCount++;
        return coupon;
    }

    /**
     * 查询优惠券
     */
    public MutableLiveData<ResponseModel.CouponQueryResp> queryCoupons(RequestModel.CouponQueryReq.Param param, SwipeRefreshLayout refreshLayout) {
        // Of the methods that take a refresh view, this is the one where only the failure path
        // clears the spinner; on success the spinner is left as it is and only the data is posted.
        MutableLiveData<ResponseModel.CouponQueryResp> result = new MutableLiveData<>();
        RequestModel.CouponQueryReq req = new RequestModel.CouponQueryReq();
        req.setParam(param);
        ApiClient.getInstance().service(context).queryCoupon(req, new ResponseCallback<BaseResponseModel<ResponseModel.CouponQueryResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CouponQueryResp> model) {
                // postValue hands the value over to the main thread, so it works from whatever
                // thread the callback runs on; observers receive the response's data field.
                result.postValue(model.data);
            }

            @Override
            public void onFailure(String code, String message) {
                // The null check lets callers with no pull-to-refresh view pass null.
                if (refreshLayout != null) refreshLayout.setRefreshing(false);
                ToastUtil.showShort(message);
            }
        });

        return result;
    }

    /**
     * 优惠券兑换积分
     */
    public MutableLiveData<ResponseModel.ExchangeIntegralResp> exchangeIntegral(String couponNo) {
        MutableLiveData<ResponseModel.ExchangeIntegralResp> result = new MutableLiveData<>();
        // The loading dialog is opened before the request goes out and is dismissed first in both
        // the success and failure callbacks.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.ExchangeIntegralReq req = new RequestModel.ExchangeIntegralReq();
        // Only the single coupon number is sent, wrapped by the Param constructor.
        req.setParam(new RequestModel.ExchangeIntegralReq.Param(couponNo));
        ApiClient.getInstance().service(context).exchangeIntegral(req, new ResponseCallback<BaseResponseModel<ResponseModel.ExchangeIntegralResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.ExchangeIntegralResp> model) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(model.data);
            }

            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }
        });

        return result;
    }

    /**
     * 优惠券停用
     */
    public MutableLiveData<ResponseModel.CouponDisableResp> disableCoupons(String[] couponNos) {
        MutableLiveData<ResponseModel.CouponDisableResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.CouponDisableReq req = new RequestModel.CouponDisableReq();
        // The whole array of coupon numbers goes into one request, so several coupons are disabled
        // by one call with a single posted result.
        req.setParam(new RequestModel.CouponDisableReq.Param(couponNos));
        ApiClient.getInstance().service(context).disableCoupon(req, new ResponseCallback<BaseResponseModel<ResponseModel.CouponDisableResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CouponDisableResp> model) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(model.data);
            }

            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }
        });
        return result;
    }

    /**
     * 优惠券启用
     */
    public MutableLiveData<ResponseModel.CouponEnableResp> enableCoupons(String[] couponNos) {
        MutableLiveData<ResponseModel.CouponEnableResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.CouponEnableReq req = new RequestModel.CouponEnableReq();
        // Same pattern as disableCoupons but against the enable endpoint: one loading dialog, one
        // request carrying every number, one result.
        req.setParam(new RequestModel.CouponEnableReq.Param(couponNos));
        ApiClient.getInstance().service(context).enableCoupon(req, new ResponseCallback<BaseResponseModel<ResponseModel.CouponEnableResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CouponEnableResp> model) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(model.data);
            }

            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }
        });
        return result;
    }

    /**
     * 积分明细查询
     */
    public MutableLiveData<ResponseModel.IntegralDetailResp> queryIntegralDetail(RequestModel.IntegralDetailReq.Param param, SwipeRefreshLayout refreshLayout) {
        MutableLiveData<ResponseModel.IntegralDetailResp> result = new MutableLiveData<>();
        RequestModel.IntegralDetailReq req = new RequestModel.IntegralDetailReq();
        req.setParam(param);
        ApiClient.getInstance().service(context).queryIntegralDetail(req, new ResponseCallback<BaseResponseModel<ResponseModel.IntegralDetailResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.IntegralDetailResp> model) {
                // Here the spinner is stopped on success as well as on failure, after the data is
                // posted or the toast is shown.
                result.postValue(model.data);
                if (refreshLayout != null) refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showShort(message);
                if (refreshLayout != null) refreshLayout.setRefreshing(false);
            }
        });

        return result;
    }

    /**
     * 我的今日积分查询
     */
    public MutableLiveData<ResponseModel.IntegralTodayResp> queryIntegralToday(String startDate) {
        MutableLiveData<ResponseModel.IntegralTodayResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.IntegralTodayReq req = new RequestModel.IntegralTodayReq();
        // startDate is passed to the server as given; no format check happens here.
        req.setParam(new RequestModel.IntegralTodayReq.Param(startDate));
        ApiClient.getInstance().service(context).queryIntegralToday(req, new ResponseCallback<BaseResponseModel<ResponseModel.IntegralTodayResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.IntegralTodayResp> model) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(model.data);
            }

            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }
        });
        return result;
    }


    /**
     * 积分签到
     */
    public MutableLiveData<ResponseModel.IntegralSignResp> signIntegral() {
        MutableLiveData<ResponseModel.IntegralSignResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.IntegralSignReq req = new RequestModel.IntegralSignReq();
        // The Param is built with no arguments, so nothing from the caller goes into this request.
        req.setParam(new RequestModel.IntegralSignReq.Param());
        ApiClient.getInstance().service(context).signIntegral(req, new ResponseCallback<BaseResponseModel<ResponseModel.IntegralSignResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.IntegralSignResp> model) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(model.data);
            }

            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }
        });
        return result;
    }

    /**
     * 积分商品列表查询
     */
    public MutableLiveData<ResponseModel.IntegralGoodsQueryResp> queryIntegralGoods(SwipeRefreshLayout refreshLayout) {
        MutableLiveData<ResponseModel.IntegralGoodsQueryResp> result = new MutableLiveData<>();
        RequestModel.IntegralGoodsQueryReq req = new RequestModel.IntegralGoodsQueryReq();
        // As with signing in, the Param carries no caller input; the refresh view is stopped in
        // both callbacks when it is not null.
        req.setParam(new RequestModel.IntegralGoodsQueryReq.Param());
        ApiClient.getInstance().service(context).queryIntegralGoods(req, new ResponseCallback<BaseResponseModel<ResponseModel.IntegralGoodsQueryResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.IntegralGoodsQueryResp> model) {
                result.postValue(model.data);
                if (refreshLayout != null) refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showShort(message);
                if (refreshLayout != null) refreshLayout.setRefreshing(false);
            }
        });

        return result;
    }

    /**
     * 商单详情查询
     */
    public MutableLiveData<ResponseModel.CouponOrderDetailResp> queryCouponOrderDetail(RequestModel.CouponOrderDetailReq.Param param) {
        MutableLiveData<ResponseModel.CouponOrderDetailResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.CouponOrderDetailReq req = new RequestModel.CouponOrderDetailReq();
        // The caller-built param is sent as it is, behind the loading dialog.
        req.setParam(param);
        ApiClient.getInstance().service(context).queryCouponOrderDetail(req, new ResponseCallback<BaseResponseModel<ResponseModel.CouponOrderDetailResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CouponOrderDetailResp> model) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(model.data);
            }

            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }
        });
        return result;
    }

    /**
     * 更新是否有未查看的积分和优惠券的新增状态
     */
    public MutableLiveData<ResponseModel.UpdateNewPoitStatusResp> updateNewPointStatus() {
        MutableLiveData<ResponseModel.UpdateNewPoitStatusResp> result = new MutableLiveData<>();
        RequestModel.UpdateNewPoitStatusReq req = new RequestModel.UpdateNewPoitStatusReq();
        // Shows no loading dialog and stops no spinner, so the call runs quietly; a failure still
        // appears as a toast.
        req.setParam(new RequestModel.UpdateNewPoitStatusReq.Param());
        ApiClient.getInstance().service(context).updateNewPointStatus(req, new ResponseCallback<BaseResponseModel<ResponseModel.UpdateNewPoitStatusResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.UpdateNewPoitStatusResp> model) {
                result.postValue(model.data);
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showShort(message);
            }
        });
        return result;
    }
}
