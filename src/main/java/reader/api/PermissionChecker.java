/*
 * Checks three strings and returns an array of boolean flags for them.
 */
package reader.api;

public interface PermissionChecker extends BaseDeviceApi {

    boolean[] checkPermissions(String a, String b, String c);
}
