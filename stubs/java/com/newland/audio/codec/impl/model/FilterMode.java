package com.newland.audio.codec.impl.model;

/** Stand-in for the Newland audio codec's option (the vendor SDK is not served). */
public enum FilterMode {
    NOT_USED, USED
}
