package app.database;

/**
 * One row of TB_PHONE_PARAMETER, the audio parameters a phone model reads and writes the swiper with:
 * its public fields and their setters are named as the columns (CardDatabase reads rows into them
 * by name). inSampleF/outSampleF are the record and play sample rates, sendspeed the modem speed
 * (1 at 8000 Hz up to 4 at 44100 Hz), headlength the preamble; the old* columns hold the values for
 * the swipers of the older firmware, pausestype whether recording pauses while the phone plays,
 * streamVolume and streamVolumeflags the music volume (percent) and its flags.
 */
public class FrameEncoder {
    public String modelnumber;
    public String OSname;
    public String headlength;
    public String isSoundeffect;
    public String inSampleF;
    public String outSampleF;
    public String sendspeed;
    public String pausestype;
    public String lastreading;
    public String oldInSampleF;
    public String oldOutSampleF;
    public String oldSendspeed;
    public String streamVolume;
    public String decodeprm;
    public String playtime;
    public String streamVolumeflags;
    /** Kept with the record, not columns of the table. */
    public String channels;
    public String version;
    public String playOffset;
    public String recordOffset;
    public String retryCount;
    public String available;
    public String failureCount;
    public String jailBreak;

    public String getModelnumber() {
        return modelnumber;
    }

    public void setModelnumber(String value) {
        this.modelnumber = value;
    }

    public String getOSname() {
        return OSname;
    }

    public void setOSname(String value) {
        this.OSname = value;
    }

    public String getHeadlength() {
        return headlength;
    }

    public void setHeadlength(String value) {
        this.headlength = value;
    }

    public String getIsSoundeffect() {
        return isSoundeffect;
    }

    public void setIsSoundeffect(String value) {
        this.isSoundeffect = value;
    }

    public String getInSampleF() {
        return inSampleF;
    }

    public void setInSampleF(String value) {
        this.inSampleF = value;
    }

    public String getOutSampleF() {
        return outSampleF;
    }

    public void setOutSampleF(String value) {
        this.outSampleF = value;
    }

    public String getSendspeed() {
        return sendspeed;
    }

    public void setSendspeed(String value) {
        this.sendspeed = value;
    }

    public String getPausestype() {
        return pausestype;
    }

    public void setPausestype(String value) {
        this.pausestype = value;
    }

    public String getLastreading() {
        return lastreading;
    }

    public void setLastreading(String value) {
        this.lastreading = value;
    }

    public String getOldInSampleF() {
        return oldInSampleF;
    }

    public void setOldInSampleF(String value) {
        this.oldInSampleF = value;
    }

    public String getOldOutSampleF() {
        return oldOutSampleF;
    }

    public void setOldOutSampleF(String value) {
        this.oldOutSampleF = value;
    }

    public String getOldSendspeed() {
        return oldSendspeed;
    }

    public void setOldSendspeed(String value) {
        this.oldSendspeed = value;
    }

    public String getStreamVolume() {
        return streamVolume;
    }

    public void setStreamVolume(String value) {
        this.streamVolume = value;
    }

    public String getDecodeprm() {
        return decodeprm;
    }

    public void setDecodeprm(String value) {
        this.decodeprm = value;
    }

    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String value) {
        this.playtime = value;
    }

    public String getStreamVolumeflags() {
        return streamVolumeflags;
    }

    public void setStreamVolumeflags(String value) {
        this.streamVolumeflags = value;
    }

    public String getHeadLength() {
        return headlength;
    }

    public String getSampleRate() {
        return inSampleF;
    }

    public String getInRate() {
        return inSampleF;
    }

    public String getDefaultRecordSampleRate() {
        return oldInSampleF;
    }

    public String getOutRate() {
        return outSampleF;
    }

    public String getPlaySampleRate() {
        return outSampleF;
    }

    public String getSendSpeed() {
        return sendspeed;
    }

    public String getSpeed() {
        return sendspeed;
    }

    public String getFrequency() {
        return sendspeed;
    }

    public String getDefaultFrequency() {
        return oldSendspeed;
    }

    public String getAudioMode() {
        return pausestype;
    }

    public String getAudioVolume() {
        return isSoundeffect;
    }

    public String getBits() {
        return decodeprm;
    }

    public String getVolumePercent() {
        return streamVolume;
    }

    public String getVolumeFlags() {
        return streamVolumeflags;
    }

    public String getHighSendRate() {
        return sendspeed;
    }

    public String getHighReceiveRate() {
        return inSampleF;
    }

    public String getHighSampleRate() {
        return outSampleF;
    }

    public String getLowSendRate() {
        return oldSendspeed;
    }

    public String getLowReceiveRate() {
        return oldInSampleF;
    }

    public String getLowSampleRate() {
        return oldOutSampleF;
    }

    public void setPhoneModel(String value) {
        this.modelnumber = value;
    }

    public void setSystemVersion(String value) {
        this.OSname = value;
    }

    public void setPreambleLength(String value) {
        this.headlength = value;
    }

    public void setPlaySampleRate(String value) {
        this.outSampleF = value;
    }

    public void setDefaultPlaySampleRate(String value) {
        this.oldOutSampleF = value;
    }

    public void setRecordSampleRate(String value) {
        this.inSampleF = value;
    }

    public void setDefaultRecordSampleRate(String value) {
        this.oldInSampleF = value;
    }

    public void setFrequency(String value) {
        this.sendspeed = value;
    }

    public void setDefaultFrequency(String value) {
        this.oldSendspeed = value;
    }

    public void setModulation(String value) {
        this.streamVolume = value;
    }

    public String getChannels() {
        return channels;
    }

    public void setChannels(String value) {
        this.channels = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getPlayOffset() {
        return playOffset;
    }

    public void setPlayOffset(String value) {
        this.playOffset = value;
    }

    public String getRecordOffset() {
        return recordOffset;
    }

    public void setRecordOffset(String value) {
        this.recordOffset = value;
    }

    public String getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(String value) {
        this.retryCount = value;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String value) {
        this.available = value;
    }

    public String getFailureCount() {
        return failureCount;
    }

    public void setFailureCount(String value) {
        this.failureCount = value;
    }

    public String getJailBreak() {
        return jailBreak;
    }

    public void setJailBreak(String value) {
        this.jailBreak = value;
    }
}
