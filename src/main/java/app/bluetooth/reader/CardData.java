package app.bluetooth.reader;

import java.util.List;

import app.bluetooth.reader.core.model.LogEntry;

/**
 * Result of one reader call. Only the fields that call fills are set; the rest keep their
 * defaults: null arrays and lists, false, 0, and -1 for errorCode, sequence and lastSequence, and
 * 1 for version.
 */
public class CardData {

    /**
     * 数据状态是否有效
     */
    public boolean isValid;
    /**
     * 错误码
     */
    public int errorCode = -1;

    public byte[] sessionKey;
    public byte[] signature;
    public byte[] challenge;
    public byte[] mac;
    public byte[] response;
    public byte[] header;
    public byte[] body;
    public byte type;
    public byte flags;
    public int length;
    public byte[] rawData;
    /**
     * 密文数据
     */
    public byte[] cipherText;
    public byte[] plainText;
    public byte[] track2;
    public byte[] expiry;
    public byte[] pan;
    /**
     * Starts at 1, not 0, so a result that never sets it still reports version 1.
     */
    public byte version = 1;
    public boolean hasPin;

    public byte keyFlag;
    public boolean isFinal;
    /**
     * 交易信息实体
     */
    public TransactionType cardInfo;
    /**
     * 交易类型
     * @see TradeType
     */
    public TradeType session;
    /**
     * 随机数
     */
    public byte[] random;
    public byte[] keyA;
    public byte[] keyB;
    public byte[] keyC;
    public byte[] keyD;
    public byte[] keyE;
    public boolean hasKey;
    /**
     * 向量信息
     */
    public byte[] iv;
    public byte[] buffer1 = null;
    public byte[] buffer2 = null;
    public byte[] buffer3 = null;
    public byte[] buffer4 = null;
    public byte[] buffer5 = null;
    public byte[] buffer6 = null;
    public byte[] buffer7 = null;
    public byte[] buffer8 = null;
    public byte[] buffer9 = null;
    public byte[] buffer10 = null;
    public byte[] buffer11 = null;
    public byte[] buffer12 = null;
    public byte[] buffer13 = null;
    public byte[] buffer14 = null;
    public byte[] buffer15 = null;
    public byte[] buffer16 = null;
    public byte[] buffer17 = null;
    public byte[] buffer18 = null;
    public byte[] buffer19 = null;
    public byte[] buffer20 = null;
    public int counter = 0;
    public byte[] buffer21 = null;
    public byte[] buffer22 = null;
    public byte[] buffer23 = null;
    public byte[] buffer24 = null;
    /**
     * Both start at -1, so a 0 here cannot be left over from construction.
     */
    public int sequence = -1;
    public int lastSequence = -1;
    public byte[] buffer25 = null;
    public byte[] buffer26 = null;
    public byte[] buffer27 = null;
    public byte[] buffer28 = null;
    public LogEntry logEntry = null;
    public byte[] trackLengths;
    public byte[] originalTrackLengths;
    public byte[] rawTrackLengths;
    /** What a terminal-presence query answered: its result byte, the terminal's serial number, and a card's number and tracks. */
    public byte readCardResult;
    public byte[] serialNo;
    public byte[] cardNo;
    public byte[] track1;
    public byte[] track3;
    /** The controller's answers: a version answer's header and info bytes; the terminal's time, state, KSN and details. */
    public byte[] versionHeader;
    public byte[] infoData;
    public byte[] terminalTime;
    public byte[] stateBytes;
    public byte terminalType;
    public byte[] ksnBytes;
    public byte[] terminalVersion;
    public byte[] firmwareVersion;
    public byte[] bluetoothName;
    public byte[] bluetoothVersion;
    public byte[] macAddress;
    public byte[] versionDate;
    public boolean keyFlag1;
    public boolean keyFlag2;
    public boolean keyFlag3;
    public boolean keyFlag4;
    public byte[] checkSum;
    /** A card answer's terminal type id, and an offline record's card serial number length. */
    public byte[] typeData;
    public int cardSerialLength;
    /** The IC card's records, with the flag the answer gives them, and its detail entries. */
    public boolean recordFlag;
    /**
     * These lists are null until filled, never empty by default, so check for null before
     * iterating.
     */
    public List<byte[]> records;
    public List<byte[]> icDetails;
    public List<byte[]> history = null;
    public byte[] buffer29 = null;
    public boolean complete;
    public List<byte[]> responses;
}
