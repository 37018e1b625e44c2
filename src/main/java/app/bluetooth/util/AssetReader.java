package app.bluetooth.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Asset读取类
 */
public class AssetReader {
	
	/**
	 * 读取Asset文本文件
	 * @param am AssetManager
	 * @param fileName Asset文件名
	 * @param charset 字符集
	 * @return StringBuffer
	 */
	public static StringBuffer readAssetToString(AssetManager am, String fileName, String charset) {
		// Each chunk is decoded separately. A multi-byte character that spans two reads is split
		// and may decode wrongly.
		StringBuffer sb = new StringBuffer();
		
		InputStream is = null;
		try {
			is = am.open(fileName);
			int n = -1;
			byte[] buf = new byte[1024];
			while ((n = is.read(buf)) != -1) {
				// A short read is trimmed so the unused tail of buf is not decoded.
				if (n < 1024) {
					byte[] temp = new byte[n];
					System.arraycopy(buf, 0, temp, 0, n);
					sb.append(new String(temp, charset));
				} else {
					sb.append(new String(buf, charset));
				}
			}
			is.close();
			is = null;
		} catch (IOException e) {
			// On IOException, the text read so far is returned; it may be empty.
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return sb;
	}
	
	/**
	 * 打开Asset二进制文件的输入流
	 * @param am AssetManager
	 * @param fileName Asset文件名
	 * @return InputStream
	 */
	public static InputStream openAsset(AssetManager am, String fileName) {
		// Returns null when the asset cannot be opened. The caller owns the stream and must close
		// it.
		InputStream is = null;
		try {
			is = am.open(fileName);
		} catch (IOException e) {
			e.printStackTrace();
			is = null;
		}
		return is;
	}
	
}
