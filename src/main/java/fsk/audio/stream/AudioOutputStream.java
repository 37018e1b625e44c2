/*
 * Turns bytes and bit sequences into modulated PCM and plays them on the device's playback side.
 * The constructor claims playback and builds either an F2fEncoder or an FskEncoder2 according to
 * the output channel's modulation type. write() collects bytes in a 1024-byte buffer and
 * writeBits() collects bits in a BitSet; flush() encodes both, puts the optional header in front
 * of each block and passes it to dispatch(), which plays it, records it while FileSink is
 * recording and hands it to the listener. A header exists only after encodeHeader() or
 * encodeData() has run.
 */
package fsk.audio.stream;

import android.os.Environment;

import audio.engine.AudioStream;
import app.fsk.F2fEncoder;
import app.fsk.FskEncoder2;
import app.fsk.ModemConfig;
import app.fsk.ModulationType;
import app.fsk.PcmBuffer;
import app.fsk.SineTable;
import app.util4.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.BitSet;

public class AudioOutputStream extends OutputStream {
	public static Logger log = Logger.getInstance(AudioOutputStream.class);

	public static Byte initLock = new Byte((byte) 0);
	public AudioStream device = null;
	public F2fEncoder f2fEncoder = null;
	public FskEncoder2 fskEncoder = null;

	public ByteBuffer buffer = null;
	/**
	 * Scratch array the size of buffer (1024 bytes), reused by flush() to hand the queued bytes to
	 * the encoder.
	 */
	public byte chunk[] = null;
	public Byte lock = new Byte((byte) 0);
	public FileSink fileSink = null;
	public EncodedDataListener listener = null;
	public boolean open = true;

	/**
	 * PCM put in front of every dispatched block; null until encodeHeader() succeeds, and then
	 * blocks go out bare.
	 */
	public byte header[] = null;
	/**
	 * Bits queued by writeBits(); bitCount is both the number of queued bits and the next index to
	 * set.
	 */
	public BitSet   bits = new BitSet(10240);
	public int      bitCount = 0;

	public class PlayException extends Exception {
		public PlayException(String msg) {
			super(msg);
		}
	}

