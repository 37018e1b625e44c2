/*
 * Encodes one line of screen text as a display sequence: byte 0x1B, byte 0x02, the line number,
 * the alignment byte from AlignPosition, a one-byte length, then the GBK bytes of the text.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class MPosScreenLine implements Serializable{

	public static final long serialVersionUID = 1L;

	public enum AlignPosition{
		MID((byte)0x00),
		LEFT((byte)0x01),
		RIGHT((byte)0x02);
		public byte value;
		private AlignPosition(byte value){
			this.value = value;
		}
		public byte toByte(){
			return value;
		}
	}
	
	public int line;
	public AlignPosition pos;
	public String content;
	
	public MPosScreenLine(int line,AlignPosition pos,String content){
		this.line = line;
		this.pos = pos;
		this.content = content;
	}
	
	public byte[] toBytesArray(){
		ByteArrayOutputStream bytesOutputStream = new ByteArrayOutputStream();
		bytesOutputStream.write(0x1B);
		bytesOutputStream.write(0x02);
		// ByteArrayOutputStream.write(int) keeps only the low 8 bits, so line numbers must lie in
		// 0 to 255.
		bytesOutputStream.write(line);
		bytesOutputStream.write(pos.toByte());
		try {
			if(content==null){
				content="";
			}
			byte[] sendBytes = content.getBytes("gbk");
			bytesOutputStream.write((byte) sendBytes.length);
			bytesOutputStream.write(sendBytes);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		return bytesOutputStream.toByteArray();
	}
}
