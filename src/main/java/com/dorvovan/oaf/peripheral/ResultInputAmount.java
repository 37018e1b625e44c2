/*
 * Parses an amount-entry reply: byte 0 is the result code, and bytes 1–6 hold digits that become a
 * two-decimal amount string.
 */
package com.dorvovan.oaf.peripheral;

import com.dorvovan.common.ByteUtils;

import java.text.DecimalFormat;

public class ResultInputAmount {
    public byte result;
    public String amount = "-1";


    public ResultInputAmount( byte[] buffer) {
        parseAmount(buffer);
    }

    private void parseAmount(final byte[] inbuffer)
    {
        result = inbuffer[0];
        byte[] temp = new byte[6];
        System.arraycopy(inbuffer, 1, temp, 0, temp.length);
        String temp2 = ByteUtils.getBCDString(temp, 0, temp.length - 1);
        // The digit string is read as a number and divided by 100, e.g. 12345 becomes 123.45;
        // "0.00" keeps two decimals using the default locale's symbols.
        double nAmount = Double.valueOf(temp2) * 0.01;

        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        this.amount = decimalFormat.format(nAmount);
    }

    public String getAmount() {
        return amount;
    }

    public byte getResult() {
        return result;
    }
}
