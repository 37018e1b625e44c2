/*
 * Captures a handwritten signature in landscape, shrinks it, uploads it and returns the server
 * code to the caller. Confirm runs uploadSignature, which scales the paint view's bitmap to 640 by
 * 320, checks its size and lays it on a white background. It then scales the image by 0.47 and
 * uploads it. The activity finishes with the code under "result_signature". Close finishes without
 * a result, and clear wipes the canvas.
 */
package com.jalberen.jkgj.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import app.util.BitmapUtils
import app.util.ToastUtil
import app.api.callback.CommonViewModel
import com.jalberen.jkgj.R
import app.databinding3.EnterpriseSignatureBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@Route(path = "/jkgj/EnterpriseSignatureActivity")
class EnterpriseSignatureActivity : BaseActivity<CommonViewModel, EnterpriseSignatureBinding>() {

    companion object {
        const val RESULT_SIGNATURE = "result_signature"
    }

    /**
     * 上传签名
     */
    private fun uploadSignature() {

        val canvasBitmap = bindingView.paintView.canvasBitmap
        // 1.先默认压缩一下
        val compress = BitmapUtils.scaleBitmap(canvasBitmap, 640, 320, false)
        // If the bitmap reaches this byte count, nothing is uploaded: the user is told to sign
        // again and the canvas is cleared.
        if (compress.byteCount < 524288000) {
            // The strokes are put on a white background before the final scale and the upload.
            val newImage = BitmapUtils.fillBackground(Color.WHITE, compress)
            val cutBitmap = BitmapUtils.scaleBitmap(newImage, 0.47F)
            // The activity finishes only when the upload observer fires, passing it.code back as
            // the result.
            viewModel.uploadSignImage(cutBitmap).observe(this) {
                val intent = Intent()
                intent.putExtra(RESULT_SIGNATURE, it.code)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            ToastUtil.showShort("您的签名过大，请重新签名")
            bindingView.paintView.clear()
        }


    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Each button accepts one tap per second, so repeated confirm taps within that window
        // start only one upload.
        RxView.clicks(bindingView.ivClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    finish()
                }
        RxView.clicks(bindingView.btnClear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    bindingView.paintView.clear()
                }

        RxView.clicks(bindingView.btnConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    uploadSignature()
                }
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enterprise_signature)

        // The header bar is hidden and the screen is locked to landscape, which gives a wide
        // signing area.
        hideHeaderBar()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
