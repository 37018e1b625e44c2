/*
 * Parses a buffer of one-byte-tag, two-byte-length, value records into a map and offers typed
 * reads over it. Subclasses call loadFromRecv first, then read fields with the Get helpers. A
 * missing tag reads as null for strings and 0 for numbers. The map is never cleared, so a second
 * load adds to the first and overwrites matching tags.
 */
package com.mf.mpos.pub.result;

import android.util.Log;

import com.mf.mpos.util.Misc;
import com.dorvafen.protocol.KsnInfo;

import java.util.HashMap;

/**
 * 封装标签数据结果，扩展接口
 *
 */
public class CommTLVResult extends CommResult {
	public HashMap<Byte,byte[]> data;
	
	public CommTLVResult()
	{
		data = new HashMap<Byte,byte[]>();
	}
	
	public byte[] GetBytes(byte tag)
	{
		byte[] ret = null;
		if (data.containsKey(tag))
			ret = data.get(tag);
		return ret;
	}
	
	public boolean GetBoolean(byte tag)
	{
		// Only an exact value of 1 gives true; an absent tag reads as 0 and gives false.
		return GetInt(tag) == 1;
	}
	
	public boolean GetBoolean(ReadCardResult.Tag tag)
	{
		return GetBoolean(tag.toByte());
	}
	
	public int GetInt(byte tag)
	{
		byte[] dat = GetBytes(tag);
		return Bytes2Int(dat);
	}
	
	public int GetInt(ReadCardResult.Tag tag)
	{
		return GetInt(tag.toByte());
	}
	
	public String GetString(byte tag)
	{
		String ret = null;
		byte[] dat = GetBytes(tag);
		if (dat != null)
			ret = new String(dat);
		return ret;
	}
	
	public String GetStringHex2Asc(byte tag)
	{
		String ret = null;
		byte[] dat = GetBytes(tag);
		if (dat != null)
		{
			ret = Misc.hex2asc(dat, dat.length * 2, 0);
		}
		return ret;
	}
	
	public String GetString(ReadCardResult.Tag tag)
	{
		return GetString(tag.toByte());
	}
	
	public String GetStringHex2Asc(ReadCardResult.Tag tag)
	{
		return GetStringHex2Asc(tag.toByte());
	}
	
	// 数据格式: 1字节标签 + 2字节长度 + 数据
	public void loadFromRecv(KsnInfo r)
	{
		byte[] dat = r.getData();
		int offset = 0;
		while (offset < dat.length)
		{
			byte tag = dat[offset];
			++offset;
			if (dat.length - offset < 2)
				break;
			// The length is high byte first: 0x01 0x02 gives 258, so input 05 00 02 AB CD stores
			// AB CD under tag 5.
			int len = Bytes2Int(dat, offset, 2);
			offset += 2;
			Log.d("CommTLVResult", "loadFromRecv len:" + len);
			// A value longer than what is left ends parsing; records already read stay in the map.
			if (len > dat.length - offset)
				break;
			byte[] value = new byte[len];
			System.arraycopy(dat, offset, value, 0, len);
			offset += len;
			// A repeated tag replaces the earlier value.
			data.put(tag, value);
		}
	}

	public static int Bytes2Int(byte[] dat)
	{
		int result = 0;
		if (dat != null)
			result = Bytes2Int(dat, 0, dat.length);
		return result;
	}
	
	public static int Bytes2Int(byte[] dat, int sIdx, int len)
	{
		int result = 0;
		if (dat != null)
		{

			for (int i=0; i<len; ++i)
			{
				// Each step shifts the total one byte left before adding the next unsigned byte; a
				// len of 0 yields 0.
				result = result * 256;
				result += dat[sIdx+i] & 0xFF;
			}
		}
		return result;
	}
}
