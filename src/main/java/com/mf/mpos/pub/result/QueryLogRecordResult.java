/*
 * Holds the transaction log records read back from a card as a list of LogRecord objects. Each
 * record keeps its fields (amounts, country and currency codes, date, time, type, merchant name
 * and count) as raw byte arrays with no conversion, so callers must decode them. Every getter and
 * setter passes array and list references straight through. No copies are made, no lengths are
 * checked and null is accepted.
 */
package com.mf.mpos.pub.result;

import java.util.List;

/**
 * 查询交易日志记录结果
 * 
 *
 */
public class QueryLogRecordResult extends CommResult {
    
    /**
     * 日志列表
     */
    public List<LogRecord> list;
    
    /**
     * 交易日志记录对象
     * 
     *
     */
    public static class LogRecord {
        
        /**
         * 授权金额
         */
        public byte[] authAmount;
        
        /**
         * 其他金额
         */
        public byte[] otherAmount;
        
        /**
         * 指令中的终端国家代码
         */
        public byte[] countryCode;
        
        /**
         * 交易货币代码
         */
        public byte[] currencyCode;
        
        /**
         * 交易日期
         */
        public byte[] transDate;
        
        /**
         * 交易时间
         */
        public byte[] transTime;
        
        /**
         * 交易类型
         */
        public byte[] transType;
        
        /**
         * 商家名称
         */
        public byte[] merchantName;
        
        /**
         * 计数
         */
        public byte[] count;
        
        /**
         * 返回授权金额
         * 
         * @return authAmount
         */
        public byte[] getAuthAmount()
        {
            // Returns the stored array itself, so writing into it changes this record.
            return this.authAmount;
        }
        
        /**
         * 设置授权金额
         * 
         * @param authAmount
         *            金额
         */
        public void setAuthAmount(byte[] authAmount)
        {
            // Keeps the caller's array, so later edits by the caller show up here.
            this.authAmount = authAmount;
        }
        
        /**
         * 返回其他金额
         * 
         * @return otherAmount
         */
        public byte[] getOtherAmount()
        {
            // Returned as stored; nothing checks it against authAmount.
            return this.otherAmount;
        }
        
        /**
         * 设置其他金额
         * 
         * @param otherAmount
         *            金额
         */
        public void setOtherAmount(byte[] otherAmount)
        {
            this.otherAmount = otherAmount;
        }
        
        /**
         * 返回指令中的终端国家代码
         * 
         * @return countryCode
         */
        public byte[] getCountryCode()
        {
            // The bytes are returned undecoded; the class applies no numeric or text format.
            return this.countryCode;
        }
        
        /**
         * 设置指令中的终端国家代码
         * 
         * @param countryCode
         *            终端国家代码
         */
        public void setCountryCode(byte[] countryCode)
        {
            this.countryCode = countryCode;
        }
        
        /**
         * 返回交易货币代码
         * 
         * @return currencyCode 交易货币代码
         */
        public byte[] getCurrencyCode()
        {
            return this.currencyCode;
        }
        
        /**
         * 设置交易货币代码
         * 
         * @param currencyCode
         *            交易货币代码
         */
        public void setCurrencyCode(byte[] currencyCode)
        {
            // The currency bytes are kept apart from countryCode, and nothing checks that the two
            // agree.
            this.currencyCode = currencyCode;
        }
        
        /**
         * 返回交易日期
         * 
         * @return transDate 交易日期
         */
        public byte[] getTransDate()
        {
            // The date bytes are passed through as stored; this class does no date parsing.
            return this.transDate;
        }
        
        /**
         * 设置交易日期
         * 
         * @param transDate
         *            交易日期
         */
        public void setTransDate(byte[] transDate)
        {
            // Any length is accepted, because the setter does not check the array size.
            this.transDate = transDate;
        }
        
        /**
         * 返回交易时间
         * 
         * @return transTime 交易时间
         */
        public byte[] getTransTime()
        {
            // The time bytes are passed through as stored and are kept apart from the date field.
            return this.transTime;
        }
        
        /**
         * 设置交易时间
         * 
         * @param transTime
         *            交易时间
         */
        public void setTransTime(byte[] transTime)
        {
            this.transTime = transTime;
        }
        
        /**
         * 返回交易类型
         * 
         * @return transType 交易类型
         */
        public byte[] getTransType()
        {
            // Returns the type bytes unchanged; nothing here maps them to a kind of transaction.
            return this.transType;
        }
        
        /**
         * 设置交易类型
         * 
         * @param transType
         *            交易类型
         */
        public void setTransType(byte[] transType)
        {
            this.transType = transType;
        }
        
        /**
         * 返回商家名称
         * 
         * @return merchantName 商家名称
         */
        public byte[] getMerchantName()
        {
            // Raw bytes; turning them into text needs a charset, and the class does not choose
            // one.
            return this.merchantName;
        }
        
        /**
         * 设置商家名称
         * 
         * @param merchantName
         *            商家名称
         */
        public void setMerchantName(byte[] merchantName)
        {
            // Stores the reference without copying; null clears the name.
            this.merchantName = merchantName;
        }
        
        /**
         * 返回计数
         * 
         * @return count
         */
        public byte[] getCount()
        {
            // Raw bytes as well; nothing here turns the count into a number.
            return this.count;
        }
        
        /**
         * 设置计数
         * 
         * @param count
         *            计数
         */
        public void setCount(byte[] count)
        {
            // Null is allowed and leaves the count unset.
            this.count = count;
        }
    }
    
    /**
     * 返回日志列表
     * 
     * @return list
     */
    public List<LogRecord> getList()
    {
        // Null until setList is called, since the class creates no list itself.
        return this.list;
    }
    
    /**
     * 设置日志列表
     * 
     * @param list
     *            日志列表
     */
    public void setList(List<LogRecord> list)
    {
        // Stores the caller's list, so items the caller adds later appear here.
        this.list = list;
    }
}
