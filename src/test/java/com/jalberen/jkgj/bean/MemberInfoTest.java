package com.jalberen.jkgj.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemberInfoTest {

    @Test
    public void theRefreshedLevelDecidesTheDisplayAndThePaymentPage() {
        ResponseModel.MerchantCenterResp.MemberInfo member = new ResponseModel.MerchantCenterResp.MemberInfo();
        member.generateCustomField();
        assertEquals("普通商户", member.memberText);
        int plainBg = member.memberBg;

        member.memberLevel = "1";
        member.discountAfterRate = "0.48";
        member.generateCustomField();
        assertEquals("1", member.currentLevel);
        assertEquals("VIP会员", member.memberText);
        assertEquals("0.48", member.rate2);
        assertNotEquals(plainBg, member.memberBg);
        assertNotEquals(0, member.memberIcon);
    }
}
