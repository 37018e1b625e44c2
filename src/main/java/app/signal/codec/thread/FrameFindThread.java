/*
 * Decodes bytes from a stream of audio sample chunks. run waits on the queue, smooths and
 * quantizes each chunk to -1, 0 or 1 into samples, then either scans for a start pattern
 * (scanSamples) or measures the next half wave (advanceFrame, searchFrame, decodeBits). Each
 * measured half wave becomes one to three signed runs, and appendRun passes each run to scanRuns
 * at once. scanRuns finds sync and stop markers and turns pairs of runs into bits for pushBit. A
 * finished frame's bytes go to owner.pushData, and decodeState -1 then makes run reset every
 * sample index.
 */
package app.signal.codec.thread;

import audio.device.io.AudioUtils;
import audio.util.AudioConfig;
import audio.util.CodecUtils;
import audio.util.FrameStatus;
import audio.util.LogBuffer;
import audio.util.Logger;
import audio.util.Profiler;
import java.util.LinkedList;

public class FrameFindThread extends Thread {

	public static final int NO_INDEX 			= -1;
	public static final int MAX_RUNS 			= 6;
	public static final int MODE_SEARCH 		= 0;
	public static final int MODE_SYNC 			= 1;
	public static final int MODE_FRAME 		= 2;
	public static final int BUFFER_BYTES 		= 2048;
	public static final int BUF_SIZE_LARGE 	= 4096;
	public static final int BYTE_BITS 			= 8;
	/**
	 * Not final. Search windows span (GUARD_ETUS+3)*3 samples, which is 45 at 12, and a failed
	 * start search advances cursor by GUARD_ETUS.
	 */
	public static int GUARD_ETUS 				= 12;
	public static final int VALUE_NONE 		= -1;
	public static final int VALUE_HIGH 		= 1;
	public static final int VALUE_LOW 			= 0;
	public static final int VALUE_ZERO 		= 0;
	public static final int VALUE_ONE 			= 1;
	/**
	 * Quantized samples. Only the first sampleCount entries are valid, and cursor marks where the
	 * next search begins. run drops the consumed prefix before appending each new chunk.
	 */
	public short[] samples = null;
	public LinkedList queue = null;
	public int peekIndex = NO_INDEX;		
	public int cursor = 0;
	public int sampleCount = 0;
	/**
	 * 0 means looking for a start pattern, 1 means measuring half waves, and -1 makes run reset
	 * all indexes before searching again.
	 */
	public int decodeState = 0;
	/**
	 * sequence and checksum hold a half wave's first and last sample index. advanceFrame swaps
	 * currentFrame and nextFrame rather than allocating new objects.
	 */
	public FrameStatus currentFrame = new FrameStatus();
	public FrameStatus nextFrame = new FrameStatus();
	public ConfigLoader owner;
	
	
   public String 		name 		= "FindThread";
   /**
    * Run values, each -1, 0 or 1. Entries runPos to runCount-1 are not yet consumed, and flushRuns
    * moves them to the front after each scan.
    */
   public int 			runs[] 		= null;
   public int 			runCount 	= 0;
   public int 			runPos 		= 0;
   public int 			mode 		= MODE_SEARCH;
   /**
    * Sign of the last consumed run. Bit values are judged against it, and 0 means no reference is
    * known.
    */
   public int 			lastETUEndWith = 0;
   /**
    * Bytes of the current frame. bufferBytesUsed counts them, and numBitsUsed counts the bits of
    * the next byte held in bitBuff.
    */
   public byte[] 		buffer 			= null;
   public int 			bufferBytesUsed = 0;
   public int 			numBitsUsed 	= 0;
   public int[] 		bitBuff 		= null;		
   public int 			frameCount 		= 0;
	   
		public FrameFindThread(LinkedList queue,ConfigLoader owner){
			this.samples = new short[BUF_SIZE_LARGE*2];
			this.buffer = new byte[BUFFER_BYTES];
			this.bitBuff = new int[BYTE_BITS];
			this.runs = new int[MAX_RUNS];
			this.queue = queue;
			this.owner = owner;
			// decodeIndex + cursor is the absolute sample position printed in the logs, so both
			// start at zero.
			owner.decodeIndex = 0;
		}

