package app.merchant.settle;

import app.util.ToastUtil;

import d.q.a.a.j.e_2;

/**
 * Reports a file-open failure by showing a short toast; errCode and the exception are not used.
 */
public class FileOpenCallback implements e_2 {

    public final CfcaSignFragment settleFragment;

    public FileOpenCallback(CfcaSignFragment settleFragment) {
        this.settleFragment = settleFragment;
    }

    @Override
    public void a(int errCode, Throwable e) {
        ToastUtil.showShort("文件打开错误");
    }
}
