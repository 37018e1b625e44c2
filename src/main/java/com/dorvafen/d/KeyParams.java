/*
 * Carries the parameters for one PIN entry request: name, value, tag and a timeout, all public and
 * settable directly or through the accessors.
 */
package com.dorvafen.d;

/**
 * 功  能: 输入密码参数<br>
 */
public class KeyParams {
    public String name;
    public String value;
    public String tag;
    /**
     * No unit is fixed here, and it stays 0 when never set.
     */
    public long timeout;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getTag() {
        return tag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
