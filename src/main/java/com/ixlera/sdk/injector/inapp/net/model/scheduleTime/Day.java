/*
 * Maps the days of the week to the numbers they are stored and compared under.
 */
package com.ixlera.sdk.injector.inapp.net.model.scheduleTime;

/**
 * Days as Joda's dayOfWeek numbers them: Monday is 1, Sunday 7.
 */
public enum Day {
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7);

    private final int dayIdentifier;

    Day(int dayIdentifier) {
        this.dayIdentifier = dayIdentifier;
    }

    public int getDayIdentifier() {
        return dayIdentifier;
    }

    /**
     * Scans all seven days and returns null for any number outside 1 to 7. For example, 0 and 8
     * both give null.
     */
    public static Day getByDayIdentifier(int dayIdentifier) {
        for (Day day : values()) {
            if (day.dayIdentifier == dayIdentifier) {
                return day;
            }
        }
        return null;
    }
}
