/*
 * Runs a face liveness check and hands the captured best-face image back to the caller as an
 * activity result. initData creates an XBFT folder under filesDir. Once the agreement flag in the
 * binding is true and permissions are granted, the action button clears that folder and launches
 * LiveStartActivity through a Bulider. Each accepted front-face callback increments count and
 * saves images whose names start with that count. When this activity restarts after detection,
 * onRestart looks for "<count>bestface.jpg", sets RESULT_OK with Base64 and path extras or
 * RESULT_CANCELED, and finishes.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import cn.cloudwalk.libproject.Bulider
import cn.cloudwalk.libproject.LiveStartActivity
import cn.cloudwalk.libproject.util.FileUtil
import cn.cloudwalk.libproject.util.Util
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.common.activity.CommonFaceActivity
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.BitmapUtils
import app.core.common.util.DialogManager
import app.util.Logger
import app.util.PermissionUtils
import app.util.ToastUtil
import com.jalberen.common.viewmodel.LivingViewModel
import com.jalberen.xbft.R
import app.ui.binding.ActivityLivingVerifyBinding
import app.storage.ImageSaver
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

/**
 * ARouter resolves this path to the activity; startType is filled by the matching Autowired
 * injector class.
 */
@Route(path = "/xjgj/LivingVerifyActivity")
class LivingVerifyActivity : BaseActivity<LivingViewModel, ActivityLivingVerifyBinding>() {
    private val licence = "YOUR_CLOUDWALK_LICENCE"

    private var publicFilePath: String? = null
    private var bestImagePath: String? = null
    private var mFile: File? = null
    private var mImageBaseData: String? = null
    /**
     * Incremented in each front-face callback whose face data is complete; it prefixes saved file
     * names, and onRestart reads the file for the current value, so after two such callbacks it
     * expects "2bestface.jpg".
     */
    private var count = 0
    /**
     * Only startLiveDetect sets this, so onRestart ignores earlier restarts, such as coming back
     * from the agreement web page.
     */
    private var liveStarted = false

    var liveCount = 3 // 默认3次活体动作
    var liveLevel = 8 // 默认8级活体难度
    var liveTime = 2 // 默认活体时长

    /**
     * Filled from the "startType" intent extra; only the exact value "Y" shows the top and bottom
     * layouts and the failure toast.
     */
    @JvmField
    @Autowired(name = "startType")
    var startType: String? = ""

