package com.newland.audio.codec.api;

/**
 * Stand-in for the Newland SDK's reader models (the vendor SDK is not served): the one the pulse
 * decoder tells apart.
 */
public enum Model {
    ME11
}
