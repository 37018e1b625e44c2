// Stand-in for the Landi reader SDK's error callback (not served by any registry).
package com.landicorp.mpos.readerBase;

public interface OnErrorListener {
    void onError(int errCode, String errDesc);
}
