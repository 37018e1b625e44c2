// Stand-in for the MoreFun SDK's working key load result (not served by any registry).
package com.mf.mpos.pub.result;

public class LoadWorkKeyResult extends CommResult {
    public boolean loadResult;
}
