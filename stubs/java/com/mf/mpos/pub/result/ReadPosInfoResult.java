// Stand-in for the MoreFun SDK's device info result (not served by any registry).
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class ReadPosInfoResult extends CommResult {
    public String sn;
    public CommEnum.POSSTATUS initStatus = CommEnum.POSSTATUS.DEFAULT;
    public String posVer;
    public String dataVer;
    public String customInfo;
    /** Battery level, 0 (empty) to 4 (full). */
    public int btype;
}
