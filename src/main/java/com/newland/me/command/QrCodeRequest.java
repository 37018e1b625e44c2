/*
 * Describes a device command that asks the terminal to show a QR code, with the fields encoded in
 * ascending index order by the codec named on each one. The constructor sets the caller's content,
 * the display settings and the timeout, while the key settings keep their field defaults. The
 * reply is decoded into QrCodeResponse, which carries one result byte. getReader supplies the
 * reader object that the request base class takes for this command.
 */
package com.newland.me.command;

import com.newland.me.protocol.QrCodeResultReader;
import com.newland.me.protocol.codec.BytesCodec;
import com.newland.me.protocol.codec.ByteCodec;
import com.newland.me.protocol.codec.IntFieldCodec;
import com.newland.me.protocol.codec.StringFieldCodec;
import com.newland.mtypex.message.AbstractResponse;
import com.newland.mtypex.message.CommandSpec;
import com.newland.mtypex.message.MessageField;
import com.newland.mtypex.message.MessageResponse;
import com.newland.mtypex.message.ReaderEvent;
import com.newland.mtypex.request.AbstractReaderRequest;

/**
 * Binds the request to its two command code bytes and names QrCodeResponse as the class its reply
 * is decoded into.
 */
@CommandSpec(code = {(byte) 0xd1, 9},response = QrCodeRequest.QrCodeResponse.class)
public class QrCodeRequest extends AbstractReaderRequest {

	@MessageField(description = "密钥体系", index = 0, maxLength = 1, minLength = 1, codec = ByteCodec.class)
	public byte pinSystem = 0x00;

	@MessageField(description = "二维码编码格式", index = 1, maxLength = 1, minLength = 1, codec = ByteCodec.class)
	public byte QRCodeType = 0x01;

	@MessageField(description = "加密算法标识", index = 2, maxLength = 1, minLength = 1, codec = ByteCodec.class)
	public byte encryptAlgorithm = 0x00;

	@MessageField(description = "密钥索引", index = 3, maxLength = 1, minLength = 1, codec = ByteCodec.class)
	public byte keyIndex = 0x00;

	// maxLength is 24 and no minLength is set, so this key field has a variable length; by default
	// it holds two zero bytes.
	@MessageField(description = "密钥", index = 4, maxLength = 24, codec = BytesCodec.class)
	public byte[] keyPayload = { 0x00, 0x00 };

	// Both text fields are limited to 256 by maxLength, and the constructor stores whatever the
	// caller passes.
	@MessageField(description = "二维码信息", index = 5, maxLength = 256, codec = StringFieldCodec.class)
	public String qrCodeInfo;

	@MessageField(description = "显示信息", index = 6, maxLength = 256, codec = StringFieldCodec.class)
	public String showInfo;

	@MessageField(description = "对齐方式", index = 7, maxLength = 1, minLength = 1, codec = ByteCodec.class)
	public byte align;

	// The coordinate and size fields are fixed at exactly two bytes (minLength and maxLength are
	// both 2), and the constructor sets each to a pair of zero bytes.
	@MessageField(description = "X坐标", index = 8, maxLength = 2, minLength = 2, codec = BytesCodec.class)
	public byte[] xPoint;

	@MessageField(description = "Y坐标", index = 9, maxLength = 2, minLength = 2, codec = BytesCodec.class)
	public byte[] yPoint;

	@MessageField(description = "显示宽度", index = 10, maxLength = 2, minLength = 2, codec = BytesCodec.class)
	public byte[] width;

	@MessageField(description = "显示高度", index = 11, maxLength = 2, minLength = 2, codec = BytesCodec.class)
	public byte[] height;

	// The timeout is declared exactly one byte wide, even though it is held as an int.
	@MessageField(description = "超时时间", index = 12, maxLength = 1, minLength = 1, codec = IntFieldCodec.class)
	public int timeout;

	@MessageField(description = "按键响应模式", index = 13, maxLength = 1, minLength = 1, codec = ByteCodec.class)
	public byte keyMode;

	// Only the content, alignment, geometry, timeout and key mode are set here, so pinSystem,
	// QRCodeType, encryptAlgorithm, keyIndex and keyPayload keep their initial values of 0, 1, 0,
	// 0 and {0,0}. The fields are public, so a caller can change them before the request is sent.
	public QrCodeRequest(String qrCodeInfo, String showInfo,byte keyMode, int timeout) {
		this.qrCodeInfo = qrCodeInfo;
		this.showInfo = showInfo;
		this.align = 0x40;
		this.xPoint = new byte[] {0x00, 0x00};
		this.yPoint = new byte[] {0x00, 0x00};
		this.width = new byte[] {0x00, 0x00};
		this.height = new byte[] {0x00, 0x00};
		this.timeout = timeout;
		this.keyMode = keyMode;
	}

	@Override
	public ReaderEvent getReader() {
		// A new reader is created on every call, so no reader state is shared between requests.
		return new QrCodeResultReader();
	}

	@MessageResponse
	public static class QrCodeResponse extends AbstractResponse {

		/**
		 * This is the only field in the reply, a single byte decoded at index 0.
		 */
		@MessageField(description = "生成结果", index = 0, maxLength = 1, minLength = 1, codec = ByteCodec.class)
		public byte showQRResult;

		public byte getShowQRResult() {
			return showQRResult;
		}
	}

}
