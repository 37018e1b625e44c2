/*
 * Describes a device-information command whose request carries one reserved byte and whose reply,
 * DeviceInfoData, is filled field by field from InstructionField annotations and then exposed as a
 * DeviceInfo view. getDeviceInfo returns an anonymous DeviceInfo that reads the enclosing reply's
 * fields at the moment each getter runs, so it copies nothing. Capability flags come from single
 * bits of deviceState through testDeviceStateBit, key-loading flags come from bits of
 * personalizationState, and the product type comes from the two pid bytes through PidSerializer.
 * Several getters return fixed empty strings, null or true instead of reply data.
 */
package com.newland.me.devicedata;

import com.newland.me.protocol.codec.BytesCodec;
import com.newland.me.protocol.codec.ByteCodec;
import com.newland.me.protocol.codec.IntFieldCodec;
import com.newland.me.protocol.codec.StringCodec;
import com.newland.mtype.DeviceInfo;
import com.newland.mtype.DeviceType;
import com.newland.mtype.common.Const;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtypex.command.BasicCommand;
import com.newland.mtypex.core.CommandEntry;
import com.newland.mtypex.core.CommandResponse;
import com.newland.mtypex.core.InstructionField;
import com.newland.mtypex.core.ResponseEntity;

import java.util.Arrays;

@CommandEntry(code = {0x11, 0x01}, responseClass = DeviceInfoResponse.DeviceInfoData.class)
public class DeviceInfoResponse extends BasicCommand {
    // Only field the request carries, declared as a single fixed-length byte.
    @InstructionField(description = "预留", index = 0, serializer = BytesCodec.class, maxLen = 1, fixedLen = 1)
    public byte[] reserved;

    public static DeviceLogger logger = DeviceLoggerFactory.getLogger(DeviceInfoResponse.class);


    // Stores the caller's array itself, without copying it or checking that it is one byte long.
    public DeviceInfoResponse(byte[] reserved) {
        this.reserved = reserved;

    }

    @ResponseEntity
    public static class DeviceInfoData extends CommandResponse {
        /**
         * Bit flags read by the getters below: 0x01 main key, 0x02 working key, 0x04 DUKPT key
         * loaded. The whole byte equal to 0xFF (-1 as a byte) marks factory mode.
         */
        @InstructionField(description = "设备个人化状态", index = 0, serializer = ByteCodec.class, maxLen = 1, fixedLen = 1)
        public byte personalizationState;
        /**
         * Boxed so that an absent value stays null. testDeviceStateBit throws on null, and
         * toString prints "null" for those flags instead of calling them.
         */
        @InstructionField(description = "设备状态", index = 2, serializer = IntFieldCodec.class, maxLen = 1, fixedLen = 1)
        public Integer deviceState;
        /**
         * Shown as two uppercase hex digits by getAppVer.
         */
        @InstructionField(description = "应用版本", index = 1, serializer = ByteCodec.class, maxLen = 1, fixedLen = 1)
        public byte appVersion;
        @InstructionField(description = "客户序列号（CSN）", index = 3, serializer = StringCodec.class, maxLen = 24)
        public String csn;
        @InstructionField(description = "密钥序列号（KSN）", index = 4, serializer = StringCodec.class, maxLen = 40)
        public String ksn;
        /**
         * Two raw bytes matched whole by PidSerializer. getPIDNums and getRawPID both hand out
         * this same array reference, so a caller who changes it also changes later getPID results.
         */
        @InstructionField(description = "产品ID", index = 5, serializer = BytesCodec.class, maxLen = 2, fixedLen = 2)
        public byte[] pid;

        @InstructionField(description = "附加信息域", index = 6, serializer = BytesCodec.class, maxLen = 40)
        public byte[] extInfo;

        /**
         * One serializer per reply, used only by getPID to turn pid into a DeviceType.
         */
        public final PidSerializer deviceTypeSerializer = new PidSerializer();

