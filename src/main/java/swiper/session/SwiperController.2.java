package swiper.session;

import android.content.Context;
import android.content.Intent;
import app.database.CardDatabase;
import app.database.DecoderConfig;
import app.database.VersionRecord;
import app.util4.Logger;
import fsk.decode.HexUtil;
import app.bluetooth.reader.EmvData;
import app.bluetooth.reader.ProtocolVersion;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses reader response frames into EmvData and builds the result intent. All fields are public
 * and shared between calls, so each parse overwrites resultIntent.
 */
public class SwiperController {
	public DecoderConfig cardRecord;
	public Logger logger = Logger.getInstance(SwiperController.class);
	public Intent resultIntent;
	public AudioReceiver headsetReceiver2;
	public Context context;
	public CardDatabase database;
	public boolean initialized = false;
	public boolean busy = false;

	public static int defaultRetryCount = 3;
	public int retryCount = 0;

	/**
	 * Rejects negative lengths, which come from length bytes of 0x80 or more read as signed, as
	 * well as offsets past the end. Comparing offset with data.length - length avoids the int
	 * overflow that offset + length could cause. On failure it reports error code 1 and the caller
	 * must stop parsing.
	 */
	private boolean checkFieldBounds(byte[] data, int offset, int length) {
		if (length >= 0 && offset >= 0 && offset <= data.length - length) {
			return true;
		}
		notifyError(1, "刷卡数据长度错误,offset:" + offset + ",length:" + length);
		return false;
	}

