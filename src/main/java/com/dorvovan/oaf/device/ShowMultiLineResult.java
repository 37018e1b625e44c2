/*
 * Wraps one success flag that the constructor sets and isOK returns unchanged.
 */
package com.dorvovan.oaf.device;

/**
 * 文件名：ShowMultiLineResult
 * 描述：获取多行显示结果
 */
public class ShowMultiLineResult {

    /** 操作结果，true:成功 false：失败 */
    public boolean ok;
    public ShowMultiLineResult(boolean ok) {
        this.ok = ok;
    }

    /** 操作是否成功 */
    public boolean isOK(){ return ok; }

}
