// Stand-in for the Landi channel parameter holder (not served by any registry).
package com.landicorp.robert.comm.adapter;

public class CommParameter {
    public enum CommParamType { TYPE_MELLEVEL }

    public final Object param;
    public final CommParamType type;

    public CommParameter(Object param, CommParamType type) {
        this.param = param;
        this.type = type;
    }
}
