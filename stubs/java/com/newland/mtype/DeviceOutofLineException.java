// Stand-in for the Newland SDK's "reader not reachable" failure (not served by any registry).
package com.newland.mtype;

public class DeviceOutofLineException extends Exception {
    public DeviceOutofLineException(String message) {
        super(message);
    }
}
