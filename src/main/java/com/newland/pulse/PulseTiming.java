package com.newland.pulse;

/**
 * Timing of one detected pulse run, derived from the summed width len of count half-pulses.
 */
public final class PulseTiming {
    public int mode = 0;            // width class index
    public float unit;              // ideal width in samples
    public int unitRounded;         // ideal width rounded
    public int minNarrow;
    public int maxNarrow;
    public int minWide;
    public int maxWide;
    public int start;               // index where the pulse train starts
}
