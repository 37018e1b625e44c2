/*
 * Receives a location lookup result rather than a network reply. The loading dialog is dismissed
 * only when showLoading is set. Errors are toasted and posted as null. A location is posted, then
 * stored encrypted as coordinates and as area text.
 */
package app.api.callback

import app.location.LocationHelper
import app.core.common.util.DialogManager
import app.util.PreferenceStore
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.Location

class GetLocationCallback(private val showLoading: Boolean, private val liveData: MutableLiveData<Location>) : LocationHelper.LocationCallback {
    override fun onError(msg: String) {
        if (showLoading) {
            DialogManager.getInstance().dismissLoadingDialog()
        }
        ToastUtil.showShort(msg)
        liveData.postValue(null)
    }

    override fun onLocation(location: Location) {
        if (showLoading) {
            DialogManager.getInstance().dismissLoadingDialog()
        }
        liveData.postValue(location)
        // Longitude comes first, e.g. longitude 121.5 and latitude 31.2 are stored as
        // "121.5,31.2".
        PreferenceStore.putEncryptedString("longLat", StringBuffer().append(location.longitude).append(",").append(location.latitude).toString())
        PreferenceStore.putEncryptedString("area", StringBuffer().append(location.province).append(location.city).append(location.district).toString())
    }
}
