package com.torrofen.devicelibrary.model;

/**
 * How the card was read. This decides which CardResult fields are filled.
 */
public enum  CardType {
    NFC,//非接触式银行卡
    ICCard,//接触式银行卡
    MagneticCard//磁条卡
}
