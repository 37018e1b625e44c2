package adi.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * What the plug-in keeps of its Bluetooth connection tries, per device address, in the app's
 * preferences: the mode that last connected, the modes still to try (newest first) and the modes
 * that failed. A mode packs the link type (high nibble) and the connect mode (low nibble).
 */
public class BtDeviceStore {
	public static final String PREFS = "adi_bt_device";
	/** The connect modes a new address is tried with, the newest first. */
	public static final String DEFAULT_MODES = "5,4,3,2,1";
	/** The mode each address last connected with in this run. */
	public static Map<String, Integer> lastModes = new HashMap<String, Integer>();

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static int getModeHigh(int mode) {
		return mode >> 4;
	}

	public static int getModeLow(int mode) {
		return mode & 0x0F;
	}

	public static boolean hasLocalConfig(Context context) {
		return !prefs(context).getAll().isEmpty();
	}

	/** The mode the address last connected with, 0 when none. */
	public static int getLocalLastMode(Context context, String address) {
		return prefs(context).getInt(address + ".last", 0);
	}

	public static boolean isLocalParamValid(Context context, String address, int mode) {
		return !("," + prefs(context).getString(address + ".failed", "") + ",").contains("," + mode + ",");
	}

	public static void saveConnectResult(Context context, String address, int mode, boolean connected) {
		if (!connected) {
			markConnectFailed(context, address, mode);
			return;
		}
		lastModes.put(address, mode);
		String failed = ("," + prefs(context).getString(address + ".failed", "") + ",").replace("," + mode + ",", ",");
		prefs(context).edit().putInt(address + ".last", mode)
				.putString(address + ".failed", failed.replaceAll("^,+|,+$", "")).apply();
	}

	public static boolean hasLocalRecord(Context context, String address, int mode) {
		return prefs(context).contains(address + ".modes");
	}

	public static void createLocalRecord(Context context, String address, int mode) {
		prefs(context).edit().putString(address + ".modes", DEFAULT_MODES).apply();
	}

	/** The modes recorded for the address that have not failed, in their order. */
	public static int[] getConnectModes(Context context, String address) {
		String modes = prefs(context).getString(address + ".modes", "");
		if (modes.length() == 0) {
			return new int[0];
		}
		String[] parts = modes.split(",");
		int[] result = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			int mode = Integer.parseInt(parts[i].trim());
			result[i] = isLocalParamValid(context, address, mode) ? mode : 0;
		}
		return result;
	}

	public static void markConnectFailed(Context context, String address, int mode) {
		String failed = prefs(context).getString(address + ".failed", "");
		if (isLocalParamValid(context, address, mode)) {
			prefs(context).edit().putString(address + ".failed", failed.length() == 0 ? "" + mode : failed + "," + mode).apply();
		}
	}

	public static Integer getLastConnectMode(String address) {
		return lastModes.get(address);
	}
}
