package cn.pelvovik.lockpattern_sdk;

/**
 * Callback that hands back the encrypted gesture track together with its SHA1 digest.
 */
public interface LP_CallBack {
	/**
	 * 返回手势轨迹数据和其SHA1值
	 * @param value	密文数据
	 * @param SHA1	密文数据的SHA1值
	 */
	public void getViewData(String value, String SHA1);
}
