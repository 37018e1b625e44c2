package app.bluetooth.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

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
		// The stream is decoded through a reader, so a multi-byte character that spans two reads
		// is kept whole.
		StringBuffer sb = new StringBuffer();
		
		InputStream is = null;
		try {
			is = am.open(fileName);
			int n = -1;
			char[] buf = new char[1024];
			InputStreamReader reader = new InputStreamReader(is, charset);
			while ((n = reader.read(buf)) != -1) {
				// Only the characters actually read are appended.
				sb.append(buf, 0, n);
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
