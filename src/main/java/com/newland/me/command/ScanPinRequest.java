/*
 * Describes a device command that starts a scan, with the key system, algorithm, key index, key
 * bytes, extra data, prompt text, confirmation mode and timeout encoded in index order. Both enum
 * fields go through nested EnumCodec subclasses that map each constant to one byte. The reply,
 * ScanResponse, is decoded in the same field-by-field way into a status byte, the read mode, a
 * result type and up to 256 result bytes. Unlike the QR request, this one has no reader, and every
 * value comes from the constructor.
 */
package com.newland.me.command;

import com.newland.me.protocol.codec.BytesCodec;
import com.newland.me.protocol.codec.ByteCodec;
import com.newland.me.protocol.codec.IntFieldCodec;
import com.newland.me.protocol.codec.StringFieldCodec;
import com.newland.mtype.module.common.swiper.ScanAffirmType;
import com.newland.mtype.module.common.swiper.ScanReadModelType;
import com.newland.mtypex.codec.EnumCodec;
import com.newland.mtypex.message.AbstractResponse;
import com.newland.mtypex.message.CommandSpec;
import com.newland.mtypex.message.MessageField;
import com.newland.mtypex.message.MessageResponse;
import com.newland.mtypex.request.AbstractRequest;

@CommandSpec(code = {(byte) 0xd1, 8},response = ScanPinRequest.ScanResponse.class)
public class ScanPinRequest extends AbstractRequest {

	@MessageField(description = "密钥体系", index = 0, maxLength = 1, minLength = 1, codec = ByteCodec.class)
	public byte pinSystem;

	@MessageField(description = "启动扫码读取模式", index = 1, maxLength = 1, minLength = 1, codec = ScanReadModelTypeCodec.class)
	public ScanReadModelType readModel;

	@MessageField(description = "加密算法标识", index = 2, maxLength = 1, minLength = 1, codec = ByteCodec.class)
	public byte encryptAlgorithm;

	@MessageField(description = "密钥索引", index = 3, maxLength = 1, minLength = 1, codec = ByteCodec.class)
	public byte keyIndex;

	// The key and the extra data have no minLength, so they vary in length up to 24 and 256 bytes.
	@MessageField(description = "密钥", index = 4, maxLength = 24, codec = BytesCodec.class)
	public byte[] keyPayload;

	@MessageField(description = "附件信息", index = 5, maxLength = 256, codec = BytesCodec.class)
	public byte[] accessoryInfo;

	@MessageField(description = "显示信息", index = 6, maxLength = 256, codec = StringFieldCodec.class)
	public String showInfo;

	@MessageField(description = "扫码确认", index = 7, maxLength = 1, minLength = 1, codec = ScanAffirmTypeCodec.class)
	public ScanAffirmType scanAffirm;

	@MessageField(description = "超时时间", index = 8, maxLength = 1, minLength = 1, codec = IntFieldCodec.class)
	public int timeout;

	// Gives EnumCodec the ScanAffirmType class and the single-byte codes {0} and {1}, in table
	// order.
	public static class ScanAffirmTypeCodec extends EnumCodec {
		public ScanAffirmTypeCodec() {
			super(ScanAffirmType.class, new byte[][] { { 0 }, { 1 } });
		}
	}

	// Gives EnumCodec the ScanReadModelType class and the codes {1} and {2}. The same codec
	// decodes the readModel field of the reply, so the request and the reply share one mapping.
	public static class ScanReadModelTypeCodec extends EnumCodec {
		public ScanReadModelTypeCodec() {
			super(ScanReadModelType.class, new byte[][] { { 1 }, { 2 } });
		}
	}

	// Each argument is assigned directly: the arrays are stored by reference, not copied, so
	// changing them after construction changes what gets encoded.
	public ScanPinRequest(byte pinSystem, ScanReadModelType readModel, byte encryptAlgorithm, byte keyIndex,
			byte[] keyPayload, byte[] accessoryInfo, String showInfo, ScanAffirmType scanAffirm,int timeout) {
		this.pinSystem = pinSystem;
		this.readModel = readModel;
		this.encryptAlgorithm = encryptAlgorithm;
		this.keyIndex = keyIndex;
		this.keyPayload = keyPayload;
		this.accessoryInfo = accessoryInfo;
		this.showInfo = showInfo;
		this.scanAffirm = scanAffirm;
		this.timeout = timeout;
	}

	@MessageResponse
	public static class ScanResponse extends AbstractResponse {

		/**
		 * The reply fields are decoded in index order. Only scanResult has a variable length, up
		 * to 256 bytes.
		 */
		@MessageField(description = "读卡响应状态", index = 0, maxLength = 1, minLength = 1, codec = ByteCodec.class)
		public byte readcardstatus;

		@MessageField(description = "读取模式", index = 1, maxLength = 1, minLength = 1, codec = ScanReadModelTypeCodec.class)
		public ScanReadModelType readModel;

		@MessageField(description = "扫码结果类型", index = 2, maxLength = 1, minLength = 1, codec = ByteCodec.class)
		public byte scanResultType;

		@MessageField(description = "扫码结果", index = 3, maxLength = 256, codec = BytesCodec.class)
		public byte[] scanResult;

		public byte getReadCardStatus() {
			return readcardstatus;
		}
		
		public ScanReadModelType getReadModel() {
			return readModel;
		}

		public byte getScanResultType() {
			return scanResultType;
		}

		/**
		 * Returns the decoded array itself, so callers share it with the response.
		 */
		public byte[] getScanResult() {
			return scanResult;
		}
	}

}
