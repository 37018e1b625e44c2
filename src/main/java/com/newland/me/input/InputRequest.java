/*
 * Defines a device command that asks the user to type characters: the constructor fills the
 * annotated request fields, each annotation giving the field's position, length limits and codec.
 * The nested result class holds the returned function key and raw input bytes, and turns the bytes
 * into GBK text, a plain decimal or an amount.
 */
package com.newland.me.input;

import com.newland.me.protocol.QrCodeResultReader;
import com.newland.me.protocol.codec.BytesCodec;
import com.newland.me.protocol.codec.ByteCodec;
import com.newland.me.protocol.codec.DispTypeCodec;
import com.newland.me.protocol.codec.FourByteIntCodec;
import com.newland.me.protocol.codec.IntFieldCodec;
import com.newland.me.protocol.codec.StringFieldCodec;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.module.common.lcd.DispType;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractCommandResponse;
import com.newland.mtypex.core.CommandEntry;
import com.newland.mtypex.protocol.ProtocolField;
import com.newland.mtypex.protocol.ReaderEvent;
import com.newland.mtypex.core.ResponseEntity;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

/**
 * 字符输入请求
 * 
 */
@CommandEntry(code = {(byte) 0xB1, 0x04}, responseClass = InputRequest.InputResult.class)
public class InputRequest extends AbstractCommand {

	public static final int KIND_1 = 1;
	public static final int KIND_2 = 2;
	public static final int KIND_3 = 3;
	
	// The timeout is a fixed four-byte field, while mode, minLength and maxLen each take exactly
	// one byte.
	@ProtocolField(description="超时时间",index=0,maxLength=4,minLength=4,codec=FourByteIntCodec.class)
	public int timeOut;
	@ProtocolField(description="数据输入格式",index=1,maxLength=1,minLength=1,codec=IntFieldCodec.class)
	public int mode;
	@ProtocolField(description = "字符输入最小长度", index = 2, maxLength = 1, minLength = 1, codec = IntFieldCodec.class)
	public int minLength;
	@ProtocolField(description = "字符输入最大长度", index = 3, maxLength = 1, minLength = 1, codec = IntFieldCodec.class)
	public int maxLen;
	@ProtocolField(description = "首行显示内容格式", index = 4, maxLength = 1, minLength = 1, codec = DispTypeCodec.class)
	public DispType dispType;
	// Title, content and tag set no minimum length, so they are variable up to 20, 512 and 3 bytes
	// respectively.
	@ProtocolField(description = "首行显示内容", index = 5, maxLength = 20, codec = StringFieldCodec.class)
	public String title;
	@ProtocolField(description = "其余显示内容", index = 6, maxLength = 512, codec = StringFieldCodec.class)
	public String content;
	@ProtocolField(description="设备内部保存的标签值",index=7,maxLength=3,codec=BytesCodec.class)
	public byte[] tag;
	
	/**
	 * @param mode
	 *            数据输入格式
	 * @param minLength
	 *            字符输入最小长度
	 * @param maxLen
	 *            字符输入最大长度
	 * @param dispType
	 *            首行显示内容格式
	 * @param title
	 *            首行显示内容
	 * @param content
	 *            其余显示内容
	 */
	public InputRequest(int timeOut,int mode, int minLength, int maxLen,
			DispType dispType, String title, String content,byte[] tag) {
		super();
		this.timeOut=timeOut;
		this.mode = mode;
		this.minLength = minLength;
		this.maxLen = maxLen;
		this.dispType = dispType;
		this.title = title;
		this.content = content;
		this.tag=tag;
	}

	@Override
	public ReaderEvent getReaderEvent() {
		// A new reader object is returned on every call rather than shared.
		return new QrCodeResultReader();
	}

	@ResponseEntity
	public static class InputResult extends AbstractCommandResponse{
		/**
		 * Index 1 places the input bytes after the key code (index 0) in the response, whatever
		 * order the fields are declared in.
		 */
		@ProtocolField(description="字符内容",index=1,maxLength=512,codec=BytesCodec.class)
		public byte[] data;
		@ProtocolField(description="返回的功能键",index=0,maxLength=1,minLength=1,codec=ByteCodec.class)
		public byte keyCode;

		public byte getKeyCode() {
			return keyCode;
		}
		
		
		public BigDecimal getAmount(){
			// The text is read as an integer count of hundredths, so "12345" becomes 123.45 and
			// "5" becomes 0.05. Text that is not numeric makes the BigDecimal constructor throw
			// NumberFormatException.
			return getText()==null?null:new BigDecimal(getText()).divide(new BigDecimal("100")).setScale(2);
		}
		
		public BigDecimal getValue(){
			String text=getText();
			// Unlike getAmount, the text is parsed as-is with no division or scaling.
			return text==null?null:new BigDecimal(text);
		}
		
		public String getText(){
			if (data == null){
				return null;
			}
			try {
				// The bytes are decoded as GBK, and a missing charset surfaces as a
				// DeviceRTException with code -100.
				return new String(data,"GBK");
			} catch (UnsupportedEncodingException e) {
				throw new DeviceRTException(-100, "encoding failed!", e);
			}
		}
		
	}	
}
