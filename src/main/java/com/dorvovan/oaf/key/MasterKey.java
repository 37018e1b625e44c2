/*
 * Holds the parameters for a master key operation through two constructors: one with an algorithm
 * ID, the other with the extra index and des fields.
 */
package com.dorvovan.oaf.key;

/**
 * 文件名：MasterKey
 * 描述：主密钥参数
 */
public class MasterKey {

	/** TDES算法 */
	public static final int TDES = 0x00;
	/** DES算法 */
	public static final int DES = 0x01;

	/** 密钥索引*/
	public int owner;
	/** 算法类型 */
	public int algorithmID;
	/** 用于密钥更新的密钥*/
	public byte[] text;
	public int decMKeyIdx;
	public int ownerDes;
	public int decMKeyDes = 100;

	/**
	 * decMKeyIdx and ownerDes stay 0 and decMKeyDes stays 100 with this constructor.
	 */
	public MasterKey(int owner, int algorithmID, byte[] text){
		this.owner = owner;
		this.algorithmID = algorithmID;
		this.text = text;
	}

	/**
	 * algorithmID is not set here, so it stays 0, the value of TDES.
	 */
	public MasterKey(int owner, byte[] text, int decMKeyIdx, int ownerDes, int decMKeyDes) {
		this.owner = owner;
		this.text = text;
		this.decMKeyIdx = decMKeyIdx;
		this.ownerDes = ownerDes;
		this.decMKeyDes = decMKeyDes;
	}

	public int getOwner() { return owner; }
	public int getAlgorithmID() { return algorithmID; }
	public byte[] getText() { return text; }
	public int getDecMKeyIdx() {
		return decMKeyIdx;
	}
	public int getOwnerDes() {
		return ownerDes;
	}
	public int getDecMKeyDes() {
		return decMKeyDes;
	}
}