		public int getPeekIndex(){return this.peekIndex;}
		
		// Reduces every sample to -1, 0 or 1 by comparing its amplitude with the threshold.
		public static void quantize(short[] data){
			
			for (int i = 0; i < data.length; i ++)
				try {
					if (Math.abs(data[i]) > AudioConfig.readTimeout)
						data[i] = (short) ((data[i] > 0) ? 1 : -1);
					else data[i] = 0;
				} catch (Exception e) {
					System.err.println("mCurrentIndex->" + i );
				}
		}
		
		
		 private void dumpBuffer(short[] buffer){
			 
	    	Logger.logDebug(name, "*********buf************");
	    	for(int i=0;i<buffer.length;i++) System.out.print(buffer[i]);
	    	Logger.logDebug(name, "*********end************");
	    	Logger.logDebug(name, "");
	    }
		 
		   // Collects decoded bits into bytes (first bit is the lowest); after every 4 whole bytes a frame marker is expected.
		   private void pushBit(int bit){
	    		// Example: bits 1,0,1,0,0,0,0,0 pushed in that order give 0x05, because bitBuff[7]
	    		// is shifted in first and ends up as the highest bit.
	    		this.bitBuff[this.numBitsUsed++] = bit;
	    		if(this.numBitsUsed>=8){
	    			int bits = 0;
	    			for(int i=0;i<8;i++){
	    				bits = bits << 1 | this.bitBuff[7-i];
	    			}
	    			// A full 2048-byte buffer aborts the frame, and onDecodeError also clears the
	    			// bit count.
	    			if(this.bufferBytesUsed>=this.buffer.length){
	    				onDecodeError("frame too long");
	    				return;
	    			}
	    			this.buffer[this.bufferBytesUsed++] = (byte)bits;
	    			this.numBitsUsed = 0;
	    		}
	    		
	    		// True only right after a byte completes, since numBitsUsed is 0 then. In
	    		// MODE_FRAME, scanRuns reads the next four runs as a marker instead of as bit
	    		// pairs.
	    		if(this.bufferBytesUsed!=0 && this.bufferBytesUsed%4==0 && this.numBitsUsed==0){
	    			mode = MODE_FRAME;
	    		}
	    	}
		   
		   
		   
