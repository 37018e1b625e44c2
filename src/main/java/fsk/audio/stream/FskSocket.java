/*
 * Owns one AudioEngine and keeps one input and one output stream built over it. The constructor
 * builds the engine from the receive and send configs and fails if capture or playback is already
 * active. openInput() and openOutput() create a stream when that side of the device is idle and
 * otherwise return the stream already held. close() shuts output first, then input, and waits for
 * the device to report finished.
 */
package fsk.audio.stream;

import app.database.DecoderConfig;
import audio.engine.AudioEngine;
import audio.engine.AudioStream;
import app.fsk.ModemConfig;
import app.fsk.ModulationType;
import app.util4.Logger;

import java.io.IOException;

public class FskSocket {
	public static final boolean DEBUG = false;
	public static Logger log = Logger.getInstance(FskSocket.class);

	public static class FskSocketException extends IOException {
		public FskSocketException(String msg) {
			super(msg);
		}
	}
	/**
	 * Two preset configurations, one per modulation type, that callers can pass as recvParams or
	 * sendParams.
	 */
	public static final ModemConfig FSK_PARAMS =
			new ModemConfig(2200, 1200, 8000, 2, 1200, 
					ModulationType.FSKTYPE);
	
	public static final ModemConfig F2F_PARAMS =
	        new ModemConfig(2000, 1000, 8000, 2, 1000, 
	        		ModulationType.F2FTYPE);

	
	public AudioInputStream input = null;
	public AudioOutputStream output = null;
	public boolean exclusive = false;
	public AudioStream device = null;
	public boolean open = true;
	public ModemConfig recvParams = null;
	public ModemConfig sendParams = null;
	public DecoderConfig config;

	
	public FskSocket(boolean exclusive, ModemConfig recvParams,
			         ModemConfig sendParams, DecoderConfig config)throws FskSocketException {
		this.exclusive = exclusive;
		this.recvParams = recvParams;
		this.sendParams = sendParams;
	    this.config = config;

		device = new AudioEngine(recvParams, sendParams, config);
		synchronized (this) {
			if (device.isCaptureActive() || device.isPlaybackActive())
				throw new FskSocketException("audio is using....");
		}
	}

	 public void close() {
		    if (!open)
		      return;

		    try {
		      // Output is closed first, so its buffered bytes are flushed before the input side
		      // shuts down.
		      if (output != null) 
		    	  output.close();
		    } catch (Exception e) {
		    	e.printStackTrace();
		    }

		   
		    try {

		      if (input != null) {
		        // After closing, this spins until the device reports finished, with no timeout.
		        input.close();
		        while (!input.isDeviceReady());
		      }
		    } catch (Exception e) {
		    	e.printStackTrace();
		    }
		    // Both close attempts swallow their exceptions, so the socket is marked closed even if
		    // one of them failed.
		    open = false;
		  }

	public AudioStream getDevice() {
		return device;
	}
	
	public AudioInputStream openInput(Boolean modemFlag, Boolean hasNativeOutput) throws FskSocketException {
		if (!open)
			throw new FskSocketException("FskSocket is close");
		
		if(recvParams == null || sendParams == null)
			throw new FskSocketException("FskCodeParams is null");

		try {
			synchronized (this) {
				// No input stream yet while capture is active means another owner holds the
				// capture side.
				if (input == null && device.isCaptureActive())
					throw new FskSocketException("Audio is using by other");

				// A new stream is built only while capture is idle; otherwise the stream already
				// held is returned unchanged.
				if (!device.isCaptureActive()) {
					input = new AudioInputStream(device, exclusive,
							modemFlag, config);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including the busy check above, is reported with this fixed message;
			// the cause is only printed.
			throw new FskSocketException("FskInputStream is null");
		}

		return input;
	}

	public AudioOutputStream openOutput(Boolean modemFlag, int bufAlgo) throws FskSocketException {
		if (!open)
			throw new FskSocketException("FskSocket is close");
		if(recvParams == null || sendParams == null)
			throw new FskSocketException("FskCodeParams is null");
		try {
			synchronized (this) {
				if (output == null && device.isPlaybackActive())
					throw new FskSocketException("Audio is using by other");

				if (!device.isPlaybackActive()) {
					// modemFlag becomes the output stream's playFlag and bufAlgo its modulation
					// argument.
					output = new AudioOutputStream(device, exclusive, 
							modemFlag, bufAlgo);

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new FskSocketException(e.getMessage());
		}

		return output;
	}
	
	/**
	 * Replaces the stored configs; in this class they are read only by the null checks in
	 * openInput() and openOutput().
	 */
	public void setParams(ModemConfig recvParams, ModemConfig sendParams){
		this.recvParams = recvParams;
		this.sendParams = sendParams;
	}

}
