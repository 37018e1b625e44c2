/*
 * Fills a WebViewActivity's title, URI and three flags from its launch intent when ARouter injects
 * it, after looking up the SerializationService.
 */
package com.jalberen.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WebViewActivity substitute = (WebViewActivity)target;
        substitute.webviewTitle = substitute.getIntent().getStringExtra(WebViewActivity.WEBVIEW_TITLE_EXTRA);
        substitute.htmlUri = substitute.getIntent().getStringExtra(WebViewActivity.HTML_URI_EXTRA);
        // Each boolean falls back to the field's own value when its extra is absent, so isRefresh
        // stays false unless the caller set it; absent strings become null.
        substitute.isRefresh = substitute.getIntent().getBooleanExtra(WebViewActivity.IS_REFRESH_EXTRA, substitute.isRefresh);
        substitute.from = substitute.getIntent().getBooleanExtra(WebViewActivity.FROM_EXTRA, substitute.from);
        substitute.pageVisitDc = substitute.getIntent().getBooleanExtra(WebViewActivity.PAGE_VISIT_DC_EXTRA, substitute.pageVisitDc);
    }
}
