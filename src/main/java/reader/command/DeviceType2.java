package reader.command;

/**
 * Selects which command set CommandFactory.create builds.
 */
public enum DeviceType2 {
    TY_71143,
    TY_71142,
    Empty;

}
