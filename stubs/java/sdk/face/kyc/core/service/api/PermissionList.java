/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The permissions the verification asks for, each with
 * its texts (open, tip, setup, denied).
 */
package sdk.face.kyc.core.service.api;

import java.util.LinkedHashMap;

public class PermissionList extends LinkedHashMap<String, PermissionList.Item> {

    public void add(String permission, Item item) {
        put(permission, item);
    }

    public static class Item {
        public final String open;
        public final String tip;
        public final String setup;
        public final String denied;

        public Item(String open, String tip, String setup, String denied) {
            this.open = open;
            this.tip = tip;
            this.setup = setup;
            this.denied = denied;
        }
    }
}
