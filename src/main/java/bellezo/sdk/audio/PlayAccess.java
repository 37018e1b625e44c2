package bellezo.sdk.audio;

/**
 * 声音播放
 *
 */
public interface PlayAccess {
	/**
	 * 丢弃尚未播放的数据。
	 */
	public void flush();

	/**
	 * 返回值：
	 * <ul>
	 * <li>{@link android.media.AudioTrack#PLAYSTATE_PLAYING}</li>
	 * <li>{@link android.media.AudioTrack#PLAYSTATE_STOPPED}</li>
	 * <li>{@link AudioTrackAccess#NOT_INITIALIZED}</li>
	 * </ul>
	 * @return
	 */
	public int getPlayState();

	/**
	 * 返回值：
	 * <ul>
	 * <li>{@link android.media.AudioTrack#STATE_UNINITIALIZED} 没有创建</li>
	 * <li>{@link android.media.AudioTrack#STATE_INITIALIZED} 已经创建</li>
	 * <li>{@link android.media.AudioTrack#STATE_NO_STATIC_DATA}</li>
	 * <li>{@link AudioTrackAccess#NOT_INITIALIZED}</li>
	 * </ul>
	 * @return
	 */
	public int getState();

	/**
	 * 开始播放；没有创建时不做任何操作。
	 */
	public void play();
	
	public void stop();
	
	/**
	 * 检查到没有创建时才创建。
	 * @return
	 */
	public boolean createTrack();
	
	/**
	 * 检查到没有释放时才释放。
	 * @return
	 */
	public boolean releaseTrack();
	
	/**
	 * 写入播放数据，返回写入的 short 数量；没有创建时返回 0。
	 */
	public int write(short[] audioData, int offsetInShorts, int sizeInShorts);
}
