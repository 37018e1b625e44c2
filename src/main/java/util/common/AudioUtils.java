package util.common;

public class AudioUtils 
{
	public static String codecVersion = "2.0";
    
    public static String libVersion = "2.0R1018";
	
	/**
	 * Returns null for a null or empty array or a non-positive len; len must not exceed bs.length.
	 * For example, {0x0A, -1} gives "0aff".
	 */
	public static String toHexString(byte[] bs,int len) 
	{
		String sret = "";
		StringBuilder sb = new StringBuilder("");
		String temp;
		if (bs == null || bs.length <= 0 || len <= 0) 
		{
			return null;
		}
		else
		{
			for (int i = 0; i < len; i++) 
			{
				temp = Integer.toHexString(bs[i] & 0xFF);
				if (temp.length() < 2) 
				{
					sb.append(0);
				}
				sb.append(temp);
			}
			sret = sb.toString();
		}
		return sret;
	}
	
	/**
	 * Little-endian: data1 is the low byte and data2 the high byte, e.g. (0x34, 0x12) gives
	 * 0x1234.
	 */
	public static short toShort(byte data1, byte data2) 
	{
        return (short) ((data2 << 8) | (data1 & 0xff));
	}

	public static boolean filterEnabled = true;
    
    /**
     * 相邻两个采样取平均, 处理 offset 到 end - 1 之间的数据
     * @param tmpData
     * @param offset 起始位置
     * @param end 结束位置
     */
	
	public static void smooth(short[] tmpData, int offset, int end) 
	{
		int endIndex = end -1;
		if (filterEnabled) 
		{
			              
			for (int i = offset; i < endIndex; i++) {
	            tmpData[i] = (short) ((tmpData[i] + tmpData[i + 1]) >> 1);
	        }
		}
    }

	/**
	 * True only when the array holds more than 2 bytes and the byte at index 1 equals the tag,
	 * matching the header written by wrapPacket.
	 */
	public static boolean matchesTag(byte tag, byte[] buf) 
	{
	       if ( buf == null ||  buf.length <= 2 || tag != buf[1]) 
	       {
	    	   return false;
		   }
	       return true;
	}

	/**
	 * Prepends a two-byte header made of -1 and the tag; data must hold at least length bytes.
	 */
	public static byte[] wrapPacket(byte[] data, int length, byte tag) 
	{
        byte[] buf = new byte[length + 2];
        buf[0] = -1;
        buf[1] = tag;
        System.arraycopy(data, 0, buf, 2, length);
        return buf;
    }

	/**
     * 检验数据
     * @param buff
     * @param len 数据长度, 含末尾两个CRC字节
     * @return CRC是否一致
     */
    public static boolean checkCrc(byte[] buff, int len) {
        if (buff == null || buff.length < 2 || len < 2 || len > buff.length) {
            return false;
        }
        // The char type keeps the 16-bit register unsigned, so crc >> 8 shifts in no sign bits.
        char crc = 0xffff;
        byte c;
        for (int i = 0; i < len - 2; i++) {
            c = (byte) ((buff[i]) ^ ((byte) (crc & 0xff)));
            c = (byte) (c ^ (c << 4));
            crc = (char) ((((char) (c & 0xff)) << 8) ^ (((char) (c & 0xff)) << 3)
                    ^ (((char) (c & 0xff)) >> 4) ^ (crc >> 8));
        }

        byte crcCheck = (byte) (crc & 0xff);
        byte crcCheck1 = (byte) (crc >> 8);

        if (crcCheck == buff[len - 2] && crcCheck1 == buff[len - 1]) {
            return true;
        } else {
            return false;
        }
    }
    
    
    /**
     * 给流水尾添加CRC校验字节
     * @param buff 流水
     * @param len 发送长度
     * @return 带CRC校验码的结果
     */
    public static byte[] appendCrc(byte[] buff,int len)
    {
        if (buff == null||(len>buff.length)||len<1)
        {
            return null;
        }
        char crc = 0xffff;
        byte c;
        for (int i = 0; i < len; i++) 
        {
            c = (byte) ((buff[i]) ^ ((byte) (crc & 0xff)));
            c = (byte) (c ^ (c << 4));
            crc = (char) ((((char) (c & 0xff)) << 8) ^ (((char) (c & 0xff)) << 3)
                    ^ (((char) (c & 0xff)) >> 4) ^ (crc >> 8));
            
        }
        byte crcBuf[] = new byte[len+2];
        System.arraycopy(buff, 0, crcBuf, 0, len);
        crcBuf[len] = (byte) (crc & 0xff);
        crcBuf[len+1] = (byte) ((crc >> 8)&0xff);        
        return crcBuf;
    }
    
	public static String cachedInfo;

}
