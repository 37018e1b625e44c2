package app.modules.common.listener;

/**
 * Told by AddTerminalAdapter when a row's terminal SN or QR-code SN changes: the key the row had
 * and the value now typed or toggled.
 */
public interface CommonViewModel {

    void onValueChanged(String key, String value);
}
