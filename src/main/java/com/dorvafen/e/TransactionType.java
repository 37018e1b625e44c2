package com.dorvafen.e;

/**
 * 功  能：define the type of transaction<br>
 * 参  数: 1、PURCHASE <br>
 * 参  数: 2、REVOKE <br>
 * 参  数: 3、QUERY <br>
 * 参  数: 4、TRANSFER <br>
 */
public enum TransactionType {
    /**
     * The kind of transaction carried by a TransactionRequest.
     */
    PURCHASE, REVOKE, QUERY, TRANSFER
}
