/*
 * Runs a blocking receive loop that pulls sample buffers from a ring buffer, feeds them to an
 * FskDecoder and forwards each decoded result to the FskInput sink. The sink's sequenceId is set
 * to 1 for a good frame and 2 for a failed one. start occupies the calling thread until stop
 * clears the running flag, and send swaps the configuration the decoder uses.
 */
package app.fsk;

import app.database.DecoderConfig;
import fsk.decode.FskDecoder;
import app.util4.Logger;

public class ModemReceiver implements FskDriver {
	public  static Logger log = Logger.getInstance(ModemReceiver.class);
	public ModemConfig config=null;
	
	public RingBuffer source=null;
	public  FskInput sink=null;
	
	/**
	 * Static, so each new receiver's constructor replaces the decoder that every instance uses.
	 */
	public static FskDecoder decoder;
	
	
	public boolean running=true;
	public Boolean verbose;
	public DecoderConfig mode;
	public ModemReceiver(ModemConfig config, RingBuffer source, FskInput sink, Boolean verbose,DecoderConfig mode) {
		this.config=config;
		this.source=source;
		this.sink=sink;
        sink.setHeaderCheck(false);
        this.verbose=verbose;
        this.mode=mode;

		this.decoder = new FskDecoder(this.mode);
		decoder.configure(config);
	}
	
	@Override
	public void start() {		
		sink.sequenceId=0;
        int available=0;
        int result=0;
        byte[] buffer=null;
		while (running) {
			try {
				available = source.size();
				if( available <= 0) {
					Thread.sleep(10);
					continue;
				}				
				// The first polled array is kept and refilled by readInto on later passes, and
				// readInto's return value is the count passed to loadSamples; a null poll passes
				// -1.
				if (buffer==null) {
					buffer = source.poll();
					result = (buffer==null ? -1 : buffer.length);
				} else {
					result = source.readInto(buffer);
				}


				decoder.loadSamples(buffer, result);

				
				decoder.processSamples(verbose);
				
				FskDecoder.DecodedMessage msg = decoder.pollMessage();
                
				if (msg !=null) {
					if (msg.status == 2){
                        byte[] payload = msg.payload;
                        // Drops the first and last payload bytes; a payload shorter than two bytes
                        // throws here, and the catch below discards the exception so the loop goes
                        // on.
                        byte[] frame = new byte[payload.length-2];
                        System.arraycopy(payload, 1, frame, 0, frame.length);
                        sink.writeDirectBytes(frame, 0, frame.length);
                        sink.sequenceId=1; // SUCCESS
                        continue;
                    }
                    // On failure, the status code is set before two zero bytes are written, while
                    // on success it is set after the frame.
                    if (msg.status == 3) {
                        sink.sequenceId=2; // FAILURE
                        byte[] fake = new byte[2];
                        sink.writeDirectBytes(fake, 0, fake.length);
                    }
				}

			} catch (Exception e) {
            }
				
		}
		
	}

	@Override
	public void stop() {
		running=false;
	}

    @Override
    public void send(ModemConfig config) {
        this.config=config;
        decoder.configure(config);
    }

	@Override
	public boolean isBusy() {
		return false;
	}

	@Override
	public FskInput getInput() {
		return null;
	}

}
