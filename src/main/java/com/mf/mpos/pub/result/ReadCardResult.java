/*
 * Decodes a card-read reply into named public fields. loadFromMessageRecv stores the link status.
 * For two command codes it also parses the TLV payload through the parent class and copies each
 * Tag into a field, converting binary tags to hex text. For contactless reads on two manufacturer
 * IDs it also zeroes one EMV element inside the IC data. Helper methods classify the result, name
 * the card type in Chinese or English, trim tracks to their declared lengths and build a
 * multi-line summary.
 */
package com.mf.mpos.pub.result;

import android.util.Log;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.EmvTagDef;
import com.mf.mpos.pub.EmvTlvData;
import com.mf.mpos.util.Misc;
import com.dorvafen.protocol.KsnInfo;

import java.util.Locale;

/**
 * 读卡结果
 */
public class ReadCardResult extends CommTLVResult {
	public final static String TAG = "ReadCardResult";
	public int cardType;
	public String pan;
	public String expData;
	public String serviceCode;
	public int track2Len;
	public int track3Len;
	public String track2;
	public String track3;
	public String randomdata;
	public String randomDataHex;
	public int plaintlen;
	public String icData;
	public String pansn;
	public int pinLen;
	public String pinblock;
	public String mac;
	public String macrandom;
	public boolean fallback;
	public String ksn;
	public boolean trackisplain;
	public String cardname;
	public int fallback_error;
	public String encPAN;
	public String pin_ksn;
	public String ic_ksn;
	public String mag_ksn;
	public String mac_ksn;
	public String encryptPan;
	public String signData;
	public String scanCode;
	public String traceNo;
	public String posInputAmount;
	public String transType;
	public int emvResult;
	
	/**
	 * Only setAmount sets this; loadFromMessageRecv puts the amount tag into posInputAmount
	 * instead.
	 */
	public long amount;

	public ReadCardResult() {
		super();
	}

	/**
	 * True only when the link reported NOERROR and cardType is 1, 2 or 3, the swipe, insert and
	 * tap codes named by getCartTypeName. The cancel, timeout and error codes give false.
	 */
	public boolean isSucc() {
		return (commResult == CommEnum.COMMRET.NOERROR)
				&& ((cardType == 1) || (cardType == 2) || (cardType == 3));
	}

	public int getCcardTypeCode() {
		// Swaps codes 6 and 8 and passes the rest through: cardType 8 gives 6, 6 gives 8 and 2
		// stays 2.
		return (cardType == 0x08) ? 6 : (cardType == 0x06?8:cardType);
	}

	public String getCartTypeName() {
		String ret = null;
		// Chinese labels are chosen when the text of Controler.locale contains that of
		// Locale.CHINA (zh_CN); any other locale gets English.
		if (Controler.locale.toString().contains(Locale.CHINA.toString()))
		{
			switch (cardType) {
			case 1:
				ret = "刷卡";
				break;
			case 2:
				ret = "插卡";
				break;
			case 3:
				ret = "挥卡";
				break;
			case 6:
				ret = "读卡错误";
				break;
			case 0:
				ret = "取消";
				break;
			case 4:
				ret = "强制IC卡";
				break;
			case 5:
				ret = "超时";
				break;
			default:
				ret = String.format("用卡类型:%d", cardType);
				break;
			}
		}
		else
		{
			switch (cardType) {
			case 1:
				ret = "Swipe card";
				break;
			case 2:
				ret = "Insert card";
				break;
			case 3:
				ret = "Swing card";
				break;
			case 6:
				ret = "Error";
				break;
			case 0:
				ret = "Canceled";
				break;
			case 4:
				ret = "Force IC";
				break;
			case 5:
				ret = "Timeout";
				break;
			default:
				// A code without a label is shown by its number, so 7 gives Card Type:7.
				ret = String.format("Card Type:%d", cardType);
				break;
			}
		}
		return ret;
	}