	private EmvData parseSwiperResult(byte[] receiveData, int length, ProtocolVersion protocolVersion) {
		EmvData cSwiperStateInfo = new EmvData();
		// The whole raw frame is stored first, so it is on the object even when parsing stops
		// early at a bounds check.
		cSwiperStateInfo.setSignedDataAuth(receiveData);
		// 操作是否成功的标志
		int startIndex = 4;
		if (!checkFieldBounds(receiveData, 0, startIndex + 2)) {
			return cSwiperStateInfo;
		}
		int cardDataResult = receiveData[startIndex + 1];
		cSwiperStateInfo.setDataIndex((byte) cardDataResult);
		int reVal = 0;
		if (cardDataResult == 0x00) {
			// On success the parsed object replaces the one built above. The status checked next
			// therefore comes from parseCardData, not from byte 5 of the frame.
			cSwiperStateInfo = parseCardData(receiveData);
			logger.debug("刷卡数据解析完成，正返回显示到界面");

			if (cSwiperStateInfo.getDataIndex() != 0) {
				reVal = 1;
				notifyError(reVal, "ic卡操作失败,ackResult:" + cSwiperStateInfo.getDataIndex());
				return cSwiperStateInfo;
			}
		} else {
			if (cardDataResult == 0) {
				logger.debug("已刷卡，返回刷卡数据");
				// 解析刷卡数据
				if (!checkFieldBounds(receiveData, 0, 14)) {
					return cSwiperStateInfo;
				}
				int cardDataError = receiveData[4 + 2];
				int snkIndex = receiveData[4 + 3];
				startIndex = 7;// 开始处理刷卡数据标志值
				// The four bytes after index 7 hold the flags. Byte 0 drives cardInfoMap, and bit
				// 1 of byte 3 decides whether the random number is split from the tracks.
				byte[] keySerialNumber = new byte[] { receiveData[startIndex + 1], receiveData[startIndex + 2],
						receiveData[startIndex + 3], receiveData[startIndex + 4] };
				cSwiperStateInfo.setPdol(keySerialNumber);
				int keyIndex = receiveData[startIndex + 5];
				cSwiperStateInfo.setKeyIndex((byte) keyIndex);
				int pinLength = receiveData[startIndex + 6];
				cSwiperStateInfo.setLastPinTry((byte) pinLength);
				startIndex += 7;
				if (!checkFieldBounds(receiveData, startIndex, pinLength)) {
					return cSwiperStateInfo;
				}
				byte[] trackData = new byte[pinLength];
				System.arraycopy(receiveData, startIndex, trackData, 0, pinLength);
				startIndex += (pinLength);
				cSwiperStateInfo.setCardholderName(trackData);
				boolean cardInfoMap[] = new boolean[8];
				char[] temp = HexUtil.toBinary(keySerialNumber[0]).toCharArray();
				// Character i of the binary string goes to index 7 - i, so the first character
				// lands in cardInfoMap[7]. The optional blocks below are read in the order 7, 3,
				// 5, 1, and each one moves the offset for the fields after it.
				for (int i = 7; i >= 0; i--) {
					if (temp[i] == '1')
						cardInfoMap[7 - i] = true;
					else
						cardInfoMap[7 - i] = false;
				}

				// cardInfoMap[k] 对应标志字节第 k 位：
				// 7-上送磁道密文长度，3-上送磁道原始长度，5-不上送pan码，1-上送mac

				if (cardInfoMap[7]) {
					logger.debug("终端上送磁道密文长度");
					if (!checkFieldBounds(receiveData, startIndex, 3)) {
						return cSwiperStateInfo;
					}
					byte[] cardTrackEncypedLength = new byte[3];
					System.arraycopy(receiveData, startIndex, cardTrackEncypedLength, 0, 3);
					cSwiperStateInfo.setTrack2Data(cardTrackEncypedLength);
					startIndex += 3;
				} else {
					logger.debug("终端不上送磁道密文长度");
				}
				if ((keySerialNumber[3] & 0x02) == 0x02) {
					logger.debug("蓝海版本");
				}
				if (cardInfoMap[3]) {
					logger.debug("终端上送磁道的原始长度");

					if (!checkFieldBounds(receiveData, startIndex, 3)) {
						return cSwiperStateInfo;
					}
					byte[] cardTrackLength = new byte[3];
					System.arraycopy(receiveData, startIndex, cardTrackLength, 0, 3);
					cSwiperStateInfo.setTrack1Data(cardTrackLength);
					startIndex += 3;
				} else {
					logger.debug("终端不上送磁道的原始长度");
				}
				// Five bytes cover the 4-byte date plus the card number length byte read right
				// after it.
				if (!checkFieldBounds(receiveData, startIndex, 5)) {
					return cSwiperStateInfo;
				}
				byte[] cardValidDate = new byte[4];
				System.arraycopy(receiveData, startIndex, cardValidDate, 0, 4);
				cSwiperStateInfo.setTerminalCapabilities(cardValidDate);
				startIndex += 4;
				int cardNoLength = receiveData[startIndex];
				cSwiperStateInfo.setExpiryDate((byte) cardNoLength);
				startIndex += 1;
				if (!checkFieldBounds(receiveData, startIndex, cardNoLength)) {
					return cSwiperStateInfo;
				}
				byte[] cardNoData = new byte[cardNoLength];
				System.arraycopy(receiveData, startIndex, cardNoData, 0, cardNoLength);
				cSwiperStateInfo.setApplicationLabel(cardNoData);
				startIndex += cardNoLength;
				if (!cardInfoMap[5]) {
					// 8字节卡号
					if (!checkFieldBounds(receiveData, startIndex, 8)) {
						return cSwiperStateInfo;
					}
					byte[] panCode = new byte[8];
					System.arraycopy(receiveData, startIndex, panCode, 0, 8);
					startIndex += 8;
					cSwiperStateInfo.setApplicationId(panCode);
				}
				if (!checkFieldBounds(receiveData, startIndex, 1)) {
					return cSwiperStateInfo;
				}
				int ksnLength = receiveData[startIndex];
				cSwiperStateInfo.setTxType((byte) ksnLength);
				startIndex += 1;
				if (!checkFieldBounds(receiveData, startIndex, ksnLength)) {
					return cSwiperStateInfo;
				}
				byte[] cardTrackEncyped = new byte[ksnLength];
				System.arraycopy(receiveData, startIndex, cardTrackEncyped, 0, ksnLength);
				cSwiperStateInfo.setUnpredictableNumber(cardTrackEncyped);
				startIndex = startIndex + ksnLength;

				if (cardInfoMap[1]) {
					if (!checkFieldBounds(receiveData, startIndex, 8)) {
						return cSwiperStateInfo;
					}
					byte[] mac = new byte[8];
					System.arraycopy(receiveData, startIndex, mac, 0, 8);
					cSwiperStateInfo.setIssuerScript(mac);
				}
			}
		}
		byte[] ksnData = cSwiperStateInfo.getUnpredictableNumber();
		String ksn = "";
		if (ksnData != null) {
			ksn = HexUtil.toHexString(ksnData, 0, ksnData.length);
		}
		byte[] encTracksData = cSwiperStateInfo.getCardholderName();

		String encTracks = "";
		if (encTracksData != null) {
			encTracks = HexUtil.toHexString(encTracksData, 0, encTracksData.length);
		}
		byte[] encTrackLengthData = cSwiperStateInfo.getTrack2Data();
		byte track1Length = 0;
		byte track2Length = 0;
		byte track3Length = 0;
		// Track lengths stay 0 when neither length block was sent.
		if (encTrackLengthData != null && encTrackLengthData.length >= 3) {
			track1Length = encTrackLengthData[0];
			track2Length = encTrackLengthData[1];
			track3Length = encTrackLengthData[2];
		}

		// When both are present, the raw track lengths replace the encrypted ones read just above,
		// so these two blocks must keep this order.
		encTrackLengthData = cSwiperStateInfo.getTrack1Data();
		if (encTrackLengthData != null && encTrackLengthData.length >= 3) {
			track1Length = encTrackLengthData[0];
			track2Length = encTrackLengthData[1];
			track3Length = encTrackLengthData[2];
		}

		byte[] randomNumberData = cSwiperStateInfo.getIcc();
		String randomNumber = "";
		if (randomNumberData != null) {
			randomNumber = HexUtil.toHexString(randomNumberData, 0, randomNumberData.length);
		}

		byte[] maskedPANData = cSwiperStateInfo.getApplicationLabel();
		String maskedPAN = "";
		if (maskedPANData != null) {
			maskedPAN = new String(maskedPANData);
		}
		// pan
		byte[] panData = cSwiperStateInfo.getApplicationId();
		String pan = "";
		if (panData != null) {
			pan = HexUtil.toHexString(panData, 0, panData.length);
		}

		// 卡有效期
		byte[] expiryDateData = cSwiperStateInfo.getTerminalCapabilities();
		String expiryDate = "";
		if (expiryDateData != null) {
			expiryDate = new String(expiryDateData);
		}
		byte[] macData = cSwiperStateInfo.getIssuerScript();
		String mac = "";
		if (macData != null) {
			mac = HexUtil.toHexString(macData, 0, macData.length);
		}
		// 卡类型
		byte cardType = cSwiperStateInfo.getKeyIndex();
		// 卡序列号
		byte[] cardSeriNoData = cSwiperStateInfo.getIssuerPublicKey();
		// ic55域数据
		byte[] ic55DataData = cSwiperStateInfo.getCvmResults();
		if (busy) {
			logger.debug("磁道明文");
		} else {
			// The random number is split off only when bit 1 of flag byte 3 is clear.
			byte copareBit = cSwiperStateInfo.getPdol()[3];
			if ((copareBit & 0x02) != 0x02) {
				logger.debug("磁道原始数据:" + encTracks);
				// 如果是32版本 随机数处理
				if (null != protocolVersion && protocolVersion == ProtocolVersion.PROTOCOL_32) {
					// 处理随机数
					randomNumber = encTracks.substring(encTracks.length() - retryCount * 2);
					encTracks = encTracks.substring(0, encTracks.length() - retryCount * 2);
				}
			}

		}
		logger.debug("ksn:" + ksn);
		logger.debug("磁道:" + encTracks);
		logger.debug("1磁道长度:" + track1Length);
		logger.debug("2磁道长度:" + track2Length);
		logger.debug("3磁道长度:" + track3Length);
		logger.debug("随机数:" + randomNumber);
		logger.debug("卡号:" + maskedPAN);
		if (pan != null) {
			logger.debug("PAN:" + pan);
		}
		logger.debug("卡有效期:" + expiryDate);
		if (mac != null) {
			logger.debug("MAC:" + mac);
		}
		logger.debug("卡类型:" + cardType);
		if (cardSeriNoData != null) {
			logger.debug("卡序列号:" + HexUtil.toHexString(cardSeriNoData, 0, cardSeriNoData.length));
		}
		if (ic55DataData != null) {
			logger.debug("IC卡55域数据:" + HexUtil.toHexString(ic55DataData, 0, ic55DataData.length));
		}

		// 保例作交易成功返回参数使用
		resultIntent = new Intent("com.itron.cswiper4.STOP_RECORDING");
		resultIntent.putExtra("formatID", "");
		resultIntent.putExtra("ksn", ksn);
		resultIntent.putExtra("encTracks", encTracks);
		resultIntent.putExtra("track1Length", (int) track1Length);
		resultIntent.putExtra("track2Length", (int) track2Length);
		resultIntent.putExtra("track3Length", (int) track3Length);
		resultIntent.putExtra("randomNumber", randomNumber);
		resultIntent.putExtra("maskedPAN", maskedPAN);
		resultIntent.putExtra("expiryDate", expiryDate);
		resultIntent.putExtra("cardType", -1);
		resultIntent.putExtra("cardHolderName", "");
		if (mac != null) {
			resultIntent.putExtra("mac", mac);
		} else {
			resultIntent.putExtra("mac", "");
		}
		if (pan != null) {
			resultIntent.putExtra("pan", pan);
		}
		// This put replaces the earlier expiryDate value with the same string. The next line also
		// replaces the placeholder cardType of -1 with the parsed card type.
		resultIntent.putExtra("expiryDate", expiryDate);
		resultIntent.putExtra("cardType", (int) cardType);
		if (cardSeriNoData != null) {
			resultIntent.putExtra("cardSeriNo", cardSeriNoData);
		}
		if (ic55DataData != null) {
			resultIntent.putExtra("ic55Data", ic55DataData);
		}

		broadcastState(11);
		return cSwiperStateInfo;
	}