		   private void flushRuns(){
		    		// Consumes what it can, then moves the unconsumed runs to index 0 so the
		    		// six-entry array is not filled by spent entries. Example: runCount 5 and
		    		// runPos 4 leave one run, which moves to runs[0], and runCount becomes 1.
		    		scanRuns();
		    		int offset1 = runPos;
		    		int offset2 = 0;
		    		while(offset1<runCount){
		    			runs[offset2] = runs[offset1];
		    			offset2 ++;
		    			offset1 ++;
		    		}
		    		runCount = runCount -runPos;
		    		runPos = 0;
		  }
		   
		   
		// Interprets the collected runs according to the current mode: searching for a sync frame,
		// reading data bits, or expecting the next sync/stop frame.
		private void scanRuns() {
			String nextStep = "";
			switch (mode) {
			case MODE_SEARCH:
				if (runCount - runPos < 4)
					return;
				// Slides over the runs looking for a a -a a with a nonzero, such as 1 1 -1 1 or -1
				// -1 1 -1. Because run values are only -1, 0 or 1, the checks force the third run
				// to be the negation of the first.
				while (runPos <= runCount - 4) {
					if (runs[runPos] != 0 && runs[runPos] == runs[runPos + 1]) {
						if (runs[runPos + 2] != 0
								&& runs[runPos + 2] + runs[runPos + 3] == 0) {
							if (runs[runPos + 1] != runs[runPos + 2]) {
								mode = MODE_SYNC;
								runPos += 4;
								// break leaves the while loop with runPos just past the sync,
								// whose last run becomes the reference sign for the first data
								// bit.
								lastETUEndWith = runs[runPos - 1];
								Logger.logDebug("tag", "发现同步帧"+" dm.decodeIndex:"+(owner.decodeIndex+cursor)+" current->"+cursor);
								break;
							}
						}
					}
					runPos++;
				}
				if (mode != MODE_SEARCH)
					return;
				// With no sync, runPos stops three short of runCount so a pattern completed by
				// later runs can still match. Leading zero runs are dropped.
				while (runPos < runCount && runs[runPos] == 0) {
					runPos++;
				}
				break;
			case MODE_SYNC:
				// Data bits can only be judged against a reference sign left by a preceding
				// marker.
				if (lastETUEndWith == 0) {
					nextStep = new String("lastETUEndWith == NONE");
					this.onDecodeError(nextStep);
					return;
				}
				if (runCount - runPos < 2)
					return;
				// Two opposite runs form one bit: 1 if the pair starts with the sign the previous
				// pair ended with, else 0. Example: lastETUEndWith -1 and runs -1 1 push bit 1 and
				// set the reference to 1.
				if (runs[runPos] != 0 && runs[runPos] + runs[runPos + 1] == 0) {
					if (runs[runPos] == lastETUEndWith) {
						pushBit(VALUE_ONE);
					} else {
						pushBit(VALUE_ZERO);
					}
					runPos += 2;
					lastETUEndWith = runs[runPos - 1];
					return;
				} else if (runs[runPos] != 0) {
					if (runCount < runPos + 4)
						return;
					if (runs[runPos + 2] != 0
							&& runs[runPos + 2] + runs[runPos + 3] == 0) {
						if (runs[runPos + 2] == runs[runPos + 1]) {
							finishFrame();
							Logger.logDebug("tag", "发现停止帧"+" dm.decodeIndex:"+(owner.decodeIndex+cursor)+" current->"+cursor);
							runPos += 4;
							mode = MODE_SEARCH;
						} else {
							nextStep = new String("等待停止帧出错 2和3不相等");
							this.onDecodeError(nextStep);
						}
					} else {
						nextStep = new String("等待停止帧出错 3和4不相反");
						this.onDecodeError(nextStep);
					}
					return;
				} else {
					nextStep = new String("buff none");
					this.onDecodeError(nextStep);
					return;
				}
			case MODE_FRAME:
				if (runCount - runPos < 4)
					return;
				// After four bytes, the marker must start with the opposite of the reference sign
				// and have the shape a a b -b. With b equal to a it is a stop (a a a -a) and ends
				// the frame; otherwise it is a sync (a a -a a) and four more bytes may follow.
				// Example: reference 1 and runs -1 -1 1 -1 give a sync.
				if (runs[runPos] == 0
						|| runs[runPos] + lastETUEndWith != 0
						|| runs[runPos + 1] != runs[runPos]
						|| runs[runPos + 2] == 0
						|| runs[runPos + 2] + runs[runPos + 3] != 0) {
					Logger.logDebug("tag", "等待下一个同步帧出错"+" dm.decodeIndex:"+(owner.decodeIndex+cursor));
					nextStep = new String("等待同步帧/停止帧 出错" + " 12相等 34相反 不成立 , "
							+ lastETUEndWith + " " + runs[runPos] + " "
							+ runs[runPos + 1] + " " + runs[runPos + 2] + " "
							+ runs[runPos + 3]);
					this.onDecodeError(nextStep);
					return;
				}
				if (runs[runPos + 1] == runs[runPos + 2]) {
					Logger.logDebug("tag", "发现停止帧"+" dm.decodeIndex:"+(owner.decodeIndex+cursor)+" current->"+cursor);
					finishFrame();
				} else {
					mode = MODE_SYNC;
					Logger.logDebug("tag", "发现同步帧"+" dm.decodeIndex:"+(owner.decodeIndex+cursor)+" current->"+cursor);
				}
				lastETUEndWith = runs[runPos + 3];
				runPos += 4;
				break;
			}

		}
		   
