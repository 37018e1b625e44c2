/*
 * Models the device-info exchange, command code 0x11 0x01: the request carries one reserved byte,
 * and the response is decoded into DeviceInfoBody through per-field codecs named in the
 * InstructionField annotations. The index attributes order the body fields, so deviceState (index
 * 2) comes after appVersion (index 1) even though it is declared earlier. createDeviceInfo wraps
 * the decoded fields in a DeviceInfo view that reads them each time a getter is called.
 * PidTypeSerializer turns the two-byte product ID into a DeviceType for that view.
 */
package com.newland.me.device;

import com.newland.me.module.codec.ByteCodec;
import com.newland.me.module.codec.BytesCodec;
import com.newland.me.module.codec.IntFieldCodec;
import com.newland.me.module.codec.StringCodec;
import com.newland.mtype.DeviceInfo;
import com.newland.mtype.DeviceType;
import com.newland.mtype.common.Const;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;
import com.newland.mtypex.serializer.FieldSerializer;

import java.util.Arrays;

/**
 * The responseClass attribute links this command to DeviceInfoBody as the type its reply decodes
 * into.
 */
@CommandEntity(code = {0x11, 0x01}, responseClass = DeviceInfoResponse.DeviceInfoBody.class)
public class DeviceInfoResponse extends AbstractCommand {
    // minLen and maxLen are both 1, so exactly one reserved byte is sent.
    @InstructionField(description = "预留", maxLen = 1, index = 0, minLen = 1, codec = BytesCodec.class)
    public byte[] reserved;

    // The array is stored as passed, with no length check here.
    public DeviceInfoResponse(byte[] reserved) {
        this.reserved = reserved;
    }

    @ResponseEntity
    public static class DeviceInfoBody extends AbstractResponse {
        /**
         * A value of -1 (0xFF) marks a factory model; otherwise the low three bits flag which keys
         * are loaded.
         */
        @InstructionField(description = "设备个人化状态", maxLen = 1, index = 0, minLen = 1, codec = ByteCodec.class)
        public byte personalizationState;

        /**
         * Held as an Integer so it can be null; every capability check built on isStateBitSet
         * throws while it is null.
         */
        @InstructionField(description = "设备状态", maxLen = 1, index = 2, minLen = 1, codec = IntFieldCodec.class)
        public Integer deviceState;

        @InstructionField(description = "应用版本", maxLen = 1, index = 1, minLen = 1, codec = ByteCodec.class)
        public byte appVersion;

        /**
         * No minLen is given, so the CSN may be shorter than 24 but no longer.
         */
        @InstructionField(description = "客户序列号（CSN）", maxLen = 24, index = 3, codec = StringCodec.class)
        public String csn;

        @InstructionField(description = "密钥序列号（KSN）", maxLen = 40, index = 4, codec = StringCodec.class)
        public String ksn;

        /**
         * Exactly two bytes; this array is what getPID passes to deviceTypeSerializer.
         */
        @InstructionField(description = "产品ID", maxLen = 2, index = 5, minLen = 2, codec = BytesCodec.class)
        public byte[] pid;

        @InstructionField(description = "附加信息域", maxLen = 40, index = 6, codec = BytesCodec.class)
        public byte[] extInfo;
        /**
         * Each body owns its own serializer instance, used only by getPID.
         */
        public final PidTypeSerializer deviceTypeSerializer = new PidTypeSerializer();

        // Capability bit i is counted from the high end of the low byte of deviceState.
        private boolean isStateBitSet(int i) {
            // A null deviceState means the capability byte was not decoded, so callers get an
            // exception rather than a false answer.
            if (this.deviceState == null) {
                throw new UnsupportedOperationException("hardware not support this method yet!");
            }
            // Bit i is read by shifting right 8 - i: i=1 reads 0x80 and i=8 reads 0x01. For
            // example, deviceState 0xA0 gives i=1 true, i=2 false, i=3 true.
            if (((this.deviceState.intValue() >> (8 - i)) & 1) == 1) {
                return true;
            }
            return false;
        }

