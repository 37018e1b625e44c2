/*
 * Displays a routed PDF file in a PDF view with a scroll handle, spacing between pages and a toast
 * on page errors. pdfFile comes from the filePDF extra and must be set before initViews runs,
 * because initViews reads its file at once. The page-change and load-complete callbacks are
 * registered but their bodies are empty.
 */
package com.jalberen.business.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.PDFFileBean;
import com.jalberen.common.bean.TitleBean;

import app.core.business.R;
import app.databinding.LoadPdfActivityBinding;
import app.util.ToastUtil;
import app.api.callback.BaseViewModel;

@Route(path = "/business/LoadPDFActivity")
public class LoadPDFActivity extends BaseActivity<BaseViewModel, LoadPdfActivityBinding> implements OnPageChangeListener, OnLoadCompleteListener {
    @Autowired(name = "filePDF")
    public PDFFileBean pdfFile;


    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Opening starts at page 0. A failure on a page only shows a short toast saying the
        // e-voucher could not be viewed, and the screen stays open.
        contentBinding.pdfView.fromFile(pdfFile.getFile())
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError((page, t) -> ToastUtil.showShort("查看电子凭证失败..."))
                .load();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_pdf_activity);
        // The title reads "insurance policy".
        getBaseBinding().setTitleBean(new TitleBean("保险单"));
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }
}
