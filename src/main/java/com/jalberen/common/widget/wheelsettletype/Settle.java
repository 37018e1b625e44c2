package com.jalberen.common.widget.wheelsettletype;

/** The rows of the pickers in this package. */
public class Settle {

    /** A bound device: its serial number and the text the picker shows for it. */
    public static class DeviceBindData {
        public String sn;
        public String name;

        public DeviceBindData(String sn, String name) {
            this.sn = sn;
            this.name = name;
        }
    }
}
