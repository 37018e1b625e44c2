/*
 * Holds the list of opened business products as one app-wide LiveData, so every observer that uses
 * getInstance sees the same cached value, which the nested Holder creates once.
 */
package app.business.cache;

import androidx.lifecycle.MutableLiveData;

import com.jalberen.jkgj.bean.ResponseModel;

import java.util.ArrayList;

/**
 * 开通产品缓存
 *
 *
 */
public class ProductListLiveData extends MutableLiveData<ArrayList<ResponseModel.MerOpenProductInfoResp.BusProductListBean>> {

    public ProductListLiveData() {
    }

    public static ProductListLiveData getInstance() {
        return Holder.getInstance();
    }

    public  static class Holder{
        public static final ProductListLiveData INSTANCE = new ProductListLiveData();

        public static ProductListLiveData getInstance() {
            return INSTANCE;
        }
    }

}
