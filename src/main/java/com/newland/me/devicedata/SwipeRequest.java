/*
 * Builds a card-read request for the swiper, contact IC and contactless modules, and decodes the
 * reply. The constructor ORs the requested module types into modelMask and turns the track choices
 * into readModel through encodeReadModels. It looks up the named algorithm in the static
 * algorithmMapping table to fill the encryption fields, and copies the key, time, random and flow
 * data from the caller. createResponseHandler supplies a QrCodeResultReader, and the annotation
 * names SwipeResponseData as the reply type, whose account is decoded by MaskedPanSerializer.
 * Construction throws IllegalArgumentException for unknown module types, track models or algorithm
 * names, and for timeouts above 255.
 */
package com.newland.me.devicedata;

import com.newland.me.protocol.QrCodeResultReader;
import com.newland.me.protocol.codec.BytesCodec;
import com.newland.me.protocol.codec.ByteCodec;
import com.newland.me.protocol.codec.IntFieldCodec;
import com.newland.me.protocol.codec.StringFieldCodec;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.swiper.Account;
import com.newland.mtype.module.common.swiper.SwipResultType;
import com.newland.mtype.module.common.swiper.SwiperReadModel;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.command.HandledCommand;
import com.newland.mtypex.core.CommandEntry;
import com.newland.mtypex.core.CommandResponse;
import com.newland.mtypex.core.InstructionField;
import com.newland.mtypex.core.ResponseEntity;
import com.newland.mtypex.core.ResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CommandEntry(code = {0x11, 0x02}, responseClass = SwipeRequest.SwipeResponseData.class)
public class SwipeRequest extends HandledCommand {

    //磁条卡的屏蔽码
    public static final int MASK_FIRSTTRACK = 0x01;
    public static final int MASK_SECONDTRACK = 0x02;
    public static final int MASK_THIRDTRACK = 0x04;
    // Not a bit union: encodeReadModels returns this value on its own whenever
    // READ_IC_SECOND_TRACK is requested.
    public static final int MASK_IC_SECONDTRACK = 0x12;
    //读卡的模式
    public static final int MASK_SWIPER = 1;
    public static final int MASK_ICCARD = 2;
    // Bits ORed into modelMask. The contactless bit covers both COMMON_NCCARD and COMMON_RFCARD.
    public static final int MASK_NC_ICCARD = 4;


    public static final int DATA_WITHOUT_PADDING = 0;
    public static final int DATA_WITH_PADDING = 1;

    // Starts at 0 so the constructor can OR in one bit per module type.
    @InstructionField(description = "读卡模式", index = 0, serializer = ByteCodec.class, maxLen = 1, fixedLen = 1)
    public byte modelMask = 0;

    // The default 0xFF is replaced by the constructor's acctMask argument.
    @InstructionField(description = "主账号屏蔽掩码", index = 3, serializer = ByteCodec.class, maxLen = 1, fixedLen = 1)
    public byte acctMask = (byte) 0xFF;

    // Encoded in one byte, which is why the constructor rejects values above 255.
    @InstructionField(description = "超时时间", index = 1, serializer = IntFieldCodec.class, maxLen = 1, fixedLen = 1)
    public int timeout;
    @InstructionField(description = "模式", index = 2, serializer = ByteCodec.class, maxLen = 1, fixedLen = 1)
    public byte readModel;

    // encryptAlgorithm and algorithmType are both taken from the AlgorithmSpec found for the
    // algorithm name.
    @InstructionField(description = "加密算法标识", index = 4, serializer = IntFieldCodec.class, maxLen = 1, fixedLen = 1)
    public int encryptAlgorithm;
    @InstructionField(description = "算法模式", index = 6, serializer = IntFieldCodec.class, maxLen = 1, fixedLen = 1)
    public int algorithmType;
    @InstructionField(description = "密钥索引", index = 5, serializer = IntFieldCodec.class, maxLen = 1, fixedLen = 1)
    public int keyIndex;
    // Up to 24 bytes. Left as an empty array when the working key is not supplied from outside.
    @InstructionField(description = "密钥", index = 8, serializer = BytesCodec.class, maxLen = 24)
    public byte[] keyPayload;

