/*
 * Two protocol version constants, with no fields or behavior attached.
 */
package app.bluetooth.reader;

public enum ProtocolVersion {
    PROTOCOL_32,PROTOCOL_36;
}
