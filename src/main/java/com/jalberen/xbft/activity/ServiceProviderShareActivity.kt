/*
 * Invitation share screen that shows the inviting organisation's name, its invitation code and a
 * QR code for an invite link built from that code. It lets the user save the share layout to the
 * gallery and share it. initData reads mCustOrgInfoResp, which ARouter injection fills from the
 * "custOrgInfoResp" extra. The title and contentText views both call share(), which asks for
 * storage permission, then captures and saves on an io thread and shares from the main thread.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.xbft.R
import com.jalberen.jkgj.bean.ResponseModel
import app.config.env.ApiConstants
import app.util.AppStateUtils
import app.util.BitmapUtils
import app.util.PermissionUtils
import app.util.PhotoUtils
import app.media.QrCodeUtils
import app.util.ResourceUtils
import app.util.ShareUtils
import app.util.ToastUtil
import app.api.callback.BaseViewModel
import app.ui.binding.ActivityServiceProviderShareBinding
import app.storage.ImageSaver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/ServiceProviderShareActivity")
open class ServiceProviderShareActivity : BaseActivity<BaseViewModel, ActivityServiceProviderShareBinding>() {

    @Autowired(name = "custOrgInfoResp")
    @JvmField
    var mCustOrgInfoResp = ResponseModel.OrgInfoResp.CustOrgInfoResp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_provider_share)
        hideTitleBar()
        initStatusBar()
    }

    override fun initData() {
        // shareText gets the organisation name and titleText gets the invitation code, each after
        // a fixed label.
        bindingView.shareText.text = "邀请人:${mCustOrgInfoResp.orgName}"
        bindingView.titleText.text = "邀请码:${mCustOrgInfoResp.invitationCode}"
        // The link carries business_type=01 and uses the invitation code as business_content.
        // ENV_SUBDOMAIN is joined straight onto "invite.example" with no separator added here, so
        // any separator has to come from the constant itself.
        createQrCodeBitmap("https://${ApiConstants.ENV_SUBDOMAIN}invite.example/#/appH5?business_type=01&business_content=${mCustOrgInfoResp.invitationCode}")
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        bindingView.leftIcon.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }

        // title and contentText both lead to the same share(), and each has its own separate
        // one-second throttle.
        bindingView.title.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            share()
        }

        bindingView.contentText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            share()
        }
    }

    open fun createQrCodeBitmap(shareUrl: String) {
        val logoBitmap = BitmapFactory.decodeResource(resources, R.drawable.qrcode_logo)
        // The side length is 60% of the screen width; for example, a 720 px wide screen gives 432
        // px.
        val qrCodeBitmap = QrCodeUtils.createQrCode(
            shareUrl, logoBitmap,
            (AppStateUtils.getScreenWidth(application) * 0.6).toInt()
        )
        // A null result is passed straight to setImageBitmap, which leaves shareImage empty.
        bindingView.shareImage.setImageBitmap(qrCodeBitmap)
    }

    fun share() {
        // If storage permission is denied, only the insure_jurisdiction_open toast is shown and
        // nothing is captured.
        PermissionUtils.requestPermission(
            this@ServiceProviderShareActivity,
            PermissionUtils.STORAGE_PERMISSION,
            object : PermissionUtils.PermissionCallback {

                @SuppressLint("CheckResult")
                override fun onGranted() {
                    // 保存二维码并分享
                    Observable.create<Any> {
                        // Runs on Schedulers.io(). An exception thrown while capturing or saving
                        // goes to the error callback below and shows save_fail.
                        val bitmap = BitmapUtils.captureView(bindingView.shareLayout)
                        it.onNext(
                            ImageSaver.saveImageToGallery(
                                mContext,
                                bitmap,
                                System.nanoTime().toString()
                            )
                        )//存到公用文件
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val file = it as File
                            // Sharing goes ahead only for an existing regular file. Otherwise
                            // save_fail is shown and the subscriber returns.
                            if (!file.isFile || !file.exists()) {
                                ToastUtil.showShort(
                                    ResourceUtils.getString(
                                        mContext,
                                        R.string.save_fail
                                    )
                                )
                                return@subscribe
                            }
                            ToastUtil.showShort(
                                ResourceUtils.getString(
                                    mContext,
                                    R.string.save_success
                                )
                            )
                            // The share intent receives a Uri built by captureUri from the saved
                            // file, together with a fixed label.
                            val uri = PhotoUtils.captureUri(mContext, file)
                            ShareUtils.shareImage(mContext, uri, "示例应用")
                        }, {
                            ToastUtil.showShort(
                                ResourceUtils.getString(
                                    mContext,
                                    R.string.save_fail
                                )
                            )
                        })
                }

                override fun onDenied() {
                    ToastUtil.showShort(
                        ResourceUtils.getString(
                            mContext,
                            R.string.insure_jurisdiction_open
                        )
                    )
                }
            })
    }
}
