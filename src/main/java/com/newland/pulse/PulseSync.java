package com.newland.pulse;

/**
 * Where PulseDecoder.findSync found a sync run of pulses, and their width class; -1 when none.
 */
public final class PulseSync {
    public int start;
    public int mode;
}
