/*
 * Defines the callback for device state changes, errors and resets, plus fourteen int state
 * constants numbered 41 through 54.
 */
package device.codes;

public interface StatusCallback {
	public static final int STATE_41						=	41; //正在输密
	public static final int STATE_42						=	42; //输密完成
	public static final int STATE_43						=	43; //屏幕密码列表移动
	public static final int STATE_44						=	44; //屏幕密码移除一个
	public static final int STATE_45						=	45; //正在刷IC卡
	public static final int STATE_46						=	46; //刷IC卡成功
	public static final int STATE_47						=	47; //移除IC卡
	public static final int STATE_48						=	48; //设备打印完成
	public static final int STATE_49						=	49; //设备读卡寻卡
	public static final int STATE_50						=	50; //设备已经休眠或终端未连接
	public static final int STATE_51						=	51; //设备等待输密码
	public static final int STATE_52						=	52; //设备刷卡成功
	public static final int STATE_53						=	53; //设备输密码完成
	public static final int STATE_54						=	54; //取消输密码
	
	void onStateChanged(int action);
	/**
	 * onError takes an int, while ErrorCodes holds string codes, so those constants cannot be
	 * passed here directly.
	 */
	void onError(int code);
	void onReset();
}
