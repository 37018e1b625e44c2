package app.database;

/**
 * One phone's audio parameters for the FSK/F2F swiper (a row of TB_PHONE_PARAMETER): values are
 * kept as the table's text, "1" meaning on. The record and play sample rates are the input and
 * output rates the audio channel opens with; the head length is the encoder's lead-in.
 */
public class DecoderConfig {
    /** "0" decodes with the amplitude-gated edge detector (see FskDecoder). */
    public String invert = "0";
    public String halfDuplexMode = "0";
    public String playDelay = "0";
    public String exclusiveFlag = "0";

    public String getInvert() {
        return invert;
    }

    public String getHalfDuplexMode() {
        return halfDuplexMode;
    }

    public String getPlayDelay() {
        return playDelay;
    }

    public String getExclusiveFlag() {
        return exclusiveFlag;
    }

    public String head = "400";
    public String inSampleRate = "8000";
    public String outSampleRate = "8000";
    public String speed = "1";
    public String audioMode = "1";
    public String startMode = "1";
    public String modelFlag = "1";
    public String headsetMode = "1";
    public String mode = "1";
    public String frequency = "1";
    public String linkMode = "0";
    public String phoneModel = "";
    public String systemVersion = "";
    public String playLength = "0";
    public String preambleLength = "400";
    public String timeout = "0";
    public String delay = "0";
    public String delayTime = "0";
    public String audioEffect = "0";
    public String configCode = "0";
    public String audioVolume;
    public String channels;
    public String sendSpeed;
    public String sendSpeedFsk;
    public String inRate;
    public String version;
    public String bits;
    public String adjusted;
    public String inverted;
    public String recordId;
    public String waveForm;
    public String playPolarity;
    public String recordPolarity;
    public String channelMode;
    public String volumeLevel;
    public String sendRate;
    public String receiveRate;

    public String getHead() {
        return head;
    }

    public void setHeadLength(String value) {
        this.head = value;
    }

    public String getRecordSampleRate() {
        return inSampleRate;
    }

    public void setSampleRate(String value) {
        this.inSampleRate = value;
    }

    public void setRecordSampleRate(String value) {
        this.inSampleRate = value;
    }

    public String getPlaySampleRate() {
        return outSampleRate;
    }

    public void setOutRate(String value) {
        this.outSampleRate = value;
    }

    public void setPlaySampleRate(String value) {
        this.outSampleRate = value;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String value) {
        this.speed = value;
    }

    public String getAudioMode() {
        return audioMode;
    }

    public void setAudioMode(String value) {
        this.audioMode = value;
    }

    public String getStartMode() {
        return startMode;
    }

    public void setStartMode(String value) {
        this.startMode = value;
    }

    public String getModelFlag() {
        return modelFlag;
    }

    public String getHeadsetMode() {
        return headsetMode;
    }

    public String getMode() {
        return mode;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String value) {
        this.frequency = value;
    }

    public String getLinkMode() {
        return linkMode;
    }

    public void setLinkMode(String value) {
        this.linkMode = value;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String value) {
        this.phoneModel = value;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String value) {
        this.systemVersion = value;
    }

    public String getPlayLength() {
        return playLength;
    }

    public void setToneLength(String value) {
        this.playLength = value;
    }

    public String getPreambleLength() {
        return preambleLength;
    }

    public void setPreambleLength(String value) {
        this.preambleLength = value;
    }

    public String getTimeout() {
        return timeout;
    }

    public String getDelay() {
        return delay;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public void setAudioVolume(String value) {
        this.audioVolume = value;
    }

    public void setChannels(String value) {
        this.channels = value;
    }

    public void setSendSpeed(String value) {
        this.sendSpeed = value;
    }

    public void setSendSpeedFsk(String value) {
        this.sendSpeedFsk = value;
    }

    public void setInRate(String value) {
        this.inRate = value;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public void setBits(String value) {
        this.bits = value;
    }

    public void setAdjusted(String value) {
        this.adjusted = value;
    }

    public void setInverted(String value) {
        this.inverted = value;
    }

    public void setRecordId(String value) {
        this.recordId = value;
    }

    public void setWaveForm(String value) {
        this.waveForm = value;
    }

    public void setPlayPolarity(String value) {
        this.playPolarity = value;
    }

    public void setRecordPolarity(String value) {
        this.recordPolarity = value;
    }

    public void setChannelMode(String value) {
        this.channelMode = value;
    }

    public void setVolumeLevel(String value) {
        this.volumeLevel = value;
    }

    public void setSendRate(String value) {
        this.sendRate = value;
    }

    public void setReceiveRate(String value) {
        this.receiveRate = value;
    }

    public String getExclusive() {
        return exclusiveFlag;
    }
}
