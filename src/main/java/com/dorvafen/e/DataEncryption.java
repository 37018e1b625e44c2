package com.dorvafen.e;

/**
 * 功  能：define cipher of data <br>
 * 参  数: 1、PLAIN : data by pure text<br>
 * 参  数: 2、ENCRYPT : data by ciphertext<br>
 */
public enum DataEncryption {
    /**
     * Chooses whether card data is returned in plain text or as ciphertext.
     */
    PLAIN, ENCRYPT
}