	/**
	 * Returns the stored version for this phone model, or 0 when there is no row or the version is
	 * not numeric. The first matching row wins.
	 */
	private int queryReaderVersion(String phoneCurrent) {
		database = CardDatabase.getInstance(context);
		Map<String, String> where = new HashMap<String, String>();
		where.put("modelnumber=", phoneCurrent);
		List<Object> list = database.query("TB_AISHUAVERSION", where);
		int reVal = 0;
		if (list != null && list.size() > 0) {
			logger.debug("适配列表中存在手机型号");
			VersionRecord versionRecord = (VersionRecord) list.get(0);
			try {
				// A failed number parse is ignored, so reVal stays 0.
				reVal = Integer.valueOf(versionRecord.getVersion());
			} catch (Exception e) {
			}
		} else {
			logger.debug("未在刷卡器版本列表中,刷卡器版本:" + phoneCurrent);
		}

		return reVal;
	}

	private EmvData parseEmvSwiperThird(byte[] receiveData) {

		EmvData cSwiperStateInfo = new EmvData();
		// The whole raw frame is stored first, so it is on the object even when parsing stops
		// early at a bounds check.
		cSwiperStateInfo.setSignedDataAuth(receiveData);
		// 操作是否成功的标志
		logger.debug("parseStatEmvSwiperThird receiveData: " + HexUtil.toHexString(receiveData, 0, receiveData.length));
		int startIndex = 4;
		if (!checkFieldBounds(receiveData, 0, startIndex + 2)) {
			return cSwiperStateInfo;
		}
		// Byte 5 is the status. Only 0x00 goes on to parse the card fields. Any other value, 0x86
		// included, reports error code 1.
		int cardDataResult = receiveData[startIndex + 1];
		cSwiperStateInfo.setDataIndex((byte) cardDataResult);

		logger.debug("parseStatEmvSwiperThird ackResult: " + cardDataResult);

		int reVal = 0;
		if (cardDataResult == 0x00) {
			logger.debug("ic卡返回数据解析开始 ");
			// 解析刷卡数据
			if (!checkFieldBounds(receiveData, 0, 14)) {
				return cSwiperStateInfo;
			}
			@SuppressWarnings("unused")
			int cardDataError = receiveData[startIndex + 2];
			@SuppressWarnings("unused")
			int snkIndex = receiveData[startIndex + 3];
			startIndex = 7;// 开始处理刷卡数据标志值
			// The four bytes after index 7 hold the flags. Byte 0 drives cardInfoMap, and bit 1 of
			// byte 3 is tested again after parsing.
			byte[] keySerialNumber = new byte[] { receiveData[startIndex + 1], receiveData[startIndex + 2],
					receiveData[startIndex + 3], receiveData[startIndex + 4] };
			cSwiperStateInfo.setPdol(keySerialNumber);
			int keyIndex = receiveData[startIndex + 5];
			cSwiperStateInfo.setKeyIndex((byte) keyIndex);
			int pinLength = receiveData[startIndex + 6];
			cSwiperStateInfo.setLastPinTry((byte) pinLength);
			startIndex += 7;
			if (!checkFieldBounds(receiveData, startIndex, pinLength)) {
				return cSwiperStateInfo;
			}
			byte[] trackData = new byte[pinLength];
			System.arraycopy(receiveData, startIndex, trackData, 0, pinLength);
			startIndex += (pinLength);
			cSwiperStateInfo.setCardholderName(trackData);
			char[] temp = HexUtil.toBinary(keySerialNumber[0]).toCharArray();
			boolean cardInfoMap[] = new boolean[8];
			// Character i of the binary string goes to index 7 - i, so the first character lands
			// in cardInfoMap[7]. The optional blocks below must be read in this order: 7, 3, then
			// 5 (inverted, meaning no PAN), then 1.
			for (int i = 7; i >= 0; i--) {
				if (temp[i] == '1')
					cardInfoMap[7 - i] = true;
				else
					cardInfoMap[7 - i] = false;
			}
			// cardInfoMap[k] 对应标志字节第 k 位：
			// 7-上送磁道密文长度，3-上送磁道原始长度，5-不上送pan码，1-上送mac

			if (cardInfoMap[7]) {
				logger.debug("终端上送磁道密文长度");
				if (!checkFieldBounds(receiveData, startIndex, 3)) {
					return cSwiperStateInfo;
				}
				byte[] cardTrackEncypedLength = new byte[3];
				System.arraycopy(receiveData, startIndex, cardTrackEncypedLength, 0, 3);
				cSwiperStateInfo.setTrack2Data(cardTrackEncypedLength);
				startIndex += 3;
				logger.debug("cardTrackEncypedLength: " + HexUtil.toHexString(cardTrackEncypedLength, 0, 3));
			} else {
				logger.debug("终端不上送磁道密文长度");
			}

			if (cardInfoMap[3]) {
				logger.debug("终端上送磁道的原始长度");

				if (!checkFieldBounds(receiveData, startIndex, 3)) {
					return cSwiperStateInfo;
				}
				byte[] cardTrackLength = new byte[3];
				System.arraycopy(receiveData, startIndex, cardTrackLength, 0, 3);
				cSwiperStateInfo.setTrack1Data(cardTrackLength);
				startIndex += 3;
				logger.debug("cardTrackLength: " + HexUtil.toHexString(cardTrackLength, 0, 3));
			} else {
				logger.debug("终端不上送磁道的原始长度");
			}

			logger.debug("cardValidDate start startIndex: " + startIndex);
			// Five bytes cover the 4-byte date plus the card number length byte read right after
			// it.
			if (!checkFieldBounds(receiveData, startIndex, 5)) {
				return cSwiperStateInfo;
			}
			byte[] cardValidDate = new byte[4];
			System.arraycopy(receiveData, startIndex, cardValidDate, 0, 4);

			cSwiperStateInfo.setTerminalCapabilities(cardValidDate);
			startIndex += 4;

			logger.debug("cardValidDate end startIndex: " + startIndex);
			logger.debug("cardNoLength start startIndex: " + startIndex);
			int cardNoLength = receiveData[startIndex];

			cSwiperStateInfo.setExpiryDate((byte) cardNoLength);
			logger.debug("cardNoLength: " + cardNoLength);

			startIndex += 1;

			logger.debug("cardNoLength end startIndex: " + startIndex);
			if (!checkFieldBounds(receiveData, startIndex, cardNoLength)) {
				return cSwiperStateInfo;
			}
			byte[] cardNoData = new byte[cardNoLength];
			System.arraycopy(receiveData, startIndex, cardNoData, 0, cardNoLength);
			cSwiperStateInfo.setApplicationLabel(cardNoData);
			logger.debug("cardNoData: " + new String(cardNoData));

			startIndex += cardNoLength;

			logger.debug("cardNoData end startIndex: " + startIndex);

			if (!cardInfoMap[5]) {
				logger.debug("上送pan码");

				// 8字节卡号
				if (!checkFieldBounds(receiveData, startIndex, 8)) {
					return cSwiperStateInfo;
				}
				byte[] panCode = new byte[8];
				System.arraycopy(receiveData, startIndex, panCode, 0, 8);
				startIndex += 8;
				cSwiperStateInfo.setApplicationId(panCode);
			} else {
				logger.debug("不上送pan码");
			}

			if (!checkFieldBounds(receiveData, startIndex, 1)) {
				return cSwiperStateInfo;
			}
			int length = receiveData[startIndex];
			cSwiperStateInfo.setAfl((byte) length);
			startIndex += 1;
			if (!checkFieldBounds(receiveData, startIndex, length)) {
				return cSwiperStateInfo;
			}
			byte[] aip = new byte[length];
			System.arraycopy(receiveData, startIndex, aip, 0, length);
			cSwiperStateInfo.setIssuerPublicKey(aip);

			startIndex += length;
			// Four bytes are checked but only three are copied. The fourth is the 55 field length
			// byte, read right after the copy.
			if (!checkFieldBounds(receiveData, startIndex, 4)) {
				return cSwiperStateInfo;
			}
			byte[] aid = new byte[3];
			System.arraycopy(receiveData, startIndex, aid, 0, 3);
			cSwiperStateInfo.setAip(aid);

			startIndex += 3;

			int ic55Length = receiveData[startIndex];
			// Only this length is read as unsigned, so the 55 field can be up to 255 bytes. For
			// example, 0x90 reads as -112 and becomes 144. The other length bytes stay signed and
			// are rejected by checkFieldBounds when they are 0x80 or above.
			if (ic55Length < 0) {
				ic55Length = 256 + ic55Length;
			}

			logger.debug("ic55Length: " + ic55Length);

			cSwiperStateInfo.setTransactionCounter(ic55Length);

			startIndex += 1;

			// The extra byte also covers the KSN length byte that follows the 55 field, so the
			// read after the copy cannot go past the end.
			if (!checkFieldBounds(receiveData, startIndex, ic55Length + 1)) {
				return cSwiperStateInfo;
			}
			byte[] ic55Data = new byte[ic55Length];
			System.arraycopy(receiveData, startIndex, ic55Data, 0, ic55Length);
			cSwiperStateInfo.setCvmResults(ic55Data);

			startIndex += ic55Length;

			int ksnLength = receiveData[startIndex];
			cSwiperStateInfo.setTxType((byte) ksnLength);
			startIndex += 1;
			// Also requires at least one byte at startIndex, because the debug line below reads it
			// even when ksnLength is 0.
			if (!checkFieldBounds(receiveData, startIndex, ksnLength)
					|| !checkFieldBounds(receiveData, startIndex, 1)) {
				return cSwiperStateInfo;
			}

			logger.debug("startIndex: " + startIndex);
			logger.debug("ksnLength: " + ksnLength);
			logger.debug("receiveData[startIndex]: " + receiveData[startIndex]);

			byte[] ksnLengthData = new byte[ksnLength];
			System.arraycopy(receiveData, startIndex, ksnLengthData, 0, ksnLength);
			cSwiperStateInfo.setUnpredictableNumber(ksnLengthData);

			if (cardInfoMap[1]) {
				logger.debug("上送mac");

				// The offset only moves past the KSN when a MAC follows, since nothing else is
				// read after it.
				startIndex = startIndex + ksnLength;

				logger.info("startIndex: " + startIndex);
				logger.info("receiveData length: " + receiveData.length);

				if (!checkFieldBounds(receiveData, startIndex, 8)) {
					return cSwiperStateInfo;
				}
				byte[] mac = new byte[8];
				System.arraycopy(receiveData, startIndex, mac, 0, 8);
				cSwiperStateInfo.setIssuerScript(mac);
			} else {
				logger.debug("不上送mac");

			}

			logger.debug("ic卡返回数据解析正确");

		} else {
			// The cast makes 0x86 compare as -122, which matches the sign-extended status byte.
			// Both branches report the same error code.
			if (cardDataResult == (byte) 0x86) {
				logger.debug("ic卡操作失败,ackResult:" + cardDataResult);
				reVal = 1;
				notifyError(reVal, "ic卡操作失败,ackResult:" + cardDataResult);
			} else {
				logger.debug("ic卡操作失败,ackResult:" + cardDataResult);
				reVal = 1;
				notifyError(reVal, "ic卡操作失败,ackResult:" + cardDataResult);
			}
		}

		return cSwiperStateInfo;
	}
}
