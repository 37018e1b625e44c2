package com.dorvafen.d;

import com.dorvafen.e.CardMedium;

/**
 * 功  能：define req info of pboc <br>
 * 参  数: 1、medium<br>
 * 参  数: 2、mode<br>
 * 参  数: 3、option<br>
 * 参  数: 4、amount ： 交易金额<br>
 */
public class PbocRequest {

    /**
     * All fields are public and default to null until set; amount is kept as a string, so no
     * numeric check is made here.
     */
    public CardMedium medium;
    public PbocMode mode;
    public PbocOption option;
    public String amount;


    public CardMedium getMedium() {
        return medium;
    }

    public PbocMode getMode() {
        return mode;
    }

    public PbocOption getOption() {
        return option;
    }

    public String getAmount() {
        return amount;
    }

    public void setMedium(CardMedium medium) {
        this.medium = medium;
    }

    public void setMode(PbocMode mode) {
        this.mode = mode;
    }

    public void setOption(PbocOption option) {
        this.option = option;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
