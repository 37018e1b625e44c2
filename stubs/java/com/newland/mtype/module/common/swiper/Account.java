// Stand-in for the Newland ME3x SDK's card account (not served by any registry).
package com.newland.mtype.module.common.swiper;

public class Account {
    public final String acctNo;

    public Account(String acctNo) {
        this.acctNo = acctNo;
    }

    public String getAcctNo() {
        return acctNo;
    }
}
