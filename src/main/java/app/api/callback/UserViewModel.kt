/*
 * Wraps the customer-service SDK's user calls (create, login, save device token, update) so that
 * each returns a new MutableLiveData, which its callback fills with one ItemModel. Results arrive
 * later through HttpRequestCallback, so callers must observe the returned LiveData rather than
 * read it at once. On create or login, a body whose "error" is 0 and that contains data.user has
 * its user token and id saved through SPUtils before the item is set. The callbacks use setValue,
 * so the SDK must invoke them on the main thread. Failures are reported as an ItemModel with a
 * numeric code string, never as a thrown exception.
 */
package app.api.callback

import android.app.Application
import android.util.Log
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.ItemModel
import com.kf5.sdk.system.init.UserInfoAPI
import com.kf5.sdk.system.internet.HttpRequestCallback
import com.kf5.sdk.system.utils.SharedPreferencesUtil
import com.kf5.sdk.system.utils.SPUtils
import com.kf5.sdk.system.utils.SafeJson
import org.json.JSONException
import java.util.HashMap

/**
 * 客服系统用户相关接口的ViewModel
 */
class UserViewModel(application: Application) : MerchantViewModel(application) {

    /**
     * 创建用户
     * @param email 邮箱
     */
    fun createUser(email: String): MutableLiveData<ItemModel> {
        // A new LiveData is created for each call, so results from an earlier request never reach
        // a later caller.
        val liveData = MutableLiveData<ItemModel>()
        val param = ArrayMap<String, String>()
        param["email"] = email
        // The request is asynchronous; the returned LiveData stays empty until CreateUserCallback
        // sets it.
        UserInfoAPI.getInstance().createUser(param, CreateUserCallback(email, liveData))
        return liveData
    }

    /**
     * 创建用户回调
     */
    class CreateUserCallback(private val email: String, private val liveData: MutableLiveData<ItemModel>) : HttpRequestCallback {

        /**
         * onSuccess only means the HTTP call returned; the "error" field in the body decides
         * whether the user was actually created.
         */
        override fun onSuccess(result: String) {
            Log.i("kf5测试", "创建用户成功")
            try {
                val json = SafeJson.parseObj(result)
                var code: Int? = SafeJson.safeInt(json, "error")
                val message = json.getString("message")
                // The code becomes the item's first field; for example, error 0 gives "0". The
                // email is kept as the second field and the server message as the description.
                val item = ItemModel(String.format("%d", code), email)
                item.description = message
                // Token and id are saved only when error is 0 and data.user exists; otherwise the
                // item is still set with the server's code and message.
                if (code != null && code == 0) {
                    val data = SafeJson.safeObject(json, "data")
                    val user = SafeJson.safeObject(data, "user")
                    if (user != null) {
                        val userToken = user.getString("userToken")
                        // Both values are read before either is saved, so a missing "id" throws
                        // here and leaves the stored token unchanged.
                        val uid = user.getInt("id")
                        SPUtils.saveUserToken(userToken)
                        SPUtils.saveUserId(uid)
                        Log.i("kf5测试", SharedPreferencesUtil.getString("kf5_ticket_" + SPUtils.getUserId()))
                    }
                }
                // Because the item is set after the SPUtils writes, an observer reacting to code
                // "0" can already read the new token and id.
                liveData.setValue(item)
            } catch (e: JSONException) {
                e.printStackTrace()
                val item = ItemModel(String.format("%d", 77), "")
                item.description = String.format("客服系统创建用户数据解析失败：%s", e.message)
                liveData.setValue(item)
            }

        }

        override fun onFailure(result: String) {
            Log.i("kf5测试", "创建用户失败$result")
            // Transport failures report code "66", and the raw result goes into the description.
            val item = ItemModel(String.format("%d", 66), "")
            item.description = String.format("客服系统登录失败：%s", result)
            liveData.setValue(item)
        }
    }

    /**
     * 登录
     * @param email 邮箱
     */
    fun login(email: String): MutableLiveData<ItemModel> {
        val liveData = MutableLiveData<ItemModel>()
        val param = ArrayMap<String, String>()
        param["email"] = email
        UserInfoAPI.getInstance().loginUser(param, LoginCallback(email, liveData))
        return liveData
    }

