/*
 * Reports a file upload result: either outcome dismisses the shared loading dialog, success posts
 * the upload response to the LiveData, and failure toasts the message without posting, so
 * observers see only successful uploads.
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
class FileUploadCallback(private val liveData: MutableLiveData<ResponseModel.FileUploadResp>) : ResponseCallback<BaseResponseModel<ResponseModel.FileUploadResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.FileUploadResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        liveData.postValue(resp.data)
    }

    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }
}
