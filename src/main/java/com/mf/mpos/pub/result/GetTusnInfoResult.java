/*
 * Reads the device number, a random value and signed data from a TLV reply into three strings.
 */
package com.mf.mpos.pub.result;

import com.dorvafen.protocol.KsnInfo;

/**
 * 获取设备数据信息
 */
public class GetTusnInfoResult extends CommTLVResult {
	public String tusn;
	public String random;
	public String sndata;
	public GetTusnInfoResult()
	{
		super();
	}
	
	public void loadFromMessageRecv(KsnInfo r)
	{
		// The link status is copied first. Tags are read only after loadFromRecv fills the map,
		// and a missing tag leaves its field null.
		commResult = r.getCommResult();
		loadFromRecv(r);
		tusn = GetString(Tag.tusn.toByte());
		random = GetString(Tag.random.toByte());
		sndata = GetString(Tag.sndata.toByte());
	}
	
	public enum Tag
	{
		tusn((byte)1),//设备编号
		random((byte)2),//随机数
		sndata((byte)3),//签名数据
		Max((byte)255);
		
		public byte tag;
		
		private Tag(int tag)
		{
			this.tag = (byte)tag;
		}
		
		public byte toByte()
		{
			return tag;
		}
	}
}
