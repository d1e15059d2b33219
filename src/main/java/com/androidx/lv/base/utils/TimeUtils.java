package com.androidx.lv.base.utils;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class TimeUtils {

    private static final DateTimeFormatter COMMON_8 =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.ofHours(8));

    /**
     * A UTC timestamp (ISO-8601, e.g. 2024-05-01T02:30:00Z) as local time in UTC+8; null gives "".
     */
    public static String utc2Common8(String utc) {
        if (utc == null) {
            return "";
        }
        return COMMON_8.format(Instant.parse(utc));
    }
}
