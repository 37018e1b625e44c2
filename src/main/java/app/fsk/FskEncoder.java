/*
 * Builds a 16-bit little-endian PCM buffer of a two-tone square wave for a byte range. The buffer
 * holds alternating space/mark header pairs, then a run of mark symbols, then each byte framed by
 * a space start symbol and a mark stop symbol, low bit first. encodeRange resets the phase and
 * fractional samples on every call, so buffers do not carry state between calls. Within a call,
 * generateTone carries both values from symbol to symbol.
 */
package app.fsk;

import app.util4.Logger;

import java.util.ArrayList;

public class FskEncoder {
    public static final int SYMBOL_ZERO=0;
    public static final int SYMBOL_ONE=1;

    public static double phaseStepA;
    public static double phaseStepB;

    /**
     * These fields belong to each encoder and are set by its constructor from the modem config.
     */
    public int sampleRate=16000; //采样率
    public int baudRate=1000;  //波特率
    public  int markFrequency=1000;//频标
    public  int spaceFrequency=2000;//频空
	public Logger log = Logger.getInstance(FskEncoder.class);

    public ModemConfig config=null;
    public boolean inverted=false;//是否反转
    //上一个状态
    public byte state=0;
    public double fractionalSamples=0.01;
    public double phase=0.0;
    public int sampleCount=0;

    public ArrayList<short[]> samples=new ArrayList<short[]>();

    public ArrayList<short[]> pendingSamples =new ArrayList<short[]>();
	/**
	 * Count of 0/1 symbol pairs emitted first; it defaults to 0, so none are emitted.
	 */
	public int headerSymbols =0;
	/**
	 * Mark symbols that follow the header pairs; 300 at 1000 baud is 300 ms of steady tone.
	 */
	public int preambleSymbols =300;
	public FskEncoder(ModemConfig config, boolean inverted) {
        this.config=config;
        this.inverted=inverted;
        this.sampleRate = config.getSampleRate();
        this.baudRate = config.getBaudRate();
        this.markFrequency = config.getMarkFrequency();
        this.spaceFrequency = config.getSpaceFrequency();
    }

    //确认帧
    private byte[] buildFrame(byte[] inBuffer, int startIndex, int length) {
        // The frame is 77, the length high and low bytes, the payload, and an XOR checksum over
        // everything before it.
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

        // Bytes are sign-extended into the int, but only the low eight bits survive the caller's
        // cast to byte.
        for (int i = offset; i < offset+length; i++) {
            checksum ^= byteArray[i];// EXOLUSIVE OR
        }

        return checksum;

    }
	//计算频率
    public short[] generateTone(int bit) {
        //上一个符号留下的小数采样，只用于第一个采样点的相位
        double carriedFraction = fractionalSamples;
        // Floor of samples per symbol plus the carried fraction, and the remainder carries on;
        // 16000/1000 with 0.01 gives 16 samples every time and leaves 0.01.
        int samplesThisSymbol = (int)((( (double)(sampleRate) / (double)(baudRate))) + carriedFraction);
        fractionalSamples = (((double)((sampleRate)) / ((double)(baudRate))) + carriedFraction) - samplesThisSymbol;

        short[] samples = new short[samplesThisSymbol];

        sampleCount += samplesThisSymbol;

        int freq = spaceFrequency;
        if (bit == SYMBOL_ONE){
            freq = markFrequency;
        }

        for (int i = 0; i < samplesThisSymbol; i++) {//游标从0开始
            // The first sample's step is shortened by the part already advanced after the previous
            // symbol, which keeps the phase continuous.
            phase += ((2 * Math.PI * freq)
                    * (1.0 - carriedFraction))/ sampleRate;
            carriedFraction = 0.0;
            short wave_level = (short)(32760 * Math.sin(phase));
            // Keeps only the sign, so the output is a ±32760 square wave.
            samples[i] = (wave_level > 0) ? (short)32760 : (short)-32760;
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
		// Both branches append these eight bytes after the payload, and each is framed like data.
		byte[] SendEnding = new byte[]{127,127,127,127,127,127,127,127};//结束位
		// inverted chooses whether buildFrame wraps the range or the range is sent as is.
		if (inverted) {
			byte[] buffer = buildFrame(bytes, startIndex, length);

			write_bytes=new byte[buffer.length+8];
			System.arraycopy(buffer, 0, write_bytes, 0, buffer.length);//添加帧内容
			System.arraycopy(SendEnding, 0, write_bytes, buffer.length, 8);//添加结束
		} else {
			write_bytes = new byte[length + 8];
			System.arraycopy(bytes, startIndex, write_bytes, 0, length);//添加帧内容
			System.arraycopy(SendEnding, 0, write_bytes, length, 8);//添加结束
		}
		this.sampleCount = 0; //采样大小
        // Every call starts fresh, with a 0.01 fraction and zero phase.
        this.fractionalSamples=0.01;
        this.phase=0.0;

        samples.clear();

        if (this.headerSymbols !=0) {
            for (int i=0;i<this.headerSymbols;i++) {
                samples.add(generateTone(SYMBOL_ZERO));
                samples.add(generateTone(SYMBOL_ONE));
            }
        }
		log.error("\u5f00\u59cb\u8ba1\u7b97\u5934\u7801\uff1a"+System.currentTimeMillis());
		if (this.preambleSymbols !=0) {
            for (int i=0;i<this.preambleSymbols;i++) {
                samples.add(generateTone(SYMBOL_ONE));
            }
        }
		log.error("\u7ed3\u675f\u8ba1\u7b97\u5934\u7801\uff0c\u5f00\u59cb\u8ba1\u7b97\u6570\u636e\uff1a"+System.currentTimeMillis());

        // Each byte costs ten symbols. For example, two raw bytes plus the ending make 10 bytes
        // and 100 symbols; with the 300 marks that is 400 × 16 = 6400 samples, or 12800 bytes, at
        // 16000 Hz and 1000 baud.
        if (write_bytes.length!=0) {	// add bytes数组不为空
            for (int i = 0; i < write_bytes.length; i++) {   //生成数据字节，i当前字节
                samples.add(generateTone(SYMBOL_ZERO));   //添加二进制start 位
                int byte_value = write_bytes[i];
                for (int j = 0; j < 8; ++j) { //数据字节内的游标，一个字节有8bit
                    // Sign extension of byte_value does not affect the bits 0 to 7 picked here.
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
		log.error("\u7ed3\u675f\u8ba1\u7b97\u6570\u636e\uff0c\u5f00\u59cb\u8f6c\u6362\u4e3abyte\uff1a"+System.currentTimeMillis());

        // sampleCount was summed by generateTone, so it equals the total length of all arrays;
        // each sample is written low byte first.
        byte[] allBytes = new byte[sampleCount*2];
        int value=0;
        int index =0;

        for (int i=0;i<samples.size();i++) {
            for (int count = 0; count < samples.get(i).length; count++) {
                value = samples.get(i)[count];
                allBytes[index*2] = (byte)value;
                value = value >> 8;
                allBytes[(index*2)+1] = (byte)value;
                index++;
            }
        }
		log.error("\u7ed3\u675fbyte\u8f6c\u6362\uff1a"+System.currentTimeMillis());

		PcmBuffer buffer = new PcmBuffer();
		buffer.data = allBytes;
		buffer.writePos = sampleCount*2;
		return buffer;
    }
}
