// Stand-in for the Landi audio parameter loader (not served by any registry): no parameter file
// ships with the app, so both loads find nothing and return null.
package com.landicorp.robert.comm.setting;


public class CommParamLoader<T> {
    public final String type;

    public CommParamLoader(String type) {
        this.type = type;
    }

    public T LoadFromFileSystem(String path) {
        return null;
    }

    public T LoadFromResource(String path) {
        return null;
    }
}
