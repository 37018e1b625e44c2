/*
 * Turns bytes into 16-bit little-endian PCM of a two-tone square wave, sending each byte as a
 * space start symbol, eight data bits low bit first, and a mark stop symbol. generateTone makes
 * one symbol at a time and carries leftover fractional samples and the running phase in fields, so
 * tones join without a phase jump. encodePreamble starts from a fresh phase and saves where it
 * ended. encodeRange restores that saved state, so a data buffer made after the preamble continues
 * its waveform. Both encode methods reset and share the samples list and sampleCount.
 */
package app.fsk;

import fsk.decode.HexUtil;
import app.util4.Logger;

import java.util.ArrayList;

public class F2fEncoder
{
	//common use
    public int preambleSymbols =0;
    
    //F2f -----------------
    public int headSymbolCount= 0;
    public int tailSymbolCount= 0;

    public ArrayList<short[]> samples=new ArrayList<short[]>();

    public static final int SYMBOL_ZERO=0;
    public static final int SYMBOL_ONE=1;

    public static double ratioA;
    public static double ratioB;

    public int sampleRate=16000; //采样率
    public int baudRate=1000;  //波特率
    public  int markFrequency=1000;//频标
    public  int spaceFrequency=2000;//频空
    public Logger log = Logger.getInstance(F2fEncoder.class);

    public ModemConfig config=null;
    public boolean inverted=false;//是否反转
    //上一个状态
    public byte state=0;
    /**
     * Part of a sample owed by the previous symbol; it is added to the next symbol's count and
     * shortens that symbol's first phase step.
     */
    public double fractionalSamples=0.01;
    public double phase=0.0;
    public int sampleCount=0;

    /**
     * Fraction and phase left by the last encodePreamble; every encodeRange restores them and
     * never updates them, so repeated encodeRange calls start from the same point.
     */
    public double savedFraction=0.01;
    public double savedPhase=0.0;


    public F2fEncoder(ModemConfig config, boolean inverted, int headerLength)
    {
        this.config=config;
        this.inverted=inverted;
        this.sampleRate = config.getSampleRate();
        this.baudRate = config.getBaudRate();
        this.markFrequency = config.getMarkFrequency();
        this.spaceFrequency = config.getSpaceFrequency();
        // headerLength times symbols per millisecond; for example, 100 at 1000 baud gives 100 mark
        // symbols in the preamble.
        headSymbolCount = headerLength*baudRate/1000;
        // Integer division: at 1000 baud this gives 50000/3000 = 16 iterations, each adding three
        // mark symbols, so 48 follow the data.
        tailSymbolCount =(baudRate*50/3000);


        log.error("head length is "+headerLength+"\t  count1=   "   +this.headSymbolCount  + "   countend= "+this.tailSymbolCount);
    }

    public void reconfigure(ModemConfig config, int headerLength)
    {
        this.config=config;
        this.sampleRate = config.getSampleRate();
        this.baudRate = config.getBaudRate();
        this.markFrequency = config.getMarkFrequency();
        this.spaceFrequency = config.getSpaceFrequency();
        headSymbolCount = headerLength*baudRate/1000;
        tailSymbolCount =(baudRate*50/3000);
    }