		   /**
		    * Ends a frame on a stop marker. With no whole byte, a lone 0 bit triggers
		    * waitForFrame, and decoding returns to state 0.
		    */
		   private void finishFrame() {
				 if (this.bufferBytesUsed == 0) {
					if (this.numBitsUsed == 1 && this.bitBuff[0] == 0) {
						waitForFrame();
					}
					setDecodeState(0);
				} else {
					Logger.logDebug("tag", "onPushDataFinish->>>buff:"+CodecUtils.bytesToHex(this.buffer,this.bufferBytesUsed));
					// The bytes are handed on, and any queued sample chunks are discarded. State
					// -1 then makes run zero cursor, sampleCount and decodeIndex before the next
					// search.
					owner.pushData(this.buffer,this.bufferBytesUsed);
					Logger.logError(getName(), LogBuffer.dumpLog());
					frameCount++;
					this.queue.clear();
					setDecodeState(-1);
				}
				// Bit, byte and marker state are all cleared, so the next sync starts an empty
				// frame.
				this.bufferBytesUsed = 0;
				this.numBitsUsed = 0;
				this.lastETUEndWith = 0;
				this.mode = MODE_SEARCH;
		}
		   
		private void waitForFrame(){
			Logger.logDebug(this.getName(), "等待帧");
			AudioUtils.updateTimestamp();
		}
		   
		   /**
		    * Measures the half wave after currentFrame and turns its length into runs. Any failure
		    * sends decoding back to state 0: no nextFrame, no half wave within the window, or a
		    * length that gives no runs. The return value is 0 in every case.
		    */
		   public int advanceFrame(){
				Profiler.markAnalyseStart();
				
				if(nextFrame==null){
					setDecodeState(0);
					return 0;
				}
				
			    int nextPeekIndex = searchFrame();
			    
			    if(nextPeekIndex==-1){
					Logger.logDebug("FindThread", "nextPeekIndex is -1!");
					setDecodeState(0);
			    	return 0;
			    }
			    
			    int bits = decodeBits(nextFrame);
			    if(bits==0){
			    	setDecodeState(0);
			    	return 0;
			    }	    
			    nextFrame.hasHeader = true;
			    // cursor moves to the old frame's last sample, which lies before the new current
			    // half wave. The compaction in run therefore keeps currentFrame's indexes
			    // non-negative.
			    FrameStatus temp = currentFrame;
			    this.currentFrame = nextFrame;
			    this.nextFrame = temp;
			    cursor = temp.checksum;
			    
			    Profiler.markAnalyseEnd();
			    return 0;
		   }
		   
		   // Converts the length of a half wave into one, two or three runs.
		   public int decodeBits(FrameStatus frame){
			   // Example: a half wave from sample 100 to 121 has distance 21, so with hasChecksum
			   // true two +1 runs are appended and 2 is returned. Lengths under 9 or over 40
			   // append a 0 run, which matches no marker or bit pair in scanRuns.
			   int distance = frame.checksum-frame.sequence;
			   if(distance<9){
				   appendRun(0);
				   return 0;
			   }else if(distance<=17){
				   appendRun(frame.hasChecksum?1:-1);
				   frame.offset = 1;
				   return 1;
			   }else if(distance>=18 && distance<=30){
				   appendRun(frame.hasChecksum?1:-1);
				   appendRun(frame.hasChecksum?1:-1);
				   frame.offset = 2;
				   return 2;
			   }else if(distance>=18 && distance<=40){
				   appendRun(frame.hasChecksum?1:-1);
				   appendRun(frame.hasChecksum?1:-1);
				   appendRun(frame.hasChecksum?1:-1);
				   frame.offset = 3;
				   return 3;
			   }else{
				   appendRun(0);
				   frame.offset = 0;
				   return 0;
			   }
		   }
		   
