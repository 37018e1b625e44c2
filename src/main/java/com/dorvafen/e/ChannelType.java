package com.dorvafen.e;

/**
 * 功  能: 通道类型<br>
 * 参  数: 1、MELLEVEL<br>
 * 参  数: 2、BLUETOOTH<br>
 */
public enum ChannelType {
    /**
     * The transport used to reach the reader.
     */
    MELLEVEL, BLUETOOTH
}
