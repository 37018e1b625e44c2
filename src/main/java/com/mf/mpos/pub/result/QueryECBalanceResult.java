package com.mf.mpos.pub.result;

/**
 * 电子现金余额结果
 * 
 *
 */
public class QueryECBalanceResult extends CommResult {
    
    /**
     * 电子现金余额
     */
    public byte[] ecBalance;   /* 返回金额 */
    
    /**
     * 电子现金交易货币币种
     */
    public byte[] currencyCode;    
    
    /**
     * 获取电子现金余额
     * 
     * @return ecBalance byte array
     */
    public byte[] getEcBalance()
    {
        // Raw bytes from the reader, with no decoding applied.
        return this.ecBalance;
    }
    
    /**
     * 设置电子现金余额
     * 
     * @param ecBalance
     *            byte array
     */
    public void setEcBalance(byte[] ecBalance)
    {
        this.ecBalance = ecBalance;
    }
    
    /**
     * 获取电子现金交易货币币种
     * 
     * @return currencyCode byte array
     */
    public byte[] getCurrencyCode()
    {
        // Raw currency code bytes, with no conversion to a number or name.
        return this.currencyCode;
    }
    
    /**
     * 设置电子现金交易货币币种
     * 
     * @param currencyCode
     *            byte array
     */
    public void setCurrencyCode(byte[] currencyCode)
    {
        this.currencyCode = currencyCode;
    }
}
