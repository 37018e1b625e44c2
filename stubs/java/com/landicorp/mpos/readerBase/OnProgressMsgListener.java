// Stand-in for the Landi reader SDK's progress callback (not served by any registry).
package com.landicorp.mpos.readerBase;

public interface OnProgressMsgListener {
    void onProgressMsg(int statusCode, String msg);
}
