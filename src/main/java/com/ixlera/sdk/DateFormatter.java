/*
 * Formats one Date with a given pattern and time zone, creating a new SimpleDateFormat on each
 * call.
 */
package com.ixlera.sdk;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateFormatter {
    private final String pattern;
    private Date date;

    public DateFormatter(Date date) {
        this.pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        this.date = date;
    }

    /**
     * The 'Z' is quoted, so it is printed literally whatever timeZone is passed. It matches the
     * real offset only for UTC.
     */
    public String formatWithDefaultPattern(TimeZone timeZone) {
        return format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeZone);
    }

    @SuppressLint({"SimpleDateFormat"})
    public String format(String datePattern, TimeZone timeZone) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat.format(this.date);
    }
}