        /**
         * Each call builds a fresh view, but every view reads the same enclosing fields.
         */
        public DeviceInfo getDeviceInfo() {
            return new DeviceInfo() {
                @Override
                public String getSN() {
                    return "";
                }

                @Override
                public String getCSN() {

                    return csn;
                }

                @Override
                public String getKSN() {
                    return ksn;
                }

                @Override
                public DeviceType getPID() {
                    // A missing pid and any exception while matching both fall back to UNKNOWN, so
                    // this getter does not throw.
                    if (pid == null) {
                        return DeviceType.UNKNOWN;
                    }
                    try {
                        return (DeviceType) deviceTypeSerializer.unpack(pid, 0, 2);
                    } catch (Exception e) {
                        return DeviceType.UNKNOWN;
                    }

                }

                @Override
                public byte[] getPIDNums() {
                    return pid;
                }

                @Override
                public byte[] getRawPID() {
                    return pid;
                }

                @Override
                public String getUdid() {
                    return "";
                }

                @Override
                public String getAppVer() {
                    // Formats the byte as unsigned hex. For example, appVersion (byte) 0xA5, which
                    // is -91, yields "A5", and 7 yields "07".
                    return String.format("%02X", appVersion);
                }

                @Override
                public boolean isSupportAudio() {
                    // Capability bits are numbered 1 to 8 from the high end of deviceState's low
                    // byte. These calls throw UnsupportedOperationException when deviceState is
                    // null.
                    return testDeviceStateBit(1);
                }

                @Override
                public boolean isSupportBlueTooth() {
                    return testDeviceStateBit(2);
                }

                @Override
                public boolean isSupportUSB() {
                    // Reported as supported whatever deviceState holds, so it never throws.
                    return true;
                }

                @Override
                public boolean isSupportICCard() {
                    return testDeviceStateBit(5);
                }

                @Override
                public boolean isSupportMagCard() {
                    return testDeviceStateBit(4);
                }

                @Override
                public boolean isSupportPrint() {
                    return testDeviceStateBit(7);
                }

                @Override
                public boolean isSupportLCD() {
                    return testDeviceStateBit(8);
                }

                @Override
                public boolean isSupportOffLine() {
                    return testDeviceStateBit(3);
                }

                @Override
                public boolean isSupportQuickPass() {
                    return testDeviceStateBit(6);
                }

                @Override
                public String getFirmwareVer() {
                    return "";
                }

                @Override
                public boolean isFactoryModel() {
                    // Factory mode is the byte 0xFF. In that state the three key-loaded checks
                    // below also return true, because every bit is set.
                    return personalizationState == (byte) -1;
                }

                @Override
                public boolean isWorkingkeyLoaded() {
                    return (personalizationState & 0x02) != 0;
                }

                @Override
                public boolean isMainkeyLoaded() {
                    return (personalizationState & 0x01) != 0;
                }

                @Override
                public boolean isDUKPTkeyLoaded() {
                    return (personalizationState & 0x04) != 0;
                }

                @Override
                public String getVID() {
                    return "";
                }

                @Override
                public String getBootVersion() {
                    return "";
                }

                @Override
                public String getDeviceUniqueSN() {
                    // Returns null, unlike getSN, getUdid and the other unfilled identifiers,
                    // which return an empty string.
                    return null;
                }

                @Override
                public String getSnCode() {
                    return null;
                }

                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    builder.append("deviceInfo:[");
                    builder.append("sn:").append(getSN()).append(",");
                    builder.append("isFactoryModel:").append(isFactoryModel()).append(",");
                    builder.append("isMainkeyLoaded:").append(isMainkeyLoaded()).append(",");
                    builder.append("isWorkingkeyLoaded:").append(isWorkingkeyLoaded()).append(",");
                    builder.append("isDUKPTkeyLoaded").append(isDUKPTkeyLoaded()).append(",");
                    builder.append("udid:").append(getUdid()).append(",");
                    builder.append("appVer:").append(getAppVer()).append(",");
                    builder.append("csn:").append(getCSN()).append(",");
                    builder.append("ksn:").append(getKSN()).append(",");
                    builder.append("pid:").append(getPID()).append(",");
                    builder.append("vid:").append(getVID()).append(",");
                    builder.append("isSupportAudio:").append(deviceState == null ? "null" : isSupportAudio()).append(",");
                    builder.append("isSupportBlueTooth:").append(deviceState == null ? "null" : isSupportBlueTooth()).append(",");
                    builder.append("isSupportUSB:").append(isSupportUSB()).append(",");
                    builder.append("isSupportMagCard:").append(deviceState == null ? "null" : isSupportMagCard()).append(",");
                    builder.append("isSupportICCard:").append(deviceState == null ? "null" : isSupportICCard()).append(",");
                    builder.append("isSupportQuickPass:").append(deviceState == null ? "null" : isSupportQuickPass()).append(",");
                    builder.append("isSupportPrint:").append(deviceState == null ? "null" : isSupportPrint()).append(",");
                    builder.append("isSupportLCD:").append(deviceState == null ? "null" : isSupportLCD()).append(",");
                    builder.append("firmwareVer:").append(getFirmwareVer()).append("]");
                    return builder.toString();
                }
            };
        }

        // Bit 1 is the most significant bit of the low byte of deviceState
        private boolean testDeviceStateBit(int bitNum) {
            // A reply without a state value is reported as unsupported rather than as false.
            if (deviceState == null) {
                throw new UnsupportedOperationException("hardware not support this method yet!");
            }
            // Shifts by 8 - bitNum, then keeps the lowest bit. With deviceState 0x48 (binary
            // 01001000), bit 2 shifts by 6 giving 1 and bit 5 shifts by 3 giving 9, whose low bit
            // is 1, so Bluetooth and IC card are true. Bit 1 (audio) shifts by 7 giving 0, so
            // audio is false.
            return (deviceState >> (8 - bitNum) & 0x01) == 0x01;
        }
    }

    // Decode-only serializer that maps pid bytes to a DeviceType; pack always throws.
    public static class PidSerializer implements com.newland.mtypex.serializer.FieldSerializer {
        @Override
        public byte[] pack(Object o) throws Exception {
            throw new UnsupportedOperationException("not support this method!");
        }

        @Override
        public Object unpack(byte[] bytes, int offset, int size) throws Exception {
            // Compares the whole array against each known list in turn and ignores offset and
            // size. The first match wins, and a pid of any other length or content falls through
            // to UNKNOWN.
            if (Arrays.equals(Const.PidLists.ME30, bytes)) {
                return DeviceType.ME30;
            } else if (Arrays.equals(Const.PidLists.ME31, bytes)) {
                return DeviceType.ME31;
            } else if (Arrays.equals(Const.PidLists.ME11, bytes)) {
                return DeviceType.ME11;
            } else if (Arrays.equals(Const.PidLists.IM81, bytes)) {
                return DeviceType.IM81;
            } else if (Arrays.equals(Const.PidLists.ME30C, bytes)) {
                return DeviceType.ME30C;
            } else if (Arrays.equals(Const.PidLists.ME30S, bytes)) {
                return DeviceType.ME30S;
            } else if (Arrays.equals(Const.PidLists.ME31_NEW, bytes)) {
                return DeviceType.ME31_NEW;
            } else {
                return DeviceType.UNKNOWN;
            }
        }
    }
}
