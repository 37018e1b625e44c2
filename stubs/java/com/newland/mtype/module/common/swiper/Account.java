// Stand-in for the Newland ME3x SDK's card account (not served by any registry).
package com.newland.mtype.module.common.swiper;

public class Account {
    public final String acctNo;
    public final String acctHashId;

    public Account(String acctNo, String acctHashId) {
        this.acctNo = acctNo;
        this.acctHashId = acctHashId;
    }

    public String getAcctNo() {
        return acctNo;
    }
}
