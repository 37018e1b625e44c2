/*
 * Checks a version string against a fixed list of supported versions.
 */
package app.fsk;

public class FirmwareVersionChecker
{
	public static String[] SUPPORTED_VERSIONS= {"vAC3.00","vAC3.01","TAC3.00"};
	
	public static boolean isSupported(String version) 
	{
		for (String supportedVersion : SUPPORTED_VERSIONS)
		{
			// matches treats each entry as a whole-string regex, so the dot matches any character.
			if (version.matches(supportedVersion))
				return true;
		}
			
		return false;
	}

}
