package adi.plugin;

/** After a failed audio connection, reports the phone to the parameter server as unsupported. */
public class ConnectRetryThread extends Thread {
	public String deviceCode;

	public ConnectRetryThread(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	@Override
	public void run() {
		AdiPluginUtil.uploadUnsupportPhone("1", deviceCode, null);
	}
}
