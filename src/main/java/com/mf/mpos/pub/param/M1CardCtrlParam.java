/*
 * Builds command objects for memory-card operations. Each static factory picks a one-byte
 * operation code and packs its integer arguments into a little-endian data block through
 * int2bytes. setSend later writes the code, the block and any second payload into a
 * CommonViewModel. Only Write fills param2; every other factory leaves it null.
 */
package com.mf.mpos.pub.param;

import com.dorvafen.packet.CommonViewModel;

public class M1CardCtrlParam {

	public byte code;
	public byte[] data;
	public byte[] param2 = null;

	public M1CardCtrlParam(int x, byte[] data) {
		super();
		this.setCode((byte) x);
		this.setData(data);
	}

	public M1CardCtrlParam(int x, byte[] data, byte[] param2) {
		super();
		this.setCode((byte) x);
		this.setData(data);
		this.setParam2(param2);
	}

	/**
	 * The area goes in bytes 0-3 and the domain in bytes 4-7 of the 8-byte block, under code 6.
	 */
	public static M1CardCtrlParam Auth(int nArea, int nDomain) {
		byte[] tmp = new byte[8];
		int2bytes(nArea, tmp, 0);
		int2bytes(nDomain, tmp, 4);
		return new M1CardCtrlParam(6, tmp);
	}

	/**
	 * Factories without arguments leave data null, and setSend still hands that null to putBlock.
	 */
	public static M1CardCtrlParam CardReq() {
		return new M1CardCtrlParam(4, null);
	}

	public static M1CardCtrlParam Close() {
		return new M1CardCtrlParam(2, null);
	}

	/**
	 * Decrement and Increment share the same 8-byte layout, sector then value. Only the code
	 * differs: 10 here, 9 for Increment.
	 */
	public static M1CardCtrlParam Decrement(int sec, int value) {
		byte[] tmp = new byte[8];
		int2bytes(sec, tmp, 0);
		int2bytes(value, tmp, 4);
		return new M1CardCtrlParam(10, tmp);
	}

	public static M1CardCtrlParam Increment(int sec, int value) {
		byte[] tmp = new byte[8];
		int2bytes(sec, tmp, 0);
		int2bytes(value, tmp, 4);
		return new M1CardCtrlParam(9, tmp);
	}

	public static M1CardCtrlParam Open() {
		return new M1CardCtrlParam(1, null);
	}

	public static M1CardCtrlParam Read(int nAddr) {
		byte[] tmp = new byte[4];
		int2bytes(nAddr, tmp, 0);
		return new M1CardCtrlParam(7, tmp);
	}

	public static M1CardCtrlParam ReadID() {
		return new M1CardCtrlParam(3, null);
	}

	public static M1CardCtrlParam Restore(int nArea) {
		byte[] tmp = new byte[4];
		int2bytes(nArea, tmp, 0);
		return new M1CardCtrlParam(12, tmp);
	}

	public static M1CardCtrlParam SetKey(byte[] data) {
		return new M1CardCtrlParam(5, data);
	}

	public static M1CardCtrlParam Transfer(int sec) {
		byte[] tmp = new byte[4];
		int2bytes(sec, tmp, 0);
		return new M1CardCtrlParam(11, tmp);
	}

	/**
	 * The address goes in data, and the caller's bytes go in param2, so setSend appends them raw
	 * after the address block.
	 */
	public static M1CardCtrlParam Write(int nAddr, byte[] data) {
		byte[] tmp = new byte[4];
		int2bytes(nAddr, tmp, 0);
		return new M1CardCtrlParam(8, tmp, data);
	}

	/**
	 * Writes the low byte first. For example, 0x01020304 at offset 0 gives 04 03 02 01. It always
	 * returns 4, the count written. Dst must hold offset+4 bytes, or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public static int int2bytes(
	// 输入参数
			int value,
			// 输出参数
			byte[] Dst, int offset) {
		Dst[0 + offset] = (byte) (value & 0xFF);
		Dst[1 + offset] = (byte) ((value >> 8) & 0xFF);
		Dst[2 + offset] = (byte) ((value >> 16) & 0xFF);
		Dst[3 + offset] = (byte) ((value >> 24) & 0xFF);
		return 4;
	}

	public byte getCode() {
		return code;
	}

	public byte[] getData() {
		return data;
	}

	public byte[] getParam2() {
		return param2;
	}

	public void setCode(byte code) {
		this.code = code;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public void setParam2(byte[] p2) {
		this.param2 = p2;
	}

	/**
	 * The order is the code byte, then data through putBlock, then param2 through putBytes only
	 * when it is non-null.
	 */
	public void setSend(CommonViewModel model) {
		model.putByte(getCode());
		model.putBlock(getData());
		if (getParam2() != null) {
			model.putBytes((getParam2()));
		}
	}
}
