// Stand-in for the Newland SDK's constants (not served by any registry): the product ids that a
// reader's device info carries, by model.
package com.newland.mtype.common;

public class Const {
    public static class PidLists {
        public static final byte[] ME30 = {0x03, 0x00};
        public static final byte[] ME31 = {0x03, 0x01};
        public static final byte[] ME11 = {0x01, 0x01};
        public static final byte[] IM81 = {0x08, 0x01};
        public static final byte[] ME30C = {0x03, 0x0C};
        public static final byte[] ME30S = {0x03, 0x05};
        public static final byte[] ME31_NEW = {0x03, 0x11};
    }
}
