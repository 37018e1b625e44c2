/*
 * Mutable holder for a String, so that code sharing one holder sees updates; toString returns the
 * raw value, which may be null.
 */
package app.belrera;

public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
