// Stand-in for the Newland SDK's display line format (not served by any registry).
package com.newland.mtype.module.common.lcd;

public enum DispType {
    NORMAL, REVERSE
}
