package com.newland.audio.codec.api;

/**
 * Stand-in for the Newland SDK's reader callback holder (the vendor SDK is not served): only the
 * connected reader model that the pulse decoder reads.
 */
public class BlueToothCallback {
    public static Model model;
}
