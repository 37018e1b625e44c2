/*
 * Three transaction kind constants, with no fields or behavior attached.
 */
package app.bluetooth.reader;

public enum TransactionType {
    DIAN_ZHI_XIAN_JIN,TRADE_RECORD,QUAN_CUN_CORD;
}
