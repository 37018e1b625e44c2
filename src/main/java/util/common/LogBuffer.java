package util.common;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Keeps the last 20 messages in a bounded queue shared across threads.
 */
public class LogBuffer
{
	public static Queue messages = new LinkedList();
	
	/**
	 * Drains the queue, so a second call right after returns only "stack:".
	 */
	public static String dumpMessages()
	{
		StringBuffer msg = new StringBuffer();
		synchronized (messages)
		{
			while (!messages.isEmpty())
			{
				msg.append(messages.poll());
				msg.append(" ");
			}
		}
		return "stack:" + msg.toString();
	}

	public static void addMessage(String message)
	{
		synchronized (messages)
		{
			messages.add(message);
			int count = messages.size();
			// keep at most 20 messages, dropping the oldest
			if (count > 20)
			{
				messages.poll();
			}
		}
	}

}
