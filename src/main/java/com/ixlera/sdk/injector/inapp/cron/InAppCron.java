/*
 * Keeps one timestamp in shared preferences under the key "inapp_cron" as an ISO-8601 date-time
 * string, and reports whether that time has been reached. prepareTimeLimit stores the current time
 * plus the configured interval in minutes. getTimeLimit parses the stored value back, and
 * isTimeLimitPassed counts a missing value as passed.
 */
package com.ixlera.sdk.injector.inapp.cron;

import com.ixlera.sdk.DebugLogger;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.persistence.prefs.PreferencesStore;

import org.joda.time.format.ISODateTimeFormat;

public class InAppCron extends PreferencesStore {

    public org.joda.time.DateTime getTimeLimit(){
        org.joda.time.format.DateTimeFormatter formatter = ISODateTimeFormat.dateTime();
        String dateTimeString = sharedPreferences.getString("inapp_cron", null);

        if(dateTimeString != null) {
            return formatter.parseDateTime(dateTimeString);
        }
        return null;
    }

    public Boolean isTimeLimitPassed(){
        org.joda.time.base.AbstractDateTime timeLimit = getTimeLimit();
        if (timeLimit == null){
            return true;
        }

        // A limit equal to the current instant counts as passed, because only a limit strictly
        // after now gives false.
        Boolean isPassed = !timeLimit.isAfterNow();
        DebugLogger.log("Cron time limit isPassed: " + isPassed);
        return isPassed;
    }

    // The limit is the current time shifted by the configured definition update interval.
    public void prepareTimeLimit(){
        org.joda.time.DateTime dateTime = new org.joda.time.DateTime().plusMinutes(Ixlera.settings.inAppMessaging.getMaxDefinitionUpdateIntervalLimit());
        // Formatted with the same ISODateTimeFormat.dateTime() formatter that getTimeLimit reads with.
        saveTimeLimit(ISODateTimeFormat.dateTime().print(dateTime));
    }

    /**
     * Any string is accepted here, but one not in ISODateTimeFormat.dateTime() form makes
     * getTimeLimit throw when it parses it.
     */
    public void saveTimeLimit(String timeLimit) {
        sharedPreferences.edit().putString("inapp_cron", timeLimit).apply();
    }

}
