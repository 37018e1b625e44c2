/*
 * Pairs a name with a byte array; the constructor and setData keep the caller's array reference,
 * so later changes to that array show through getData.
 */
package com.dorvafen.a;

/**
 * 名称及其对应的一组字节数据
 */

public class NamedBytes {
    public String name;
    public byte[] data;

    public NamedBytes(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public byte[] getData() {
        return data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