	public void loadFromMessageRecv(KsnInfo r) {
		// Stored for every reply; other command codes leave all card fields at their previous
		// values.
		commResult = r.getCommResult();

		switch (r.getCommand()) {
		case 32777:
		case 32793: {
			// Fills the inherited tag map first, because every field read below depends on it.
			loadFromRecv(r);
			cardType = GetInt(Tag.cardType);
			pan = GetString(Tag.pan);
			expData = GetString(Tag.expData);
			serviceCode = GetString(Tag.serviceCode);
			track2Len = GetInt(Tag.track2Len);
			track3Len = GetInt(Tag.track3Len);
			track2 = GetStringHex2Asc(Tag.track2);
			track3 = GetStringHex2Asc(Tag.track3);
			randomdata = GetString(Tag.randomdata);
			// The same tag is kept twice, once as raw text and once as hex text.
			randomDataHex = GetStringHex2Asc(Tag.randomdata);
			plaintlen = GetInt(Tag.plaintlen);
			icData = GetStringHex2Asc(Tag.icData);
			
			// 挥卡时对部分厂商清零IC数据中的TVR(95)
			if(cardType == 0x03)
			{
				if(Controler.s_nManufacturerID == 0x0c || Controler.s_nManufacturerID == 0x17)
				{
					// GetBytes returns the array held in the map, so the zeroing below changes the
					// stored IC data bytes as well as the rebuilt icData string.
					byte[] icDatadata = GetBytes(Tag.icData.toByte());
					
					int dataOffset = 0;
					// The loop condition never changes, so the scan stops only at a break: a parse
					// failure, a length past the end, or after tag 95 is handled.
					int data_len = icDatadata.length;

					for (; data_len > 0;)
					{
						EmvTlvData item = new EmvTlvData();

						// A negative return from either parser ends the scan; any other return is
						// the number of bytes consumed and moves the offset.
						int len = Misc.tlvParseTag(item, icDatadata, dataOffset);
						if (len < 0)
							break;
						dataOffset += len;
						len = Misc.tlvParseData(item, icDatadata, dataOffset);
						if (len < 0)
							break;
						dataOffset += len;
						// Stops if the declared value length would run past the buffer, which
						// keeps the copy below in bounds.
						if (item.dataLen < 0 || item.dataLen > icDatadata.length - dataOffset)
							break;
						if(item.isTag(EmvTagDef.EMV_TAG_95_TM_TVR))
						{
							// A new array is all zeros, so it serves as both the compare target
							// and the replacement.
							byte[] newTVR = new byte[item.dataLen];
							// Rewrites the TVR only when it is not already all zeros. Either way
							// the scan ends at the first tag 95.
							if(Misc.memcmp(item.data, newTVR, item.dataLen) != 0)
							{
								Misc.memcpy(icDatadata,dataOffset,newTVR, 0,item.dataLen);
								Log.v(TAG, "change 95:");
								Log.v(TAG, "icData length:" + icData.length());
								// Rebuilds the hex text from the patched bytes so that icData
								// matches the map.
								icData = Misc.hex2asc(icDatadata, icDatadata.length * 2, 0);
								Log.v(TAG, "icData length:" + icData.length());
							}
							break;
						}
						// Skips the value bytes to reach the next tag.
						dataOffset += item.dataLen;
					}
				}
			}
				
			pansn = GetStringHex2Asc(Tag.pansn);
			// A missing fallback tag reads as false.
			fallback = GetBoolean(Tag.fallback);
			pinLen = GetInt(Tag.pinLen);
			pinblock = GetStringHex2Asc(Tag.pinblock);
			ksn = GetString(Tag.ksn);
			mac = GetString(Tag.mac);
			macrandom = GetString(Tag.macrandom);
			trackisplain = GetBoolean(Tag.trackisplain);
			cardname = GetString(Tag.cardname);
			encPAN = GetStringHex2Asc(Tag.encPAN);
			fallback_error = GetInt(Tag.fallback_error);
			ic_ksn = GetStringHex2Asc(Tag.ic_ksn);
			pin_ksn = GetStringHex2Asc(Tag.pin_ksn);
			mac_ksn = GetStringHex2Asc(Tag.mac_ksn);
			mag_ksn = GetStringHex2Asc(Tag.mag_ksn);
			encryptPan = GetStringHex2Asc(Tag.encryptPan);
			signData = GetStringHex2Asc(Tag.signData);
			scanCode = GetStringHex2Asc(Tag.scanCode); 
			traceNo = GetStringHex2Asc(Tag.traceNo); 
			// The amount tag goes into posInputAmount as hex text; the long amount field is left
			// unchanged.
			posInputAmount= GetStringHex2Asc(Tag.amount);  
			transType= GetStringHex2Asc(Tag.transType);  
			emvResult = GetInt(Tag.emvResult);
			
			// Tracks are cut to their declared lengths only when they are plain. For example, with
			// track2Len 37 and 38 converted characters, the last character is dropped.
			if (trackisplain) {
				if ((track2 != null) && (track2.length() > track2Len))
					track2 = track2.substring(0, track2Len);
				if ((track3 != null) && (track3.length() > track3Len))
					track3 = track3.substring(0, track3Len);
			}
		}
			break;
		}
	}

