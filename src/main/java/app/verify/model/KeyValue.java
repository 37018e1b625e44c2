/*
 * Mutable String key/value pair with public fields plus matching getters and setters; both fields
 * start null.
 */
package app.verify.model;

public class KeyValue {

    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
