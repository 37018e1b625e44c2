/*
 * Writes messages to Android's log and, optionally, appends them to a per-day text file on
 * external storage. Each logging call takes its caller's class name and line number from a fresh
 * stack trace and uses them as the tag. Whether a message is logged depends on each instance's
 * logLevel. File output depends on the shared static defaultLevel and happens only when it is not
 * ERROR, as after setEnabled(true). Instances copy defaultLevel when constructed, so later changes
 * reach only newer instances and the one whose setter was called.
 */
package app.util4;

import android.os.Environment;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.util.EncodingUtils;

public class Logger {

    /**
     * Levels are plain ints compared numerically, with lower values being more verbose.
     */
    public final static class LogLevel
    {
        public static final int VERBOSE = 0;
        public static final int DEBUG = 1;
        public static final int INFO = 2;
        public static final int WARN = 3;
        public static final int ERROR = 4;
    }

    /**
     * ensureDir creates this directory on demand before each file write.
     */
    public static String logDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "itron" + File.separator + "logs";
    /**
     * writeToFile appends "." and the yyyy-MM-dd date, so each day gets its own file.
     */
    public static String logFileName = "ashua.log";
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Read when each instance initializes logLevel and on every writeToFile call.
     */
    public static int defaultLevel = LogLevel.ERROR;
    public Class ownerClass = null;
    public int logLevel = defaultLevel;

    public Logger(Class clazz)
    {
        this.ownerClass = clazz;
    }

    public Logger(Class clazz, int level)
    {
        this.logLevel = level;
        this.ownerClass = clazz;
    }

    /**
     * If dir is missing, it is split on "/" and each growing prefix is created in turn. The result
     * is dir when it already existed or the last mkdir attempted succeeded, otherwise null.
     */
    private String ensureDir(String dir) {
        boolean dirExisted = false;

        File file = new File(dir);
        // 判断文件夹是否存在,
        if (!(dirExisted = file.exists())) {
            // 如果不存在,按/拆分文件夹路径
            String[] dirs = dir.split("/");
            String tempPath;
            int count = dirs.length;
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < count; i++) {
                buf.append("/");
                buf.append(dirs[i]);
                tempPath = buf.toString();
                file = new File(tempPath);
                if (!file.exists()) {
                    dirExisted = file.mkdir();
                }
            }
        }
        return !dirExisted ? null : dir;
    }

    public static Logger instance;

    /**
     * Only the first call's class is kept; later calls return that same instance whatever class
     * they pass.
     */
    public static Logger getInstance(Class clazz)
    {
        if (Logger.instance == null)
        {
            Logger.instance = new Logger(clazz);
        }
        return Logger.instance;
    }

    public static Logger create(Class clazz)
    {
        return new Logger(clazz);
    }

    /**
     * 写日志到文件
     *
     * @param logLine 一行日志内容
     * @param buf     调用位置（类名和行号）
     */
    private void writeToFile(String logLine, StringBuffer buf)
    {
        // File output is skipped while the shared default is ERROR, regardless of this instance's
        // level.
        if (defaultLevel == Logger.LogLevel.ERROR)
        {
            return;
        }

        String logFilePath=logFileName+"."+formatDate(dateFormat);
        // Each line is date-time, "-", the caller tag, two spaces, the message, then a newline.
        StringBuffer sbFileContent = new StringBuffer(formatDate(dateTimeFormat)).append("-").append(buf).append("  ").append(logLine).append("\n");

        if (this.ensureDir(Logger.logDir) == null)
        {
            return;
        }

        try
        {
            File logFile = new File(Logger.logDir, logFilePath);
            if (!logFile.exists())
            {
                logFile.createNewFile();
            }

            // Opened read-write and positioned at the end so each call appends; the text is
            // encoded as GBK.
            RandomAccessFile raf = new RandomAccessFile(Logger.logDir+ "/" + logFilePath, "rw");
            raf.seek(raf.length());
            raf.write(EncodingUtils.getBytes(sbFileContent.toString(), "GBK"));
            raf.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /******
     * 设置全局默认级别，并同步到本实例；其他已实例化的Logger不受影响
     */
    private void setDefaultLevel(int level)
    {
        defaultLevel = level;
        this.setLevel(defaultLevel);
    }

    public void debug(String strInfo)
    {
        // Passes only at VERBOSE or DEBUG.
        if (logLevel<LogLevel.INFO)
        {
            StringBuffer buf = new StringBuffer();
            StackTraceElement[] traceElements = new Throwable().getStackTrace();
            // Element 0 is this method, so element 1 is the code that called it; its class and
            // line become the tag.
            buf.append(traceElements[1].getClassName()).append("(").append(traceElements[1].getLineNumber()).append(")");
            android.util.Log.d(buf.toString(), strInfo);
            this.writeToFile(strInfo, buf);
        }
    }

    public void error(String strInfo)
    {
        // Passes at any of the five defined levels.
        if (logLevel<=LogLevel.ERROR)
        {
            StringBuffer buf = new StringBuffer();
            StackTraceElement[] traceElements = new Throwable().getStackTrace();
            buf.append(traceElements[1].getClassName()).append("(").append(traceElements[1].getLineNumber()).append(")");
            android.util.Log.e(buf.toString(), strInfo);
            this.writeToFile(strInfo, buf);
        }
    }

    public String formatDate(SimpleDateFormat type)
    {
        Date dt = new Date();
        SimpleDateFormat localDateFormat = type;
        return localDateFormat.format(dt);
    }

    public int getLevel()
    {
        return this.logLevel;
    }

    public void info(String strInfo)
    {
        // Passes at VERBOSE, DEBUG or INFO.
        if (logLevel<LogLevel.WARN)
        {
            StringBuffer buf = new StringBuffer();
            StackTraceElement[] traceElements = new Throwable().getStackTrace();
            buf.append(traceElements[1].getClassName()).append("(").append(traceElements[1].getLineNumber()).append(")");
            android.util.Log.i(buf.toString(), strInfo);
            this.writeToFile(strInfo, buf);
        }
    }

    /**
     * true sets DEBUG, which turns file output on; false sets ERROR, which turns it off. Both
     * change the shared default and this instance only.
     */
    public void setEnabled(boolean tag) {
        if (tag) {
            defaultLevel = LogLevel.DEBUG;
            this.setLevel(defaultLevel);
        } else {
            defaultLevel = LogLevel.ERROR;
            this.setLevel(defaultLevel);
        }
    }

    public void setLevel(int level) {
        this.logLevel = level;
    }

    public void warn(String strInfo) {
        // Passes at every level below ERROR.
        if (logLevel<LogLevel.ERROR) {
            StringBuffer buf = new StringBuffer();
            StackTraceElement[] traceElements = new Throwable().getStackTrace();
            buf.append(traceElements[1].getClassName()).append("(").append(traceElements[1].getLineNumber()).append(")");
            android.util.Log.w(buf.toString(), strInfo);
            this.writeToFile(strInfo, buf);
        }
    }

}
