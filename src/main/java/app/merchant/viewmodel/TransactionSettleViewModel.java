/*
 * Supplies a fixed list of two transaction settle entries, each built from a URL string, without
 * any network request.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.callback.BaseViewModel;

import com.jalberen.jkgj.bean.ResponseModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionSettleViewModel extends BaseViewModel {
    public TransactionSettleViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<ResponseModel.TransactionSettleModel>> loadTransactionSettles() {
        MutableLiveData<List<ResponseModel.TransactionSettleModel>> liveData = new MutableLiveData<>();

        List<ResponseModel.TransactionSettleModel> list = new ArrayList<>();

        list.add(new ResponseModel.TransactionSettleModel("http://weixin.qq.com/r/sample-qr-code-1"));
        list.add(new ResponseModel.TransactionSettleModel("http://weixin.qq.com/r/sample-qr-code-2"));

        // The value is set before the LiveData is returned, so an observer added afterwards gets
        // the list at once; setValue must run on the main thread.
        liveData.setValue(list);

        return liveData;

    }
}
