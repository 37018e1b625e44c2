/*
 * Stand-in for the device security-check library (lib.security.check, not on a registry).
 */
package lib.security.check;

public interface VirtualCheckCallback {
    void onSuspectFound();
}
