// Stand-in for the Newland SDK's command field builders (not served by any registry): the PIN
// manage type as its one wire byte.
package com.newland.me.command.builder;

import com.newland.mtype.module.common.pin.PinManageType;

public class CommandBuilder {
    public static class KsnInfo {
        public byte[] encodeManageType(PinManageType type) {
            return new byte[]{(byte) type.ordinal()};
        }
    }
}
