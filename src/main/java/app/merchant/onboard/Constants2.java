/*
 * Holds shared constants: integer modes 0 to 4, string keys, code strings such as "01" to "03",
 * rate and limit values as text, and numeric rates and thresholds as boxed Doubles.
 */
package app.merchant.onboard;

public class Constants2 {

    public static final String VERSION = "0.6";
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final String PROVINCE_NAME_KEY = "provinceName";
    public static final String MERC_ID_KEY = "mercId";
    public static final String SHOW_FRONT_KEY = "showFront";
    public static final String SHOW_BACK_KEY = "showBack";
    public static final String ORDER_TYPE_03 = "03";
    public static final String WORK_ORDER_OPINION_LIST_KEY = "workOrderOpinionList";
    public static final String RESULT_DATA_KEY = "result_data";
    public static final String NEW_COMMERCIAL_TYPE = "NEW_COMMERCIAL";
    public static final String TYPE_01 = "01";
    public static final String TYPE_02 = "02";
    public static final String TYPE_03 = "03";
    public static final String MERCHANT_RESULT_KEY_NAME = "MERCHANT_RESULT_KEY";
    public static final String MERCHANT_RESULT_VALUE_NAME = "MERCHANT_RESULT_VALUE";
    public static final String DIRECT_ACCESS_QUALIFICATION_KEY = "DIRECT_ACCESS_QUALIFICATION";
    public static final String TYPE_KEY = "TYPE";
    public static final String ORDER_NO_KEY = "orderNo";
    public static final String WORK_ORDER_ADD_BEAN_KEY = "workOrderAddBean";
    public static final String JSSQWTS_KEY = "jssqwts";
    public static final String BUSINESS_LICENSE_KEY = "yyzz";
    /**
     * These rate values are kept as text, unlike the Double ones below; RATE_0_6_VALUE is text
     * while RATE_0_6 is a Double.
     */
    public static final String RATE_0_38 = "0.38";
    public static final String RATE_0_5 = "0.5";
    public static final String DAYS_30 = "30";
    public static final String RATE_0_6_VALUE = "0.6";
    public static final String LIMIT_20 = "20";
    public static final String RATE_0_55 = "0.55";

    /**
     * Boxed Double values, so == between two of them compares object references; equals or
     * doubleValue() compares the numbers.
     */
    public static final Double RATE_0_383 = 0.383;
    public static final Double RATE_0_55_VALUE = 0.55;
    public static final Double THRESHOLD_17 = 17.0;
    public static final Double THRESHOLD_80 = 80.0;
    public static final Double RATE_0_503 = 0.503;
    public static final Double RATE_0_65 = 0.65;
    public static final Double RATE_0_52 = 0.52;
    /**
     * STANDARD_RATE and DEFAULT_RATE both resolve to RATE_0_65 (0.65), and FALLBACK_RATE to
     * RATE_0_52 (0.52), so changing the base constant changes them too.
     */
    public static final Double STANDARD_RATE = RATE_0_65;
    public static final Double THRESHOLD_17_5 = 17.5;
    public static final Double THRESHOLD_25 = 25.0;
    public static final Double FALLBACK_RATE = RATE_0_52;
    public static final Double DEFAULT_RATE = STANDARD_RATE;
    public static final Double RATE_0_2 = 0.2;
    public static final Double RATE_0_6 = 0.6;

    /**
     * Unlike the others this field is not final, so code can reassign it and every later reader
     * sees the new value.
     */
    public static String RATE_0_03 = "0.03";
    public static final Double ZERO_RATE = 0.0;
    public static final Double RATE_0_1 = 0.1;

}
