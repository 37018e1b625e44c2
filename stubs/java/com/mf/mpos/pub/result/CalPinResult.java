// Stand-in for the MoreFun SDK's PIN block result (not served by any registry).
package com.mf.mpos.pub.result;

public class CalPinResult extends CommResult {
    public byte[] pinBlock;
}
