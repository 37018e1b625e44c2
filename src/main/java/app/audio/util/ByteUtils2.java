package app.audio.util;

public class ByteUtils2 {
	public static boolean enabled = true;

	public static String protocolVersion = "2.0";
	public static String firmwareVersion = "2.0R1018";
	public static String label = null;

	public static String toHex(byte[] soure, int maxLen) {
		StringBuilder builder = new StringBuilder("");
		if (soure == null || soure.length <= 0 || maxLen <= 0) {
			return null;
		}
		for (int i = 0; i < maxLen; i++) {
			int v = soure[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				builder.append(0);
			}
			builder.append(hv);
		}
		return builder.toString();
	}

	public static short toShort(byte low, byte high) {
		return (short) ((high << 8) | (low & 0xff));
	}

	// 相邻两个采样取平均
	public static void smooth(short[] src, int startIndex, int endIndex) {
		if (!enabled) {
			return;
		}
		for (int i = startIndex; i < endIndex - 1; i++) {
			src[i] = (short) ((src[i] + src[i + 1]) >> 1);
		}
	}
	
	public static boolean matchesHeader(byte commandType, byte[] data) {
		if (data == null || data.length <= 2) {
			return false;
		}
		return (commandType == data[1]);
	}

	public static byte[] wrapPacket(byte[] src, int len, byte headByte) {
		byte[] result = new byte[2 + len];
		result[0] = (byte) 0xFF;
		result[1] = headByte;
		System.arraycopy(src, 0, result, 2, len);
		return result;
	}

	// 校验末两字节的CRC16(低字节在前)
	public static boolean verifyChecksum(byte[] src, int len) {
		if (src == null || src.length < 2 || len < 2 || len > src.length) {
			return false;
		}
		int crc = 0xffff;
		for (int i = 0; i < len - 2; i++) {
			byte b = src[i];
			byte intialByte = (byte) (b ^ (byte) (crc & 0xFF));
			int souce = (intialByte ^ (intialByte << 4)) & 0xFF;
			crc = ((crc >> 8) ^ (souce << 8) ^ (souce << 3) ^ (souce >> 4)) & 0xFFFF;
		}
		return (byte) (crc & 0xFF) == src[len - 2]
				&& (byte) (crc >> 8) == src[len - 1];
	}

	// 在数据后追加两字节CRC16(低字节在前)
	public static byte[] appendChecksum(byte[] src,int  len){
		if(src == null || len > src.length || len < 1)
		return null;
         
		int crc = 0xffff;
		for (int i = 0; i < len; i++) {
			byte b = src[i];
			byte intialByte = (byte) (b ^ (byte) (crc & 0xFF));
			int souce = (intialByte ^ (intialByte << 4)) & 0xFF;
			crc = ((crc >> 8) ^ (souce << 8) ^ (souce << 3) ^ (souce >> 4)) & 0xFFFF;
		}
		byte[] result = new byte[len + 2];
		System.arraycopy(src, 0, result, 0, len);
		result[len] = (byte) (crc & 0xFF);
		result[len + 1] = (byte) (crc >> 8 &0xFF);
		return result;
	}
}
