// Stand-in for the MoreFun SDK's MAC result (not served by any registry).
package com.mf.mpos.pub.result;

public class CalMacResult extends CommResult {
    public byte[] macvalue = new byte[0];
}
