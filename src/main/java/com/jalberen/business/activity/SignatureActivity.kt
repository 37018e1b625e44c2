/*
 * Captures a drawn signature on a landscape pad, uploads it and returns the server's signature
 * identifier to the caller. The card trade result and merchant number arrive as routed extras, and
 * the terminal serial comes from the POS device cached in the App instance at creation. Taps on
 * three views are throttled: one closes the screen, one clears the pad and one runs
 * submitSignature. That method validates and encodes the drawing, then passes it to
 * uploadSignature, which sets RESULT_OK and finishes only on a non-null result.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.business.R
import app.databinding.SignatureActivityBinding
import com.jalberen.business.model.RequestModel
import app.merchant.viewmodel.TradeRepository as MposXServiceViewModel
import com.jalberen.common.App
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import app.util.BitmapUtils
import app.core.common.util.DialogManager
import com.jalberen.common.util.EncodeUtils
import app.util.JsonUtils
import app.util.Logger
import app.util.ToastUtil
import com.torrofen.devicelibrary.device.POS
import com.torrofen.devicelibrary.model.CardResult
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@Route(path = "/business/SignatureActivity")
class SignatureActivity : BaseActivity<MposXServiceViewModel, SignatureActivityBinding>() {
    /**
     * Null when nothing is cached under connected_pos, and the upload then carries no terminal id.
     */
    private var mConnectedPos: POS? = null

    override fun initData() {
        Logger.logDebug("mTradeData = ${JsonUtils.toJson(mTradeData)}")
        bindingView.cardResult = mTradeData
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst passes the first tap and drops any more taps within the next second, so a
        // quick double tap triggers each action once.
        RxView.clicks(bindingView.signImage)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
        RxView.clicks(bindingView.nameText)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                bindingView.signPad.clear()
            }
        RxView.clicks(bindingView.timeText)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // 完成按钮
                submitSignature()
            }
    }


    @Autowired(name = "trade_data")
    @JvmField
    var mTradeData: CardResult? = null

    @Autowired(name = "MERCHANT_NO")
    @JvmField
    var mMerchantNo: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.signature_activity)
        hideHeaderBar()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The cast uses as POS?, so a missing entry yields null while an entry of another type
        // throws ClassCastException.
        mConnectedPos = App.getInstance().getCachedValue("connected_pos") as POS?
    }


    private fun submitSignature() {
        with(bindingView) {
            if (signPad.hasSignature()) {
                val bitmap = signPad.canvasBitmap
                // The drawing is scaled to 640 by 320 and its in-memory size is checked against
                // 500 * 1024 * 1024 = 524,288,000 bytes. Over that limit, the pad is cleared and
                // the user is asked to sign again.
                val compressBitmap = BitmapUtils.scaleBitmap(bitmap, 640, 320, false)
                if (compressBitmap.byteCount < 500 * 1024 * 1024) {

                    // 进行签名
                    val signContent =
                        EncodeUtils.encodeBase64(
                            BitmapUtils.toBytes(
                                BitmapUtils.scaleBitmap(
                                    BitmapUtils.fillBackground(
                                        Color.WHITE,
                                        compressBitmap
                                    ), 0.47f
                                )
                            )
                        )
                    // signContent is the Base64 text of the scaled drawing after it is placed on a
                    // white background and scaled again by 0.47.
                    val param = RequestModel.SignatureUploadReq.Param()
                    param.merchantId = mMerchantNo
                    param.terminalId = mConnectedPos?.posSn
                    param.signContent = signContent
                    uploadSignature(param)
                } else {
                    ToastUtil.showShort("您的签名过大，请重新签名")
                    signPad.clear()
                }
            } else {
                DialogManager.getInstance().showTipDialog(context, "签名不能为空", "")
            }
        }
    }

    private fun uploadSignature(param: RequestModel.SignatureUploadReq.Param) {
        viewModel.uploadSignature(param).observe(this) {
            // A null result leaves the screen open with no result set, so the user can submit
            // again.
            if (it != null) {
                val intent = Intent()
                intent.putExtra("signature_uuid", it.signatureUUID)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
