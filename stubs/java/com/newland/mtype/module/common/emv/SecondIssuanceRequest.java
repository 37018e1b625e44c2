// Stand-in for the Newland ME3x SDK's second issuance request (not served by any registry): the
// issuer's answer to the online request (authorisation response code, issuer data as TLV).
package com.newland.mtype.module.common.emv;

public class SecondIssuanceRequest {
    public String authorisationResponseCode;
    public byte[] issuerData;
}
