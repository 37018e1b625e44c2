/*
 * Fetches settlement records through MerchantApi2: a detail list, a settlement list and a second
 * list variant. Each method posts data.data to a fresh MutableLiveData that it returns
 * immediately. No loading dialog is used. A failure toasts the server message and leaves the
 * LiveData unset. The two list methods also accept a SwipeRefreshLayout, which may be null.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.business.model.RequestModel.SettleDetailListReq;
import com.jalberen.business.model.RequestModel.SettleListNewReq;
import com.jalberen.business.model.RequestModel.SettleListReq;
import com.jalberen.jkgj.bean.ResponseModel.SettleListDetailResp;
import com.jalberen.jkgj.bean.ResponseModel.SettleListNewResp;
import com.jalberen.jkgj.bean.ResponseModel.SettleListResp;
import com.jalberen.common.bean.BaseResponseModel;

import app.net.merchant.MerchantApi2;
import app.network.callback.ResponseCallback;
import app.util.ToastUtil;
import app.api.callback.BaseViewModel;

/**
 * Extends BaseViewModel, which provides the context handed to the API client.
 */
public class SettleListViewModel extends BaseViewModel {


    public SettleListViewModel(@NonNull Application application) {
        super(application);

    }


    /**
     * Takes the prepared request model directly; nothing in it is checked here.
     */
    public MutableLiveData<SettleListDetailResp> querySettleDetailList(SettleDetailListReq settleDetailListReq) {

        MutableLiveData<SettleListDetailResp> liveData = new MutableLiveData<>();


        MerchantApi2.getInstance().withContext(context).querySettleListDetail(settleDetailListReq, new ResponseCallback<BaseResponseModel<SettleListDetailResp>>() {
            @Override
            public void onFailure(String code, String msg) {
                // Failure only toasts, so observers of the returned LiveData receive nothing.
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<SettleListDetailResp> data) {
                liveData.postValue(data.data);

            }
        });


        return liveData;
    }

    /**
     * Same post-on-success and toast-on-failure flow as querySettleDetailList, sent to the
     * querySettleListNew endpoint.
     */
    public MutableLiveData<SettleListNewResp> querySettleListNew(SettleListNewReq settleListReq, SwipeRefreshLayout layout) {

        MutableLiveData<SettleListNewResp> liveData = new MutableLiveData<>();


        MerchantApi2.getInstance().withContext(context).querySettleListNew(settleListReq, new ResponseCallback<BaseResponseModel<SettleListNewResp>>() {

            @Override
            public void onSuccess(BaseResponseModel<SettleListNewResp> data) {
                liveData.postValue(data.data);

            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showShort(msg);
                // The layout is null-checked because callers may pass none; when one is given, its
                // refresh indicator is stopped on failure.
                if (null != layout) {
                    layout.setRefreshing(false);
                }
            }
        });

        return liveData;
    }

    /**
     * Same callback handling as querySettleListNew, for the querySettleList endpoint and the
     * SettleListResp type.
     */
    public MutableLiveData<SettleListResp> querySettleList(SettleListReq settleListReq, SwipeRefreshLayout layout) {

        MutableLiveData<SettleListResp> liveData = new MutableLiveData<>();



        MerchantApi2.getInstance().withContext(context).querySettleList(settleListReq, new ResponseCallback<BaseResponseModel<SettleListResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<SettleListResp> data) {
                liveData.postValue(data.data);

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
