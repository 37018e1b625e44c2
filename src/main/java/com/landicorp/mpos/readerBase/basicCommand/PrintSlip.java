/*
 * Sends command FF0B with P1 0x03, carrying the print lines joined into one byte block under tag
 * FF12 and the page count under FF11. It then signals the optional listener on any response.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 该命令处理打印数据printData，打印成功后调用listener的onPrintSucc返回。
 */
public class PrintSlip extends BaseCommandCell{
    public BasicReaderListeners.PrintListener printListener;
    public ArrayList<MPosPrintLine> printData;
    public int pageCount;

    public PrintSlip() {
        super("FF0B");
        ucP1 = 0x03;
        ucP2 = 0x00;
    }

    @Override
    public void processResponseData() {
        if (printListener != null) {
            printListener.onPrintSucc();
        }
    }

    @Override
    public byte[] toBytes() {
        // ff12-打印数据 b
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // printData must be non-null; a line whose bytes fail to write is logged and left out
        // while the rest are still sent.
        for (MPosPrintLine line : printData) {
            try {
				byteArrayOutputStream.write(line.toByteArray());
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        // The page count below is written as at least two uppercase hex digits, so 3 becomes "03"
        // and 12 becomes "0C".
        map.put("FF12", StringUtil.byte2HexStr(byteArrayOutputStream.toByteArray()));
        
        // ff11-打印页数n2
        map.put("FF11", String.format("%02X", pageCount));
        return super.toBytes();
    }
}
