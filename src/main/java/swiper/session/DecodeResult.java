package swiper.session;

/** 从设备获取的数据状态 */
public enum DecodeResult {
	/**
	 * Outcome codes for data read from the reader device.
	 */
	DECODE_SUCCESS, /* Success status */
	DECODE_SWIPE_FAIL, /* Card swipe fail */
	DECODE_CRC_ERROR, /* CRC error */
	DECODE_COMM_ERROR, /* Communication error */
	DECODE_UNKNOWN_ERROR, /* Unknown error */
	DATA_ERROR,
	ENCRYPTION_FAILURE_ERROR
}
