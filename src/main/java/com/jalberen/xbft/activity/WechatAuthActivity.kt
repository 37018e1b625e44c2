/*
 * Shows a merchant identity-verification screen for either WeChat or Alipay, chosen by the
 * injected qrCodeType. onCreate picks the title, tip text and header image for that platform and
 * binds the QR code and sub-merchant number. It draws the QR code only when one is given. isWechat
 * and defaultName, set there, are read later by showQRCode and the save handler. initListener
 * wires two throttled clicks: one hands the header layout to MerchantUtils.saveQrCode, the other
 * copies the sub-merchant number.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.DebugInfoSender
import app.util.ImageLoader
import app.media.QrCodeUtils
import app.util.ToastUtil
import app.api.callback.BaseViewModel
import com.jalberen.xbft.R
import app.ui.binding.BaseSubMerchantBinding as ActivityWechatAuthBinding
import app.storage.MerchantUtils
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/WechatAuthActivity")
class WechatAuthActivity: BaseActivity<BaseViewModel, ActivityWechatAuthBinding>() {

    @Autowired
    @JvmField
    var qrCodeType: String? = ""

    @Autowired
    @JvmField
    var qrCode: String? = ""

    @Autowired
    @JvmField
    var subMerchantNo: String? = ""

    /**
     * Holds the platform title chosen in onCreate and is later passed to MerchantUtils.saveQrCode
     * as the name.
     */
    var defaultName: String = ""
    var isWechat: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wechat_auth)
        // Kotlin's nullable equals returns false for null, so any value other than exactly
        // "wechat", including null, selects Alipay.
        if(qrCodeType.equals("wechat")) {
            isWechat = true
            baseBinding.titleBean = TitleBean("微信身份认证")
            bindingView.tvAuthTip.setText("基于微信支付要求，您需要按照微信标准进行商户身份识别才能进行支付交易，请使用微信扫描下方二维码完成认证！")
            defaultName = "微信身份认证"

            ImageLoader.load(bindingView.contentLayout, R.drawable.wechat_auth)
        }
        else {
            isWechat = false
            baseBinding.titleBean = TitleBean("支付宝身份认证")
            bindingView.tvAuthTip.setText("基于支付宝支付要求，您需要按照支付宝标准进行商户身份识别才能进行支付交易，请使用支付宝扫描下方二维码完成认证！")
            defaultName = "支付宝身份认证"

            ImageLoader.load(bindingView.contentLayout, R.drawable.alipay_auth)
        }

        bindingView.setSubMerchantNo(qrCode)
        bindingView.setSubMerchantNoText(subMerchantNo)
        bindingView.isWechat = isWechat

        setTipText()

        // Without a qrCode, ivQrcode is left untouched.
        if (!TextUtils.isEmpty(qrCode)) {
            showQRCode()
        }
    }

    private fun setTipText(){
        // Both branches parse the same markup. From API 24 the mode flag is required because the
        // one-argument fromHtml is deprecated there, while older devices only have the
        // one-argument form.
        val str: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                "<font color=#848C9A>该码于申请之日开始，</font><font color=#FF9D3B>10日</font><font color=#848C9A>内有效！</font>",
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            Html.fromHtml(
                "<font color=#848C9A>该码于申请之日开始，</font><font color=#FF9D3B>10日</font><font color=#848C9A>内有效！</font>"
            )
        }
        bindingView.tvTipText.text = str
    }

    /**
     * For WeChat, qrCode is content encoded into a 600x600 bitmap here; for Alipay it is passed
     * straight to ImageLoader.load as an image source.
     */
    private fun showQRCode() {
        if(isWechat) {
            val qrCodeBitmap = QrCodeUtils.createQrBitmap(qrCode, 600, 600)
            bindingView.ivQrcode.setImageBitmap(qrCodeBitmap)
        }
        else {
            ImageLoader.load(bindingView.ivQrcode, qrCode)
        }


    }

    override fun initData() {
    }

    /**
     * The Disposables returned by subscribe are not kept, which is why the CheckResult warning is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst keeps only the first click in each one-second window, so rapid taps
        // trigger a single save.
        bindingView.subMerchantNoHint.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The -1 is passed through to MerchantUtils.saveQrCode unchanged along with the header
            // layout.
            MerchantUtils.saveQrCode(this, bindingView.headerLayout, -1, defaultName)
        }

        bindingView.tvCopySubMerchantNo.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // A null or empty number is neither copied nor confirmed with a toast.
            if (!TextUtils.isEmpty(subMerchantNo)) {
                DebugInfoSender.copyToClipboard(subMerchantNo)
                ToastUtil.showShort("复制成功")
            }
        }
    }
}
