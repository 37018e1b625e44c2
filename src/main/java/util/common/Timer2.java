package util.common;

import android.os.SystemClock;

/**
 * Collects phase timings in milliseconds since boot; every mark is a no-op unless enabled is set.
 */
public class Timer2
{
	public static boolean enabled= false;
	
	public static String LINE_SEP="\r\n";
	
	public static int roundCount=0;
	
	public static long singleStart;
	
	public static long singleEnd;
	
	public static long totalStart;
	
	public static long totalEnd;
	
	public static long sendStart;
	
	public static long sendEnd;
	
	public static long receiveStart;
	
	public static long receiveEnd;
	
	public static long encodeStart;
	
	public static long encodeEnd;
	
	public static long decodeStart;
	
	public static long decodeEnd;
	
	public static long findTime;
	
	public static long findStart;
	
	public static long findEnd;
	
	public static long readTime;
	
	public static long readStart;
	
	public static long readEnd;
	
	public static long analyseTime;
	
	public static long analyseStart;
	
	public static long analyseEnd;
	
	public static long receiveTime;
	
	/**
	 * Leaves totalStart, totalEnd, receiveStart and receiveEnd untouched, so the overall timing
	 * survives a reset.
	 */
	public static void reset()
	{
		sendStart = 0;
		sendEnd = 0;
		singleStart = 0;
		encodeStart = 0;
		encodeEnd = 0;
		decodeStart = 0;
		decodeEnd = 0;
		singleEnd = 0;
		findTime = 0;
		analyseTime = 0;
		analyseEnd = 0;
		analyseStart = 0;
		findStart = 0;
		findEnd = 0;
		readStart = 0;
		readEnd = 0;
		readTime = 0;
		receiveTime = 0;
		
		roundCount=0;
	}
	
	public static void markSingleStart()
	{
		if (enabled)
		{
			singleStart = SystemClock.elapsedRealtime();
		}
	}
	
	public static void markTotalStart()
	{
		if (enabled)
		{
			totalStart = SystemClock.elapsedRealtime();
		}
	}

	public static void markTotalEnd()
	{
		if (enabled)
		{
			totalEnd = SystemClock.elapsedRealtime();
		}
	}

	public static void markEncodeStart()
	{
		if (enabled)
		{
			encodeStart = SystemClock.elapsedRealtime();
		}
	}
	
	public static void markDecodeStart()
	{
		if (enabled)
		{
			decodeStart = SystemClock.elapsedRealtime();
		}
	}
	
	public static void markEncodeEnd()
	{
		if (enabled)
		{
			encodeEnd = SystemClock.elapsedRealtime();
		}
	}
	
	public static void markDecodeEnd()
	{
		if (enabled)
		{
			decodeEnd = SystemClock.elapsedRealtime();
		}
	}
	
	public static void markSendStart()
	{
		if (enabled)
		{
			sendStart = SystemClock.elapsedRealtime();
		}
	}
	
	public static void markSendEnd()
	{
		if (enabled)
		{
			sendEnd = SystemClock.elapsedRealtime();
		}
	}
	
	/**
	 * Closes a round: it counts the round, stamps the end times, prints, then clears the per-round
	 * totals that build up over the round.
	 */
	public static void startRound()
	{
		if (!enabled)
		{
			return;
		}
		roundCount++;
		singleEnd = SystemClock.elapsedRealtime();
		totalEnd = singleEnd;
		printSingle();
		printTotal();
		
		findTime = 0;
		analyseTime = 0;
		readTime = 0;
		receiveTime = 0;
	}
	
	public static void markFindStart()
	{
		if (enabled)
		{
			findStart = SystemClock.elapsedRealtime();
		}
	}
	
	/**
	 * Adds to the round total, so several find phases in one round are summed.
	 */
	public static void markFindEnd()
	{
		if (enabled)
		{
			findEnd = SystemClock.elapsedRealtime();
			findTime += findEnd - findStart;
		}
	}
	
	public static void markAnalyseStart()
	{
		if (enabled)
		{
			analyseStart = SystemClock.elapsedRealtime();
		}
	}
	
	public static void markAnalyseEnd()
	{
		if (enabled)
		{
			analyseEnd = SystemClock.elapsedRealtime();
			analyseTime += analyseEnd - analyseStart;
		}
	}
	
	public static void markReadStart()
	{
		if (enabled)
		{
			readStart = SystemClock.elapsedRealtime();
		}
	}
	
	public static void markReadEnd()
	{
		if (enabled)
		{
			readEnd = SystemClock.elapsedRealtime();
			readTime += readEnd - readStart;
		}
	}
	
	public static void markReceiveStart()
	{
		if (enabled)
		{
			receiveStart = SystemClock.elapsedRealtime();
		}
	}
	
	public static void markReceiveEnd()
	{
		if (enabled)
		{
			receiveEnd = SystemClock.elapsedRealtime();
			receiveTime += receiveEnd - receiveStart;
		}
	}
	
	/**
	 * 打印单次各阶段耗时
	 */
	public static void printSingle()
	{
		if (enabled)
		{
			StringBuffer sb = new StringBuffer();
			sb.append("单次耗时:");
			sb.append(singleEnd - singleStart);
			sb.append(LINE_SEP);
			sb.append("编码耗时:");
			sb.append(encodeEnd - encodeStart);
			sb.append(LINE_SEP);
			sb.append("发送耗时:");
			sb.append(sendEnd - sendStart);
			sb.append(LINE_SEP);
			sb.append("接收耗时:");
			sb.append(receiveTime);
			sb.append(LINE_SEP);
			sb.append("解码耗时:");
			sb.append(decodeEnd - decodeStart);
			sb.append(LINE_SEP);
			sb.append("find耗时:");
			sb.append(findTime);
			sb.append(LINE_SEP);
			sb.append("analyse耗时:");
			sb.append(analyseTime);
			sb.append(LINE_SEP);
			sb.append("read耗时:");
			sb.append(readTime);
			sb.append(LINE_SEP);
			System.out.println(sb.toString());
		}

	}
	
	/**
	 * Divides by roundCount, so calling it before any startRound, while enabled, throws
	 * ArithmeticException.
	 */
	public static void printTotal()
	{
		if (enabled)
		{
			StringBuffer sb = new StringBuffer();
			sb.append("总共耗时:");
			sb.append(totalEnd - totalStart);
			sb.append(LINE_SEP);
			sb.append("平均耗时:");
			sb.append((totalEnd - totalStart)/roundCount);
			sb.append(LINE_SEP);
			System.out.println(sb.toString());
		}
	}
}
