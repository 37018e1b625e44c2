package app.bluetooth.reader;

/**
 * 合并读卡器事件与回调两个接口
 */
public interface CardReaderListener extends ReaderEventListener, ReaderCallback { }
