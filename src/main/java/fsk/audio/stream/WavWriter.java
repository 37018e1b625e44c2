/*
 * Writes a mono PCM WAV file with a 44-byte RIFF header. create() writes the header with zero data
 * size, writeBytes() and writeSamples() append at the end of the file, and every append and
 * close() rewrites the RIFF and data size fields from the current file length. The sizes therefore
 * match the file after each write.
 */
package fsk.audio.stream;

import app.fsk.ModemConfig;
import app.util4.ByteUtil;

import java.io.File;
import java.io.RandomAccessFile;

public class WavWriter {
	public String riffId = "RIFF";
	public int riffSize = 0;//RIFF块大小
	public String waveId = "WAVE";
	public String fmtId = "fmt ";
	public int fmtSize = 16;//fmt块大小
	public short audioFormat = 1;//编码方式
	public short channels = 1;//声道数目
	public int sampleRate = 0;//采样频率
	public int byteRate = 0;//每秒字节数
	public short blockAlign = 0;//块对齐
	public short bitsPerSample = 0;//每个采样点的位数
	public String dataId = "data";//数据标记
	public int dataSize = 0;//语音数据的长度
	public byte[] extra = null;
	public ModemConfig format = null;

	public String filePath = null;
	public RandomAccessFile file = null;

	public WavWriter(ModemConfig format) {
		this.format = format;
		// 36 is the 44-byte header minus the 8-byte RIFF id and size, the RIFF size of a file with
		// no data.
		riffSize = 36;
		sampleRate = format.getSampleRate();
		// Example: frame length 2 at 8000 Hz gives 16 bits per sample, blockAlign 2 and byteRate
		// 16000.
		bitsPerSample = (short) (format.getFrameLength() * 8);
		blockAlign = (short) (channels * bitsPerSample / 8);
		byteRate = sampleRate * blockAlign;
		dataSize = 0;
	}

	public void writeBytes(byte buffer[], int size) {

		if (file == null)
			return;
		try {
			// Seeking to the end is needed because updateSizes() leaves the file pointer inside
			// the header.
			file.seek(file.length());
			file.write(buffer, 0, size);
			updateSizes();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void writeSamples(int buffer[], int size) {

		if (file == null)
			return;

		try {
			file.seek(file.length());

			for (int i = 0; i < size; i++)
				file.write(ByteUtil.shortToBytes((short) buffer[i]), 0, 2);

			updateSizes();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void close() {
		try {
			updateSizes();
			file.close();
			// Clearing file makes later writes return without doing anything.
			file = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void create(String filePath) throws Exception {
		this.filePath = filePath;
		byte[] header = buildHeader();//此处已经加上数据的大小
		// An existing file is never overwritten; the caller gets an exception instead.
		if ((new File(filePath)).exists())
			throw new Exception("file is exists");
		if (file != null) {
			close();
		}
		file = new RandomAccessFile(filePath, "rw");

		file.write(header);
	}

	public byte[] buildHeader() {
		int len = 0;
		int offset = 0;

		
		// With dataSize 0, the value the constructor sets, the array is exactly the 44 header
		// bytes.
		byte header[] = new byte[dataSize + 44];

		// Layout: RIFF id 0-3, RIFF size 4-7, WAVE 8-11, fmt id 12-15, fmt size 16-19, format
		// 20-21, channels 22-23, sample rate 24-27, byte rate 28-31, block align 32-33, bits
		// 34-35, data id 36-39, data size 40-43.
		byte[] bytes = riffId.getBytes();
		len = bytes.length;
		System.arraycopy(bytes, 0, header, offset, len);
		offset += len;

		bytes = ByteUtil.intToBytes(riffSize);
		System.arraycopy(bytes, 0, header, offset, 4);
		offset += 4;

		bytes = waveId.getBytes();
		System.arraycopy(bytes, 0, header, offset, len = bytes.length);
		offset += len;

		bytes = fmtId.getBytes();
		System.arraycopy(bytes, 0, header, offset, len = bytes.length);
		offset += len;

		bytes = ByteUtil.intToBytes(fmtSize);
		System.arraycopy(bytes, 0, header, offset, 4);
		offset += 4;

		bytes = ByteUtil.shortToBytes(audioFormat);
		System.arraycopy(bytes, 0, header, offset, 2);
		offset += 2;

		bytes = ByteUtil.shortToBytes(channels);
		System.arraycopy(bytes, 0, header, offset, 2);
		offset += 2;

		bytes = ByteUtil.intToBytes(sampleRate);
		System.arraycopy(bytes, 0, header, offset, 4);
		offset += 4;

		bytes = ByteUtil.intToBytes(byteRate);
		System.arraycopy(bytes, 0, header, offset, 4);
		offset += 4;

		bytes = ByteUtil.shortToBytes(blockAlign);
		System.arraycopy(bytes, 0, header, offset, 2);
		offset += 2;

		bytes = ByteUtil.shortToBytes(bitsPerSample);
		System.arraycopy(bytes, 0, header, offset, 2);
		offset += 2;

		bytes = dataId.getBytes();
		System.arraycopy(bytes, 0, header, offset, len = bytes.length);
		offset += len;

		bytes = ByteUtil.intToBytes(dataSize);
		System.arraycopy(bytes, 0, header, offset, 4);
		offset += 4;

		if (extra != null && extra.length > 0) {
			System.arraycopy(extra, 0, header, offset, extra.length);
			offset += extra.length;
		}
		return header;
	}

	public void updateSizes() {
		try {
			// Offset 4 gets the file length minus 8 and offset 40 the length minus the 44-byte
			// header; e.g. 1600 data bytes give 1636 and 1600.
			file.seek(4);
			file.write(ByteUtil.intToBytes((int) file.length() - 8));

			file.seek(40);
			file.write(ByteUtil.intToBytes((int) file.length() - 44));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
