/*
 * Two trade kinds; EmvData holds one, and it is null until set.
 */
package app.bluetooth.reader;

public enum TradeType {
    ONLINE_TRADE, OFFLINE_TRADE
}
