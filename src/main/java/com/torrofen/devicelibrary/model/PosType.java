package com.torrofen.devicelibrary.model;

/**
 * Form factor of the reader.
 */
public enum  PosType {
    MPOS,//Mpos盒子
    HandSwiper//手刷
}
