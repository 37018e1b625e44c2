/*
 * Shows one notice: the id from the route is passed to the view model, and when the notice arrives
 * it is bound to the layout and its HTML content is wrapped in a page header and shown in the
 * WebView.
 */
package com.jalberen.xbft.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

import app.util.Logger;
import app.util.JsonUtils;
import app.ui.binding.NoticeDetailBinding;
import app.viewmodel.ServiceHomeViewModel;

@Route(path = "/xjgj/NoticeDetial")
public class NoticeDetialActivity extends BaseActivity<ServiceHomeViewModel, NoticeDetailBinding> {

    /**
     * Route extra DATA_ID, passed unchanged as the notice id to getNoticeDetail.
     */
    @Autowired(name = "DATA_ID")
    public String dataId;

    @Override
    public void initViews() {
        baseBinding.setTitleBean(new TitleBean("公告详情"));

        // The returned result is observed against this activity, and each value delivered calls
        // onNoticeLoaded.
        viewModel.getNoticeDetail(dataId).observe(NoticeDetialActivity.this, this::onNoticeLoaded);
    }

    @Override
    public void initData() {

    }

    private void onNoticeLoaded(ResponseModel.NoticeDetial noticeDetial) {
        Logger.logDebug("noticeDetial = " + JsonUtils.toJson(noticeDetial));
        contentBinding.setNotice(noticeDetial);

        Spanned spanned = null;

        // Html.fromHtml with a flags argument exists only from API 24 (N), so older devices use
        // the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(noticeDetial.getContent(), 0);
        }else {
            spanned = Html.fromHtml(noticeDetial.getContent());
        }

        // The viewport meta sets the width to the device width and turns off zoom, and the img
        // rule keeps pictures from being wider than the view.
        String head = "<html><header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>";

        head = String.format("%s%s", head, noticeDetial.getContent());

        String content = String.format("%s</body></html>", head);

        // With a null base URL the string is loaded directly, so relative links in the content
        // have nothing to resolve against.
        contentBinding.webView.loadDataWithBaseURL(null,content, "text/html",  "UTF-8", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detial);
    }
}
