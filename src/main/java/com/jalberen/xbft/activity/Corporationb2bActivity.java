/*
 * Recharge screen showing a WebView with JavaScript enabled and a loading dialog. The two routed
 * extras pick the content: type "00" loads rechargeUrl as an address, and type "01" loads it
 * inline as HTML markup. initViews opens the dialog, and the WebChromeClient set in initData
 * closes it when progress reaches 100.
 */
package com.jalberen.xbft.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;

import app.core.common.util.DialogManager;
import app.api.callback.BaseViewModel;
import app.ui.binding.CorporationB2bBinding;

@Route(path = "/xjgj/Corporationb2bActivity")
public class Corporationb2bActivity extends BaseActivity<BaseViewModel, CorporationB2bBinding> {

    public static final String URL_TYPE_KEY = "recharge_url_type";
    public static final String URL_KEY = "recharge_url";
    @Autowired(name = URL_TYPE_KEY)
    public String rechargeUrlType;
    @Autowired(name = URL_KEY)
    public String rechargeUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporation_b2b);
        baseBinding.setTitleBean(new TitleBean("充值"));
        contentBinding.webView.getSettings().setLightTouchEnabled(true);
        contentBinding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void initViews() {
        DialogManager.getInstance().showLoadingDialogWithoutText(this);

        if (rechargeUrlType.equals("00")) {
            contentBinding.webView.loadUrl(rechargeUrl);
        } else if (rechargeUrlType.equals("01")) {
            // replaceAll takes a regex, so "\\\\" matches one literal backslash. Every backslash
            // is removed, so <a href=\"x\"> becomes <a href="x">. Any type other than "00" or "01"
            // loads nothing.
            rechargeUrl = rechargeUrl.replaceAll("\\\\", "");
            contentBinding.webView.loadDataWithBaseURL(null, rechargeUrl, "text/html", "UTF-8", null);
        }

    }

    @Override
    public void initData() {
        contentBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    // 加载完成
                    DialogManager.getInstance().dismissLoadingDialog();
                }

            }
        });

    }
}
