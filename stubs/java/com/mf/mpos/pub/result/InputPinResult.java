// Stand-in for the MoreFun SDK's PIN entry result (not served by any registry).
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class InputPinResult extends CommResult {
    public CommEnum.POSKEYTYPE keyType = CommEnum.POSKEYTYPE.CANCEL;
    public int pwdLen;
    public byte[] pinBlock;
}
