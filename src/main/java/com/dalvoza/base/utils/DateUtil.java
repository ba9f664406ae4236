/*
 * Formats epoch-millisecond strings with the device's default locale and time zone, and maps a
 * month and day to a zodiac sign through two parallel tables.
 */
package com.dalvoza.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats of epoch-millisecond strings, and the zodiac sign of a date.
 */
public class DateUtil {

    /**
     * "1700000000000" gives e.g. "2023-11-15".
     */
    public static String ymd(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * Date and time joined by "-", e.g. "2023-11-15-06-13-20", so it fits a file or object name.
     */
    public static String ymdhms(String time) {
        return format(time, "yyyy-MM-dd-HH-mm-ss");
    }

    private static String format(String time, String pattern) {
        // Long.parseLong throws NumberFormatException on a null or non-numeric string, and nothing
        // here catches it.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(time)));
    }

    /**
     * Entry m-1 is the first day of month m that belongs to SIGNS[m]; earlier days in that month
     * keep SIGNS[m-1].
     */
    private static final int[] SIGN_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Has 13 entries, one more than the months, so December days from the 22nd index the final
     * 摩羯座.
     */
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * Zodiac sign of a "yyyy-MM-dd" date, e.g. "2000-03-21" gives "白羊座". An unreadable date gives "".
     */
    public static String getConstellation(String date) {
        try {
            String[] parts = date.trim().split("-");
            int month = Integer.parseInt(parts[1]);
            // Only the first two characters of the day are read, so "2000-03-21 10:00" still gives
            // day 21.
            int day = Integer.parseInt(parts[2].length() > 2 ? parts[2].substring(0, 2) : parts[2]);
            if (month < 1 || month > 12) {
                return "";
            }
            // Trace for "2000-03-21": month is 3 and SIGN_START_DAY[2] is 21. Since 21 is not
            // below 21, SIGNS[3] is chosen. The day's range is not checked, so "2000-02-31" still
            // gives a sign.
            return day < SIGN_START_DAY[month - 1] ? SIGNS[month - 1] : SIGNS[month];
        } catch (Exception e) {
            return "";
        }
    }
}
