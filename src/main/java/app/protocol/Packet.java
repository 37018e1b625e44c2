/*
 * Models one reader-protocol frame. Setters fill in the sequence, flags, command code and payload,
 * and encode lays them out as bytes between a 0x02 start byte and a 0x03 end byte, followed by a
 * checksum. isChained and isEncrypted each read a single bit of the flag byte.
 */
package app.protocol;

import app.util.ByteUtils;
import java.util.Locale;

public class Packet {

    /**
     * 设备信息
     */
    public String info;

    /**
     * 序号
     */
    public byte[] sequence;

    /**
     * 序号的十六进制编码
     */
    public String hexString;


    /**
     * 标志
     */
    public byte flags = (byte) 0x2F;
    /**
     * 命令码
     */
    public byte cmdCode;
    /**
     * 数据
     */
    public byte[] payload;

    public static final byte STATE_IDLE = 0x00;

    public static final byte STATE_BUSY = 0x01;

    public static final byte STATE_ONLINE = 0x02;

    public static final byte STATE_SUSPENDED = 0x02;

    public static final byte STATE_ERROR = 0x03;


    /**
     * Converts the sequence once and caches the result, so a later setSequence does not refresh
     * it; a null sequence returns null.
     */
    public String getHexString() {
        if (sequence != null && hexString == null) {
            hexString = ByteUtils.bytesToHex(sequence);
        }
        return hexString;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setSequence(byte[] sequence) {
        this.sequence = sequence;
    }

    public void setCmdCode(byte cmdCode) {
        this.cmdCode = cmdCode;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public boolean isChained() {
        return (flags & 0x40) == 0x40;
    }

    /**
     * Tests bit 4 (0x10). The default flags 0x2F, binary 00101111, leave both this bit and the
     * 0x40 bit tested by isChained clear.
     */
    public boolean isEncrypted() {
        return ((flags >> 4) & 0x01) == 1;
    }

    public String getInfo() {
        return info;
    }

    public byte getFlags() {
        return flags;
    }

    public byte getCmdCode() {
        return cmdCode;
    }

    public byte[] getSequence() {
        return sequence;
    }

    public byte[] getPayload() {
        return payload;
    }

    public byte[] encode(){
        int packetLength = 0;
        if (payload != null && payload.length > 0) {
            packetLength = payload.length;
        }
        // 数据：0x02+len(2byte)+seq(2byte)+flag(1byte)+命令码(1byte)+payload+0x03+校验和
        int totalLength = packetLength+9;
        // Nine fixed bytes frame the payload: start, two length bytes, two sequence bytes, flag,
        // command, end and checksum. A null or empty payload therefore gives a 9-byte frame.
        byte[] result = new byte[totalLength];
        // 报文头
        result[0] = 2;
        // The length counts the payload plus the four bytes of sequence, flag and command, written
        // as four decimal digits and then read as hex. For example, a 10-byte payload gives 14,
        // the text 0014, and the bytes 0x00 0x14.
        byte[] lenBytes = ByteUtils.hexToBytes(String.format(Locale.US, "%04d", packetLength+4));
        result[1] = lenBytes[0];
        result[2] = lenBytes[1];
        // seq
        result[3] = sequence[0];
        result[4] = sequence[1];
        // flag
        result[5] = flags;
        // cmd
        result[6] = cmdCode;
        int index = 7;
        // payload
        if(packetLength>0){
            System.arraycopy(payload, 0, result, index, packetLength);
            index+=packetLength;
        }
        // 报文尾
        result[index] = 3;
        // The end byte goes right after the payload, so with an empty payload it sits at index 7
        // and the checksum fills index 8.
        result[index+1] = ByteUtils.checksum(result,1,totalLength-1);
        return result;
    }
}
