/*
 * Produces 16-bit little-endian PCM of a phase-continuous two-tone sine wave. The output is a
 * preamble of alternating space/mark pairs, a run of marks, the bytes each framed by a space start
 * symbol and a mark stop symbol (low bit first), then three closing marks. encodeRange resets
 * sampleCount but never the phase or fractional samples, so consecutive calls on one instance
 * continue the waveform where the previous call ended.
 */
package app.fsk;

import android.util.Log;

import fsk.decode.HexUtil;
import app.util4.Logger;

import java.util.ArrayList;

public class FskEncoderWithLog {
	public static final int SYMBOL_ZERO=0;
    public static final int SYMBOL_ONE=1;

    public static double phaseStepA;
    public static double phaseStepB;

    /**
     * The constructor replaces these defaults with values from the config.
     */
    public int sampleRate=16000; //采样率
    public int baudRate=1200;  //波特率
    public  int markFrequency=1200;//频标
    public  int spaceFrequency=2200;//频空
	public Logger log = Logger.getInstance(FskEncoderWithLog.class);

    public ModemConfig config=null;
    public boolean inverted=false;//是否反转
    //上一个状态
    public byte state=0;
    /**
     * Both persist across encodeRange calls; only the field initialisers set them to zero.
     */
    public double fractionalSamples=0.0;
    public double phase=0.0;
    public int sampleCount=0;

	/**
	 * 300 pairs make 600 symbols, which is 0.6 s at 1000 baud.
	 */
	public int preambleSymbols =300;
	/**
	 * Mark symbols emitted after the preamble and before the data.
	 */
	public int trailerSymbols =80;
    public FskEncoderWithLog(ModemConfig config, boolean inverted) {
        this.config=config;
        this.inverted=inverted;
        this.sampleRate = config.getSampleRate();
        this.baudRate = config.getBaudRate();
        this.markFrequency = config.getMarkFrequency();
        this.spaceFrequency = config.getSpaceFrequency();
    }

    //确认帧
    private byte[] buildFrame(byte[] inBuffer, int startIndex, int length) {
        // Layout: 77, the length high byte, the length low byte, the payload, then an XOR checksum
        // of the preceding bytes.
        byte[] outBuffer = new byte[length + 3 + 1];

        System.arraycopy(inBuffer, startIndex, outBuffer, 3, length);

        //构造头字节
        outBuffer[0] = (byte) 77;

        int frameLength = length;//帧长度

        //数据长度
        byte byFrameLengthHi = (byte) (frameLength / 256);
        byte byFrameLengthLo = (byte) (frameLength % 256);

        //标识符和数据长度
        outBuffer[1] = byFrameLengthHi;
        outBuffer[2] = byFrameLengthLo;

        //校验和
        outBuffer[outBuffer.length - 1] = (byte) checksum(outBuffer, 0, outBuffer.length - 1);

        return outBuffer;
    }

    public int checksum(byte[] byteArray,int offset,int length) {
        int checksum = 0;

        for (int i = offset; i < offset+length; i++) {
            checksum ^= byteArray[i];// EXOLUSIVE OR
        }

        return checksum;

    }
    /**
     * 计算频率
     * 1s/比特率=每个比特时间
     * 每个比特时间的所需要采样数量 SamplePerSymbol=1s采样总数/比特率
     */
    public short[] generateTone(int bit) {
        //上一个符号留下的小数采样，只用于第一个采样点的相位
        double carriedFraction = fractionalSamples;
        // Whole samples for this symbol; the leftover fraction rolls into the next symbol, so a
        // 36.75-sample symbol alternates between 36 and 37 samples.
        int SamplePerSymbol = (int) (((double) (sampleRate) / (double) (baudRate)) + carriedFraction);
        fractionalSamples = (((double) ((sampleRate)) / ((double) (baudRate))) + carriedFraction) - SamplePerSymbol;


        short[] samples = new short[SamplePerSymbol];

        sampleCount += SamplePerSymbol;

        //得到频率
        int freq = spaceFrequency;
        if (bit == SYMBOL_ONE) {
            freq = markFrequency;
        }

        for (int i = 0; i < SamplePerSymbol; i++) {//游标从0开始
            // The first sample steps only the fraction of a sample that the end of the previous
            // symbol did not cover.
            phase += ((2 * Math.PI * freq) * (1.0 - carriedFraction)) / sampleRate;
            carriedFraction = 0.0;
            // Unlike the other encoders, this keeps the sine value itself, and the cast truncates
            // it toward zero.
            samples[i] = (short) (32760 * Math.sin(phase));
        }
        phase += ((2 * Math.PI * freq)
                * fractionalSamples)/ sampleRate;
        return samples;
    }

