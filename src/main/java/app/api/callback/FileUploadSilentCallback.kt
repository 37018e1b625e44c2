/*
 * Handles an upload result without touching the loading dialog, unlike FileUploadCallback: success
 * posts the response data to the LiveData and failure only toasts the server message.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * @desc 文件上传
 *
 */
class FileUploadSilentCallback(private val liveData: MutableLiveData<ResponseModel.FileUploadResp>) : ResponseCallback<BaseResponseModel<ResponseModel.FileUploadResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.FileUploadResp>) {
        liveData.postValue(resp.data)
    }

    override fun onFailure(errorCode: String, message: String) {
        ToastUtil.showShort(message)
    }

}