	public String getTrack2_byLen() {
		// Trims the same way as loadFromMessageRecv, but skips the trackisplain check and leaves
		// the field unchanged.
		if ((track2 != null) && (track2.length() > track2Len))
			return track2.substring(0, track2Len);
		else
			return track2;
	}

	public String getTrack3_byLen() {
		if ((track3 != null) && (track3.length() > track3Len))
			return track3.substring(0, track3Len);
		else
			return track3;
	}

	public int getFallback_error() {
		return fallback_error;
	}
	public static String toString(final ReadCardResult readCardResult)
	{
		StringBuilder result = new StringBuilder();
		
		// Lists the main card fields whatever the cardType is; absent strings print as null.
		result.append("Communication results:" + readCardResult.commResult.toDisplayName() + "\n");
		result.append("Card type:" + Integer.toString(readCardResult.cardType) + "\n");
		result.append("Explanation by card type:" + readCardResult.getCartTypeName() + "\n");
		result.append("Whether FallBack:" + (readCardResult.fallback ? "Yes" : "No") + "\n");
		
			result.append("Main account:" + readCardResult.pan + "\n");
			result.append("Card validity:" + readCardResult.expData + "\n");
			result.append("Service code:" + readCardResult.serviceCode + "\n");
			result.append("Track 2 length:" + readCardResult.track2Len + "\n");
			result.append("Track 2 message:" + readCardResult.track2 + "\n");
			result.append("Track 3 length:" + readCardResult.track3Len + "\n");
			result.append("Track 3 message:" + readCardResult.track3 + "\n");
			result.append("Random data:" + readCardResult.randomdata + "\n");
			result.append("Card serial No.:" + readCardResult.pansn + "\n");
			result.append("IC card data:" + readCardResult.icData + "\n");
			result.append("PIN length:" + Integer.toString(readCardResult.pinLen) + "\n");
			result.append("PIN Ciphertext:" + readCardResult.pinblock + "\n");
		
		return result.toString();
	}
	
	public String toString()
	{
		return toString(this);
	}

	public String getPsamID() {
		String psamd = "";
		// Keeps the last 16 characters of a ksn longer than 16, so a 20-character ksn yields
		// characters 5 through 20. A ksn of 16 characters or fewer, or a null ksn, gives an empty
		// string.
		if (ksn != null && ksn.length() > 16) {
			psamd = ksn.substring(ksn.length() - 16);
		}
		return psamd;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	/**
	 * 数据标签
	 */
	public enum Tag 
	{
		/**
		 * Each constant's number is the one-byte tag looked up in the parsed map; Max is not read
		 * by loadFromMessageRecv.
		 */
		cardType((byte)1), 
		pan((byte)2), // PAN
		expData((byte)3), // 有效期
		serviceCode((byte)4), // 服务代码
		track2Len((byte)5), // 2磁道数据长度
		track3Len((byte)6), // 3磁道数据长度
		track2((byte)7), // 2磁道数据
		track3((byte)8), // 3磁道数据
		randomdata((byte)9), // 刷卡的随机数
		plaintlen((byte)10), // 明文磁道的长度
		icData((byte)11), // ic卡数据
		fallback((byte)12), // 是否降级
		pinLen((byte)13), // PIN长度
		pinblock((byte)14), // PIN密文
		pansn((byte)15), // 卡序列号
		ksn((byte)16), // ksn编号
		mac((byte)17), // mac
		macrandom((byte)18), // macrandom
		encPAN((byte)19), // 加密后的pan
		trackisplain((byte)20), // 二三磁道信息是否明文
		cardname((byte)21), // 卡识别名称
		fallback_error((byte)22), // 是否降级错误码
		pin_ksn((byte)23), // pin:ksn编号
		ic_ksn((byte)24), // ic:ksn编号
		mag_ksn((byte)25), // mag:ksn编号
		mac_ksn((byte)26), // mac:ksn编号
		encryptPan((byte)27), // 加密后的pan
		signData((byte)28), // 签名数据
		scanCode((byte)29), // 二维码
		traceNo((byte)30), //流水号
		amount((byte)31), //金额
		transType((byte)32), //交易类型		
		emvResult((byte)33),	//emv交易结果	
		Max((byte) 0xFF);

		public byte tag;

		private Tag(int tag) {
			// Narrows the int to a byte, so Max's 0xFF is stored as -1.
			this.tag = (byte) tag;
		}

		public byte toByte() {
			return tag;
		}
	}
}