	public AudioOutputStream(AudioStream device, boolean exclusive, boolean playFlag, int modulation)
			throws PlayException {
		synchronized (initLock) {
			this.device = device;
			if (device.isPlaybackActive())
				throw new PlayException("Play Audio is opened");
			device.setPlaybackActive(false);
			if (!device.startPlayback(playFlag))
				throw new PlayException("Play Audio device open failed");
			
			// At most one encoder is created; for any other modulation type both stay null.
			if(device.getOutputChannel().getModulation() == ModulationType.F2FTYPE){
				f2fEncoder = new F2fEncoder(device.getOutputChannel(),
						exclusive, modulation);
			}
			else if(device.getOutputChannel().getModulation() == ModulationType.FSKTYPE){
				fskEncoder = new FskEncoder2(device.getOutputChannel(), 
						exclusive, modulation);
			}

			buffer = ByteBuffer.allocate(1024);
			chunk = new byte[buffer.limit()];
			fileSink = new FileSink(device);
			log.debug("FskOutputStream is inited.....");

		}
	}

	
	/**
	 * Plays first, then records and notifies with the same bytes; a failure in any step is printed
	 * and swallowed so the caller of flush() keeps going.
	 */
	private void dispatch(byte[] chunk, int writePos) {
		try {
			device.playAudio(chunk, writePos);
			
			if (fileSink.isRunning())
				fileSink.write(chunk, writePos);
			if (listener != null)
				listener.onEncoded(chunk, writePos);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Queues the low bits of data, least significant first, e.g. writeBits(0b101, 3) queues 1, 0,
	 * 1; nothing is encoded until flush().
	 */
	public void writeBits(byte data, int bits) throws IOException {
		if (!open)
			throw new IOException("FskOutputStream is close");
		synchronized (this.lock) {

			for(int i = 0; i < bits; i ++){
				this.bits.set(bitCount++, ((data >> i) & 1) != 0);
			}
		}
	}

	

	public void saveToFile(String filePath, String FileName) throws IOException {
		String sdStatus = Environment.getExternalStorageState();
		if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			log.debug("没SD卡");
			return;
		} else {
			fileSink.open(filePath, FileName);
			log.debug("有SD卡");
		}
	}

	@Override
	public void close() throws IOException {
		if (!open)
			throw new IOException("FskOutputStream is close");
		// Pending data is flushed while the stream is still open, because flush() refuses a closed
		// stream.
		flush();
		open = false;
		if (device != null)
			device.stopPlayback();
		if (fileSink.isRunning())
			fileSink.setRecording(false);
		log.debug("FskOutputStream is closeed.....");
	}

	public int getFrameSize() {
		if(f2fEncoder != null)
			    return f2fEncoder.headSymbolCount;
		      else 
		    	  return 0;
		
	}
	
	@Override
	public void flush() throws IOException {
		if (!open)
			throw new IOException("FskOutputStream is close");
		synchronized (lock) {

			// The buffer position is the number of bytes written since the last flush.
			int count = buffer.position();
			if (count > 0) {
				buffer.position(0);
				// After get() the position equals count again, which is why the encoder calls
				// below use buffer.position() as the length.
				buffer.get(chunk, 0, count);

				if (buffer.position() > 0) {
					PcmBuffer pcmData = null;
					if(device.getOutputChannel().getModulation() == ModulationType.F2FTYPE){
						pcmData = f2fEncoder.encodeRange(chunk,0,buffer.position());
					}
					else if(device.getOutputChannel().getModulation() == ModulationType.FSKTYPE){
						pcmData = fskEncoder.encodeRange(chunk,0,buffer.position());
					}
					
					//下面需要加上前导header，若没有，则不需要重新new byte[]，且复制pcmData就好
					if (header != null) {
						// Header and PCM are joined into one array so they are played, recorded
						// and reported as a single block.
						byte[] payload = new byte[header.length
								+ pcmData.writePos];
						System.arraycopy(header, 0, payload, 0, header.length);
						System.arraycopy(pcmData.data, 0, payload,
								header.length, pcmData.writePos);
						dispatch(payload, payload.length);
					} else
						dispatch(pcmData.data, pcmData.writePos);

				}

				// Resetting the position empties the buffer for the next 1024 bytes.
				buffer.position(0);
			}

			if (bitCount > 0) {
				// Bits are packed LSB first: bit 8i+j becomes bit j of byte i; e.g. 4 queued bits
				// 1, 0, 1, 1 give (4+7)/8 = 1 byte, 0x0D.
				byte data[] = new byte[(bitCount + 7) / 8];
				for (int i = 0; i < data.length; i++) {
					for (int j = 0; j < 8; j ++) {
						data[i] |= bits.get(8 * i + j) ? (1 << j) : 0;
					}

				}
				// The bit path always uses the F2F encoder, whatever the modulation type.
				PcmBuffer pcmData = f2fEncoder.encodeRange(data, 0, data.length);

				if (header != null) {
					byte[] payload = new byte[header.length + pcmData.writePos];
					System.arraycopy(header, 0, payload, 0, header.length);
					System.arraycopy(pcmData.data, 0, payload, header.length,
							pcmData.writePos);
					dispatch(payload, payload.length);
				} else
					dispatch(pcmData.data, pcmData.writePos);

				// Only the count is reset; later writeBits() calls overwrite the BitSet from index
				// 0.
				bitCount = 0;
			}
		}
	}

	public boolean isFileRecording() {
		return fileSink.isRunning();
	}

	public void encodeHeader() {
		if(device.getOutputChannel().getModulation() == ModulationType.F2FTYPE){
			if (f2fEncoder != null) {
				try {
					header = f2fEncoder.encodePreamble();
				} catch (Exception e) {
					log.debug("f2fEncode encodeHead Exception");
					e.printStackTrace();
				}
			}
		}
		
		if(device.getOutputChannel().getModulation() == ModulationType.FSKTYPE){
			if (fskEncoder != null) {
				try {
					header = fskEncoder.encodeLeadIn();
				} catch (Exception e) {
					log.debug("fskEncode encodeHead Exception");
					e.printStackTrace();
				}
			}
		}
	}

	public interface EncodedDataListener {
		public void onEncoded(byte data[], int size);
	}

	public void setListener(EncodedDataListener listener) {
		this.listener = listener;
	}

	public boolean setRecording(boolean enabled) {
		return fileSink.setRecording(enabled);
	}

	public boolean setGain(int gain) {
		if (!open)
			return false;
		// Gain applies only when the output frame length is 2, and it goes to SineTable as a
		// class-level call, not to this stream's encoder.
		if (device.getOutputChannel().getFrameLength() != 2)
			return false;
		SineTable.setAmplitude(gain);
		return true;
	}

	@Override
	public void write(int data) throws IOException {
		if (!open)
			throw new IOException("FskOutputStream is close");
		synchronized (lock) {
			buffer.put((byte) data);
			// A full buffer triggers flush(), so bytes are encoded in blocks of at most 1024.
			if (buffer.position() == buffer.limit())
				flush();
		}
	}

	/**
	 * Reconfigures whichever encoder exists and then rebuilds the header, so later blocks carry a
	 * header made with the new settings.
	 */
	public void encodeData(ModemConfig config, int bufAlgo) {
		if(device.getOutputChannel().getModulation() == ModulationType.F2FTYPE){
			if (f2fEncoder != null) {
				f2fEncoder.reconfigure(config, bufAlgo);
			}
		}
		else if(device.getOutputChannel().getModulation() == ModulationType.FSKTYPE){
			if (fskEncoder != null) {
				fskEncoder.reconfigure(config, bufAlgo);
			}
		}
		
		encodeHeader();
	}
}
