/*
 * Carries one success flag, set at construction and returned by isOK.
 */
package com.dorvovan.oaf.device;

public class SetSNResult {
    public boolean ok;//操作结果，true:成功 false：失败
    public SetSNResult(boolean ok) {
        this.ok = ok;
    }

    /** 操作是否成功 */
    public boolean isOK(){ return ok; }

}
