/*
 * Shows a QR code for a fixed share link and, when tapped, saves the visible share layout as an
 * image and opens a share sheet for it. initData draws the code into shareImage, and initListener
 * wires up a back button and the save-and-share action. The save path runs in a fixed order: a
 * storage permission request, then capture and gallery write on an io thread, then a toast and the
 * share intent on the main thread. createQrCodeBitmap is open, so a subclass can encode a
 * different link.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.xbft.R
import app.util.AppStateUtils
import app.util.BitmapUtils
import app.util.PermissionUtils
import app.util.PhotoUtils
import app.media.QrCodeUtils
import app.util.ResourceUtils
import app.util.ShareUtils
import app.util.ToastUtil
import app.ui.binding.ActivityServiceProviderShareBinding
import app.storage.ImageSaver
import com.app.main.viewmodel.QrCodeShareViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/QrCodeShareActivity")
open class QrCodeShareActivity : BaseActivity<QrCodeShareViewModel, ActivityServiceProviderShareBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_provider_share)
        initStatusBar()
        hideTitleBar()
    }

    override fun initData() {
        // The link is a constant, so every instance encodes the same code unless a subclass
        // overrides createQrCodeBitmap or initData.
        createQrCodeBitmap( "https://share.example/")
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst lets through only the first click in each one-second window. Taps at 0 ms
        // and 400 ms close the screen once, and the same rule on contentText keeps a double tap
        // from starting two saves.
        bindingView.leftIcon.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }

        bindingView.contentText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Nothing is captured or written until storage permission is granted. A refusal only
            // shows a toast.
            PermissionUtils.requestPermission(
                this@QrCodeShareActivity,
                PermissionUtils.STORAGE_PERMISSION,
                object : PermissionUtils.PermissionCallback {

                    override fun onGranted() {
                        // 保存二维码并分享
                        Observable.create<Any> {
                            // Capture and write run inside Observable.create on Schedulers.io().
                            // An exception thrown here reaches the error callback and shows
                            // save_fail.
                            val bitmap = BitmapUtils.captureView(bindingView.shareLayout)
                            // Each file is named with a new nanoTime string, so repeated saves do
                            // not reuse a name.
                            it.onNext(ImageSaver.saveImageToGallery(mContext, bitmap, System.nanoTime().toString()))//存到公用文件
                        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                val file = it as File
                                // Only an existing regular file counts as saved. Anything else
                                // shows save_fail and returns before the share step.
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
                                // The share intent gets a Uri built by captureUri from the saved
                                // file, along with a fixed label.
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

    open fun createQrCodeBitmap(shareUrl: String) {
        val logoBitmap = BitmapFactory.decodeResource(resources, R.drawable.qrcode_logo)
        // The side length is 60% of the screen width; for example, a 1080 px wide screen gives
        // (1080 * 0.6).toInt() = 648 px.
        val qrCodeBitmap = QrCodeUtils.createQrCode(
            shareUrl, logoBitmap,
            (AppStateUtils.getScreenWidth(application) * 0.6).toInt()
        )
        // A null result leaves shareImage showing whatever it already had.
        qrCodeBitmap?.let {
            bindingView.shareImage.setImageBitmap(it)
        }
    }
}
