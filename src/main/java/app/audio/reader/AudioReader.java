package app.audio.reader;

import bellezo.api.audio.AudioInput;
import bellezo.api.audio.AudioUtils;
import app.audio.util.ByteUtils2;
import app.audio.util.DebugLog;

import java.io.FileInputStream;
import java.io.IOException;

public class AudioReader {
	public AudioInput recorder = null;
	public byte[] buf = new byte[4096];

	public final static int SOURCE_MIC = 0, SOURCE_FILE = 1;
	public static String logTag = "DataInput";
	public static FileInputStream fileStream;
	public static String filePath;
	public static int sourceMode;

	public static void setSourceMode(int sourceMode) {
		AudioReader.sourceMode = sourceMode;
	}

	public static void openFile(String inputFile) {
		AudioReader.filePath = inputFile;

		try {
			if (fileStream != null) {
				fileStream.close();
			}
		
			fileStream = new FileInputStream(filePath);
		} catch (Exception ef) {
			DebugLog.debug(logTag, "创建fileinput失败");
			ef.printStackTrace();
			fileStream = null;
		}
	}

	public static int getSourceMode() {
		return sourceMode;
	}
	
	private boolean prepareRecorder() {
		if (recorder == null) {
			boolean isInited = tryInitRecorder();
			if (!isInited) {
				DebugLog.error(logTag, "audioRecord is null!");
				return false;
			}
		}
		int state = recorder.getState();
		if (state == 1) {
			try {
				recorder.startRecording();
			} catch (Exception ee) {
				ee.printStackTrace();
				return false;
			}
		}
		return true;
	}
	
	public int readSamples(short[] samples, int offSet, int size) {
		if (sourceMode == SOURCE_MIC) {
			if (prepareRecorder()) {
				return recorder.read(samples, offSet, size);
			}
		} else if (sourceMode == SOURCE_FILE) {
			try {
				int destLen = size * 2;
				if (destLen > samples.length)
					destLen = samples.length;
				if (destLen > buf.length)
					destLen = buf.length;
				int got = fileStream == null ? -1 : fileStream.read(buf, 0,
						destLen);
				if (got != -1) {
					// 每两个字节(低字节在前)组成一个采样
					int count = got / 2;
					for (int i = 0; i < count; i++) {
						samples[i + offSet] = ByteUtils2.toShort(buf[2 * i],
								buf[2 * i + 1]);
					}

					return (count + offSet) - offSet;
				} else {
					if (fileStream == null) {
						DebugLog.debug(logTag, "fis is null!");
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return 0;
	}


	public AudioInput getRecorder() {
		return recorder;
	}

	public void initRecorder() {
		recorder = AudioUtils.getAudioInput();
	}

	public boolean tryInitRecorder() {
		if (recorder == null) {
			recorder = AudioUtils.getAudioInput();
		}
		return recorder != null;
	}

}