    @InstructionField(description = "系统时间", index = 7, serializer = BytesCodec.class, maxLen = 6, fixedLen = 6)
    public byte[] systemTime;
    @InstructionField(description = "随机数(或金额)", index = 9, serializer = BytesCodec.class, maxLen = 8)
    public byte[] random;
    @InstructionField(description = "平台流水号", index = 10, serializer = BytesCodec.class, maxLen = 12)
    public byte[] flowId;

    // screenInfo and extInfo are not set by the constructor and stay null unless assigned
    // afterwards.
    @InstructionField(description = "全屏信息", index = 11, serializer = BytesCodec.class, maxLen = 44)
    public byte[] screenInfo;

    @InstructionField(description = "附加信息", index = 12, serializer = BytesCodec.class, maxLen = 256)
    public byte[] extInfo;

    public SwipeRequest(ModuleType[] moduleTypes, int timeout, SwiperReadModel[] swiperReadModels, byte acctMask, String algorithm, WorkingKey defaultWorkingKey, byte[] systemTime, byte[] random, byte[] flowId) {
        // Example: {COMMON_SWIPER, COMMON_ICCARD} gives modelMask 0x03. An empty array leaves 0,
        // and a repeated type just sets the same bit again.
        for (ModuleType moduleType : moduleTypes) {
            if (moduleType == ModuleType.COMMON_SWIPER) {
                this.modelMask |= MASK_SWIPER;
            } else if (moduleType == ModuleType.COMMON_ICCARD) {
                this.modelMask |= MASK_ICCARD;
            } else if (moduleType == ModuleType.COMMON_NCCARD || moduleType == ModuleType.COMMON_RFCARD) {
                this.modelMask |= MASK_NC_ICCARD;
            } else {
                throw new IllegalArgumentException("not supported operation!");
            }
        }
        // Only values above 255 are rejected, since timeout must fit one byte.
        if (timeout > 255) {
            throw new IllegalArgumentException("not supported timeout!" + timeout);
        }
        this.timeout = timeout;
        this.readModel = encodeReadModels(swiperReadModels);
        this.acctMask = acctMask;
        // A name missing from algorithmMapping, null included, throws. The spec's keyMask is not
        // read here.
        AlgorithmSpec spec = algorithmMapping.get(algorithm);
        if (spec == null) {
            throw new IllegalArgumentException("NOT SUPPORT THIS ALGORITHM!" + algorithm);
        }
        this.encryptAlgorithm = AlgorithmSpec.getEncryptAlgorithm(spec);
        this.algorithmType = AlgorithmSpec.getAlgorithmType(spec);
        // Both branches use the key's index. Only an outside working key also sends its bytes;
        // otherwise an empty array leaves the key field with no bytes.
        if (defaultWorkingKey.isUsingOutWK()) {
            this.keyIndex = defaultWorkingKey.getIndex();
            this.keyPayload = defaultWorkingKey.getWk();
        } else {
            this.keyIndex = defaultWorkingKey.getIndex();
            this.keyPayload = new byte[0];
        }
        // These three arrays are stored as given, with no copy and no length check.
        this.systemTime = systemTime;
        this.random = random;
        this.flowId = flowId;
    }

    // Returns the bit union of the requested tracks. Example: {READ_FIRST_TRACK, READ_THIRD_TRACK}
    // gives 0x05, and an empty array gives 0.
    private byte encodeReadModels(SwiperReadModel[] swiperReadModels) {
        int mask = 0;
        for (SwiperReadModel swiperReadModel : swiperReadModels) {
            // READ_IC_SECOND_TRACK wins outright. Found at any position, it returns 0x12, drops
            // the bits already collected, and leaves later elements unchecked.
            if (swiperReadModel == SwiperReadModel.READ_IC_SECOND_TRACK) {
                //当读取IC卡的二磁道数据时,模式标志为常量0x12
                return MASK_IC_SECONDTRACK;
            }
            switch (swiperReadModel) {
                case READ_FIRST_TRACK:
                    mask |= MASK_FIRSTTRACK;
                    break;
                case READ_SECOND_TRACK:
                    mask |= MASK_SECONDTRACK;
                    break;
                case READ_THIRD_TRACK:
                    mask |= MASK_THIRDTRACK;
                    break;
                // Any other model met before READ_IC_SECOND_TRACK makes the constructor fail.
                default:
                    throw new IllegalArgumentException("not support read model!");
            }
        }
        return (byte) (mask & 0xff);
    }

