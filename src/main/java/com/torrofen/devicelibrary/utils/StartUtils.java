/*
 * Masks the middle of an account string with asterisks, keeping a prefix and a suffix whose sizes
 * come from a rule table keyed by the string's length. convertToStartRule yields a "start|stars"
 * pair, convertToStart splits it and cuts the string, and printStart builds the asterisks.
 */
package com.torrofen.devicelibrary.utils;

import java.util.HashMap;
import java.util.Map;

public class StartUtils {


    /**
     * 将（字符串・前中后参数）前后不打星，中间的星数量等于字符串剪掉的长度
     * @param account
     * @return
     */
    public static String convertToStart(String account) {
        // For a 16-character account, the rule "4|8" keeps characters 0-3, prints eight asterisks
        // and keeps the last 4.
        int length = account.length();
        String s = convertToStartRule(length).get(length);

        String[] strings = s.split("\\|");
        int start = Integer.parseInt(strings[0]);
        int star = Integer.parseInt(strings[1]);
        String s1 = account.substring(0, start);
        String s2 = account.substring(start + star, length);
        return s1 + printStart(star) + s2;
    }

    //规则配置化
    public static Map<Integer, String> convertToStartRule(int length) {
        Map<Integer, String> result = new HashMap<>();
        String rule = "";
        switch (length) {
            case 9:
                rule = "4|1";
                break;
            case 10:
                rule = "3|3";
                break;
            case 11:
                rule = "3|4";
                break;
            case 12:
                rule = "4|4";
                break;
            case 13:
                rule = "4|5";
                break;
            case 14:
                rule = "4|6";
                break;
            case 15:
                rule = "4|7";
                break;
            case 16:
                rule = "4|8";
                break;
            case 17:
                rule = "4|9";
                break;
            case 18:
                rule = "4|10";
                break;
            case 19:
                rule = "4|11";
                break;
            default:
                // Lengths outside 9-19 use quarter sizes: 20 gives "5|10" and 7 gives "1|5", so
                // the kept suffix always equals the prefix (length - l - (2l + k) = l). Lengths up
                // to 3 hide only the first character.
                if (length > 3) {
                    int k = length % 4;
                    int l = length / 4;
                    rule = l + "|" + (l * 2 + k);
                } else {
                    rule = "0|1";
                }
                break;
        }
        result.put(length, rule);
        return result;
    }

    public static String printStart(int length) {
        String star = "";
        for (int i = 0; i < length; i++) {
            star += "*";
        }
        return star;
    }
}
