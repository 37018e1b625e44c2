/*
 * Records audio bytes into a WAV file through WavWriter. open() creates the file,
 * setRecording(true) lets write() pass data through, and setRecording(false) closes the writer;
 * write() drops data while recording is off or no file is open.
 */
package fsk.audio.stream;

import audio.engine.AudioStream;
import app.util4.Logger;

import java.io.File;
import java.io.IOException;

public class FileSink {
	public static Logger log = Logger.getInstance(FileSink.class);
	public AudioStream device = null;
	public Boolean running = false;
	public String filePath = null;
	public String fileName = null;
	public WavWriter wavWriter = null;

	public FileSink(AudioStream device) {
		log.debug("FskStreamImp is initing.....");
		this.device = device;
	}

	// Creates the missing folders of the path one level at a time; returns null when that fails.
	public String ensureDirectory(String path) {

		// rc ends up true if the path already existed, otherwise it holds the result of the last
		// mkdir attempted.
		boolean rc = (new File(path)).exists();

		if (!rc) {
			String[] list = path.split("/");
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < list.length; i++) {
				sb.append("/").append(list[i]);
				String pathfoler = sb.toString();
				File folder = new File(pathfoler);
				if (!folder.exists()) {
					rc = folder.mkdir();
				}
			}
		}

		return rc ? path : null;
	}

	public void open(String filePath, String FileName) throws IOException {
		try {
			wavWriter = new WavWriter(device.getInputChannel());
			// The result is ignored; a missing folder surfaces as an exception from create(),
			// which RandomAccessFile raises when it can't open the path.
			ensureDirectory(filePath);
			wavWriter.create(filePath + File.separator + FileName);
			log.debug("" + FileName);
			
		} catch (Exception e) {
			throw new IOException(e.getMessage());
		}
		// Path and name are stored only after the file was created, and setRecording() returns
		// false until they are set.
		this.filePath = filePath;
		this.fileName = FileName;
	}

	public boolean isRunning() {
		synchronized (running) {
			return running;
		}
	}

	public void write(byte data[], int len) {
		if (wavWriter != null && running)
			wavWriter.writeBytes(data, len);
	}

	public boolean setRecording(boolean running) {
		if (filePath == null || fileName == null)
			return false;
		synchronized (this.running) {
			this.running = running;
		}
		if (!running && wavWriter != null) {
			wavWriter.close();
		}
		return true;
	}

}