		   	public synchronized void setDecodeState(int state){
			    this.decodeState = state;
		    }
			
			
			public void onDecodeError(String nextStep)
			{
				Logger.logError(getName(), nextStep);
				Logger.logError(getName(), LogBuffer.dumpLog());
				Logger.logDebug("tag", "onPushDataError->>>>>"+(owner.decodeIndex+cursor)+"--------->");
				Logger.logDebug("tag", "has receive " + bufferBytesUsed + " byte, " + numBitsUsed + " bit");
				Logger.logDebug("tag", "buff "+CodecUtils.bytesToHex(this.buffer,this.bufferBytesUsed));
				Logger.logDebug("tag", "CRC "+CodecUtils.verifyChecksum(this.buffer,this.buffer.length));
				Logger.logDebug("tag", "------------------------------------------------------------->");
				setDecodeState(0);
			    this.bufferBytesUsed = 0;
				this.numBitsUsed = 0;
				this.lastETUEndWith = 0;
				this.mode = MODE_SEARCH;
			}
		   
		   public void appendRun(int i){
			   // Each new run is scanned immediately, so only runs that a pattern is still waiting
			   // for stay buffered.
			   runs[runCount++] = i;
			   flushRuns();
		   }
		   
		public synchronized int getDecodeState(){
			return this.decodeState;
		}	   
		   
		   
		   // Looks for the next half wave of opposite polarity after the current frame.
		   public int searchFrame(){
			   
			   // Needs a measured current half wave. The search starts just after its last sample
			   // and gives up 45 samples past it.
			   if(currentFrame==null) return -1;
			   if(currentFrame.hasHeader==false) return -1;
			   
			   int offset = currentFrame.checksum;
			   int limit = offset+(GUARD_ETUS+3)*3;
			   int startPeek = offset;
			   offset++;
			   int start = offset;
			   int end = offset;
			   boolean inZeroCrossing = true;
			   boolean curInpositive = false;
			   while(offset<limit){
				   int sample = samples[offset];
				   if(Math.abs(sample)==1){
					   // A half wave starts at the first ±1 sample that is positive exactly when
					   // currentFrame.hasChecksum is true. It ends just before the first nonzero
					   // sample of the other sign, so zeros inside it do not end it.
					   if(inZeroCrossing==true && sample>0==currentFrame.hasChecksum){
						   start = offset;
						   curInpositive = sample>0;
						   inZeroCrossing = false;
					   }else if(inZeroCrossing==false && sample>0!=curInpositive){
						   end = offset-1;
						   break;
					   }
				   }
				   offset++;
			   }
			   // Reaching the limit, even partway through a half wave, counts as not found.
			   if(offset>=limit) return -1;
			   nextFrame.sequence = start;
			   nextFrame.checksum = end;
			   nextFrame.length = startPeek;
			   nextFrame.type = samples[startPeek];
			   // Flipped each time, so the next search looks for the other sign and decodeBits
			   // signs this half wave's runs the other way.
			   nextFrame.hasChecksum = !currentFrame.hasChecksum;
			   return startPeek;
		   }
		
	    
	    // Searches the samples for the start pattern (1 1 followed by -1, or -1 -1 followed by 1).
	    public boolean scanSamples(){
	    	
	    	boolean found = false;
	    	
	    	Profiler.markFindStart();
	    	
	    	// Looks at most 45 samples from cursor, and stops 5 before sampleCount so that
	    	// offset+5 stays within the valid samples.
	    	int offset = cursor;
	    	
	    	int limit = offset + (GUARD_ETUS+3)*3;
	    	
	    	while(offset<limit){
	    		
	    		if(offset>=sampleCount-5) break;
	    		
	    		// Start pattern: two equal nonzero samples followed by the opposite sign 3 to 5
	    		// samples later, such as 1 1 x -1. The frame is set to samples offset+3 to
	    		// offset+5, and the two runs the pattern implies are appended.
	    		if(this.samples[offset]==1 && this.samples[offset+1]==1){
	    			if(this.samples[offset+3]==-1||this.samples[offset+4]==-1||this.samples[offset+5]==-1){
	    				currentFrame.length = offset + 4;
	    				currentFrame.type = samples[offset + 4];
	    				currentFrame.sequence = offset + 3;
	    				currentFrame.checksum = offset + 4 + 1;
	    				currentFrame.offset = 1;
	    				currentFrame.hasHeader = true;
	    				currentFrame.hasChecksum = false;
	    				
	    				found = true;
	    				this.appendRun(1);
	    				this.appendRun(-1);
	    				break;
	    			}else{
	    				offset++;
	    			}
	    		}else if(this.samples[offset]==-1 && this.samples[offset+1]==-1){
	    			if(this.samples[offset+3]==1||this.samples[offset+4]==1||this.samples[offset+5]==1){
	    				currentFrame.length = offset + 4;
	    				currentFrame.type = samples[offset + 4];
	    				currentFrame.sequence = offset + 3;
	    				currentFrame.checksum = offset + 4 + 1;
	    				currentFrame.offset = 1;
	    				currentFrame.hasHeader = true;
	    				currentFrame.hasChecksum = true;
	    				
	    				found = true;
	    				this.appendRun(-1);
	    				this.appendRun(1);
	    				break;
	    			}else{
	    				offset++;
	    			}
	    		}else{
	    			offset++;
	    		}
	    	}
	    	
	    	// With no match, a 0 run is recorded and cursor skips GUARD_ETUS samples. With a
	    	// match, cursor moves past the new half wave.
	    	if(!found){
	    		appendRun(0);
	    		cursor+=GUARD_ETUS;
	    	}else{
	    		cursor = offset + 5;
	    	}
	    	Profiler.markFindEnd();
	    	
	    	return found;
	    }

