/*
 * Wraps a single AudioRecord behind methods that are mostly synchronized on the instance, so
 * reads, creation and release do not interleave across threads. The constructor immediately
 * creates the recorder through AudioUtils.createAudioRecord and starts it. releaseRecorder stops
 * and drops the recorder, and createRecorder can build it again from the same AudioConfig.
 */
package bellezo.sdk.audio;

import android.media.AudioRecord;
import android.os.SystemClock;

import lombok.SneakyThrows;

public class AudioRecordAccess implements RecordAccess {

	public AudioConfig config;
	public AudioRecord recorder = null;
 
	 
	public AudioRecordAccess(AudioConfig config) {
		this.config = config; 
		createRecorder();
		//initialize objects
	}

	public synchronized int read(short[] audioData, int offsetInShorts,
			int sizeInShorts) {
		// Without a recorder, the read reports AudioRecord.ERROR_BAD_VALUE instead of throwing, so
		// callers get a negative count.
		if (recorder != null) {
			return recorder.read(audioData, offsetInShorts, sizeInShorts);
		} else {
			return AudioRecord.ERROR_BAD_VALUE;
		}
	}

	public synchronized boolean createRecorder(){
		if(recorder == null){
			// May be null if the buffer or state check fails; startRecording then throws, and the
			// exception is caught and false returned.
			recorder = AudioUtils.createAudioRecord(config);
			try {
				startRecording();
	            long startTime = SystemClock.elapsedRealtime(); 
	            // Busy-polls without sleeping until the recorder reports RECORDSTATE_RECORDING or
	            // more than 2000 ms have passed since the start.
	            while(true){
	            	if(recorder.getRecordingState()==AudioRecord.RECORDSTATE_RECORDING){
	            		System.out.println("录音资源准备完成");
	            		return true;
	            	} 
	            	if (SystemClock.elapsedRealtime() - startTime > 2000) {//2000毫秒超时
	            		System.out.println("recording resource is occupied.");
				 		return false; 
	            	}   	 
	            }
	         } catch (Exception e) {
				 e.printStackTrace();
				 if (recorder != null) {
					 recorder.release();
					 recorder = null;
				 }
				 return false;
			 } 
		}
		// Reached when a recorder already existed.
		return true;
	}

	public synchronized boolean releaseRecorder() {
		if (recorder != null) {
			recorder.stop();
			recorder.release();
			recorder = null;
		}
		return true;
	}
	
	public int getRecordingState(){
		if(recorder != null){
			return recorder.getRecordingState();
		}
		return -3;
	}

	@Override
	@SneakyThrows
	public synchronized void startRecording() {
		// @SneakyThrows lets this checked Exception escape even though the interface method
		// declares none; createRecorder and AudioUtils.prepareAudio rely on catching it.
		if (recorder == null || recorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
			throw new Exception("startRecording failed!");
		} 
		recorder.startRecording();
	}
}
