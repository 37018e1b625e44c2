/*
 * Defines one intent code string whose value equals its name.
 */
package device.codes;

public interface IntentCodes {
	public static final String INTENT_ERROR=				"INTENT_ERROR";
}
