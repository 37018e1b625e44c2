/*
 * Decodes a device capability byte array into eight feature flags and prints them as a yes/no
 * report. The constructor keeps the array and reads every flag from its first byte, bit 8 for
 * audio down to bit 1 for electronic signature. toString only reads the flags, so changing the
 * array after construction leaves them as they were.
 */
package com.landicorp.mpos.commonClass;

public class MPosCapability {
	public boolean isSupportAudio;
	public boolean isSupportBlueTooth;
	public boolean isSupportUSB;
	public boolean isSupportMagCard;
	public boolean isSupportICCard;
	public boolean isSupportRFCard;
	public boolean isSupportPrint;
	public boolean isSupportElecSign;
	public byte[] capability;
	/**
	 * The array must hold at least one byte; an empty array throws ArrayIndexOutOfBoundsException
	 * and null throws NullPointerException on the first flag.
	 */
	public MPosCapability(byte[] capability){
		this.capability = capability;
		isSupportAudio = isBitSet(1,8);
		isSupportBlueTooth = isBitSet(1,7);
		isSupportUSB = isBitSet(1,6);
		isSupportMagCard = isBitSet(1,5);
		isSupportICCard = isBitSet(1,4);
		isSupportRFCard = isBitSet(1,3);
		isSupportPrint = isBitSet(1,2);
		isSupportElecSign = isBitSet(1,1);
	}
	/**
	 * Both indices are 1-based: isBitSet(1,8) masks capability[0] with 1<<7 = 0x80, so a first
	 * byte of 0x81 turns on audio and electronic signature only. The masked 0x80 becomes -128 as a
	 * byte, which is still non-zero and so still reads as set.
	 */
	private boolean isBitSet(int byteIndex,int bitIndex){
		//判断某一byte的某一bit是否为1
		byte state =(byte)((capability[byteIndex-1]) & ((byte)1<<(bitIndex-1)));
		return state != 0;
	}
	@Override
	public String toString(){
		StringBuilder res = new StringBuilder();
		res.append("是否支持音频："+(isSupportAudio?"是":"否")+"\n");
		res.append("是否支持蓝牙："+(isSupportBlueTooth?"是":"否")+"\n");
		res.append("是否支持USB："+(isSupportUSB?"是":"否")+"\n");
		res.append("是否支持磁条卡："+(isSupportMagCard?"是":"否")+"\n");
		res.append("是否支持接触式IC卡："+(isSupportICCard?"是":"否")+"\n");
		res.append("是否支持非接触式IC卡："+(isSupportRFCard?"是":"否")+"\n");
		res.append("是否支持打印："+(isSupportPrint?"是":"否")+"\n");
		res.append("是否支持电子签名："+(isSupportElecSign?"是":"否")+"\n");
		return res.toString();
	}
}