    public PcmBuffer encodeBytes(byte[] bytes) {
        return encodeRange(bytes, 0, bytes.length);
    }

    public PcmBuffer encodeRange(byte[] bytes, int startIndex, int length) {
		byte[] write_bytes;
		// In both branches eight extra bytes are allocated but never written, so eight zero bytes
		// follow the data and are sent like any other byte.
		if (inverted) {
			byte[] buffer = buildFrame(bytes, startIndex, length);

			write_bytes=new byte[buffer.length+8];
			System.arraycopy(buffer, 0, write_bytes, 0, buffer.length);//添加帧内容
		} else {
			write_bytes = new byte[length + 8];
			System.arraycopy(bytes, startIndex, write_bytes, 0, length);//添加帧内容
		}
		log.debug("_______________________ send fsk:" + HexUtil.toHexString(write_bytes,0,write_bytes.length));

        // A local list; this class keeps no sample list between calls.
        ArrayList<short[]> samples = new ArrayList<short[]>();

		this.sampleCount = 0; //采样大小
		Log.d("fskmodem","cound send start");
        samples.clear();
        if (preambleSymbols != 0) {//前引导码
            for (int i=0;i<preambleSymbols;i++) {
                samples.add(generateTone(SYMBOL_ZERO));
                samples.add(generateTone(SYMBOL_ONE));
            }
        }
        if (trailerSymbols != 0) {//后续码
            for (int i=0;i<trailerSymbols;i++) {
                samples.add(generateTone(SYMBOL_ONE));
            }
        }

        if (write_bytes.length!=0) {	// add bytes数组不为空
            for (int i = 0; i < write_bytes.length; i++) {   //生成数据字节，i当前字节
                samples.add(generateTone(SYMBOL_ZERO));   //添加二进制start 位
                int byte_value = write_bytes[i];
                for (int j = 0; j < 8; ++j) { //数据字节内的游标，一个字节有8bit
                    int bit = ((int) (byte_value >> j) & 1);
                    if (bit == 1) {
                        samples.add(generateTone(SYMBOL_ONE));//添加二进制 1
                    } else {
                        samples.add(generateTone(SYMBOL_ZERO)); //添加二进制0
                    }
                }
                samples.add(generateTone(SYMBOL_ONE));   //添加二进制stop 位
            }
        }
        //finish send
        samples.add(generateTone(SYMBOL_ONE));
        samples.add(generateTone(SYMBOL_ONE));
        samples.add(generateTone(SYMBOL_ONE));

        // sampleCount, reset above and summed by generateTone, sizes the array at two bytes per
        // sample.
        byte[] allBytes = new byte[sampleCount*2];
        int value=0;
        int index =0;

        for (int i=0;i<samples.size();i++) {
            for (int count = 0; count < samples.get(i).length; count++) {
                value = samples.get(i)[count];  //取低八位
                allBytes[index*2] = (byte)value;  //转为byte类型
                value = value >> 8;  //再取高八位
                allBytes[(index*2)+1] = (byte)value;
                index++;
            }
        }

		PcmBuffer buffer = new PcmBuffer();
		buffer.data = allBytes;
		buffer.writePos = sampleCount*2;
		return buffer;
    }
}
