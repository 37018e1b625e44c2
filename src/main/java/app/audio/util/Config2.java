package app.audio.util;

public class Config2 {
	public static boolean isReady = false;
	public static boolean absZero = false;
	public static boolean fixWave = false;
	public static boolean debugEnabled = true;
	public static boolean cmdPrefix = true;

	public static int wavSaveMode = 1, wavAndSerialSaveMode = 3, serialSaveMode = 2;
	public static int fileSaveMode = 0;
	public static int noSaveMode = 0;
	public static int initBufferArgs = 4;
	public static int playDelay = 0;

	public static final int STATUS_OK = 1;
	public static final long TIMEOUT_MS = 3000;

	public static int initTrackBufferArgs = 1;
	public static final int SAMPLE_RATE_HIGH = 44100, 
			SAMPLE_RATE_MID = 22050, 
			SAMPLE_RATE_LOW = 11025;

	public static int minAvailableAmplitude = (int) TIMEOUT_MS;
	public static int readTimeout = (int) TIMEOUT_MS;
	public static int timeout = (int) TIMEOUT_MS;

	public static final int ERR_DEVICE = -5, 
			ERR_BUSY = -6, 
			ERR_STATE = -4, 
			ERR_UNKNOWN = -9;
}
