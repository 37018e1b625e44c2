/*
 * Carries the final EMV transaction outcome along with the card's AID list and card number, as
 * public fields with getters and setters. The nested EnumTransResult maps the protocol bytes 1 to
 * 4 to success, failure, card lock and application lock, and toByte turns a constant back into its
 * byte.
 */
package com.mf.mpos.pub.result;

/**
 *
 * emv 完成交易命令结果
 * 
 */
public class EmvTransResult extends CommResult {

    /**
     * emv交易结果
     */
    public EnumTransResult emvTransResult;
    /**
     * Text as passed to the setter; the class does not parse or validate it.
     */
    public String aidList;
    public String cardNo;
    
    
    /**
     * 返回emv交易结果
     * 
     * @return emvTransResult
     */
    public EnumTransResult getEmvTransResult()
    {
        return this.emvTransResult;
    }
    
    /**
     * 设置emv交易结果
     * 
     * @param emvTransResult
     *            emv交易结果
     */
    public void setEmvTransResult(EnumTransResult emvTransResult)
    {
        this.emvTransResult = emvTransResult;
    }
    
    public String getAidList()
    {
        return this.aidList;
    }
    
    /**
     * 设置AID列表
     * 
     * @param aidList
     *            AID列表
     */
    public void setAidList(String aidList)
    {
        this.aidList = aidList;
    }
    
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
     *            卡号
     */
    public void setCardNo(String cardNo)
    {
        this.cardNo = cardNo;
    }
    
    /**
     * 交易结果
     */
    public enum EnumTransResult {
        /**
         * 交易成功
         */
        SUCCESS((byte)    0x01),
        
        /**
         * 交易失败
         */
        FAIL((byte)         0x02),    
        
        /**
         * 卡片锁定
         */
        CARD_LOCK((byte)    0x03), 
         
        /**
         * 应用被锁定
         */
        APP_LOCK((byte)    0x04);
         
        /**
         * Holds each constant's wire byte. It is public and not final, so writing it changes what
         * toByte returns for every user of that constant.
         */
        public byte value = 0;
        
        private EnumTransResult(byte value)
        {
            this.value = value;
        }
        
        /**
         * 转换为byte类型数据
         * 
         * @return byte value of enum
         */
        public byte toByte()
        {
            return value;
        }
        
        /**
         * 返回枚举对象
         * 
         * @param value
         *            byte数据
         * @return EnumTransResult
         */
        public static EnumTransResult toEnum(byte value)
        {
            // The result starts at SUCCESS and the empty default keeps it, so any byte outside 1
            // to 4, such as 0x00 or 0x05, decodes to SUCCESS.
            EnumTransResult ret = SUCCESS;
            switch (value)
            {
                case 0x01:
                    ret = SUCCESS;
                    break;
                case 0x02:
                    ret = FAIL;
                    break;
                case 0x03:
                    ret = CARD_LOCK;
                    break;
                case 0x04:
                    ret = APP_LOCK;
                    break;
                default:
            }
            return ret;
        }
    }
}
