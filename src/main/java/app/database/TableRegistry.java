package app.database;

import java.util.HashMap;
import java.util.Map;

/**
 * The tables of the swiper's database (CardDatabase): the class a row of each table is read into,
 * whose public fields and setters are named as its columns, and the key field an insert leaves to
 * the database (none of these tables has one).
 */
public class TableRegistry {
    public static Map<String, String> classNames = new HashMap<String, String>();
    public static Map<String, String> keyFields = new HashMap<String, String>();

    static {
        classNames.put("TB_PHONE_PARAMETER", FrameEncoder.class.getName());
        classNames.put("TB_AISHUAVERSION", VersionRecord.class.getName());
    }
}
