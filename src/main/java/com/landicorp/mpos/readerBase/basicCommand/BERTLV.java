/*
 * Holds one BER-TLV element as tag, encoded length and value bytes, and writes them back in that
 * order. The constructors that take raw length bytes decode them with TlvUtils.readLength and
 * reject any mismatch with the value size by throwing IllegalArgumentException. The constructors
 * that take only a value build the length bytes with TlvUtils.makeLength. Keeping the raw length
 * bytes lets an element read from data be written back with the same length encoding.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * BER-TLV 格式的数据片段，BER-TLV encoded data.
 */
public class BERTLV {
    public byte[] tagBytes;

    public int length;

    // store the first raw, use this to save the bytes
    public byte[] rawEncodedLengthBytes;

    public byte[] valueBytes;

    public BERTLV(byte[] tagBytes, byte[] rawEncodedLengthBytes, byte[] valueBytes) {
        this.tagBytes = tagBytes;
        this.rawEncodedLengthBytes = rawEncodedLengthBytes;
        this.valueBytes = valueBytes;

        try {
            // A parse failure becomes IllegalArgumentException, so callers see one exception type
            // for bad input.
            length = TlvUtils.readLength(new ByteArrayInputStream(rawEncodedLengthBytes));
        } catch (TlvUtils.TLVParseException e) {
            throw new IllegalArgumentException("rawEncodedLengthBytes is wrong");
        }

        // The value size must equal the decoded length; for example, length bytes decoding to 5
        // with a 4-byte value throw.
        if (valueBytes.length != length) {
            throw new IllegalArgumentException("the length rawEncodedLengthBytes stands for != valueBytes.length");
        }

    }

    public BERTLV(byte[] tagBytes, int length, byte[] rawEncodedLengthBytes, byte[] valueBytes) {
        // Three values must agree here: the given length, valueBytes.length and the length decoded
        // from the raw bytes; the fields are assigned only after all checks pass.
        if (length != valueBytes.length) {
            throw new IllegalArgumentException("length != bytes.length");
        }

        int myltl;
        try {
            myltl = TlvUtils.readLength(new ByteArrayInputStream(rawEncodedLengthBytes));
        } catch (TlvUtils.TLVParseException e) {
            throw new IllegalArgumentException("rawEncodedLengthBytes is wrong");
        }

        if (myltl != length) {
            throw new IllegalArgumentException("length != the length rawEncodedLengthBytes stands for");
        }

        this.tagBytes = tagBytes;
        this.rawEncodedLengthBytes = rawEncodedLengthBytes;
        this.valueBytes = valueBytes;

        this.length = length;
    }

    /**
     * @param tag   Hex ASCII.
     * @param value value of tag
     */
    public BERTLV(String tag, byte[] value) {

        this.tagBytes = ByteUtils.hexString2ByteArray(tag);
        // A tag string that hexString2ByteArray turns into null is rejected with the offending
        // text in the message.
        if (null == tagBytes) {
            throw new IllegalArgumentException("wrong tag : " + tag);
        }
        this.length = value.length;
        this.rawEncodedLengthBytes = TlvUtils.makeLength(value.length);
        this.valueBytes = value;
    }

    public BERTLV(byte[] tagBytes, byte[] value) {
        this.tagBytes = tagBytes;
        this.length = value.length;
        this.rawEncodedLengthBytes = TlvUtils.makeLength(value.length);
        this.valueBytes = value;
    }

    public int getLength() {
        return length;
    }

    public byte[] getRawEncodedLengthBytes() {
        return rawEncodedLengthBytes;
    }

    public int getTLVLength() {

        // The size of the whole encoded element; for example, a 2-byte tag, a 1-byte length and a
        // 7-byte value give 10, the size of toBERTLVByteArray's output.
        return tagBytes.length + rawEncodedLengthBytes.length + valueBytes.length;
    }

    public byte[] getTagBytes() {
        return tagBytes;
    }

    public byte[] getValueBytes() {
        return valueBytes;
    }

    public byte[] toBERTLVByteArray() {
        // The buffer is sized to the exact total, so it never has to grow while the three parts
        // are written.
        ByteArrayOutputStream s = new ByteArrayOutputStream(tagBytes.length + rawEncodedLengthBytes.length + valueBytes.length);

        s.write(tagBytes, 0, tagBytes.length);
        s.write(rawEncodedLengthBytes, 0, rawEncodedLengthBytes.length);
        s.write(valueBytes, 0, valueBytes.length);
        return s.toByteArray();
    }

    @Override
    public String toString() {
        return "BER-TLV[" + ByteUtils.byteArray2HexString(tagBytes) +
                ", " + ByteUtils.byteArray2HexString(rawEncodedLengthBytes) + "), " +
                ByteUtils.byteArray2HexString(valueBytes)
                + "]";

    }
}
