package com.dorvovan.oaf.api.cardReader;

/**
 * How track data is encrypted by the reader.
 */
public enum TrackAlgorithmModeEnum {
    /**
     * Encrypting track statement with standard UnionPay algorithm
     */
    STANDARD_UNIONPAY_ALGORITH,
    /**
     * Encrypting track statement with general algorithm，encrypt track information
     */
    FULL_TRACK_ENCRYPTION,
    /**
     * Encrypting track statement with general algorithm，encrypt account number data
     */
    FIXEDKEY_ENCRYPTION,
    /**
     * algorithm using master key
     */
    DISPERSED_BY_MASTERKEY,
    /**
     * algorithm based on random number
     */
    DISPERSED_BY_RANDOM,
    /**
     * algorithm on encrypted working key
     */
    ENCRYPT_BY_STANDARD_WKEY
}
