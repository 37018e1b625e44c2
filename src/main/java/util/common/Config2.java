package util.common;

/**
 * Global settings and error codes shared by the library.
 */
public class Config2 
{
	public static final int STATE_ACTIVE = 1;
	public static int MODE_RECORD_CODE = 1;
	public static int MODE_PLAY_CODE = 2;
	public static int MODE_FILE_CODE = 3;

	public static final int ERR_DEVICE = -9;
	
	public static final int ERR_IO = -4;
	
	public static final int ERR_PARAM = -6;
	
	public static final int ERR_STATE = -5;
	
	/**
	 * Holds the most recent ERR_ code.
	 */
	public static int lastError;
	
    public static final int SAMPLE_RATE_44100 = 44100;
    
    public static final int SAMPLE_RATE_22050 = 22050;
    
    public static final int SAMPLE_RATE_11025 = 11025;
    
    public static final long TIMEOUT_MS = 3000;
    
    /**
     * 调试模式
     */
    public static boolean debugEnabled= true;
    
    public static boolean flagP = false;
    
    public static boolean flagQ = false;
    
    public static boolean flagR = false;
    
    public static int timeoutA = 3000;
    
    public static int timeoutB = 3000;
    
    public static int retryCount = 4;
    
    public static int bufferCount = 1;
    
    public static boolean enableFlagW = true;
    
    public static int sampleCounter=0;
    public static int counter=0;
}
