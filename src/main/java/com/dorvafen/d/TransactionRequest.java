/*
 * Collects the parameters of one card transaction: a YES/NO flag, the transaction type, how data
 * and PIN are encrypted, which card mode to wait for, the amount, a timeout in milliseconds, a
 * retry count and an account string. Every field is public and has a plain getter and setter that
 * do no checking.
 */
package com.dorvafen.d;

import com.dorvafen.e.CardMode;
import com.dorvafen.e.DataEncryption;
import com.dorvafen.e.PinEncryption;
import com.dorvafen.e.TransactionType;
import com.dorvafen.e.YesNo;

public class TransactionRequest {

    /**
     * Null until set, like every enum field here, since no defaults are assigned.
     */
    public YesNo flag;
    public TransactionType transactionType;
    public DataEncryption dataFormat;
    public PinEncryption pinFormat;
    public CardMode cardMode;
    /**
     * Kept as a string, so its format is not checked here.
     */
    public String amount;
    /**
     * Stays 0 when never set.
     */
    public long timeoutMillis;
    /**
     * Stays 0 when never set; negative values are accepted.
     */
    public int retries;


    public String account;


    public YesNo getFlag() {
        return flag;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public DataEncryption getDataFormat() {
        return dataFormat;
    }

    public PinEncryption getPinFormat() {
        return pinFormat;
    }

    public String getAmount() {
        return amount;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public CardMode getCardMode() {
        return cardMode;
    }

    public String getAccount() {
        return account;
    }

    public int getRetries() {
        return retries;
    }

    public void setFlag(YesNo flag) {
        this.flag = flag;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public void setDataFormat(DataEncryption dataFormat) {
        this.dataFormat = dataFormat;
    }

    public void setPinFormat(PinEncryption pinFormat) {
        this.pinFormat = pinFormat;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setCardMode(CardMode cardMode) {
        this.cardMode = cardMode;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }
}
