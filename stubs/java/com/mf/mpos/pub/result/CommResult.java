// Stand-in for the MoreFun SDK's result base (not served by any registry): how the exchange with
// the reader went.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class CommResult {
    public CommEnum.COMMRET commResult = CommEnum.COMMRET.OTHERERR;

    @Override
    public String toString() {
        return commResult.toDisplayName();
    }
}
