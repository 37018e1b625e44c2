package app.audio.util;

import java.util.LinkedList;
import java.util.Queue;

public class LogQueue {
	public static Queue recentLogs = new LinkedList();

	public static String dumpLogs() {
		StringBuffer buff = new StringBuffer();
		synchronized (recentLogs) {
			while (!recentLogs.isEmpty()) {
				buff.append((String)recentLogs.poll());
				buff.append(" ");
			}	
		}
		return "stack:" + buff.toString();
	}

	public static void addLog(String msg) {
		synchronized (recentLogs) {
			recentLogs.add(msg);
			if (recentLogs.size() > 20) {
				recentLogs.poll();
			}
		}
	}
}
