/*
 * Holds factory identifiers for several card-reader vendors and picks between debug and release
 * values by the shared DEBUG_MODE flag, which callers set at runtime. Because the flag is
 * volatile, a change is seen by other threads at once. Several getters return an empty string when
 * the flag is off.
 */
package com.torrofen.devicelibrary.utils;

public class Config {
    public static volatile boolean DEBUG_MODE = false;

    public static final String LanDi_Fact_Id = "A003";
    public static final String Dspread_Fact_Id = "A01";
    public static final String Debug_Dspread_Fact_Id = "162";
    public static final String JHL_Fact_Id = "A0433494";
    public static final String Debug_JHL_Fact_Id = "00433435";
    public static final String Debug_MF_Fact_Id = "A1483634";
    public static final String Dspread_Mpos_Id = "3474";
    public static final String Debug_Dspread_Mpos_Id = "3534";
    public static final String Itron_type6_Fact_Id = "A0003695";
    public static final String Itron_type10_Fact_Id = "A0003714";
    public static final String Itron_type9_Fact_Id = "A0003874";

    public static String getLanDi_Fact_Id() {
        return DEBUG_MODE ? LanDi_Fact_Id : "";
    }

    public static String getDspreadFactId() {
        if (DEBUG_MODE) {
            return Debug_Dspread_Fact_Id;
        } else {
            return Dspread_Fact_Id;
        }
    }

    public static String getJHLMposFactId() {
        if (DEBUG_MODE) {
            return Debug_JHL_Fact_Id;
        } else {
            return JHL_Fact_Id;
        }
    }

    public static String getMFFactId() {
        return DEBUG_MODE ? Debug_MF_Fact_Id : "";
    }

    /**
     * Only types 6, 10 and 9 map to an identifier, and only in debug mode; any other type, or any
     * type with the flag off, gives an empty string.
     */
    public static String getItronFactId(int type) {
        if (DEBUG_MODE) {
            if (type == 6) {
                return Itron_type6_Fact_Id;
            }
            if (type == 10) {
                return Itron_type10_Fact_Id;
            }
            if (type == 9) {
                return Itron_type9_Fact_Id;
            }
        }
        return "";
    }

    /**
     * Joins the vendor identifier and the device identifier, for example "162" + "3534" =
     * "1623534" in debug mode and "A01" + "3474" = "A013474" otherwise.
     */
    public static String getDspreadMposFactId() {
        if (DEBUG_MODE) {
            return getDspreadFactId() + Debug_Dspread_Mpos_Id;
        } else {
            return getDspreadFactId() + Dspread_Mpos_Id;
        }
    }

    public interface FactId {
        String FactId_LANDI = "003";
        String Factid_DSPREAD = "A01";
        String Factid_Debug_DSPREAD = "162";
        String FactId_JHL = "043";
        String FactId_MF = "148";
        String FactId_Itron = "000";
    }
}
