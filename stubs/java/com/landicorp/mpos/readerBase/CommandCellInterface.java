// Stand-in for the Landi reader SDK's command contract (not served by any registry): the members
// BaseCommandCell implements and CommandMachine calls.
package com.landicorp.mpos.readerBase;

public interface CommandCellInterface {
    void addDataCell(String tag, String value);

    void executeParseReceiveData();

    int getCommandTimeOut();

    void setCommandTimeOut(int iTimeOut);

    void processOnError(int errorCode, String msg);

    void processOnProgress(byte[] msgData);

    void processOnTimeOut();

    void processOnCancel();

    void processOnSendOk();

    void setReceiveData(byte[] rawData);

    byte[] toBytes();

    void setOnErrorListener(OnErrorListener onErrorListener);

    void setOnProgressMsgListener(OnProgressMsgListener onProgressMsgListener);
}