    override fun initData() {
        if (!TextUtils.isEmpty(startType) && "Y" == startType) {
            bindingView.topLayout.visibility = View.VISIBLE
            bindingView.bottomLayout.visibility = View.VISIBLE
        } else {
            bindingView.topLayout.visibility = View.GONE
            bindingView.bottomLayout.visibility = View.GONE
        }
        // Gives a folder in app-private storage, e.g. "<filesDir>/XBFT", used both by the SDK via
        // setPublicFilePath and by the image saves and reads below.
        val publicPath: String = filesDir.absolutePath
        val savePath = "XBFT"
        publicFilePath = StringBuilder().append(publicPath).append(File.separator)
            .append(savePath).toString()
        FileUtil.mkDir(publicFilePath)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst keeps the first click and drops any others within one second, so rapid
        // taps open only one page or detection.
        bindingView.messageView.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ARouter.getInstance().build("/common/CommonWebviewActivity")
                    .withString("webview_title","肖像认证协议")
                    .withString("html_uri", "file:///android_asset/xbft_auth_protocol.html")
                    .navigation();
            }
        bindingView.actionButton.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val enabled = bindingView.enabled
                // onCreate sets the flag to false; while it stays false, a click only shows a
                // toast asking the user to accept the agreement.
                if (enabled!!) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSIONS, object : PermissionUtils.PermissionCallback {
                            override fun onGranted() {
                                startLiveDetect()
                            }
                            override fun onDenied() {

                            }
                        })
                } else {
                    ToastUtil.showShort("请同意肖像认证协议")
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_living_verify)
        baseBinding.setTitleBean(TitleBean("肖像认证"))
        hideFooterBar()

        bindingView.enabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        mImageBaseData = null
        // This also deletes the best-face file whose path was returned, so the Base64 extra is the
        // copy that survives this activity.
        FileUtil.deleteFolderFile(publicFilePath, true)
        DialogManager.getInstance().dismissLoadingDialog()
    }

    private fun startLiveDetect() {
        // Removes images from any earlier attempt before a new detection writes into the folder.
        FileUtil.deleteFolderFile(publicFilePath, true)
        mImageBaseData = null
        liveStarted = true
        startLive()
    }

    // 从活体检测页返回后回传最佳人脸图片
    override fun onRestart() {
        super.onRestart()
        if (!liveStarted) return
        // Matches the name written in onGranted, e.g. count 1 gives ".../XBFT/1bestface.jpg"; with
        // count still 0 no such file exists and the result is cancelled.
        bestImagePath = "$publicFilePath/$count" + "bestface.jpg"
        mFile = File(bestImagePath)
        if (mFile?.exists() == true) {
            mImageBaseData = bestImagePath?.let { BitmapUtils.encodeToBase64(it) }
            // The Base64 text goes through Util.replaceSpecialStr before it is put into the result
            // intent.
            mImageBaseData = Util.replaceSpecialStr(mImageBaseData)
            val intent = Intent()
            intent.putExtra("result_image", mImageBaseData)
            intent.putExtra("result_image_path", bestImagePath)
            this.setResult(RESULT_OK, intent)
        } else {
            this.setResult(RESULT_CANCELED)
            if ("Y" == startType) {
                ToastUtil.showShortWithGravity("活体检测认证失败,请重新检测", Gravity.CENTER)
            }
        }
        // Runs on both branches, so any restart after a launched detection closes this activity.
        finish()
    }

    /**
     * 启动活体检测
     */
    private fun startLive() {
        // These types are passed to setLives in this order.
        val liveTypes = ArrayList<Int>()
        liveTypes.add(1005)
        liveTypes.add(1000)
        liveTypes.add(1001)
        liveTypes.add(1004)
        val bulider = Bulider()
        bulider.setLicence(licence)
            .setFrontLiveFace { bestFace, bestFaceTag, nextFace, nextFaceTag, clipedFace, isLive ->
                if (bestFace != null && bestFaceTag != null && !TextUtils.isEmpty(
                        bestFaceTag
                    ) && nextFace != null && nextFaceTag != null && !TextUtils.isEmpty(nextFaceTag)
                ) {
                    if (isLive) {
                        bulider.setFaceResult(mContext, 5, 0.0, "", "")
                    } else {
                        bulider.setFaceResult(mContext, 9, 0.0, "", "")
                    }
                    count++
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_SAVE, object :PermissionUtils.PermissionCallback{
                        override fun onGranted() {
                            if (bestFace != null && bestFace.isNotEmpty()) {
                                // count has already been incremented, so the first save is named
                                // "1bestface.jpg", the name onRestart looks for.
                                val saveBestFacePath: String = count.toString() + "bestface.jpg"
                                ImageSaver.save(
                                    mContext,
                                    bestFace,
                                    publicFilePath + File.separator + saveBestFacePath
                                )
                            }
                            if (clipedFace != null && clipedFace.isNotEmpty()) {
                                val saveClipedFacePath: String = count.toString() + "clipedbestface.jpg"
                                ImageSaver.save(
                                    mContext,
                                    clipedFace,
                                    publicFilePath + File.separator + saveClipedFacePath
                                )
                            }
                            if (nextFace != null && nextFace.isNotEmpty()) {
                                val saveNextFacePath: String = count.toString() + "nextface.jpg"
                                ImageSaver.save(
                                    mContext,
                                    nextFace,
                                    publicFilePath + File.separator + saveNextFacePath
                                )
                            }
                        }
                        override fun onDenied() {
                            ToastUtil.showShort("App授权失败")
                        }
                    })

                } else {
                    bulider.setFaceResult(mContext, 6, 0.0, "", "")
                }
            }
            .setResultCallBack { isPass, isServerPass, resultMsg, score, code, bestBytes, clipedBytes, extras ->
                Logger.logDebug("肖像认证结果回调了11111")
                // The SDK gets an extra 9 only when the local or server check failed; a pass on
                // both makes no call.
                if (!isPass || !isServerPass) {
                    bulider.setFaceResult(mContext, 9, 0.0, "", "")
                }
            }
            .isServerLive(false)
            .isFrontHack(true)
            .isResultPage(true)
            .setPublicFilePath(publicFilePath) // 相片存放路径
            .setLives(
                liveTypes,
                CommonFaceActivity.LIVE_TYPE,
                true,
                false,
                CommonFaceActivity.LIVE_MODE
            )
            .setLiveTime(CommonFaceActivity.LIVE_TIME)
            .startActivity(this, LiveStartActivity::class.java)
    }
}
