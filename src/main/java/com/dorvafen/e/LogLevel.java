package com.dorvafen.e;

/**
 * 功  能：log级别<br>
 * 参  数: 1、CLOSE_LOG ： close log<br>
 * 参  数: 2、OPEN_TRADE_LOG ： opentrading log <br>
 * 参  数: 3、OPEN_COM_LOG ：open communication log<br>
 * 参  数: 4、OPEN_COM_TRADE_LOG ： open all log<br>
 */
public enum LogLevel {
    /**
     * The last value turns on both the trade and communication logs.
     */
    CLOSE_LOG, OPEN_TRADE_LOG, OPEN_COM_LOG, OPEN_COM_TRADE_LOG
}
