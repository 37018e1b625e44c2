/*
 * Mutable set of modem parameters: tone frequencies, sample rate, frame length, baud rate, level
 * and modulation. The encoders read it when built or reconfigured, and the receiver passes it to
 * its decoder. Getters and setters expose each field directly. Some are aliases, so
 * setHighFrequency and setSpaceFrequency write the same field.
 */
package app.fsk;

public class ModemConfig {
    public int spaceFrequency=0;
    public int markFrequency=0;
    public int sampleRate=0;
    public int frameLength=0;
    public int baudRate=0;
    public int level=0;
    public ModulationType modulation;

    /**
     * level is not a constructor argument and stays 0 until setLevel is called.
     */
    public ModemConfig(int spaceFrequency, int markFrequency, int sampleRate, int frameLength, int baudRate, ModulationType modulation) {
        this.spaceFrequency = spaceFrequency;
        this.markFrequency = markFrequency;
        this.sampleRate = sampleRate;
        this.frameLength = frameLength;
        this.baudRate = baudRate;

        this.modulation = modulation;
    }

    public int getSpaceFrequency() {
        return spaceFrequency;
    }

    public int getMarkFrequency() {
        return markFrequency;
    }

    public ModulationType getModulation() { return modulation; }

    public int getLevel() {
        return level;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public int getFrameLength() {
        return frameLength;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * Equality covers the two frequencies, sample rate, frame length and baud rate; level and
     * modulation are ignored, and a null argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ModemConfig))
            return false;
        ModemConfig other = (ModemConfig)obj;
        return (other!=null) &&
                (spaceFrequency==other.spaceFrequency)&&
                (markFrequency==other.markFrequency)&&
                (sampleRate==other.sampleRate)&&
                (frameLength==other.frameLength)&&
                (baudRate==other.baudRate);
    }

    /**
     * Joins space, mark, sample rate, frame length and baud rate with colons; constructor values
     * (2000, 1000, 16000, 0, 1000) give "2000:1000:16000:0:1000".
     */
    public String describe() {
        return new StringBuffer().append(spaceFrequency).append(":").append(markFrequency).append(":").append(sampleRate).append(":").append(frameLength).append(":").append(baudRate).toString();
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSpaceFrequency(int spaceFrequency) {
        this.spaceFrequency = spaceFrequency;
    }

    public void setMarkFrequency(int markFrequency) {
        this.markFrequency = markFrequency;
    }

    public void setFrameLength(int frameLength) {
        this.frameLength = frameLength;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
    /**
     * Sets the four signal parameters in one call and leaves frameLength, level and modulation as
     * they were.
     */
    public void setBasic(int spaceFrequency, int markFrequency, int sampleRate, int baudRate){
        this.spaceFrequency=spaceFrequency;
        this.markFrequency=markFrequency;
        this.sampleRate=sampleRate;
        this.baudRate=baudRate;
    }

    /** The high tone is the space (a 0 bit). */
    public void setHighFrequency(int frequency) {
        this.spaceFrequency = frequency;
    }

    /** The low tone is the mark (a 1 bit). */
    public void setLowFrequency(int frequency) {
        this.markFrequency = frequency;
    }

    /**
     * getSpace and getMark return the same fields as getSpaceFrequency and getMarkFrequency.
     */
    public int getSpace() {
        return spaceFrequency;
    }

    public int getMark() {
        return markFrequency;
    }
}
