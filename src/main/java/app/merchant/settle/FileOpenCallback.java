/*
 * Reports a PDF page rendering error to the user as a short toast, ignoring the error code and the
 * exception it receives.
 */
package app.merchant.settle;

import app.util.ToastUtil;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

public class FileOpenCallback implements OnPageErrorListener {

    public final CfcaSignFragment settleFragment;

    public FileOpenCallback(CfcaSignFragment settleFragment) {
        this.settleFragment = settleFragment;
    }

    @Override
    public void onPageError(int errCode, Throwable e) {
        ToastUtil.showShort("文件打开错误");
    }
}
