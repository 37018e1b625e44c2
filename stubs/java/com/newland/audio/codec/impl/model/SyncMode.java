package com.newland.audio.codec.impl.model;

/** Stand-in for the Newland audio codec's option (the vendor SDK is not served). */
public enum SyncMode {
    NOT_USED, USED
}
