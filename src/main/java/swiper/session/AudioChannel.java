/*
 * Runs a two-way audio modem link to a card reader over one shared instance. connect builds an
 * FskSocket with either the F2F or the FSK pair of ModemConfig settings, then opens and configures
 * its input and output streams. configure and configureFsk retune tones, baud rates and sample
 * rates, before or after connecting. transceive writes a request (with a MAC when a key is set)
 * and reads back one length-prefixed frame, receive only reads, and send only writes. All of these
 * read and change the same fields, so connect must succeed before the others do anything;
 * disconnect resets the flags.
 */
package swiper.session;

import android.os.Build;
import android.os.Environment;

import com.itron.mackey.ConstantMacKey;

import app.bluetooth.reader.DesCrypto;
import app.bluetooth.reader.ServiceType;
import fsk.decode.HexUtil;
import app.database.DecoderConfig;
import app.fsk.ModemConfig;
import app.fsk.ModulationType;
import fsk.audio.stream.AudioInputStream;
import fsk.audio.stream.AudioOutputStream;
import fsk.audio.stream.FskSocket;
import app.util4.ByteUtil;
import app.util4.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class AudioChannel {

	public static Logger log = Logger.getInstance(AudioChannel.class);
	/**
	 * Created when the class loads, which also builds macKey; getInstance returns this object.
	 */
	public static AudioChannel instance = new AudioChannel();

	/**
	 * Multiplies the tones and baud rate in configure; configureFsk always sets it to 1.
	 */
	public int speed;
	/**
	 * F2F pair; configure overwrites the sample rate, both tones and the baud rate of inConfig and
	 * outConfig.
	 */
	public ModemConfig inConfig = new ModemConfig(4000, 2000, 8000, 2, 2000,
			ModulationType.F2FTYPE);
	public ModemConfig outConfig = new ModemConfig(4000, 2000, 16000, 2, 2000,
			ModulationType.F2FTYPE);
	/**
	 * FSK pair; configureFsk rewrites the input side from speed 1 and gives the output side fixed
	 * 2200/1200 Hz tones at 1200 baud.
	 */
	public ModemConfig inFskConfig = new ModemConfig(2000, 1000, 8000, 2, 1000,
			ModulationType.F2FTYPE);
	public ModemConfig outFskConfig = new ModemConfig(2200, 1200, 16000, 2, 1200,
			ModulationType.FSKTYPE);
	/**
	 * Null until connect builds it; disconnect closes it and sets it back to null.
	 */
	public FskSocket session = null;
	public int inRate, outRate;

	/**
	 * The case-sensitive startsWith check avoids repeating the maker, e.g. maker "Maker" with
	 * model "Maker X1" gives "MAKER X1", while model "X1" gives "MAKER X1" too.
	 */
	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return model.toUpperCase();
		} else {
			return manufacturer.toUpperCase() + " " + model.toUpperCase();
		}
	}

	public static String getOsVersion() {
		return android.os.Build.VERSION.RELEASE.toUpperCase();
	}

	public static AudioChannel getInstance() {
		return instance;
	}

	public AudioInputStream input = null;
	public AudioOutputStream output = null;
	/**
	 * Set at the start of connect, receive, transceive and send, and read through isBusy.
	 */
	public boolean busy = false;
	/**
	 * Parsed from hex when the instance is built; while it is non-null, transceive appends a MAC
	 * to every request.
	 */
	public byte[] macKey = HexUtil.hexToBytes(ConstantMacKey.getMacKey(ServiceType.ITRON.ordinal()));
	/**
	 * Ends the read loops in receive and transceive; it is set by a full frame, a framing error or
	 * disconnect.
	 */
	public boolean frameComplete = false;
	/**
	 * Collects the frame across reads; it is reassigned from ByteUtil.append's return value each
	 * time.
	 */
	public byte[] receiveBuffer = new byte[2048]; // 接收队列
	/**
	 * Holds one frame: a 2-byte length prefix plus at most 1022 payload bytes, as the dataLength
	 * check enforces.
	 */
	public byte[] readBuffer = new byte[1024]; // 读取缓冲区
	/**
	 * Counts received bytes including the 2-byte prefix.
	 */
	public int receivedLength = 0; // 已接收数据的实际长度
	public boolean connected = false; // 是否已经建立连接
	public byte packetType = 0x05;

	public byte[] header = new byte[5];

	public int timeoutMs = 0;

	public boolean isBusy() {
		return busy;
	}

	/**
	 * Errors from close are logged and swallowed, so the flags are reset in every case;
	 * frameComplete = true also stops a read loop that checks it.
	 */
	public void disconnect() throws IOException {
		try {
			try {
				if (session != null) {
					session.close();
				}
			} catch (Exception ex) {
				log.error("未能关闭连接");
			}
			session = null;

			busy = false;
			connected = false;
			frameComplete = true;
		} catch (Exception ex) {
			connected = false;
			frameComplete = true;
			busy = false;
		}
		log.debug("关闭连接");
	}

	/**
	 * When already connected, it returns true and changes nothing. The config values are strings
	 * parsed with Integer.valueOf, and f2fType chooses which ModemConfig pair the socket, the
	 * decoder and the encoder all get.
	 */
	public synchronized boolean connect(int timeoutMs, boolean f2fType,
			DecoderConfig config) throws IOException {
		busy = true;
		try {
			if (!connected) {
				if (f2fType) {
					session = new FskSocket(true, inConfig, outConfig, config);
				} else {
					session = new FskSocket(true, inFskConfig, outFskConfig,
							config);
				}
				// An exclusive value of 1 turns on the noise flag passed to openInput.
				boolean isNoise = Integer.valueOf(config.getExclusive()) == 1 ? true
						: false;
				// An audioEffect value of 1 picks the true variant for both streams; the head
				// value goes to openOutput and encodeData.
				if (Integer.valueOf(config.audioEffect) == 1) {
					input = session.openInput(true, isNoise);
					output = session.openOutput(true,
							Integer.valueOf(config.getHead()));
				} else {
					log.debug("not need audioeffect");
					input = session.openInput(false, isNoise);
					output = session.openOutput(false,
							Integer.valueOf(config.getHead()));
				}

				if (f2fType) {
					input.configureDecoder(inConfig);
					output.encodeData(outConfig,
							Integer.valueOf(config.getHead()));
				} else {
					output.encodeData(outFskConfig,
							Integer.valueOf(config.getHead()));
					input.configureDecoder(inFskConfig);
				}

				// At any logger level other than 4, both streams are recorded to .wav files in the
				// "itron" folder of external storage, named in_ or out_ plus the current time in
				// milliseconds.
				if (log.getLevel() != 4) {
					input.saveToFile(Environment.getExternalStorageDirectory()
							.getAbsolutePath()
							+ File.separator
							+ "itron"
							+ File.separator, "in_"
							+ (new Date()).getTime() + ".wav"); /* write input to file for review */
					input.setRecording(true); /* begin recording */

					output.saveToFile(
							Environment.getExternalStorageDirectory()
									.getAbsolutePath()
									+ File.separator
									+ "itron"
									+ File.separator,
							"out_" + (new Date()).getTime() + ".wav"); /* write output to file for review */
					output.setRecording(true); /* begin recording */
				}
				/* 设置读取数据超时设置 */
				input.setReadTimeout(timeoutMs);
				// connected is set only after every step succeeds; on an IOException the catch
				// calls disconnect and rethrows, so a half-opened session is not kept.
				connected = true;
				frameComplete = false;
				log.debug("连接完成");
			}
		} catch (IOException ex) {
			busy = false;
			connected = false;
			disconnect();
			throw ex;
		}

		busy = false;
		return connected;
	}

	public boolean isConnected() {
		return connected;
	}

	/**
	 * input is null until connect has opened it.
	 */
	public void setInputEnabled(boolean enabled) {
		input.setCaptureEnabled(enabled);
	}

	/**
	 * Returns null when not connected. A frame is a 2-byte length read with ByteUtil.toShort,
	 * followed by that many bytes. For example, a length of 10 reads 10 more bytes, so n = 12 and
	 * receivedLength = 12; 12 - 2 = 10 marks the frame complete, and the 12-byte array returned
	 * still starts with the prefix.
	 */
	public synchronized byte[] receive(int timeoutMs) throws IOException {
		busy = true;
		if (!connected) {
			busy = false;
			return null;
		}
		receivedLength = 0;
		frameComplete = false;
		input.setReadTimeout(timeoutMs);
		try {
			while (input != null && !frameComplete) {
				int n = input.read(readBuffer, 0, 2);/* 先读取2字节得到数据的实际长度 */
				// When the demodulator reports sequence id 2 after the length read, the data is
				// treated as bad and null is returned.
				if (input.getDemodulator().getSequenceId() == 2) {
					log.debug("接收到的数据错误");
					frameComplete = true;
					busy = false;
					return null;
				}
				// Fewer than 2 bytes means no length could be read, so null is returned.
				if (n < 2) {
					busy = false;
					return null;
				}
				int dataLength = (int) (ByteUtil.toShort(readBuffer, 0));
				// Rejects any length whose payload would not fit after the prefix in readBuffer.
				if (dataLength < 0 || dataLength > readBuffer.length - 2) {
					log.debug("接收到的数据错误");
					frameComplete = true;
					busy = false;
					return null;
				}
				try {
					n += input.read(readBuffer, 2, dataLength);
				} catch (ArrayIndexOutOfBoundsException ex) {
					ex.printStackTrace();
				}
				receiveBuffer = ByteUtil.append(receiveBuffer, receivedLength,
						readBuffer, 0, n, 512);
				receivedLength += n;
				// Compares the declared length with everything received so far minus the prefix.
				if (dataLength == (receivedLength - 2)) {
					frameComplete = true;
				}
			}
			/* now examine the data. */
			if (receivedLength > 0) {
				byte[] buffer = new byte[receivedLength];/* 接收到的数据，长度与实际长度一致 */
				System.arraycopy(receiveBuffer, 0, buffer, 0, receivedLength);
				busy = false;
				return buffer;
			}
			log.debug("接收到服务器下发数据为空");
		} catch (AudioInputStream.UserStopException ex) {
			log.debug("接收数据到服务器异常：" + ex.getMessage());
			busy = false;
			throw ex;
		} catch (AudioInputStream.ReadTimeoutException ex) {
			log.debug("接收数据到服务器异常："+ex.getMessage());
			busy = false;
			throw ex;
		} catch (IOException ex) {
			log.debug("接收数据到服务器异常：" + ex.getMessage());
			busy = false;
			throw ex;
		}
		busy = false;
		return null;
	}

	/**
	 * Scales the tone frequencies and baud rate by speed; for example, speed 2 gives 4000/2000 Hz
	 * tones at 2000 baud. A null config falls back to speed 1 at 44100 Hz, and the output encoder
	 * is then left as it was, since no head value is available.
	 */
	public void configure(DecoderConfig config) {
		if (config == null) {
			speed = 1;
			inRate = 44100;
			outRate = 44100;
		} else {
			// Each value arrives as a string; speed 3, for instance, gives 6000/3000 Hz tones at
			// 3000 baud.
			speed = Integer.valueOf(config.getSpeed());
			inRate = Integer.valueOf(config.inSampleRate);
			outRate = Integer.valueOf(config.outSampleRate);
		}

		inConfig.setSampleRate(inRate);
		outConfig.setSampleRate(outRate);

		inConfig.setHighFrequency(speed * 2000);
		inConfig.setLowFrequency(speed * 1000);
		inConfig.setBaudRate(speed * 1000);

		outConfig.setBaudRate(speed * 1000);
		outConfig.setHighFrequency(speed * 2000);
		outConfig.setLowFrequency(speed * 1000);

		log.debug("out frequency=" + outConfig.getSampleRate() + " 0 ="
				+ outConfig.getSpace() + " 1 =" + outConfig.getMark()
				+ "  in frequency =" + inConfig.getSampleRate() + " 0 ="
				+ inConfig.getSpace() + " 1 =" + inConfig.getMark() + " rate="
				+ inConfig.getBaudRate());
		// The decoder is retuned whenever input exists, but the encoder only when a config is
		// given; before connect, both configs are only stored, and connect applies them.
		if (output != null && config != null) {
			output.encodeData(outConfig, Integer.valueOf(config.getHead()));
		}
		if (input != null)
			input.configureDecoder(inConfig);
	}

	/**
	 * Only the sample rates come from config, because speed is forced to 1, so the input side
	 * always gets 2000/1000 Hz tones at 1000 baud.
	 */
	public void configureFsk(DecoderConfig config) {
		if (config == null) {
			speed = 1;
			inRate = 44100;
			outRate = 44100;
		} else {
			speed = 1;
			inRate = Integer.valueOf(config.inSampleRate);
			outRate = Integer.valueOf(config.outSampleRate);
		}

		inFskConfig.setSampleRate(inRate);
		outFskConfig.setSampleRate(outRate);

		inFskConfig.setHighFrequency(speed * 2000);
		inFskConfig.setLowFrequency(speed * 1000);
		inFskConfig.setBaudRate(speed * 1000);

		outFskConfig.setBaudRate(1200);
		outFskConfig.setHighFrequency(2200);
		outFskConfig.setLowFrequency(1200);

		log.debug("fsk out frequency=" + outFskConfig.getSampleRate()
				+ " 0 =" + outFskConfig.getSpace() + " 1 ="
				+ outFskConfig.getMark() + "  in frequency ="
				+ inFskConfig.getSampleRate() + " 0 ="
				+ inFskConfig.getSpace() + " 1 =" + inFskConfig.getMark());
		if (output != null && config != null) {
			log.debug(" HEAD " + config.getHead() + "   SPEED "
					+ config.getSpeed());
			output.encodeData(outFskConfig, Integer.valueOf(config.getHead()));
		}
		if (input != null)
			input.configureDecoder(inFskConfig);
	}

	/**
	 * Returns null when not connected. It sends first, then reads one frame using the same framing
	 * and error rules as receive. Write errors are printed and swallowed, so the read still runs
	 * and can end in a ReadTimeoutException.
	 */
	public synchronized byte[] transceive(byte[] buffer, int timeoutMs)
			throws IOException {
		busy = true;
		
		receivedLength = 0;
		frameComplete = false;
		// A null check, since transceive can be called before connect has opened the streams.
		if (input != null) {
			input.setReadTimeout(timeoutMs);
		}

		try {
			if (connected) {
				log.debug("发送到服务器数据:" + ByteUtil.toHexString(buffer));
				if (input != null && output != null) {
					try {
						// With a key set, the buffer goes out with the output of
						// DesCrypto.appendRandomMac instead of as given.
						if (macKey != null) {
							byte[] dataWidthMac = DesCrypto.appendRandomMac(
									buffer, macKey);// 原始数据加mac
							output.write(dataWidthMac);
						} else {
							// 不添加mac
							output.write(buffer);
						}
						// 使数据发送出去
						output.flush();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}

				/* 从设备下发数据给终端 */
				this.timeoutMs = 5000;
				while (input != null && !frameComplete) {
					int n = input.read(readBuffer, 0, 2);// 先读取2字节得到数据的实际长度
					if (input.getDemodulator().getSequenceId() == 2) {
						log.debug("接收到的数据错误");
						frameComplete = true;
						busy = false;
						return null;
					}
					if (n < 2) {
						busy = false;
						return null;
					}
					int dataLength = (int) (ByteUtil.toShort(readBuffer,
							0));
					if (dataLength < 0 || dataLength > readBuffer.length - 2) {
						log.debug("接收到的数据错误");
						frameComplete = true;
						busy = false;
						return null;
					}
					try {
						n += input.read(readBuffer, 2, dataLength);
					} catch (ArrayIndexOutOfBoundsException ex) {
						ex.printStackTrace();
					}
					receiveBuffer = ByteUtil.append(receiveBuffer,
							receivedLength, readBuffer, 0, n, 512);
					receivedLength += n;
					if (dataLength == (receivedLength - 2)) {
						frameComplete = true;
					}

				}
				if (input != null) {
					input.getDemodulator();

					/* now examine the data. */
					if (receivedLength > 0) {
						byte[] raw = new byte[receivedLength];
						System.arraycopy(receiveBuffer, 0, raw, 0,
								receivedLength);
						busy = false;
						return raw;
					}
					log.debug("接收到服务器下发数据为空");
				}
			}
		}catch (AudioInputStream.UserStopException ex) {
			log.debug("接收数据到服务器异常：" + ex.getMessage());

			busy = false;
			throw ex;
		} catch (AudioInputStream.ReadTimeoutException ex) {
			log.debug("接收数据到服务器异常："+ex.getMessage());
			busy = false;
			throw ex;
		} catch (IOException ex) {
			log.debug("接收数据到服务器异常：" + ex.getMessage());
			busy = false;
			throw ex;
		}
		busy = false;
		return null;
	}

	/**
	 * Writes the buffer with no MAC and reads nothing back. Nothing is written when not connected,
	 * and write errors are printed rather than thrown.
	 */
	public synchronized void send(byte[] buffer) {
		busy = true;
		try {
			if (connected) {
				log.debug("发送到服务器数据:" + ByteUtil.toHexString(buffer));
				try {
					output.write(buffer);
					output.flush();
					busy = false;
				} catch (Exception ex) {
					busy = false;
					ex.printStackTrace();
				}
			}
		} catch (Exception ex) {
			busy = false;
			ex.printStackTrace();
		}
	}
}
