/*
 * Holds the card number, cardholder verification method and ID document type and number from an
 * EMV transaction, as public fields with plain getters and setters. It has the same four data
 * fields as EmvContinueResult, but names the verification method authentication and has no
 * flow-result or raw byte fields. Nothing here fills the fields; the setters store values as
 * given.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 *
 * emv交易结果
 *
 */
public class EmvProcessResult extends CommResult {
    
    
    /**
     * 卡号
     */
    public String cardNo;  
    /**
     * 持卡人认证类型
     */
    public CommEnum.EnumCardHolderAuthentication authentication;
    /**
     * 证件类型    
     */
    public String certificateType;
    /**
     * 证件号
     */
    public String certificateNo;
    /**
     * 返回卡号
     * 
     * @return cardNo
     */
    public String getCardNo()
    {
        return this.cardNo;
    }
    
    /**
     * 设置卡号
     * 
     * @param cardNo
     *            : 卡号
     */
    public void setCardNo(String cardNo)
    {
        this.cardNo = cardNo;
    }
    
    /**
     * 返回证件类型    
     * 
     * @return certificateType
     */
    public String getCertificateType()
    {
        return this.certificateType;
    }
    
    /**
     * 设置证件类型
     * 
     * @param certificateType
     *            : 证件类型
     */
    public void setCertificateType(String certificateType)
    {
        this.certificateType = certificateType;
    }
    
    /**
     * 返回证件号
     * 
     * @return certificateNo
     */
    public String getCertificateNo()
    {
        return this.certificateNo;
    }
    
    /**
     * 设置证件号
     * 
     * @param certificateNo
     *            : 证件号
     */
    public void setCertificateNo(String certificateNo)
    {
        this.certificateNo = certificateNo;
    }
    
    /**
     * 返回持卡人认证类型
     * 
     * @return authentication
     */
    public CommEnum.EnumCardHolderAuthentication getAuthentication()
    {
        // Null until setAuthentication is called, since the field has no default.
        return this.authentication;
    }
    
    /**
     * 设置持卡人认证类型
     * 
     * @param authentication
     *            : 持卡人认证类型
     */
    public void setAuthentication(CommEnum.EnumCardHolderAuthentication authentication)
    {
        this.authentication = authentication;
    }
    
}
