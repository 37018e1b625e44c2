package com.dorvafen.e;

/**
 * 功  能：define cipher of pin<br>
 * 参  数: 1、PLAIN ： pin 使用明文传递<br>
 * 参  数: 2、ENCRYPT ： pin 使用密文传递<br>
 */
public enum PinEncryption {
    /**
     * Chooses whether the PIN is sent in plain text or as ciphertext.
     */
    PLAIN, ENCRYPT
}
