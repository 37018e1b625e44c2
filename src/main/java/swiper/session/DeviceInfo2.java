/*
 * Holds a device's model, name and version strings through plain getters and setters, with no
 * checks.
 */
package swiper.session;

public class DeviceInfo2 {

	public String model;
	public String name;
	public String version;

	public String getModel() {

		return model;
	}

	public String getName() {

		return name;
	}

	public String getVersion() {

		return version;
	}

	public void setModel(String m) {

		model = m;
	}

	public void setName(String n) {

		name = n;

	}

	public void setVersion(String v) {

		version = v;

	}

}
