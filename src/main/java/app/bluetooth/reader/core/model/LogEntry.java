package app.bluetooth.reader.core.model;

/** A log record a reader response may carry (CardData.logEntry); nothing fills it yet. */
public class LogEntry {
}
