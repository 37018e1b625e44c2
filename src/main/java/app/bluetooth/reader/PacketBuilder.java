/*
 * Assembles command frames as byte arrays, either as fixed command constants or through builders
 * that take the caller's fields. The binary builders first add up the frame size, then fill a
 * 6-byte header (four command bytes, then the body length big-endian in bytes 4–5) and write each
 * variable field after a one-byte length while an offset walks forward. The hex-text builders
 * append fixed-width digits from hexPad, hexWord and hexByte to a StringBuffer and convert the
 * upper-cased result with ByteUtil.hexToBytes at the end. Several frames carry an 8-byte MAC from
 * HexUtil.calculateMac, and the trade and card requests embed either the current date and time or
 * values from a TlvPacket. Apart from the static command arrays and the logger, the builders keep
 * no state between calls.
 */
package app.bluetooth.reader;

import android.text.TextUtils;

import fsk.decode.HexUtil;
import app.util4.ByteUtil;
import app.util4.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PacketBuilder {

	/**
	 * Used only by buildTradeRequestWithMsg, to print the two message lengths and their hex before
	 * they are packed.
	 */
	public Logger log = Logger.getInstance(PacketBuilder.class);

	/**
	 * Each command frame is converted once from hex when the class loads. These are public mutable
	 * arrays shared by every caller, so writing into one changes it for all later uses;
	 * buildMacRequest reads the first four bytes of cmdReadMac.
	 */
	public static byte[] cmdInit = ByteUtil.hexToBytes(
			"00022004".toUpperCase());
	public static byte[] cmdQuery = ByteUtil.hexToBytes("000401".toUpperCase());
	public static byte[] cmdReadSerial = ByteUtil.hexToBytes(
			"000941040001".toUpperCase());
	public static byte[] cmdReadBalance = ByteUtil.hexToBytes(
			"00093604".toUpperCase());
	public static byte[] cmdReset = ByteUtil.hexToBytes(
			"000D0004".toUpperCase());
	public static byte[] cmdReadTrack = ByteUtil.hexToBytes(
			"00093404".toUpperCase());
	public static byte[] cmdWriteTrack = ByteUtil.hexToBytes(
			"00093304".toUpperCase());
	public static byte[] cmdReadCardInfo = ByteUtil.hexToBytes(
			"000932040000".toUpperCase());
	public static byte[] cmdReadKeyInfo = ByteUtil.hexToBytes(
			"000931040007".toUpperCase());
	public static byte[] cmdReadPin = ByteUtil.hexToBytes(
			"00091b040000".toUpperCase());
	public static byte[] cmdReadMac = ByteUtil.hexToBytes(
			"0002b0100000".toUpperCase());
	public static byte[] cmdReadTerminal = ByteUtil.hexToBytes(
			"000939100000".toUpperCase());
	public static byte[] cmdReadAid = ByteUtil.hexToBytes(
			"000200040000".toUpperCase());
	public static byte[] cmdReadVersion = ByteUtil.hexToBytes(
			"000280040000".toUpperCase());

	/**
	 * Holds the same bytes as cmdReadAid, but as a separate array.
	 */
	public static byte[] cmdSetKey = ByteUtil.hexToBytes(
			"000200040000".toUpperCase());
	public static byte[] cmdReadSector = ByteUtil.hexToBytes(
			"000212040000".toUpperCase());
	public static byte[] cmdReadFile = ByteUtil.hexToBytes(
			"000907040000".toUpperCase());
	public static byte[] cmdLoadKeyData = ByteUtil.hexToBytes(
			"00090704000000102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F202122232425262728292A2B2C2D2E2F303132333435363738393A3B3C3D3E3F404142434445464748494A4B4C4D4E4F505152535455565758595A5B5C5D5E5F606162636465666768696A6B6C6D6E6F707172737475767778797A7B7C7D7E7F808182838485868788898A8B8C8D8E8F909192939495969798999A9B9C9D9E9FA0A1A2A3A4A5A6A7A8A9AAABACADAEAFB0B1B2B3B4B5B6B7B8B9BABBBCBDBEBFC0C1C2C3C4C5C6C7C8C9CACBCCCDCECFD0D1D2D3D4D5D6D7D8D9DADBDCDDDEDFE0E1E2E3E4E5E6E7E8E9EAEBECEDEEEFF0F1F2F3F4F5F6F7F8F9FAFBFCFDFEFF000102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F202122232425262728292A2B2C2D2E2F303132333435363738393A3B3C3D3E3F404142434445464748494A4B4C4D4E4F505152535455565758595A5B5C5D5E5F606162636465666768696A6B6C6D6E6F707172737475767778797A7B7C7D7E7F808182838485868788898A8B8C8D8E8F909192939495969798999A9B9C9D9E9FA0A1A2A3A4A5A6A7A8A9AAABACADAEAFB0B1B2B3B4B5B6B7B8B9BABBBCBDBEBFC0C1C2C3C4C5C6C7C8C9CACBCCCDCECFD0D1D2D3D4D5D6D7D8D9DADBDCDDDEDFE0E1E2E3E4E5E6E7E8E9EAEBECEDEEEFF0F1F2F3F4F5F6F7F8F9FAFBFCFDFEFF000102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F202122232425262728292A2B2C2D2E2F303132333435363738393A3B3C3D3E3F404142434445464748494A4B4C4D4E4F505152535455565758595A5B5C5D5E5F606162636465666768696A6B6C6D6E6F707172737475767778797A7B7C7D7E7F808182838485868788898A8B8C8D8E8F909192939495969798999A9B9C9D9E9FA0A1A2A3A4A5A6A7A8A9AAABACADAEAFB0B1B2B3B4B5B6B7B8B9BABBBCBDBEBFC0C1C2C3C4C5C6C7C8C9CACBCCCDCECFD0D1D2D3D4D5D6D7D8D9DADBDCDDDEDFE0E1E2E3E4E5E6E7E8E9EAEBECEDEEEFF0F1F2F3F4F5F6F7F8F9FAFBFCFDFEFF21".toUpperCase());
	public static byte[] cmdReadPan = ByteUtil.hexToBytes(
			"000908040000".toUpperCase());
	public static byte[] cmdReadExpiry = ByteUtil.hexToBytes(
			"000b00040000".toUpperCase());
	public static byte[] cmdReadHolder = ByteUtil.hexToBytes(
			"000909040000".toUpperCase());
	/** Header of the search-device command; the caller's parameters follow it directly. */
	public static byte[] cmdSearchDevice = ByteUtil.hexToBytes(
			"00020A04".toUpperCase());
	// The next five codes (09 3A to 09 3E) are chosen here: the tree gives none for these commands.
	public static byte[] cmdCancelTrade = ByteUtil.hexToBytes(
			"00093A040000".toUpperCase());
	public static byte[] cmdGetTerminalTime = ByteUtil.hexToBytes(
			"00093B040000".toUpperCase());
	public static byte[] cmdQueryStatus = ByteUtil.hexToBytes(
			"00093C040000".toUpperCase());
	public static byte[] cmdReadIcDetail = ByteUtil.hexToBytes(
			"00093D040000".toUpperCase());
	public static byte[] cmdTerminalCheckSum = ByteUtil.hexToBytes(
			"00093E040000".toUpperCase());

	/**
	 * Builds a frame with header bytes 00 02 06 04. Its body is opcode0, a fixed 1, the optional
	 * marker, a length-prefixed padding block and a 16-byte MAC slot.
	 */
	public byte[] buildEncryptPacket(int opcode0, int marker, byte[] padding, byte[] cipherText) {
		int offset = 9;
		int payloadLen;
		// A marker of -1 means no marker byte: the base size drops from 10 to 9, and the padding
		// length byte moves from index 9 to index 8. In both cases the base size already counts
		// that length byte.
		if (marker == -1) {
			payloadLen = 9;
		} else {
			payloadLen = 10;
		}
		// Padding adds only its data bytes here. A null padding still takes one byte, written as a
		// zero length.
		if (padding != null) payloadLen += padding.length;
		// Sixteen bytes are reserved for any non-null cipherText whatever its length: 8 for the
		// MAC and 8 for the cipherText's tail.
		if (cipherText != null) payloadLen += 16;

		byte[] out = new byte[payloadLen];
		out[0] = 0x00;
		out[1] = 0x02;
		out[2] = (byte) 0x06;
		out[3] = 0x04;
		// Bytes 4–5 hold the length of everything after the 6-byte header, big-endian. For
		// example, a 300-byte body gives 300/256 = 1 and 300%256 = 44.
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) opcode0;
		// Byte 7 is 1 here, while buildMacPacket, buildAuthPacket and buildKeyPacket set it to 0.
		out[7] = (byte) ((byte) 1 & 0xff);
		if (marker == -1) {
			offset = 8;
		} else {
			out[8] = (byte) marker;
		}

		if (padding != null) {
			out[offset] = (byte) padding.length;
			offset++;
			System.arraycopy(padding, 0, out, offset, padding.length);
			offset += padding.length;
		} else {
			out[offset] = 0;
			offset++;
		}

		// MAC of all but the last 8 bytes, followed by those last 8 bytes
		if (cipherText != null && cipherText.length > 8) {
			// For a 24-byte cipherText, the MAC is computed over bytes 0–15 and only its first 8
			// bytes are kept; bytes 16–23 are then copied after it. With 8 bytes or fewer, the 16
			// reserved bytes stay zero, and calculateMac must return at least 8 bytes or arraycopy
			// throws.
			byte[] first = new byte[cipherText.length - 8];
			System.arraycopy(cipherText, 0, first, 0, first.length);
			byte[] hash = HexUtil.calculateMac(first);
			System.arraycopy(hash, 0, out, offset, 8);
			System.arraycopy(cipherText, cipherText.length - 8, out, offset + 8, 8);
		}
		return out;
	}

	/**
	 * Builds the same 00 02 06 04 header as buildEncryptPacket, but with byte 7 set to 0. Two
	 * length-prefixed blocks (padding, then cmdInfo) come before an optional trailer chosen by
	 * isPlain.
	 */
	public byte[] buildMacPacket(int isPlain, int opCode0, int marker, byte[] padding, byte[] cmdInfo, byte[] dynamicMac) {
		int offset = 9;
		int payloadLen;
		if (marker == -1) {
			payloadLen = 9;
		} else {
			payloadLen = 10;
		}
		// The base size already counts the padding length byte, so the +1 here and the +1 for
		// cmdInfo's length byte leave one byte too many, which the array size then removes. Worked
		// example: marker set and nothing else gives 10 + 1 + 1 = 12, so the array is 11 bytes. It
		// holds the header, opCode0, 0, the marker and two zero length bytes.
		if (padding != null) payloadLen += padding.length + 1;
		else payloadLen += 1;
		if (cmdInfo != null) payloadLen += cmdInfo.length;
		payloadLen += 1;
		if (dynamicMac != null) {
			// isPlain 0 reserves 8 bytes for a MAC of dynamicMac, and isPlain 1 reserves room to
			// send dynamicMac unchanged. Any other value adds nothing, and nothing is written for
			// it.
			if (isPlain == 0) payloadLen += 8;
			else if (isPlain == 1) payloadLen += dynamicMac.length;
		}

		byte[] out = new byte[payloadLen - 1];
		out[0] = 0x00;
		out[1] = 0x02;
		out[2] = (byte) 0x06;
		out[3] = 0x04;
		// The body length is taken from the real array size (payloadLen - 1), not from payloadLen.
		int bodyLen = payloadLen - 1 - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) opCode0;
		out[7] = (byte) ((byte) 0 & 0xff);
		if (marker == -1) {
			offset = 8;
		} else {
			out[8] = (byte) marker;
		}

		if (padding != null) {
			out[offset] = (byte) padding.length;
			offset++;
			System.arraycopy(padding, 0, out, offset, padding.length);
			offset += padding.length;
		} else {
			out[offset] = (byte) 0;
			offset++;
		}

		if (cmdInfo != null) {
			out[offset] = (byte) cmdInfo.length;
			offset++;
			System.arraycopy(cmdInfo, 0, out, offset, cmdInfo.length);
			offset += cmdInfo.length;
		} else {
			out[offset] = (byte) 0;
			offset++;
		}

		if (dynamicMac != null) {
			if (isPlain == 0x00) {
				System.arraycopy(HexUtil.calculateMac(dynamicMac), 0, out, offset, 8);
			} else if (isPlain == 0x01) {
				System.arraycopy(dynamicMac, 0, out, offset, dynamicMac.length);
			}
		}
		return out;
	}

	/**
	 * Returns a fixed six-byte frame with a zero body length, with byte 3 replaced by the low 8
	 * bits of cipherType. buildStatusPacket and buildSelectPacket follow the same pattern with
	 * other templates.
	 */
	public byte[] buildInitPacket(int cipherType) {
		byte[] out = ByteUtil.hexToBytes("000301000000".toUpperCase());
		out[3] = (byte) (cipherType & 0xff);
		return out;
	}

	/**
	 * Two-byte pairs named after their hex values. Many of them match bytes 1–2 of frames built
	 * here, such as 02 06 for buildEncryptPacket, 02 05 for buildWritePacket and 03 01 for
	 * buildInitPacket.
	 */
	public static class PrefixBytes {
		public static byte[] type0200 = new byte[]{0x02, 0x00};
		public static byte[] type0201 = new byte[]{0x02, 0x01};
		public static byte[] type0205 = new byte[]{0x02, 0x05};
		public static byte[] type0206 = new byte[]{0x02, 0x06};
		public static byte[] type0207 = new byte[]{0x02, 0x07};
		public static byte[] type0208 = new byte[]{0x02, 0x08};
		public static byte[] type0280 = new byte[]{0x02, (byte) 0x80};
		public static byte[] type0288 = new byte[]{0x02, (byte) 0x88};
		public static byte[] type0293 = new byte[]{0x02, (byte) 0x93};
		public static byte[] type0212 = new byte[]{0x02, 0x12};
		public static byte[] type0300 = new byte[]{0x03, 0x00};
		public static byte[] type0301 = new byte[]{0x03, 0x01};
	}

	/**
	 * out[3] takes iccDataLen as given, while the body length in bytes 4–5 comes from iccData's
	 * own size, so the two need not agree. A null iccData gives a bare six-byte header with length
	 * 0.
	 */
	public byte[] buildResetPacket(byte[] iccData, int iccDataLen) {
		int payloadLen = 0 + 6;
		if (iccData != null) payloadLen += iccData.length;
		byte[] out = new byte[payloadLen];
		out[0] = (byte) 0x00;
		out[1] = (byte) 0x0d;
		out[2] = (byte) 0x00;
		out[3] = (byte) iccDataLen;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		if (iccData != null) {
			System.arraycopy(iccData, 0, out, 6, iccData.length);
		}
		return out;
	}

	/**
	 * Builds the exchange frame and then overwrites its third byte, turning 0x08 into 0x88. Every
	 * other byte matches buildExchangePacket.
	 */
	public byte[] buildSecureExchangePacket(int isPlain, byte[] cardNo, byte[] track, byte[] pin, int errCount) {
		byte[] out = buildExchangePacket(isPlain, cardNo, track, pin, errCount);
		out[2] = (byte) 0x88;
		return out;
	}

	/**
	 * Writes a header with errCount in byte 3, then isPlain and three length-prefixed fields:
	 * cardNo, track and pin. The base of 10 is the 6-byte header, isPlain and the three length
	 * bytes, so a null field still costs one zero byte.
	 */
	public byte[] buildExchangePacket(int isPlain, byte[] cardNo, byte[] track, byte[] pin, int errCount) {
		int payloadLen = 2 + 8;
		if (cardNo != null) payloadLen += cardNo.length;
		if (track != null) payloadLen += track.length;
		if (pin != null) payloadLen += pin.length;
		byte[] out = new byte[payloadLen];
		out[0] = 0x00;
		out[1] = 0x02;
		out[2] = (byte) 0x08;
		// Length and count bytes here and in the other builders are plain (byte) casts. Values
		// above 255 keep only their low 8 bits; for example, a 300-byte field is announced as 44.
		out[3] = (byte) errCount;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) isPlain;
		int offset = 8;
		if (cardNo == null) {
			out[7] = (byte) 0;
		} else {
			out[7] = (byte) cardNo.length;
			System.arraycopy(cardNo, 0, out, 7 + 1, cardNo.length);
			offset = 8 + cardNo.length;
		}
		if (track == null) {
			out[offset] = (byte) 0;
			offset++;
		} else {
			out[offset] = (byte) track.length;
			offset++;
			System.arraycopy(track, 0, out, offset, track.length);
			offset += track.length;
		}
		// pin is the last field, so the offset is not advanced after it.
		if (pin == null) {
			out[offset] = (byte) 0;
		} else {
			out[offset] = (byte) pin.length;
			System.arraycopy(pin, 0, out, offset + 1, pin.length);
		}
		return out;
	}

	/**
	 * Same layout as buildExchangePacket, but with command byte 0x93 and four extra bytes after
	 * isPlain, in the order flag3, flag0, flag1, flag2. The base of 14 is 6 header bytes, isPlain,
	 * the four flags and three length bytes.
	 */
	public byte[] buildSessionPacket(int isPlain, int flag0, int flag1,
											int flag2, byte flag3, byte[] cardNo, byte[] track,
											byte[] pin, int errCount) {
		int payloadLen = 8 + 6;
		if (cardNo != null) payloadLen += cardNo.length;
		if (track != null) payloadLen += track.length;
		if (pin != null) payloadLen += pin.length;
		byte[] out = new byte[payloadLen];
		out[0] = 0x00;
		out[1] = 0x02;
		out[2] = (byte) 0x93;
		out[3] = (byte) errCount;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) isPlain;
		out[7] = flag3;
		out[7 + 1] = (byte) flag0;
		out[7 + 1 + 1] = (byte) flag1;
		out[7 + 1 + 2] = (byte) flag2;

		// cardNo's length byte sits at index 11, so its data, or the track length when cardNo is
		// null, starts at index 12.
		int offset = 12;
		if (cardNo == null) {
			out[7 + 1 + 3] = (byte) 0;
		} else {
			out[7 + 1 + 3] = (byte) cardNo.length;
			System.arraycopy(cardNo, 0, out, 7 + 1 + 3 + 1, cardNo.length);
			offset = 12 + cardNo.length;
		}

		if (track == null) {
			out[offset] = (byte) 0;
			offset++;
		} else {
			out[offset] = (byte) track.length;
			offset++;
			System.arraycopy(track, 0, out, offset, track.length);
			offset += track.length;
		}

		if (pin == null) {
			out[offset] = (byte) 0;
		} else {
			out[offset] = (byte) pin.length;
			System.arraycopy(pin, 0, out, offset + 1, pin.length);
		}
		return out;
	}

	/**
	 * Status template; byte 3 takes the low byte of cipherType.
	 */
	public byte[] buildStatusPacket(int cipherType) {
		byte[] out = ByteUtil.hexToBytes("000300000000".toUpperCase());
		out[3] = (byte) (cipherType & 0xff);
		return out;
	}

	/**
	 * Byte 3 carries errCount & 0xff, so 257 becomes 1.
	 */
	public byte[] buildSelectPacket(int errCount) {
		byte[] out = ByteUtil.hexToBytes("000C00000000".toUpperCase());
		out[3] = (byte) (errCount & 0xff);
		return out;
	}

	/**
	 * Builds a 00 02 04 04 frame: two count bytes, a length-prefixed sector, then the key bytes.
	 * The base of 17 is 6 header bytes, the two counts, the sector length byte and 8 bytes of key
	 * room, so keyHex must hold at most 8 bytes.
	 */
	public byte[] buildReadPacket(int count0, int count1, byte[] sector,
										 byte[] keyHex) {
		int payloadLen = 9 + 8;
		if (sector != null) payloadLen += sector.length;
		byte[] out = new byte[payloadLen];
		out[0] = 0x00;
		out[1] = 0x02;
		out[2] = (byte) 0x04;
		out[3] = (byte) 0x04;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) count0;
		out[7] = (byte) count1;
		int offset = 9;
		if (sector == null) {
			out[8] = 0;
		} else {
			out[8] = (byte) sector.length;
			System.arraycopy(sector, 0, out, 9, sector.length);
			offset = 9 + sector.length;
		}
		// keyHex is copied whole, with no length byte. A shorter key leaves zeros after it, and a
		// null key leaves all 8 reserved bytes zero.
		if (keyHex != null) {
			System.arraycopy(keyHex, 0, out, offset, keyHex.length);
		}
		return out;
	}

	/**
	 * Builds a 00 02 07 frame with isPlain in byte 3. A count1 of -1 drops the count1 byte, which
	 * moves the sector length from index 8 to 7; for example, count1 = -1 with a 4-byte sector
	 * gives 8 + 4 = 12 bytes.
	 */
	public byte[] buildDisplayPacket(int count0, int count1, byte[] sector, int isPlain) {
		int payloadLen = 5;
		if (count1 == -1) payloadLen += 3;
		else payloadLen += 4;

		if (sector != null) {
			payloadLen += sector.length;
		}
		byte[] out = new byte[payloadLen];
		out[0] = (byte) 0x00;
		out[1] = (byte) 0x02;
		out[2] = (byte) 0x07;
		out[3] = (byte) isPlain;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) count0;
		if (count1 == -1) {
			System.out.println("快钱");
			if (sector == null) {
				out[7] = (byte) 0;
			} else {
				out[7] = (byte) sector.length;
				System.arraycopy(sector, 0, out, 7 + 1, sector.length);
			}
		} else {
			out[7] = (byte) count1;
			if (sector == null) {
				out[7 + 1] = (byte) 0;
			} else {
				out[8] = (byte) sector.length;
				System.arraycopy(sector, 0, out, 7 + 1 + 1, sector.length);
			}
		}
		return out;
	}

	/**
	 * Builds a 00 02 05 frame: count0, an optional count1 (omitted when -1), two length-prefixed
	 * sectors and a fixed 8-byte key slot. The base of 17 is 6 header bytes, count0, two length
	 * bytes and 8 key bytes; count1 adds one more.
	 */
	public byte[] buildWritePacket(int count0, int count1, byte[] sector1, byte[] sector2, byte[] keyHex, int isPlain) {
		int payloadLen;
		if (count1 == -1) payloadLen = 17;
		else payloadLen = 18;
		if (sector1 != null) payloadLen += sector1.length;
		if (sector2 != null) payloadLen += sector2.length;

		byte[] out = new byte[payloadLen];
		out[0] = 0x00;
		out[1] = 0x02;
		out[2] = (byte) 0x05;
		out[3] = (byte) isPlain;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) count0;

		// The offset starts at 7 and moves to 8 only when count1 is written, so the sector fields
		// shift with it.
		int offset = 7;
		if (count1 != -1) {
			out[7] = (byte) count1;
			offset = 8;
		}

		if (sector1 == null) {
			out[offset] = 0;
			offset++;
		} else {
			out[offset] = (byte) sector1.length;
			offset++;
			System.arraycopy(sector1, 0, out, offset, sector1.length);
			offset += sector1.length;
		}

		if (sector2 == null) {
			out[offset] = 0;
			offset++;
		} else {
			out[offset] = (byte) sector2.length;
			offset++;
			System.arraycopy(sector2, 0, out, offset, sector2.length);
			offset += sector2.length;
		}

		// key is right-aligned in 8 bytes
		byte[] _keyHex = new byte[8];
		if (keyHex != null) {
			// A key shorter than 8 bytes is right-aligned behind leading zeros; for example, a
			// 3-byte key lands at slot bytes 5–7. A key longer than 8 bytes makes arraycopy throw.
			int pos = keyHex.length < 8 ? 8 - keyHex.length : 0;
			System.arraycopy(keyHex, 0, _keyHex, pos, keyHex.length);
		}
		// All 8 slot bytes are copied every time, so a null keyHex sends eight zeros.
		System.arraycopy(_keyHex, 0, out, offset, 8);

		return out;
	}

	/**
	 * Gives 00 02 02 04 00 01 followed by the low byte of opCode. The frame is seven bytes only if
	 * byteToHex returns two digits.
	 */
	public byte[] buildVersionPacket(int opCode) {
		String r = "000202040001" + HexUtil.byteToHex((byte) opCode);
		return ByteUtil.hexToBytes(r.toUpperCase());
	}

	/**
	 * Builds a 00 0B 01 05 frame: one byte packing two key indexes, isPlain, then pinData with no
	 * length byte of its own. Only the body length tells where pinData ends.
	 */
	public byte[] buildPinPacket(int masterKeyIdx0, int workKeyIdx, int isPlain, byte[] pinData) {
		int payloadLen = 6 + 2;
		if (pinData != null) payloadLen += pinData.length;

		byte[] out = new byte[payloadLen];
		out[0] = 0x00;
		out[1] = 0x0b;
		out[2] = 0x01;
		out[3] = 0x05;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		// master key index in the high nibble, work key index in the low nibble
		out[6] = (byte) ((byte) ((byte) (masterKeyIdx0 << 4) & 0xf0) | ((byte) ((byte) workKeyIdx & 0x0f)));
		out[7] = (byte) isPlain;

		if (pinData != null) {
			System.arraycopy(pinData, 0, out, 8, pinData.length);
		}
		return out;
	}

	/**
	 * Builds a 00 02 11 04 frame with apdu, then tpdu, each after a one-byte length. The base of 8
	 * is the header plus those two length bytes.
	 */
	public byte[] buildSendPacket(byte[] apdu, byte[] tpdu) {
		int payloadLen = 6 + 2;
		if (apdu != null) payloadLen += apdu.length;
		if (tpdu != null) payloadLen += tpdu.length;

		byte[] out = new byte[payloadLen];
		out[0] = 0x00;
		out[1] = 0x02;
		out[2] = 0x11;
		out[3] = 0x04;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		int offset = 7;
		if (apdu == null) {
			out[6] = 0;
		} else {
			out[6] = (byte) apdu.length;
			System.arraycopy(apdu, 0, out, 7, apdu.length);
			offset = 7 + apdu.length;
		}

		if (tpdu == null) {
			out[offset] = 0;
		} else {
			out[offset] = (byte) tpdu.length;
			System.arraycopy(tpdu, 0, out, offset + 1, tpdu.length);
		}
		return out;
	}

	/**
	 * Builds a 00 09 0A frame with the version in byte 3, then opCode and tlvData behind one
	 * length byte. With tlvData null, the frame is 8 bytes with a zero length.
	 */
	public byte[] buildLengthPacket(int opCode, byte[] tlvData, int version) {
		int payloadLen = 6 + 2;
		if (tlvData != null) payloadLen += tlvData.length;

		byte[] out = new byte[payloadLen];
		out[0] = 0x00;
		out[1] = 0x09;
		out[2] = 0x0a;
		out[3] = (byte) version;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) opCode;
		out[7] = (byte) (tlvData != null ? tlvData.length : 0);
		if (tlvData != null) {
			System.arraycopy(tlvData, 0, out, 8, tlvData.length);
		}
		return out;
	}

	/**
	 * Builds a 00 02 FF frame: version in byte 3, then opCode and isPlain, then tlvData with no
	 * length byte of its own. tlvData must be non-null because its length is read for the copy.
	 */
	public byte[] buildRawPacket(int opCode, int isPlain, byte[] tlvData, int version) {
		int payloadLen = 6 + 2;
		if (tlvData != null) payloadLen += tlvData.length;

		byte[] out = new byte[payloadLen];
		out[0] = (byte) 0x00;
		out[1] = (byte) 0x02;
		out[2] = (byte) 0xff;
		out[3] = (byte) version;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) opCode;
		out[7] = (byte) isPlain;
		// An empty tlvData skips the copy and leaves an 8-byte frame.
		if (tlvData.length > 0) {
			System.arraycopy(tlvData, 0, out, 6 + 2, tlvData.length);
		}
		return out;
	}

	/**
	 * Builds a 00 09 26 05 frame: opCode, then tlvData, with body length 1 + tlvData.length.
	 * tlvData must be non-null because the size is read from it before anything else.
	 */
	public byte[] buildPayPacket(int opCode, byte[] tlvData) {
		int payloadLen = 6 + 1 + tlvData.length;

		byte[] out = new byte[payloadLen];
		out[0] = (byte) 0x00;
		out[1] = (byte) 0x09;
		out[2] = (byte) 0x26;
		out[3] = (byte) 0x05;
		int bodyLen = 1 + tlvData.length;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) opCode;
		if (tlvData != null) {
			System.arraycopy(tlvData, 0, out, 6 + 1, tlvData.length);
		}
		return out;
	}

	/**
	 * Builds a 00 09 37 04 frame whose whole body is data. Bytes 4–5 are filled directly from
	 * data's length, so data must be non-null.
	 */
	public byte[] buildHashPacket(byte[] data) {
		int payloadLen = 6;
		if (data != null) payloadLen += data.length;

		byte[] out = new byte[payloadLen];
		out[0] = 0x00;
		out[1] = 0x09;
		out[2] = 0x37;
		out[3] = 0x04;
		out[4] = (byte) (data.length / 256);
		out[5] = (byte) (data.length % 256);
		if (data != null) {
			System.arraycopy(data, 0, out, 6, data.length);
		}
		return out;
	}

	/**
	 * Builds a 00 02 87 frame with errCount in byte 3, then isPlain, opCode, masterKeyIndex,
	 * inputType and two length-prefixed fields, data and pin. The base of 12 is 6 header bytes,
	 * those four bytes and the two length bytes.
	 */
	public byte[] buildPacketNine(int isPlain, int opCode, int masterKeyIndex, int inputType, byte[] data, byte[] pin, int errCount) {
		int payloadLen = 10 + 2;
		if (data != null) payloadLen += data.length;
		if (pin != null) payloadLen += pin.length;

		byte[] out = new byte[payloadLen];
		out[0] = (byte) 0x00;
		out[1] = (byte) 0x02;
		out[2] = (byte) 0x87;
		out[3] = (byte) errCount;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) isPlain;
		out[7] = (byte) opCode;
		out[8] = (byte) masterKeyIndex;
		out[9] = (byte) inputType;
		int offset = 11;
		if (data == null) {
			out[10] = (byte) 0;
		} else {
			out[10] = (byte) data.length;
			System.arraycopy(data, 0, out, 11, data.length);
			offset = 11 + data.length;
		}
		if (pin == null) {
			out[offset] = (byte) 0;
		} else {
			out[offset] = (byte) pin.length;
			System.arraycopy(pin, 0, out, offset + 1, pin.length);
		}
		return out;
	}

	/**
	 * Builds a 00 02 03 frame with opCode in byte 3 of the header rather than in the body,
	 * followed by isPlain and two length-prefixed blocks. The base of 9 is the header, isPlain and
	 * two length bytes.
	 */
	public byte[] buildDataPacket(int isPlain, byte[] tlvA, byte[] tlvB, int opCode) {
		int payloadLen = 7 + 2;
		if (tlvA != null) payloadLen += tlvA.length;
		if (tlvB != null) payloadLen += tlvB.length;

		byte[] out = new byte[payloadLen];
		out[0] = (byte) 0x00;
		out[1] = (byte) 0x02;
		out[2] = (byte) 0x03;
		out[3] = (byte) opCode;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) isPlain;
		int offset = 8;
		if (tlvA == null) {
			out[7] = (byte) 0;
		} else {
			out[7] = (byte) tlvA.length;
			System.arraycopy(tlvA, 0, out, 8, tlvA.length);
			offset = 8 + tlvA.length;
		}
		if (tlvB == null) {
			out[offset] = (byte) 0;
		} else {
			out[offset] = (byte) tlvB.length;
			System.arraycopy(tlvB, 0, out, offset + 1, tlvB.length);
		}
		return out;
	}

	/**
	 * Returns byteArr followed by input's GB2312 bytes, so the caller's header comes first. For
	 * example, a 4-byte header and two Chinese characters give 4 + 4 bytes.
	 */
	public static byte[] concatGbk(String input, byte[] byteArr) {
		byte[] val = toGb2312Bytes(input);

		byte[] result = new byte[val.length + byteArr.length];
		System.arraycopy(byteArr, 0, result, 0, byteArr.length);
		System.arraycopy(val, 0, result, byteArr.length, val.length);

		return result;
	}

	/**
	 * Encodes input as GB2312. If the charset is not supported, it prints the stack trace and
	 * returns null.
	 */
	public static byte[] toGb2312Bytes(String input) {
		try {
			return (new String(input)).getBytes("GB2312");
		}
		catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Builds a 00 09 23 14 frame with a two-byte length, then inputA's bytes in the default
	 * charset, followed by inputB. The length counts inputB in full but inputA as exactly 2 bytes;
	 * for example, a 3-byte inputB with inputA present gives length 5.
	 */
	public byte[] buildSignPacket(String inputA, byte[] inputB) {
		StringBuffer request = new StringBuffer("00092314");
		String payload = "";
		int length = 0;

		if (inputB != null) {
			length = inputB.length;
			payload = HexUtil.toHex(inputB, 0, inputB.length);
		}

		if (inputA != null) {
			length += 2;
			String another = HexUtil.toHex(inputA.getBytes(), 0, inputA.getBytes().length);
			payload = another + payload;
		}

		request.append(hexWord(length)).append(payload);

		return ByteUtil.hexToBytes(request.toString().toUpperCase());
	}

	/**
	 * Builds, as hex text, a 00 02 A0 trade frame. It holds the trade code, a two-byte length,
	 * opCode, cardNo, the current local time, three one-byte ints and the two length-prefixed
	 * messages. buf, strA, the TLV packet and dataField follow, each behind a one-byte length.
	 * cardNo, strA and tlvPacket must be non-null.
	 */
	public byte[] buildTradeRequestWithMsg(byte opCode, int intA, int intB,
			int intC, byte[] cardNo, byte[] buf, String strA, byte[] dataField,
			TlvPacket tlvPacket, int trade, String readCardMsg, String inputCardMsg) {

		StringBuffer sb = new StringBuffer("0002a0");
		sb.append(HexUtil.toHex(new byte[] { (byte) trade }, 0, 1));
		int bufLen = buf != null ?  buf.length : 0, len = strA.getBytes().length;
		int tlvLen = tlvPacket.getLength();
		int dataLen = dataField != null ? dataField.length : 0;

		// ASCII characters use the default charset, others GB2312; stops once the byte limit is passed
		int readMsgLen = 0;
		byte[] readMsgBytes = null;
		if (readCardMsg != null && !TextUtils.isEmpty(readCardMsg)) {
			try {
				char[] chars = readCardMsg.toCharArray();
				List<byte[]> parts = new ArrayList<>();
				for (int i = 0; i < chars.length; i++) {
					byte[] part;
					if (HexUtil.isAscii(chars[i])) {
						// The limit is checked before each character is added, so the total can
						// reach 17 bytes. At 16 bytes one more ASCII character is taken, and at 15
						// one more two-byte GB2312 character. Characters after the cut are
						// dropped, not skipped.
						if (readMsgLen > 16) {
							break;
						}
						part = String.valueOf(chars[i]).getBytes();
					} else {
						if (readMsgLen > 15) {
							break;
						}
						part = String.valueOf(chars[i]).getBytes("gb2312");
					}
					parts.add(part);
					readMsgLen += part.length;
				}
				// The collected pieces are joined in order into one array of exactly readMsgLen
				// bytes.
				readMsgBytes = new byte[readMsgLen];
				int pos = 0;
				for (byte[] part : parts) {
					System.arraycopy(part, 0, readMsgBytes, pos, part.length);
					pos += part.length;
				}
			} catch (UnsupportedEncodingException e) {
				// If GB2312 is unavailable, the message is sent as empty with length 0 rather than
				// failing the request.
				readMsgBytes = null;
				readMsgLen = 0;
			}
		}

		int inputMsgLen = 0;
		byte[] inputMsgBytes = null;
		// inputCardMsg is cut and encoded by the same rules as readCardMsg.
		if (inputCardMsg != null && !TextUtils.isEmpty(inputCardMsg)) {
			try {
				char[] chars = inputCardMsg.toCharArray();
				List<byte[]> parts = new ArrayList<>();
				for (int i = 0; i < chars.length; i++) {
					byte[] part;
					if (HexUtil.isAscii(chars[i])) {
						if (inputMsgLen > 16) {
							break;
						}
						part = String.valueOf(chars[i]).getBytes();
					} else {
						if (inputMsgLen > 15) {
							break;
						}
						part = String.valueOf(chars[i]).getBytes("gb2312");
					}
					parts.add(part);
					inputMsgLen += part.length;
				}
				inputMsgBytes = new byte[inputMsgLen];
				int pos = 0;
				for (byte[] part : parts) {
					System.arraycopy(part, 0, inputMsgBytes, pos, part.length);
					pos += part.length;
				}
			} catch (UnsupportedEncodingException e) {
				inputMsgBytes = null;
				inputMsgLen = 0;
			}
		}

		String readMsgLenStr = hexByte(readMsgLen);
		String inputMsgLenStr = hexByte(inputMsgLen);
		String readMsgStr = readMsgBytes != null ? HexUtil.toHex(readMsgBytes, 0, readMsgBytes.length) : "";
		String inputMsgStr = inputMsgBytes != null ? HexUtil.toHex(inputMsgBytes, 0, inputMsgBytes.length) : "";

		// The total adds both messages and their two length bytes. The constant 16 covers opCode
		// (1), the 14-digit time (7), intA–intC (3) and buf's length byte (1), which leaves 4
		// bytes for cardNo. The three 1s are the strA, TLV and dataField length bytes.
		int len0 = readMsgLen + 2 + inputMsgLen + 16 + bufLen + 1 + len + 1 + tlvLen + 1 + dataLen;
		log.debug("readCardMsgLenStr:" + readMsgLenStr + "%");
		log.debug("readCardMsgStr:" + readMsgStr + "%");
		log.debug("inputCardMsgLenStr:" + inputMsgLenStr + "%");
		log.debug("inputCardMsgStr:" + inputMsgStr + "%");
		// Every piece is appended as hex digits, so each must come out with an even digit count
		// for hexToBytes to yield whole bytes.
		sb.append(hexWord(len0));
		sb.append(hexPad(opCode));
		sb.append(HexUtil.toHex(cardNo, 0, cardNo.length));
		// The timestamp comes from the device clock at build time, so two calls with the same
		// arguments can produce different frames.
		sb.append(HexUtil.formatTime(new Date(), "yyyyMMddHHmmss"));
		sb.append(hexPad(intA));
		sb.append(hexPad(intB));
		sb.append(hexPad(intC));
		sb.append(readMsgLenStr);
		sb.append(readMsgStr);
		sb.append(inputMsgLenStr);
		sb.append(inputMsgStr);
		// buf goes behind a one-byte length, or becomes a single 00 when it is null or empty.
		if (bufLen != 0) {
			sb.append(hexPad(buf.length));
			sb.append(HexUtil.toHex(buf, 0, bufLen));
		} else {
			sb.append("00");
		}
		sb.append(hexPad(len));
		sb.append(HexUtil.toHex(strA.getBytes(), 0, strA.getBytes().length));
		// The TLV length byte comes from getLength() while the content comes from serialize(), so
		// the two must describe the same bytes.
		sb.append(hexPad(tlvPacket.getLength()));
		sb.append(tlvPacket.serialize());
		sb.append(hexPad(dataLen));

		if (dataLen != 0) {
			sb.append(HexUtil.toHex(dataField, 0, dataLen));
		}

		return ByteUtil.hexToBytes(sb.toString().toUpperCase());
	}

	/**
	 * Builds the same frame as buildTradeRequestWithMsg, without the two message fields.
	 */
	public byte[] buildTradeRequest(byte opCode, int intA, int intB, int intC,
			byte[] cardNo, byte[] buf, String strA, byte[] dataField,
			TlvPacket tlvPacket, int trade) {

		StringBuffer sb = new StringBuffer("0002a0");
		sb.append(HexUtil.toHex(new byte[] { (byte) trade }, 0, 1));
		int bufLen = buf != null ?  buf.length : 0, len = strA.getBytes().length;
		int tlvLen = tlvPacket.getLength();
		int dataLen = dataField != null ? dataField.length : 0;
		// Same total as in buildTradeRequestWithMsg, minus the two messages and their length
		// bytes.
		int len0 = 16 + bufLen + 1 + len + 1 + tlvLen + 1 + dataLen;
		sb.append(hexWord(len0));
		sb.append(hexPad(opCode));
		sb.append(HexUtil.toHex(cardNo, 0, cardNo.length));
		sb.append(HexUtil.formatTime(new Date(), "yyyyMMddHHmmss"));
		sb.append(hexPad(intA));
		sb.append(hexPad(intB));
		sb.append(hexPad(intC));
		if (bufLen != 0) {
			sb.append(hexPad(buf.length));
			sb.append(HexUtil.toHex(buf, 0, bufLen));
		} else {
			sb.append("00");
		}
		sb.append(hexPad(len));
		sb.append(HexUtil.toHex(strA.getBytes(), 0, strA.getBytes().length));
		sb.append(hexPad(tlvPacket.getLength()));
		sb.append(tlvPacket.serialize());
		sb.append(hexPad(dataLen));

		if (dataLen != 0) {
			sb.append(HexUtil.toHex(dataField, 0, dataLen));
		}

		return ByteUtil.hexToBytes(sb.toString().toUpperCase());
	}

	/**
	 * Builds a 00 02 A0 frame with intA, a two-byte length, opCode and cardNo, followed by the
	 * date element's value and the time element's tag from tlvPacket. Three fixed 01 bytes come
	 * next, then buf, strA, the TLV packet and dataField, each behind a one-byte length.
	 */
	public byte[] buildCardRequestC(int intA, byte opCode, byte[] cardNo, 
			byte[] buf, String strA, byte[] dataField, TlvPacket tlvPacket) {

		StringBuffer sb = new StringBuffer("0002a0");
		sb.append(hexPad(intA));
		// The binary text from HexUtil.byteToBinary for cardNo[0] is read backwards into bytes[],
		// so bytes[0] holds the string's last character. buf is sent only when that character is
		// '1', and the string needs at least 8 characters.
		char[] num = HexUtil.byteToBinary(cardNo[0]).toCharArray();
		boolean[] bytes = new boolean[8];

		for (int i = 7; i >= 0; i--) {
			if (num[i] == '1') {
				bytes[7 - i] = true;
			} else {
				bytes[7 - i] = false;
			}
		}

		byte[] bData = null;

		if (bytes[0]) {
			bData = buf;
		}


		// A null or blank strA counts as 0 bytes in the total length.
		int bDataLen = bData != null ? bData.length : 0, sLen;
		if (strA == null || TextUtils.isEmpty(strA.trim())) {
			sLen = 0;
		} else {
			sLen = strA.getBytes().length;
		}

		int tlvLen = tlvPacket.getLength();
		int dLen = dataField != null ? dataField.length : 0;
		int len = 16 + bDataLen + 1 + sLen + 1 + tlvLen + 1 + dLen;
		sb.append(hexWord(len));
		sb.append(hexPad(opCode));
		sb.append(HexUtil.toHex(cardNo, 0, cardNo.length));
		sb.append(tlvPacket.getDateElement().getValue());
		// Here the time element's tag, not its value, follows the date element's value.
		sb.append(tlvPacket.getTimeElement().getTag());
		sb.append(hexPad(1));
		sb.append(hexPad(1));
		sb.append(hexPad(1));
		sb.append(hexPad(bDataLen));
		if (bDataLen != 0) {
			sb.append(HexUtil.toHex(bData, 0, bDataLen));
		}

		// A null strA sends a 00 length. A blank strA sends its real byte count but no bytes; for
		// example, two spaces give 02 with nothing after it.
		if(strA != null) {
			sb.append(hexPad(strA.getBytes().length));
			if (!TextUtils.isEmpty(strA.trim())) {
				sb.append(HexUtil.toHex(strA.getBytes(), 0, strA.getBytes().length));
			} else {
				sb.append("");
			}
		} else {
			sb.append("00");
		}

		sb.append(hexPad(tlvPacket.getLength()));
		sb.append(tlvPacket.serialize());
		sb.append(hexPad(dLen));

		if (dLen != 0) {
			sb.append(HexUtil.toHex(dataField, 0, dLen));
		}

		return ByteUtil.hexToBytes(sb.toString().toUpperCase());
	}

	/**
	 * Same frame as buildCardRequestC, except that the date and time come from
	 * HexUtil.currentDate() and currentTime(). For the one service type tested below, they come
	 * from tlvPacket's date value and time tag instead.
	 */
	public byte[] buildCardRequestB(int intA, byte opCode, byte[] cardNo,
			byte[] buf, String strA, byte[] dataField, TlvPacket tlvPacket, 
			ServiceType serviceType) {

		StringBuffer sb = new StringBuffer("0002a0");
		sb.append(hexPad(intA));
		char[] num = HexUtil.byteToBinary(cardNo[0]).toCharArray();
		boolean[] bytes = new boolean[8];

		for (int i = 7; i >= 0; i--) {
			if (num[i] == '1') {
				bytes[7 - i] = true;
			} else {
				bytes[7 - i] = false;
			}
		}

		byte[] bData = null;

		if (bytes[0]) {
			bData = buf;
		}


		int bDataLen = bData != null ? bData.length : 0, sLen;
		if (strA == null || TextUtils.isEmpty(strA.trim())) {
			sLen = 0;
		} else {
			sLen = strA.getBytes().length;
		}

		int tlvLen = tlvPacket.getLength();
		int dLen = dataField != null ? dataField.length : 0;
		int len = 16 + bDataLen + 1 + sLen + 1 + tlvLen + 1 + dLen;
		sb.append(hexWord(len));
		sb.append(hexPad(opCode));
		sb.append(HexUtil.toHex(cardNo, 0, cardNo.length));
		String data = HexUtil.currentDate();
		String time = HexUtil.currentTime();

		// serviceType may be null, in which case the clock values are kept.
		if (serviceType != null && serviceType == ServiceType.HAN_YIN) {
			data = tlvPacket.getDateElement().getValue();
			time = tlvPacket.getTimeElement().getTag();
		}

		// The date and time strings are appended as given, so their digit counts feed straight
		// into the frame.
		sb.append(data);
		sb.append(time);
		sb.append(hexPad(1));
		sb.append(hexPad(1));
		sb.append(hexPad(1));
		sb.append(hexPad(bDataLen));
		if (bDataLen != 0) {
			sb.append(HexUtil.toHex(bData, 0, bDataLen));
		}

		if(strA != null) {
			sb.append(hexPad(strA.getBytes().length));
			if (!TextUtils.isEmpty(strA.trim())) {
				sb.append(HexUtil.toHex(strA.getBytes(), 0, strA.getBytes().length));
			} else {
				sb.append("");
			}
		} else {
			sb.append("00");
		}

		sb.append(hexPad(tlvPacket.getLength()));
		sb.append(tlvPacket.serialize());
		sb.append(hexPad(dLen));

		if (dLen != 0) {
			sb.append(HexUtil.toHex(dataField, 0, dLen));
		}

		return ByteUtil.hexToBytes(sb.toString().toUpperCase());
	}

	/**
	 * For the same arguments, builds the same bytes as buildCardRequestC by the same steps.
	 */
	public byte[] buildCardRequestA(int intA, byte opCode, byte[] cardNo,
			byte[] buf, String strA, byte[] dataField, TlvPacket tlvPacket) {

		StringBuffer sb = new StringBuffer("0002a0");
		sb.append(hexPad(intA));
		char[] num = HexUtil.byteToBinary(cardNo[0]).toCharArray();
		boolean[] bytes = new boolean[8];

		for (int i = 7; i >= 0; i--) {
			if (num[i] == '1') {
				bytes[7 - i] = true;
			} else {
				bytes[7 - i] = false;
			}
		}

		byte[] bData = null;

		if (bytes[0]) {
			bData = buf;
		}


		int bDataLen = bData != null ? bData.length : 0, sLen;
		if (strA == null || TextUtils.isEmpty(strA.trim())) {
			sLen = 0;
		} else {
			sLen = strA.getBytes().length;
		}

		int tlvLen = tlvPacket.getLength();
		int dLen = dataField != null ? dataField.length : 0;
		int len = 16 + bDataLen + 1 + sLen + 1 + tlvLen + 1 + dLen;
		sb.append(hexWord(len));
		sb.append(hexPad(opCode));
		sb.append(HexUtil.toHex(cardNo, 0, cardNo.length));
		sb.append(tlvPacket.getDateElement().getValue());
		sb.append(tlvPacket.getTimeElement().getTag());
		sb.append(hexPad(1));
		sb.append(hexPad(1));
		sb.append(hexPad(1));
		sb.append(hexPad(bDataLen));
		if (bDataLen != 0) {
			sb.append(HexUtil.toHex(bData, 0, bDataLen));
		}

		if(strA != null) {
			sb.append(hexPad(strA.getBytes().length));
			if (!TextUtils.isEmpty(strA.trim())) {
				sb.append(HexUtil.toHex(strA.getBytes(), 0, strA.getBytes().length));
			} else {
				sb.append("");
			}
		} else {
			sb.append("00");
		}

		sb.append(hexPad(tlvPacket.getLength()));
		sb.append(tlvPacket.serialize());
		sb.append(hexPad(dLen));

		if (dLen != 0) {
			sb.append(HexUtil.toHex(dataField, 0, dLen));
		}

		return ByteUtil.hexToBytes(sb.toString().toUpperCase());
	}

	/**
	 * Builds a 00 09 22 10 frame: a two-byte length of 2 + cardNo size, then two opcodes and
	 * cardNo. For example, a 5-byte cardNo gives length 0007.
	 */
	public byte[] buildQueryPacket(int opCode0, int opCode1, byte[] cardNo) {
		StringBuffer sb = new StringBuffer("00092210");
		sb.append(hexWord(2 + cardNo.length));
		sb.append(hexPad(opCode0));
		sb.append(hexPad(opCode1));
		sb.append(HexUtil.toHex(cardNo, 0, cardNo.length));

		return ByteUtil.hexToBytes(sb.toString().toUpperCase());
	}

	/**
	 * Builds a 00 02 06 04 frame with byte 7 = 0: isPlain, an optional opCode1 (omitted when -1),
	 * a length-prefixed cardNo, then buf and an 8-byte MAC of dynamicMac.
	 */
	public byte[] buildAuthPacket(int isPlain, int opCode1, byte[] cardNo,
								  byte[] buf, byte[] dynamicMac) {
		int offset = 9;
		int payloadLen;
		if (opCode1 == -1) {
			payloadLen = 9;
		} else {
			payloadLen = 10;
		}
		if (cardNo != null) payloadLen += cardNo.length;
		// Unlike cardNo, buf gets a length byte only when present, so a null buf leaves no zero
		// byte in the frame.
		if (buf != null) payloadLen  = payloadLen + buf.length + 1;
		if (dynamicMac != null) payloadLen += 8;

		byte[] out = new byte[payloadLen];
		out[0] = 0x00;
		out[1] = 0x02;
		out[2] = (byte) 0x06;
		out[3] = 0x04;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) isPlain;
		out[7] = (byte) 0;
		if (opCode1 == -1) {
			offset = 8;
		} else {
			out[8] = (byte) opCode1;
		}

		if (cardNo != null) {
			out[offset] = (byte) cardNo.length;
			offset++;
			System.arraycopy(cardNo, 0, out, offset, cardNo.length);
			offset += cardNo.length;
		} else {
			out[offset] = (byte) 0;
			offset++;
		}

		if (buf != null) {
			out[offset] = (byte) buf.length;
			offset++;
			System.arraycopy(buf, 0, out, offset, buf.length);
			offset += buf.length;
		}

		if (dynamicMac != null) {
			System.arraycopy(HexUtil.calculateMac(dynamicMac), 0, out, offset, 8);
		}
		return out;
	}

	/**
	 * Formats values below 0x100 as 2 hex digits and values up to 0xFFFF as 4 digits; for example,
	 * 5 gives "05" and 0x1A3 gives "01a3". From 0x10000 upward it returns a message text instead
	 * of digits. Digits come out lower-case, and callers upper-case the finished string before
	 * hexToBytes.
	 */
	public static String hexPad(int opCode) {
		if (opCode < 0x10){
			return "0" + Integer.toHexString(opCode);
		} else if(opCode >= 0x10 && opCode < 0x100){
			return Integer.toHexString(opCode);
		} else if(opCode >= 0x100 && opCode < 0x1000){
			return "0" + Integer.toHexString(opCode);
		} else if(opCode >= 0x1000 && opCode < 0x10000){
			return Integer.toHexString(opCode);
		}
		return "数据表示超过2字节范围";
	}

	/**
	 * Returns two hex digits for 0–255 and a message text for larger values.
	 */
	public static String hexByte(int opCode) {
		if (opCode < 0x10){
			return "0" + Integer.toHexString(opCode);
		} else if(opCode >= 0x10 && opCode < 0x100){
			return Integer.toHexString(opCode);
		}
		return "数据表示超过1字节范围";
	}
	/**
	 * Returns four hex digits for 0–0xFFFF, so 26 gives "001a". Larger values get a message text.
	 */
	public static String hexWord(int opCode) {
		if (opCode < 0x10){
			return "000" + Integer.toHexString(opCode);
		} else if(opCode >= 0x10 && opCode < 0x100){
			return "00" + Integer.toHexString(opCode);
		} else if(opCode >= 0x100 && opCode < 0x1000){
			return "0" + Integer.toHexString(opCode);
		} else if(opCode >= 0x1000 && opCode < 0x10000){
			return Integer.toHexString(opCode);
		}
		return "数据表示超过2字节范围";
	}

	/**
	 * Builds a 00 09 0A 04 00 frame: the length len + 2 in one byte, the prefix hex, len, then the
	 * GB2312 message through concatGbk. len counts the GB2312 bytes of msg, capped at 34. The + 2
	 * matches a one-byte prefix plus the len byte, and prefix must be an even-digit hex string.
	 */
	public static byte[] buildTextPacket(String msg, String prefix) {
		try {
			int len = msg.getBytes("GB2312").length;
			if (len > 34) len = 34;
			StringBuffer sb = new StringBuffer("00090a0400");
			sb.append(hexPad(len + 2));
			sb.append(prefix);
			sb.append(hexPad(len));

			return concatGbk(msg, ByteUtil.hexToBytes(sb.toString().toUpperCase()));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Builds a 00 02 06 04 frame with byte 7 = 0: count0, an optional count1 (omitted when -1), a
	 * length-prefixed sector and an 8-byte MAC of keyHex. keyHex itself is not sent.
	 */
	public static byte[] buildKeyPacket(int count0, int count1, byte[] sector, byte[] keyHex) {
		int offset = 9;
		int payloadLen;
		if (count1 == -1) {
			payloadLen = 9;
		} else {
			payloadLen = 10;
		}
		if (sector != null) payloadLen += sector.length;
		if (keyHex != null) payloadLen += 8;

		byte[] out = new byte[payloadLen];
		out[0] = 0x00;
		out[1] = 0x02;
		out[2] = (byte) 0x06;
		out[3] = 0x04;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) count0;
		out[7] = (byte) 0;
		if (count1 == -1) {
			offset = 8;
		} else {
			out[8] = (byte) count1;
		}

		if (sector != null) {
			out[offset] = (byte) sector.length;
			offset++;
			System.arraycopy(sector, 0, out, offset, sector.length);
			offset += sector.length;
		} else {
			out[offset] = (byte) 0;
			offset++;
		}

		if (keyHex != null) {
			System.arraycopy(HexUtil.calculateMac(keyHex), 0, out, offset, 8);
		}
		return out;
	}

	/**
	 * Builds a 00 02 10 04 frame with opCode, a count of the values present, then each present
	 * value as tag, length and data. For example, a 3-byte first, null second and 2-byte third
	 * give 3+2+8 + 2+2 = 17 bytes, with count 2 and tags 1 and 3. When first is null, the next
	 * value starts at index 8.
	 */
	public static byte[] buildTaggedPacket(int opCode, byte[] first, byte[] second, byte[] third) {
		int offset = 8;
		int payloadLen;
		int tagCount;
		if (first != null) {
			payloadLen = first.length + 2 + 8;
			tagCount = 1;
		} else {
			payloadLen = 8;
			tagCount = 0;
		}
		if (second != null) {
			tagCount++;
			payloadLen += second.length + 2;
		}
		if (third != null) {
			tagCount++;
			payloadLen += third.length + 2;
		}

		byte[] out = new byte[payloadLen];
		out[0] = 0x00;
		out[1] = 0x02;
		out[2] = (byte) 0x10;
		out[3] = 0x04;
		int bodyLen = payloadLen - 6;
		out[4] = (byte) (bodyLen / 256);
		out[5] = (byte) (bodyLen % 256);
		out[6] = (byte) opCode;
		out[7] = (byte) tagCount;

		// each present value is written as tag (1, 2 or 3), length, data
		if (first != null) {
			out[8] = 1;
			out[9] = (byte) first.length;
			System.arraycopy(first, 0, out, 10, first.length);
			offset = 10 + first.length;
		}
		if (second != null) {
			out[offset] = 2;
			offset++;
			out[offset] = (byte) second.length;
			offset++;
			System.arraycopy(second, 0, out, offset, second.length);
			offset += second.length;
		}
		if (third != null) {
			out[offset] = 3;
			offset++;
			out[offset] = (byte) third.length;
			System.arraycopy(third, 0, out, offset + 1, third.length);
		}
		return out;
	}

	/**
	 * Asks the reader for a MAC: the MAC header (cmdReadMac's class and command), a 2-byte length,
	 * the key index and mode, then the data and the diversification factor, each after its
	 * one-byte length.
	 */
	public static byte[] buildMacRequest(int keyIndex, int mode, byte[] data, byte[] factor) {
		int dataLength = data == null ? 0 : data.length;
		int factorLength = factor == null ? 0 : factor.length;
		int length = 2 + 1 + dataLength + 1 + factorLength;
		// For example, 8 data bytes and an 8-byte factor give length 2+1+8+1+8 = 20 and a 26-byte
		// array. Bytes 4–5 are then 00 14, the factor length sits at index 17 and the factor fills
		// indexes 18–25.
		byte[] out = new byte[4 + 2 + length];
		System.arraycopy(cmdReadMac, 0, out, 0, 4);
		// The length is written big-endian, and its 2 counts the keyIndex and mode bytes.
		out[4] = (byte) (length >> 8);
		out[5] = (byte) length;
		out[6] = (byte) keyIndex;
		out[7] = (byte) mode;
		out[8] = (byte) dataLength;
		if (data != null) {
			System.arraycopy(data, 0, out, 9, dataLength);
		}
		out[9 + dataLength] = (byte) factorLength;
		if (factor != null) {
			System.arraycopy(factor, 0, out, 10 + dataLength, factorLength);
		}
		return out;
	}
}
