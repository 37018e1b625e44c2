package adi.plugin;

/** One range of Bluetooth MAC addresses (hex, from and to) of a device type, from btdevice.xml. */
public class BtDeviceEntry {
	private String type;
	private String from;
	private String to;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}
}