        public DeviceInfo createDeviceInfo() {
            return new DeviceInfo() {
                public boolean isFactoryModel() {
                    // The byte compares as -1 only when all eight bits are set.
                    return DeviceInfoBody.this.personalizationState == -1;
                }

                public String getSN() {
                    return "";
                }

                public boolean isMainkeyLoaded() {
                    // The factory check matters because 0xFF has every key bit set; for state
                    // 0x03, main and working keys read true and DUKPT reads false.
                    return (DeviceInfoBody.this.personalizationState & 1) != 0 && !isFactoryModel();
                }

                public boolean isWorkingkeyLoaded() {
                    return (DeviceInfoBody.this.personalizationState & 2) != 0 && !isFactoryModel();
                }

                public boolean isDUKPTkeyLoaded() {
                    return (DeviceInfoBody.this.personalizationState & 4) != 0 && !isFactoryModel();
                }

                public String getAppVer() {
                    // Formats the byte as two uppercase hex digits, and Formatter treats a
                    // negative Byte as unsigned, so 0x1A gives "1A" and -1 gives "FF".
                    return String.format("%02X", new Object[]{Byte.valueOf(DeviceInfoBody.this.appVersion)});
                }

                public String getCSN() {
                    return DeviceInfoBody.this.csn;
                }

                public String getKSN() {
                    return DeviceInfoBody.this.ksn;
                }

                public DeviceType getPID() {
                    // A missing PID and any exception thrown while mapping it both yield UNKNOWN,
                    // so getPID never throws.
                    if (DeviceInfoBody.this.pid == null) {
                        return DeviceType.UNKNOWN;
                    }
                    try {
                        return (DeviceType) DeviceInfoBody.this.deviceTypeSerializer.deserialize(DeviceInfoBody.this.pid, 0, 2);
                    } catch (Exception e) {
                        return DeviceType.UNKNOWN;
                    }
                }

                // getRawPID and getPIDNums return the body's own array, so writes through either
                // change the body.
                public byte[] getRawPID() {
                    return DeviceInfoBody.this.pid;
                }

                public byte[] getPIDNums() {
                    return DeviceInfoBody.this.pid;
                }

                // The body decodes no boot version, UDID, VID or firmware version, so those
                // getters return empty strings, while getDeviceUniqueSN and getSnCode return null.
                public String getBootVersion() {
                    return "";
                }

                public String getUdid() {
                    return "";
                }

                public String getDeviceUniqueSN() {
                    return null;
                }

                public String getSnCode() {
                    return null;
                }

                public boolean isSupportAudio() {
                    return DeviceInfoBody.this.isStateBitSet(1);
                }

                public boolean isSupportBlueTooth() {
                    return DeviceInfoBody.this.isStateBitSet(2);
                }

                public boolean isSupportOffLine() {
                    return DeviceInfoBody.this.isStateBitSet(3);
                }

                // Reported true regardless of deviceState, so unlike the other capability checks
                // it works while deviceState is null.
                public boolean isSupportUSB() {
                    return true;
                }

                public boolean isSupportMagCard() {
                    return DeviceInfoBody.this.isStateBitSet(4);
                }

                public boolean isSupportICCard() {
                    return DeviceInfoBody.this.isStateBitSet(5);
                }

                public boolean isSupportQuickPass() {
                    return DeviceInfoBody.this.isStateBitSet(6);
                }

                public boolean isSupportPrint() {
                    return DeviceInfoBody.this.isStateBitSet(7);
                }

                public boolean isSupportLCD() {
                    return DeviceInfoBody.this.isStateBitSet(8);
                }

                public String getVID() {
                    return "";
                }

                public String getFirmwareVer() {
                    return "";
                }

                public String toString() {
                    // Each capability backed by isStateBitSet is printed as "null" when
                    // deviceState is null, since calling it would throw; getPID and isSupportUSB
                    // need no guard.
                    return "deviceInfo:[" + ("sn:" + getSN() + ",") + "isFactoryModel:" + isFactoryModel() + ",isMainkeyLoaded:" + isMainkeyLoaded() + ",isWorkingkeyLoaded:" + isWorkingkeyLoaded() + ",isDUKPTkeyLoaded" + isDUKPTkeyLoaded() + ",udid:" + getUdid() + ",appVer:" + getAppVer() + ",csn:" + getCSN() + ",ksn:" + getKSN() + ",pid:" + getPID() + ",vid:" + getVID() + ",deviceUniqueSN:" + getDeviceUniqueSN() + ",isSupportAudio:" + (DeviceInfoBody.this.deviceState == null ? "null" : isSupportAudio()) + ",isSupportBlueTooth:" + (DeviceInfoBody.this.deviceState == null ? "null" : isSupportBlueTooth()) + ",isSupportUSB:" + isSupportUSB() + ",isSupportMagCard:" + (DeviceInfoBody.this.deviceState == null ? "null" : isSupportMagCard()) + ",isSupportICCard:" + (DeviceInfoBody.this.deviceState == null ? "null" : isSupportICCard()) + ",isSupportQuickPass:" + (DeviceInfoBody.this.deviceState == null ? "null" : isSupportQuickPass()) + ",isSupportPrint:" + (DeviceInfoBody.this.deviceState == null ? "null" : isSupportPrint()) + ",isSupportLCD:" + (DeviceInfoBody.this.deviceState == null ? "null" : isSupportLCD()) + ",firmwareVer:" + getFirmwareVer() + "]";
                }
            };
        }
    }

    // Maps a PID byte array to a DeviceType by comparing the whole array with each known list in
    // turn; the first equal list wins.
    public static class PidTypeSerializer implements FieldSerializer {
        @Override
        public Object deserialize(byte[] bytes, int offset, int len) throws Exception {
            if (Arrays.equals(Const.PidLists.ME30, bytes)) {
                return DeviceType.ME30;
            } else {
                if (Arrays.equals(Const.PidLists.ME31, bytes)) {
                    return DeviceType.ME31;
                }
                if (Arrays.equals(Const.PidLists.ME11, bytes)) {
                    return DeviceType.ME11;
                }
                if (Arrays.equals(Const.PidLists.IM81, bytes)) {
                    return DeviceType.IM81;
                }
                if (Arrays.equals(Const.PidLists.ME30C, bytes)) {
                    return DeviceType.ME30C;
                }
                if (Arrays.equals(Const.PidLists.ME30S, bytes)) {
                    return DeviceType.ME30S;
                }
                if (Arrays.equals(Const.PidLists.ME31_NEW, bytes)) {
                    return DeviceType.ME31_NEW;
                }

                // Any array that matches no list, including one of the wrong length, gives UNKNOWN
                // rather than an exception.
                return DeviceType.UNKNOWN;
            }
        }

        @Override
        public byte[] serialize(Object o) throws Exception {
            // Only decoding is supported; serializing a DeviceType always throws.
            throw new UnsupportedOperationException("not support this method!");
        }
    }
}