	    @Override
	    public void run(){
	    	while(owner.running==true){
	    		synchronized(queue){
             	   try {
             			// Each pass blocks until at least one chunk is queued, even when
             			// unconsumed samples remain.
             			if(queue.isEmpty()) queue.wait();	
             		} catch (InterruptedException e) {
             			e.printStackTrace();
             		}
        	   		// Compacts when fewer than 100 samples remain: the consumed prefix is dropped,
        	   		// decodeIndex keeps the absolute position, and currentFrame's indexes shift to
        	   		// match. Example: cursor 900 and sampleCount 960 move 60 samples to the front,
        	   		// add 900 to decodeIndex and leave sampleCount at 60.
        	   		if((sampleCount - cursor ) < (100) ){ 
        	   			Profiler.markReadStart();
        	   			owner.decodeIndex += cursor;
        	   			for( int i = 0,j=cursor; j < sampleCount; i++, j++) { 
        	   				this.samples[i] = this.samples[j]; 	
        	   			}
        	   			
        	   			this.currentFrame.length-=cursor;
        	   			this.currentFrame.sequence-=cursor;
        	   			this.currentFrame.checksum-=cursor;
        	   			
        	   			sampleCount -= cursor;
        	   			cursor = 0; 
        	   			
        	   			try {
	        	   			if(!queue.isEmpty()){
	        	   				// At most one chunk is appended per compaction, and it is smoothed
	        	   				// and quantized before it joins samples.
	        	   				short[] data = (short[]) queue.poll();
		        	   			CodecUtils.smoothSamples(data, 0, data.length);
        						quantize(data);	
        						System.arraycopy(data, 0, samples, sampleCount, data.length); 
        						sampleCount += data.length;
	        	   			}
        	   			} catch (Exception e) {
        	   				e.printStackTrace();
        	   				// A failed read skips decoding for this pass.
        	   				continue;
        				}
        	   			Profiler.markReadEnd();
        	   		}
	    		
	    		
	    		switch (this.decodeState) {
					case 0:
						if(scanSamples()){
							setDecodeState(1);
						}
						break;
					case 1:
						advanceFrame();
						break;
					case -1:
						// Set after a delivered frame. The search restarts at index 0, then falls
						// through to default.
						Logger.logDebug(getName(), "解码开始,重置index");
						cursor = 0;
						sampleCount = 0;
						owner.decodeIndex = 0;
						setDecodeState(0);
					default:
						break;
				}
	    		}
        	}
	    	Logger.logError("findThread", "findThread exit!");
	    }


}