    /**
     * 登录回调
     */
    class LoginCallback(private val email: String, private val liveData: MutableLiveData<ItemModel>) : HttpRequestCallback {

        /**
         * This parses the same body shape as CreateUserCallback and saves the token and id under
         * the same conditions.
         */
        override fun onSuccess(result: String) {
            Log.i("kf5测试", "登录成功")
            try {
                val json = SafeJson.parseObj(result)
                val code: Int? = SafeJson.safeInt(json, "error")
                val message = json.getString("message")
                val item = ItemModel(String.format("%d", code), email)
                item.description = message
                if (code != null && code == 0) {
                    val data = SafeJson.safeObject(json, "data")
                    val user = SafeJson.safeObject(data, "user")
                    if (user != null) {
                        val userToken = user.getString("userToken")
                        val uid = user.getInt("id")
                        SPUtils.saveUserToken(userToken)
                        SPUtils.saveUserId(uid)
                        Log.i("kf5测试", SharedPreferencesUtil.getString("kf5_ticket_" + SPUtils.getUserId()))
                    }
                }
                liveData.setValue(item)
            } catch (e: JSONException) {
                e.printStackTrace()
                // A parse failure here and a transport failure in onFailure both give code "88";
                // only the description text tells them apart.
                val item = ItemModel(String.format("%d", 88), "")
                item.description = String.format("客服系统登录数据解析失败：%s", e.message)
                liveData.setValue(item)
            }

        }

        override fun onFailure(result: String) {
            Log.i("kf5测试", "登录失败$result")
            val item = ItemModel(String.format("%d", 88), "")
            item.description = String.format("客服系统登录失败：%s", result)
            liveData.setValue(item)
        }
    }

    /**
     * 保存设备Token
     * @param deviceToken 设备Token
     */
    fun saveDeviceToken(deviceToken: String): MutableLiveData<ItemModel> {
        val liveData = MutableLiveData<ItemModel>()
        val params = HashMap<String, String>()
        // The token is sent under the "deviceToken" key in a HashMap, while create and login use
        // an ArrayMap.
        params["deviceToken"] = deviceToken
        UserInfoAPI.getInstance().saveDeviceToken(params, SaveDeviceTokenCallback(liveData))
        return liveData
    }

    /**
     * 保存设备Token回调
     */
    class SaveDeviceTokenCallback(private val liveData: MutableLiveData<ItemModel>) : HttpRequestCallback {

        /**
         * The response body is only logged and never parsed, so any call that reaches onSuccess is
         * reported to observers as code "0".
         */
        override fun onSuccess(result: String) {
            Log.i("kf5测试", "保存设备Token成功$result")
            liveData.setValue(ItemModel("0", "保存设备Token成功"))
        }

        override fun onFailure(result: String) {
            Log.i("kf5测试", "保存设备Token失败$result")
            val item = ItemModel(String.format("%d", 55), "")
            item.description = String.format("保存设备Token失败：%s", result)
            // Observers receive code "-1" with an empty description; the failure text appears only
            // in the log.
            liveData.setValue(ItemModel("-1", ""))
        }
    }

    /**
     * 更新用户信息
     */
    fun updateUser(params: Map<String, String>?): MutableLiveData<ItemModel> {
        val liveData = MutableLiveData<ItemModel>()
        // params may be null and is passed to the SDK unchanged.
        UserInfoAPI.getInstance().updateUser(params, UpdateUserCallback(liveData))
        return liveData
    }

    /**
     * Like SaveDeviceTokenCallback, this reports only the outcome: "0" with a fixed message on
     * success and "-1" on failure, without parsing the body.
     */
    class UpdateUserCallback(private val liveData: MutableLiveData<ItemModel>) : HttpRequestCallback {

        override fun onSuccess(result: String) {
            Log.i("kf5测试", "更新用户信息成功$result")
            liveData.setValue(ItemModel("0", "更新用户信息成功"))
        }

        override fun onFailure(result: String) {
            Log.i("kf5测试", "更新用户信息失败$result")
            val item = ItemModel(String.format("%d", 44), "")
            item.description = String.format("更新用户信息失败：%s", result)
            liveData.setValue(ItemModel("-1", ""))
        }
    }

}
