/*
 * Reports whether a model string contains any knownModels entry, using a case-sensitive substring
 * match; a null model throws.
 */
package swiper.session;

public class DeviceModelList {

	public static String[] knownModels = { "HTC ONE X 4", "XIAOMI" };

	public static boolean isListedModel(String model) {
		for (String s : knownModels) {

			if (model.contains(s)) {

				return true;
			}

		}

		return false;

	}

}
