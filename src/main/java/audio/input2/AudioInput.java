package audio.input2;

import bellezo.api.audio2.RecordAccess;
import util.common.AudioUtils;
import util.common.Logger;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads 16-bit samples either from a RecordAccess recorder or from a raw file, depending on the
 * static mode shared by all instances.
 */
public class AudioInput
{
    public static String TAG = "DataInput";

	public static final int MODE_RECORD = 0;

    public RecordAccess recorder = null;
	public static final int MODE_FILE = 1;
	public static int mode;

    public  static void setMode(int mode)
    {
        AudioInput.mode = mode;
    }

    public static int getMode()
    {
        return AudioInput.mode;
    }

    public byte[] buffer = new byte[4096];

    public static FileInputStream fileStream;
    public static String filePath;

	/**
	 * Closes any stream opened before; on failure the stream stays null, so later file reads log
	 * and return 0.
	 */
	public static void openFile(final String path)
	{
        filePath = path;
		try
		{
            if (fileStream != null)
            {
                fileStream.close();
            }
            fileStream = new FileInputStream(filePath);
		}
		catch (Exception e)
		{
        	Logger.debug(TAG, "创建fileinput失败");
			e.printStackTrace();
            fileStream = null;
        }
    }

	/**
	 * Creates the recorder lazily and starts it only while getState() is 1; a start that throws
	 * makes the caller read nothing.
	 */
	private boolean startRecording()
	{
        if (recorder == null)
        {
			if (!ensureRecorder())
			{
				Logger.error(TAG, "audioRecord is null!");
	    	    return false;
			}
        }
        if (recorder.getState() == 1)
        {
            try
            {
                recorder.startRecording();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the number of shorts written at offsetInShorts, or 0 when no recorder is available,
     * no stream is open, end of file is reached or an IO error occurs.
     */
    public int read(short[] targetData, int offsetInShorts, int sizeInShorts)
	{
		int result = 0;
		switch (mode)
		{
		case MODE_RECORD:
		{
			if (startRecording())
			{
				result = recorder.read(targetData, offsetInShorts,  sizeInShorts);
			}
            break;
        }
		case MODE_FILE:
		{
            try
            {
                if (fileStream != null)
                {
                    // The request is counted in bytes and capped by the target array length and
                    // by the 4096-byte buffer.
                    int bufSz = sizeInShorts * 2;
                    bufSz =  bufSz > targetData.length ? targetData.length : bufSz;
                    bufSz =  bufSz > buffer.length ? buffer.length : bufSz;

                    int pos = 0;
                    int count = fileStream.read(buffer, 0, bufSz);
                    if (count != -1)
                    {
                        // every two bytes of the file form one little-endian sample
                        for (int i = 0; i < count / 2; i++)
                        {
                           targetData[offsetInShorts + pos] = AudioUtils.toShort(buffer[2 * i], buffer[2 * i + 1]);
                           pos++;
                        }

                        return pos;
                    }
                }
                else
                {
                    Logger.debug(TAG, "fis is null!");
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            break;
		}
		}

		return result;
    }

    public RecordAccess getRecorder()
	{
		return recorder;
    }

    public void createRecorder()
	{
		recorder = bellezo.api.audio2.AudioUtils.getRecordAccess();
    }

	public boolean ensureRecorder()
	{
		if (recorder == null)
		{
			createRecorder();
	    }
	    return recorder != null;
	}

}