    @Override
    public ResponseHandler createResponseHandler() {
        return new QrCodeResultReader();
    }

    // keyMask values used by the algorithmMapping entries.
    public static final class ReadModeMasks {
        public static final int MASK_ONE = 0x01;
        public static final int MASK_TWO = 0x02;

        public static final int MASK_ALL = 0xFF;
    }

    // One table entry. algorithmType stays 0 unless the three-argument constructor is used.
    public static class AlgorithmSpec {

        public int algorithmType = 0;
        public int keyMask;
        public int encryptAlgorithm;

        public AlgorithmSpec(int keyMask, int encryptAlgorithm) {
            this.keyMask = keyMask;
            this.encryptAlgorithm = encryptAlgorithm;
        }

        public AlgorithmSpec(int keyMask, int encryptAlgorithm, int algorithmType) {
            this(keyMask, encryptAlgorithm);
            this.algorithmType = algorithmType;
        }


        /**
         * Static accessors for the spec's public fields, both called by the SwipeRequest
         * constructor.
         */
        public static int getEncryptAlgorithm(AlgorithmSpec spec) {
            return spec.encryptAlgorithm;
        }

        public static int getAlgorithmType(AlgorithmSpec spec) {
            return spec.algorithmType;
        }
    }

    // Keyed by algorithm name. Every entry uses the two-argument constructor, so the request's
    // algorithmType is always 0. Two names can share a code, as 0x00 and 0x0E each do here.
    public static final Map<String, AlgorithmSpec> algorithmMapping = new HashMap<String, AlgorithmSpec>();

