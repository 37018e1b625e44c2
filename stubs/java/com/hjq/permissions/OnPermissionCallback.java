/*
 * Stand-in for XXPermissions' callback (JitPack only, not served): the permissions granted, and those denied.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
