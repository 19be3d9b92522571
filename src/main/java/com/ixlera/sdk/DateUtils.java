/*
 * Returns the current time, or the time 24 hours later, from a Calendar in the default time zone.
 */
package com.ixlera.sdk;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static Date now() {
        return Calendar.getInstance().getTime();
    }

    public static Date getDateIn24Hours() {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.HOUR, 24);
        return instance.getTime();
    }
}
