package app.audio.util;

import android.os.SystemClock;

public class TimeProfiler {
	public static boolean profilingEnabled = false;

	public static long totalStart = 0, totalEnd;
	public static long singleStart = 0, singleEnd;
	public static long sendStart = 0, sendEnd;
	public static long recvStart = 0, recvEnd, recvTotal;
	public static long encodeStart = 0, encodeEnd;
	public static long decodeStart = 0, decodeEnd;
	public static long findStart = 0, findEnd, findTotal;
	public static long analyseStart = 0, analyseEnd, analyseTotal;
	public static long readStart = 0, readEnd, readTotal;
	public static int roundCount = 0, unusedCounter = 0;
	public static String NEWLINE = "\r\n";

	public static void printSummary() {
		if (!profilingEnabled)
			return;
		StringBuffer buff = new StringBuffer();
		buff.append("总共耗时:").append(totalEnd - totalStart).append(NEWLINE);
		buff.append("平均耗时:").append((totalEnd - totalStart) / roundCount)
				.append(NEWLINE);
		System.out.println(buff.toString());
	}

	public static void printSingleStats() {
		if (!profilingEnabled)
			return;

		StringBuffer buff = new StringBuffer();
		buff.append("单次耗时:").append(singleEnd - singleStart).append(NEWLINE);
		buff.append("编码耗时:").append(encodeEnd - encodeStart).append(NEWLINE);
		buff.append("发送耗时:").append(sendEnd - sendStart).append(NEWLINE);
		buff.append("接收耗时:").append(recvTotal).append(NEWLINE);
		buff.append("解码耗时:").append(decodeEnd - decodeStart).append(NEWLINE);
		buff.append("find耗时:").append(findTotal).append(NEWLINE);
		buff.append("analyse耗时:").append(analyseTotal).append(NEWLINE);
		buff.append("read耗时:").append(readTotal).append(NEWLINE);
		System.out.println(buff.toString());
	}

	public static void resetStats() {
		singleStart = 0;
		sendStart = 0;
		sendEnd = 0;
		encodeStart = 0;
		encodeEnd = 0;
		decodeStart = 0;
		decodeEnd = 0;

		singleEnd = 0;

		findTotal = 0;
		analyseTotal = 0;

		analyseStart = 0;
		analyseEnd = 0;

		findStart = 0;
		findEnd = 0;

		readStart = 0;
		readEnd = 0;
		readTotal = 0;
		recvTotal = 0;

		roundCount = 0;
	}

	public static void markSingleStart() {
		if (!profilingEnabled)
			return;
		singleStart = SystemClock.elapsedRealtime();
	}

	public static void markSendStart() {
		if (!profilingEnabled)
			return;
		sendStart = SystemClock.elapsedRealtime();
	}

	public static void markSendEnd() {
		if (!profilingEnabled)
			return;
		sendEnd = SystemClock.elapsedRealtime();
	}

	public static void markEncodeStart() {
		if (!profilingEnabled)
			return;
		encodeStart = SystemClock.elapsedRealtime();
	}

	public static void markEncodeEnd() {
		if (!profilingEnabled)
			return;
		encodeEnd = SystemClock.elapsedRealtime();
	}

	public static void markDecodeStart() {
		if (!profilingEnabled)
			return;
		decodeStart = SystemClock.elapsedRealtime();
	}

	public static void markDecodeEnd() {
		if (!profilingEnabled)
			return;
		decodeEnd = SystemClock.elapsedRealtime();
	}

	public static void finishRound() {
		if (!profilingEnabled)
			return;
		roundCount++;
		totalEnd = singleEnd = SystemClock.elapsedRealtime();
		printSingleStats();
		printSummary();

		findTotal = 0;
		analyseTotal = 0;
		readTotal = 0;
		recvTotal = 0;
	}

	public static void markTotalStart() {
		if (!profilingEnabled)
			return;
		totalStart = SystemClock.elapsedRealtime();
	}

	public static void markTotalEnd() {
		if (!profilingEnabled)
			return;
		totalEnd = SystemClock.elapsedRealtime();
	}

	public static void markFindStart() {
		if (!profilingEnabled)
			return;
		findStart = SystemClock.elapsedRealtime();
	}

	public static void markFindEnd() {
		if (!profilingEnabled)
			return;
		findEnd = SystemClock.elapsedRealtime();
		findTotal += findEnd - findStart;
	}

	public static void markAnalyseStart() {
		if (!profilingEnabled)
			return;
		analyseStart = SystemClock.elapsedRealtime();
	}

	public static void markAnalyseEnd() {
		if (!profilingEnabled)
			return;
		analyseEnd = SystemClock.elapsedRealtime();
		analyseTotal += analyseEnd - analyseStart;
	}

	public static void markReadStart() {
		if (!profilingEnabled)
			return;
		readStart = SystemClock.elapsedRealtime();
	}

	public static void markReadEnd() {
		if (!profilingEnabled)
			return;
		readEnd = SystemClock.elapsedRealtime();
		readTotal += readEnd - readStart;
	}

	public static void markRecvStart() {
		if (!profilingEnabled)
			return;
		recvStart = SystemClock.elapsedRealtime();
	}

	public static void markRecvEnd() {
		if (!profilingEnabled)
			return;
		recvEnd = SystemClock.elapsedRealtime();
		recvTotal += recvEnd - recvStart;
	}
}
