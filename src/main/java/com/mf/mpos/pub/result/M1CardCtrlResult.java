/*
 * Holds the outcome of a Mifare card operation, and the operation code decides which field a reply
 * fills.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.util.Misc;
import com.dorvafen.protocol.KsnInfo;

/**
 * Mifare卡操作结果
 * 
 * 
 */
public class M1CardCtrlResult extends CommResult {
	
	/**
	 * 操作代码
	 */
	public byte code;

	/**
	 * 操作返回值
	 */
	public int ret;

	/**
	 * 操作返回数据
	 */
	public byte[] data;


	public void setMessageRecv(KsnInfo r)
	{
		
		// Call setCode before this method. Codes 3 and 7 keep the reply's data bytes, codes 1, 2,
		// 4 to 6 and 8 to 12 keep its integer value, and any other code stores nothing.
		switch (code)
		{
		case 1:
		case 2:
		case 4:
		case 5:
		case 6:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
			this.ret = r.getIntValue();
			break;
		case 3:
		case 7:
			this.data = r.getData();
			break;
		}
	}
	
	public void setCode(byte code)
	{
		this.code = code;
	}
	
	public byte getCode()
	{
		return code;
	}
	
	public void setRet(int ret)
	{
		this.ret = ret;
	}
	
	public int getRet()
	{
		return this.ret;
	}
	
	public void setData(byte[] data)
	{
		this.data = data;
	}
	
	public byte[] getData()
	{
		return data;
	}
	
	@Override
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		
		// Uses the same code grouping as setMessageRecv; an unknown code gives an empty string.
		switch (code)
		{
			case 1:
			case 2:
			case 4:
			case 5:
			case 6:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				result.append(Integer.toString(ret));
				break;
			case 3:
			case 7:
				result.append(Misc.hex2asc(data));
				break;
		}
		
		return result.toString();
	}
}