    static {
        algorithmMapping.put("BY_FULLTRACK_ENCRYPT_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x00));
        algorithmMapping.put("BY_FUIOU_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x00));
        algorithmMapping.put("BY_UNIONPAY_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x01));
        algorithmMapping.put("BY_MINIPAY_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x02));
        algorithmMapping.put("BY_ICARDPAY_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x03));
        algorithmMapping.put("BY_ALLINPAY_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x04));
        algorithmMapping.put("BY_QDONE_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x05));
        algorithmMapping.put("BY_99BILL_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ONE, 0x06));
        algorithmMapping.put("BY_CHINAUMS_BOX_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x07));
        algorithmMapping.put("BY_HEFU_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x08));
        algorithmMapping.put("BY_HANDPAY_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_TWO, 0x09));
        algorithmMapping.put("BY_LAKALA_KAIDIANBAO_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_TWO, 0x0A));
        algorithmMapping.put("BY_GUOTONGFY_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x0B));
        algorithmMapping.put("BY_DIANYIN_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x0C));
        algorithmMapping.put("BY_HANXIN_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x0D));
        algorithmMapping.put("BY_YIFUBAO_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x0E));
        algorithmMapping.put("BY_EPTOK_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_TWO, 0x0E));
        algorithmMapping.put("BY_EPTOK_MODEL2", new AlgorithmSpec(ReadModeMasks.MASK_TWO, 0x11));
        algorithmMapping.put("BY_JIFUBAO_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x12));
        algorithmMapping.put("BY_M10_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x13));
        algorithmMapping.put("BY_PLAIN_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_TWO, 0xFF));
        algorithmMapping.put("BY_TONGYIN_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x17));
        algorithmMapping.put("BY_HAIKERONGTONG_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x20));
        algorithmMapping.put("BY_GUOTONGXINGYI_MODEL", new AlgorithmSpec(ReadModeMasks.MASK_ALL, 0x22));

    }


    @ResponseEntity
    public final static class SwipeResponseData extends CommandResponse {
        public static final long serialVersionUID = 7980345612313197152L;

        /**
         * Uses the same bits as MASK_SWIPER, MASK_ICCARD and MASK_NC_ICCARD. The exact value 0x11
         * is read by getResultType as a failed read.
         */
        @InstructionField(index = 0, description = "开启的读卡模式", serializer = ByteCodec.class, maxLen = 1, fixedLen = 1)
        public byte modelMask;
        /**
         * Decoded by MaskedPanSerializer into a digit string, with masked digits shown as '*'.
         */
        @InstructionField(index = 1, description = "主账号", serializer = MaskedPanSerializer.class, maxLen = 10)
        public String account;
        @InstructionField(index = 2, description = "1磁道", serializer = BytesCodec.class, maxLen = 256)
        public byte[] firstTrackData;
        @InstructionField(index = 3, description = "2磁道", serializer = BytesCodec.class, maxLen = 256)
        public byte[] secondTrackData;
        @InstructionField(index = 4, description = "3磁道", serializer = BytesCodec.class, maxLen = 256)
        public byte[] thirdTrackData;
        /**
         * Expected as 7 characters: the first 4 are the expiry and the last 3 the service code.
         */
        @InstructionField(index = 5, description = "二磁的有效期+服务代码", serializer = StringFieldCodec.class, maxLen = 7)
        public String validService;
        @InstructionField(index = 6, description = "ksn", serializer = BytesCodec.class, maxLen = 10)
        public byte[] ksn;
        @InstructionField(index = 7, description = "附加信息", serializer = BytesCodec.class, maxLen = 256)
        public byte[] extInfo;


        /**
         * Returns at most one type, checked in the order swiper, IC card, contactless, so a mask
         * of 0x03 yields only COMMON_SWIPER and 0 yields an empty array. The contactless bit maps
         * back to COMMON_NCCARD even when COMMON_RFCARD was requested.
         */
        public ModuleType[] getModuleTypes() {
            List<ModuleType> moduleTypes = new ArrayList<ModuleType>();
            if ((modelMask & MASK_SWIPER) != 0) {
                moduleTypes.add(ModuleType.COMMON_SWIPER);
            } else if ((modelMask & MASK_ICCARD) != 0) {
                moduleTypes.add(ModuleType.COMMON_ICCARD);
            } else if ((modelMask & MASK_NC_ICCARD) != 0) {
                moduleTypes.add(ModuleType.COMMON_NCCARD);
            }
            return moduleTypes.toArray(new ModuleType[moduleTypes.size()]);
        }

        public SwipResultType getResultType() {
            // Only the exact value 0x11 counts as failure. That value also has the swiper bit set,
            // so getModuleTypes still reports COMMON_SWIPER for it.
            if (modelMask == 0x11) {
                return SwipResultType.SWIP_FAILED;
            } else {
                return SwipResultType.SUCCESS;
            }
        }

        public Account getAccount() {
            // Wraps the decoded account, which may be null, with an empty second argument.
            return new Account(account, "");
        }

        public byte[] getFirstTrackData() {
            return firstTrackData;
        }

        public byte[] getSecondTrackData() {
            return secondTrackData;
        }

        public byte[] getThirdTrackData() {
            return thirdTrackData;
        }

        public String getExpiryDate() {
            // Null, empty or any length other than 7 returns an empty string. Example: "1234567"
            // gives expiry "1234" and service code "567".
            if (validService == null || validService.equals("") || !(validService.length() == 7)) {
                return "";
            }
            return validService.substring(0, 4);
        }

        public String getServiceCode() {
            // Uses the same 7-character check as getExpiryDate and returns the last three
            // characters.
            if (validService == null || validService.equals("") || !(validService.length() == 7)) {
                return "";
            }
            return validService.substring(4);
        }

        public byte[] getKsn() {
            return ksn;
        }

        public byte[] getExtInfo() {
            return extInfo;
        }

    }

    /**
     * 主账号的序列化工具,将主账号内的F去掉
     */
    public static class MaskedPanSerializer implements com.newland.mtypex.serializer.FieldSerializer {
        @Override
        public byte[] pack(Object o) throws Exception {
            throw new UnsupportedOperationException("not supported this method!");
        }

        @Override
        public Object unpack(byte[] bytes, int offset, int size) throws Exception {
            // Each byte yields two hex digits, and every 'E' becomes '*'. Example: bytes 62 22 EE
            // 12 3F decode to "6222EE123F", then become "6222**123F".
            String pan = ISOUtils.bcd2str(bytes, offset, size * 2, false).replace('E', '*');
            // Cuts at the first 'F', giving "6222**123". An F at position 0 stays because endPos
            // must be above 0, and a string with no F is kept whole.
            int endPos = pan.indexOf('F');
            if (endPos > 0) {
                pan = pan.substring(0, endPos);
            }
            return pan;
        }
    }
}
