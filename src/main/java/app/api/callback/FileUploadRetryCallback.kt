/*
 * Handles an upload result in the same way as FileUploadCallback: the loading dialog is dismissed
 * on both outcomes, success posts the response data, and failure toasts the message and posts
 * nothing.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * @desc 文件上传
 *
 */
class FileUploadRetryCallback(private val liveData: MutableLiveData<ResponseModel.FileUploadResp>) : ResponseCallback<BaseResponseModel<ResponseModel.FileUploadResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.FileUploadResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        liveData.postValue(resp.data)
    }

    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }
}