    /**
     * Returns length+4 bytes: 77, the length high byte, the length low byte, the payload, then the
     * XOR of all earlier bytes; a length of 300 gives high 1 and low 44.
     */
    private byte[] buildFrame(byte[] inBuffer, int startIndex, int length) {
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

    /**
     * XOR of the bytes in [offset, offset+length); the bytes are sign-extended, so the int can be
     * negative, but its low eight bits are the byte-wise XOR the caller keeps.
     */
    public int checksum(byte[] byteArray,int offset,int length) {
        int checksum = 0;

        for (int i = offset; i < offset+length; i++) {
            checksum ^= byteArray[i];// EXOLUSIVE OR
        }

        return checksum;

    }

    public short[] generateTone(int bit) {
        //上一个符号留下的小数采样，只用于第一个采样点的相位
        double carriedFraction = fractionalSamples;
        // Whole samples for this symbol. At 44100 Hz and 1200 baud (36.75 per symbol), starting
        // from 0.01, the counts run 36, 37, 37, 37 and the fraction runs 0.76, 0.51, 0.26, 0.01,
        // so the average is exact.
        int samplesThisSymbol = (int)((( (double)(sampleRate) / (double)(baudRate))) + carriedFraction);
        fractionalSamples = (((double)((sampleRate)) / ((double)(baudRate))) + carriedFraction) - samplesThisSymbol;

        short[] samples = new short[samplesThisSymbol];

        // Running total that sizes the output array, so every symbol must be produced through this
        // method.
        sampleCount += samplesThisSymbol;

        int freq = spaceFrequency;
        if (bit == SYMBOL_ONE){
            freq = markFrequency;
        }

        // The first sample steps only the part of a sample that the end of the last symbol did not
        // already cover, which keeps the phase continuous.
        for (int i = 0; i < samplesThisSymbol; i++) {
            phase += ((2 * Math.PI * freq)
                    * (1.0 - carriedFraction))/ sampleRate;
            carriedFraction = 0.0;
            short wave_level = (short)(32760 * Math.sin(phase));
            // Only the sign of the sine is kept, giving a ±32760 square wave; a level of zero maps
            // to -32760.
            samples[i] = (wave_level > 0) ? (short)32760 : (short)-32760;
        }
        // Advances the phase over the new leftover fraction; the next symbol's first step then
        // completes that sample.
        phase += ((2 * Math.PI * freq)
                * fractionalSamples)/ sampleRate;
        return samples;
    }

    public PcmBuffer encodeBytes(byte[] bytes) {
        return encodeRange(bytes, 0, bytes.length);
    }

    public PcmBuffer encodeRange(byte[] bytes, int startIndex, int length) {
        log.debug("HEAND COUNT="+headSymbolCount);
        byte[]  write_bytes;
        // Eight 127 bytes follow the data in both branches, and each one gets its own start and
        // stop symbols.
        byte[] SendEnding = new byte[]{127,127,127,127,127,127,127,127};
        // When inverted is true, buildFrame wraps the range; otherwise the range is sent as is.
        if (inverted) {
            byte[] buffer = buildFrame(bytes, startIndex, length);
            write_bytes=new byte[buffer.length+8];
            System.arraycopy(buffer, 0, write_bytes, 0, buffer.length);
            System.arraycopy(SendEnding, 0, write_bytes, buffer.length, 8);
        } else {
            write_bytes = new byte[length + 8];
            System.arraycopy(bytes, startIndex, write_bytes, 0, length);
            System.arraycopy(SendEnding, 0, write_bytes, length, 8);
        }
		log.debug("_______________________ send f2f:" + HexUtil.toHexString(write_bytes,0,write_bytes.length));
        this.sampleCount = 0; //采样大小
        this.fractionalSamples=savedFraction;
        this.phase=savedPhase;

        samples.clear();

        if (write_bytes.length!=0) {	// add bytes数组不为空
            for (int i=0;i<write_bytes.length;i++) {   //生成数据字节，i当前字节
                samples.add(generateTone(SYMBOL_ZERO));   //添加二进制start
                int byte_value = write_bytes[i];
                for (int j=0;j<8;++j) { //数据字节内的游标，一个字节有8bit
                    // byte_value is sign-extended, but a shift of at most seven places followed by
                    // the mask still yields the original bit.
                    int bit = ((int)(byte_value >> j) & 1);
                    if (bit==1) {
                        samples.add(generateTone(SYMBOL_ONE));//添加二进制 1
                    } else {
                        samples.add(generateTone(SYMBOL_ZERO)); //添加二进制0
                    }
                }
                samples.add(generateTone(SYMBOL_ONE));   //添加二进制stop
            }
        }

        for (int i=0;i<tailSymbolCount;i++) {
            samples.add(generateTone(SYMBOL_ONE));
            samples.add(generateTone(SYMBOL_ONE));
            samples.add(generateTone(SYMBOL_ONE));
        }

        // sampleCount was summed by generateTone, so two bytes per sample fills the array exactly,
        // low byte first.
        byte[] allBytes = new byte[sampleCount*2];
        int value=0;
        int index =0;

        for (int i=0;i<samples.size();i++) {
            for (int count = 0; count<samples.get(i).length;count++) {
                value = samples.get(i)[count];
                allBytes[index*2] = (byte)value;
                value = value >> 8;
                allBytes[(index*2)+1] = (byte)value;
                index++;
            }
        }

        PcmBuffer buffer = new PcmBuffer();
        buffer.data = allBytes;
        buffer.writePos = sampleCount*2;
        return buffer;
    }

    /**
     * Resets to the initial fraction and phase, not the saved ones, so each preamble starts the
     * waveform afresh.
     */
    public byte[] encodePreamble() {
        this.sampleCount=0;
        this.fractionalSamples=0.01;
        this.phase=0.0;

        samples.clear();

        // preambleSymbols stays 0 unless set from outside, so by default only the headSymbolCount
        // mark symbols are produced.
        if (this.preambleSymbols != 0) {
            for (int i=0;i<this.preambleSymbols;i++) {
                try {
                    samples.add(generateTone(SYMBOL_ZERO));
                    samples.add(generateTone(SYMBOL_ONE));
                }	catch(Exception e) {};
            }
        }
        if (this.headSymbolCount != 0) {
            try{
                for (int i=0;i<this.headSymbolCount;i++) {
                    samples.add(generateTone(SYMBOL_ONE));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        byte[] allBytes = new byte[sampleCount*2];
        int value=0;
        int index =0;

        for (int i=0;i<samples.size();i++) {
            for (int count = 0; count < samples.get(i).length; count++) {
                value = samples.get(i)[count];
                try {
                    allBytes[index*2] = (byte)value;
                    value = value >> 8;
                    allBytes[(index*2)+1] = (byte)value;
                } catch (Exception e) {};
                index++;
            }
        }

        // Saving here is what lets the next encodeRange continue from the end of this preamble.
        this.savedFraction=this.fractionalSamples;
        this.savedPhase=this.phase;

        return allBytes;
    }
}
