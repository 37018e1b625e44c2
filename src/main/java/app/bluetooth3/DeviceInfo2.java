/*
 * Mutable holder for a device's address and name; setValues takes the address first and the name
 * second, and the getters return the fields unchanged.
 */
package app.bluetooth3;

public class DeviceInfo2 {
    public String address;
    public String name;

    public void setValues(String as, String s) {
        address = as;
        name = s;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public void setName(String st) {
        name = st;
    }

    public void setAddress(String st) {
        address = st;
    }
}
