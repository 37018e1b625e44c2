package com.torrofen.devicelibrary.model;

/**
 * Physical link used to reach the POS.
 */
public enum ConnectionType {
    Bluetooth,
    Audio
}
