/*
 * Turns captured audio into a byte InputStream. The constructor claims the device's capture side,
 * routes each captured PCM block through ReceiveListener into a RingBuffer shared with the FskLink
 * decoder, and starts two threads: one runs the decoder, the other calls available() every 10 ms
 * to move bytes drained from the FskInput demodulator into a 2048-byte ByteBuffer. read() takes
 * bytes from that buffer under readLock, waiting in 50 ms steps until data arrives, the timeout
 * runs out or abortRead() is called. Pausing, WAV recording and a raw-data listener hook into the
 * capture path, and close() stops capture, decoding and the reader loop.
 */
package fsk.audio.stream;

import android.os.Environment;

import app.database.DecoderConfig;
import audio.engine.AudioStream;
import app.fsk.FskInput;
import app.fsk.FskLink;
import app.fsk.ModemConfig;
import app.fsk.RingBuffer;
import app.util4.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class AudioInputStream extends InputStream {
	public static Logger log = Logger.getInstance(AudioInputStream.class);
	/**
	 * Static lock held for the whole constructor, so instances are constructed one at a time
	 * across the process.
	 */
	public static Byte initLock = new Byte((byte) 0);
	public AudioStream device = null;
	public RingBuffer pcmQueue = null;
	public FskInput demodulator = null;
	public FskLink decoder = null;
	/**
	 * Holds demodulated bytes not yet read: position is the next byte for read() and limit is the
	 * end of valid data.
	 */
	public ByteBuffer buffer = null;
	public boolean open = true;

	public PauseFlag pauseFlag = new PauseFlag();
	public FileSink fileSink = null;
	public DataListener dataListener = null;
	/**
	 * Milliseconds read() waits with no new data before it throws ReadTimeoutException; 10 s by
	 * default.
	 */
	public long readTimeout = 10 * 1000;
	public Byte readLock = new Byte((byte) 0);
	public Thread decodeThread = null;
	public Thread readerThread = null;
	public Boolean running = true;
	/**
	 * Countdown for the read() in progress; abortRead() sets it to -2000, which read() turns into
	 * UserStopException.
	 */
	public long waitTime = 0;
	/**
	 * Running total of unread bytes dropped because new data did not fit in the buffer.
	 */
	public int lostBytes = 0;

	public class CaptureException extends Exception {
		public CaptureException(String msg) {
			super(msg);
		}
	}

	public static class PauseFlag {
		public boolean paused = false;
	}

	public AudioInputStream(AudioStream device, boolean exclusive, Boolean modemFlag, DecoderConfig config)
			throws CaptureException {
		synchronized (initLock) {
			this.running = true;
			buffer = ByteBuffer.allocate(2048);
			// Limit 0 makes the buffer start empty, so the first read() underflows and waits for
			// data.
			buffer.limit(0);
			this.device = device;

			if (device.isCaptureActive())
				throw new CaptureException("Capture Audio is opened");

			device.setCaptureActive(false);

			pcmQueue = new RingBuffer();
			device.setListener(new ReceiveListener(pcmQueue));

			fileSink = new FileSink(device);

			boolean bufferOption = (config.getExclusiveFlag().equals("1") ? true : false);
			if (!device.startCapture(bufferOption))
				throw new CaptureException("Capture Audio device open failed");
			try {
				demodulator = new FskInput(exclusive);
				decoder = new FskLink(device.getInputChannel(), pcmQueue, demodulator, modemFlag, config);
			} catch (Exception e) {
				// If the decoder can't be built, the stream is marked closed and not running
				// before the failure is reported, and neither thread below is started.
				running = false;
				open = false;
				throw new CaptureException("FskDecode init failed");
			}
			decodeThread = new Thread() {
				public void run() {
					// decoder.start() runs on this thread; the running check skips it if the
					// stream was already stopped.
					if (running)
						decoder.start();
				}

			};
			decodeThread.setName("decode thread");
			decodeThread.start();
			// keeps moving demodulated bytes into the read buffer while the stream is open
			readerThread = new Thread() {
			    public void run() {
			      // The loop ends only when close() clears running; every exception, including an
			      // interrupted sleep, is swallowed and the loop goes on.
			      while (running)
			        try {
					    if (open)
					    {
					    	available();
					    	Thread.sleep(10);  
					    }
				    }
			        catch (Exception e) {}
			    }
			  };
			readerThread.start();
			log.debug("FskInputStream is inited.....");
		}
	}

	public boolean isDeviceReady() {
		return device.isFinished();
	}

	public void setCaptureEnabled(boolean enabled) {
		device.setCaptureEnabled(enabled);
	}

	public class ReceiveListener implements AudioStream.DataListener {
		public RingBuffer queue = null;

		public ReceiveListener(RingBuffer queue) {
			this.queue = queue;
		}

		@Override
		public void onData(byte buffer[]) {
			try {
				// While paused, captured blocks are dropped before they reach the decoder queue,
				// the file or the listener.
				if (pauseFlag.paused) {
					log.debug("已经设置暂停接受数据");
					return;
				}
				queue.offer(buffer);
				// FileSink writes only while recording is on, so this does nothing otherwise.
				fileSink.write(buffer, buffer.length);
				if (dataListener != null)
					dataListener.onData(buffer, buffer.length);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setDataListener(DataListener listener) {
		dataListener = listener;
	}

	public boolean setRecording(boolean enabled) {
		return fileSink.setRecording(enabled);
	}

	public void setPaused(boolean paused) {
		synchronized (pauseFlag) {
			pauseFlag.paused = paused;
			// Pausing also empties the decoder queue, so audio captured before the pause isn't
			// decoded after it.
			if (pauseFlag.paused)
				pcmQueue.clear();
			// Capture is enabled with the inverse of the pause value, so pausing passes false and
			// resuming passes true.
			device.setCaptureEnabled(!pauseFlag.paused);
		}
	}

	/**
	 * Extends ReadTimeoutException, so a caller catching timeouts also catches a user stop.
	 */
	public class UserStopException extends ReadTimeoutException {
		public UserStopException(String msg) {
			super(msg);
		}
	}

	public class ReadTimeoutException extends IOException {
		public ReadTimeoutException(String msg) {
			super(msg);
		}
	}

	public void setReadTimeout(long timeout) {
		readTimeout = timeout;
	}

	public void abortRead() {
		// Takes effect at the next empty-buffer check of a read() in progress, since -2000 is
		// below the -1000 user-stop threshold; a read() started afterwards resets waitTime and is
		// unaffected.
		waitTime = -1000 * 2;
	}

	/**
	 * Moves everything the demodulator has into buffer and returns the unread count; any failure,
	 * including a closed stream, is printed and returned as -1 instead of thrown.
	 */
	@Override
	public int available() throws IOException {
		try {
			if (!open)
				throw new IOException("FskInputStream is close");
			synchronized (readLock) {
				while (true) {
					// Loops until drain() returns null, so one call empties the demodulator.
					byte newReadByte[] = demodulator.drain();
					if (newReadByte == null) {
						return (buffer.limit() - buffer.position());
					}

					int position = buffer.position();
					int limit = buffer.limit();
					int leastLength = limit - position;
					byte[] oldBuf = buffer.array();
					// Unread bytes are compacted to the front of the array before the new bytes
					// are appended after them.
					buffer.position(0);
					// Overflow case: unread plus new bytes exceed the 2048-byte capacity, so the
					// oldest bytes are dropped and the buffer ends up completely full.
					if (buffer.capacity() < (leastLength + newReadByte.length)) {
						buffer.limit(buffer.capacity());
						if (newReadByte.length >= buffer.capacity()) {
							// New data alone fills the buffer: only its last capacity bytes are
							// kept and every unread byte is lost.
							buffer.put(newReadByte, (newReadByte.length - buffer.capacity()), buffer.capacity());
						} else {
							log.info("newReadByte.length:" + newReadByte.length + ":leastLength:" + leastLength);
							// Example: capacity 2048, position 100, limit 1100 (1000 unread) and
							// 1500 new give 452 excess bytes and offset 552, so the 548 old bytes
							// from 552 to 1100 are kept, then the 1500 new ones, filling 2048.
							int offset = position
									+ (newReadByte.length + leastLength - buffer.capacity());
							lostBytes += (newReadByte.length + leastLength - buffer.capacity());
							buffer.put(oldBuf, offset, limit - offset);
							log.info("lose:" + lostBytes);
							buffer.put(newReadByte, 0, newReadByte.length);
						}
					} else {
						// Fits case: e.g. 300 unread and 200 new bytes give limit 500.
						buffer.limit(leastLength + newReadByte.length);

						buffer.put(oldBuf, position, leastLength);

						buffer.put(newReadByte, 0, newReadByte.length);
					}
					buffer.position(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	public void configureDecoder(ModemConfig config) {
		decoder.send(config);
	}

	@Override
	public void close() throws IOException {

		if (!open)
			throw new IOException("FskInputStream is close");

		if (device != null)
			device.stopCapture();
		open = false;

		if (decoder != null)
			decoder.stop();
		fileSink.setRecording(false);
		running = false;
		demodulator.setEnabled(false);
		log.debug("FskInputStream is closeed.....");

	}

	/**
	 * Discards what is buffered after first pulling in pending demodulator output; holding
	 * readLock keeps read() out meanwhile, and a -1 from available() skips the read.
	 */
	public void skipAvailable() {
		synchronized (readLock) {
			try {
				if (available() > 0) {
					byte read[] = new byte[available()];
					read(read);
				}
			} catch (IOException ioe) {
			}
		}
	}

	/**
	 * Only creates the WAV file, and silently does nothing without mounted external storage; audio
	 * is written to it only after setRecording(true).
	 */
	public void saveToFile(String filePath, String FileName) throws IOException {
		String sdStatus = Environment.getExternalStorageState();
		if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			log.debug("没SD卡。。。");
			return;
		} else {
			fileSink.open(filePath, FileName);

			log.debug("有SD卡。。。");
		}
	}
	
	public FskInput getDemodulator() {
		return demodulator;
	}

	public boolean isRecording() {
		return fileSink.isRunning();
	}

	@Override
	public int read() throws IOException {
		if (!open)
			throw new IOException("FskInputStream is close");
		synchronized (readLock) {
			// Each call starts a fresh countdown, so the timeout applies to each byte read.
			waitTime = readTimeout;
			while (true) {
				if (!open)
					throw new IOException("FskInputStream is close");
				try {
					// Underflow means the buffer is empty; the checks below then decide between
					// stopping and refilling.
					byte result = buffer.get();
					return result & 0xff;
				} catch (BufferUnderflowException e) {
					// buffer drained: wait for more data below
				} catch (BufferOverflowException e) {
					return -1;
				}
				// abortRead() sets -2000, below this threshold, while an ordinary countdown stops
				// at -50, so a user stop and a timeout stay distinguishable.
				if (waitTime < -1000)
					throw new UserStopException("user stop");

				// With the default 10000 ms, 200 sleeps bring waitTime to 0 and one more to -50,
				// so the timeout fires after about 10 s without data.
				if (waitTime < 0)
					throw new ReadTimeoutException("read time out");

				// read() holds readLock, which also blocks the reader thread's available(), so the
				// refill happens here; any new data restarts the countdown.
				if (available() > 0) {
					waitTime = readTimeout;
					continue;
				}
				

				try {
					waitTime -= 50;
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
					// An interrupt ends the read with -1, the InputStream end-of-data value.
					return -1;
				}
			}
		}
	}

	public boolean isPaused() {
		synchronized (pauseFlag) {
			return pauseFlag.paused;
		}
	}

	public interface DataListener {
		public void onData(byte data[], int size);
	}
}
