package com.torrofen.devicelibrary.model;

/**
 * Kind of timeout reported to listeners.
 */
public enum TimeOut {
    SwipeCard,//刷卡超时
    Unknow//未知的超时类型
}
