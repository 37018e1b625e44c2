package bellezo.sdk.audio;

/**
 * 录音  
 *
 */
public interface RecordAccess {

	public int read(short[] audioData, int offsetInShorts,
			int sizeInShorts);
	
	/**
	 * 返回值：
	 * <ul>
	 * <li>{@link android.media.AudioRecord#RECORDSTATE_RECORDING}</li>
	 * <li>{@link android.media.AudioRecord#RECORDSTATE_STOPPED}</li>
	 * <li>-3：录音没有创建</li>
	 * </ul>
	 * @return
	 */
	public int getRecordingState();
	
	public void startRecording();
	
	/**
	 * 检查到录音没有创建时才创建。
	 * @return
	 */
	public boolean createRecorder();

	/**
	 * 释放录音资源。
	 * @return
	 */
	public boolean releaseRecorder();
}
