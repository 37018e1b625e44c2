/*
 * Turns asynchronous reverse-geocoding and location results into LiveData updates for observers,
 * closing the loading dialog in both the success and the error path. Each callback holds the
 * MutableLiveData it fills. Errors appear only as short toasts and are never posted, so observers
 * receive only successful values. Both location listeners also store the latest coordinates and
 * area through PreferenceStore as encrypted strings under "longLat" and "area", replacing the
 * previous fix each time.
 */
package app.api.callback

import android.app.Application
import app.network.callback.ResponseCallback
import app.location.LocationHelper
import app.core.common.util.DialogManager
import app.util.PreferenceStore
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.Location
import com.jalberen.jkgj.bean.ResponseModel

open class MerchantViewModel(application : Application) : CommonViewModel(application) {

    /** 逆地址请求回调 */
    class ReverseGeocodeCallback(private val liveData: MutableLiveData<List<ResponseModel.InverseGeographicInfoResp>>) : ResponseCallback<BaseResponseModel<List<ResponseModel.InverseGeographicInfoResp>>>() {
        override fun onFailure(errorCode: String, message: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(message)
        }

        /**
         * The dialog is dismissed before posting, so it closes even if no observer is attached to
         * the LiveData.
         */
        override fun onSuccess(resp: BaseResponseModel<List<ResponseModel.InverseGeographicInfoResp>>) {
            DialogManager.getInstance().dismissLoadingDialog()
            // postValue can be called from any thread; LiveData hands the list to observers later
            // on the main thread.
            liveData.postValue(resp.data)
        }
    }

    /** 是否加载对话框地理位置反馈回调 */
    class OptionalLoadingLocationListener(private val showLoading: Boolean, private val liveData: MutableLiveData<Location>) : LocationHelper.LocationCallback {
        override fun onError(msg: String) {
            // The dialog is dismissed only when the caller asked for one, so a silent location
            // request does not close a dialog opened elsewhere.
            if (showLoading) {
                DialogManager.getInstance().dismissLoadingDialog()
            }
            ToastUtil.showShort(msg)
        }

        override fun onLocation(location: Location) {
            if (showLoading) {
                DialogManager.getInstance().dismissLoadingDialog()
            }
            liveData.postValue(location)
            // Stored as "longitude,latitude"; for example, longitude 116.4 and latitude 39.9 give
            // "116.4,39.9".
            PreferenceStore.putEncryptedString("longLat", StringBuffer().append(location.longitude).append(",").append(location.latitude).toString())
            // The three parts are joined with no separator, so province, city and district form
            // one continuous string.
            PreferenceStore.putEncryptedString("area", StringBuffer().append(location.province).append(location.city).append(location.district).toString())
        }

    }

    /** 加载对话框地理位置反馈回调 */
    class LoadingLocationListener(private val liveData: MutableLiveData<Location>) : LocationHelper.LocationCallback {
        /**
         * Behaves like OptionalLoadingLocationListener with showLoading set to true, so the dialog
         * is dismissed on both error and success.
         */
        override fun onError(msg: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(msg)
        }

        override fun onLocation(location: Location) {
            DialogManager.getInstance().dismissLoadingDialog()
            liveData.postValue(location)
            PreferenceStore.putEncryptedString("longLat", StringBuffer().append(location.longitude).append(",").append(location.latitude).toString())
            PreferenceStore.putEncryptedString("area", StringBuffer().append(location.province).append(location.city).append(location.district).toString())
        }

    }
}
