/*
 * Four int fields named for club colours, held as fixed literals; being non-final, any assignment
 * changes the value every reader sees.
 */
package eu.welsalor.mobile.features.club;

public final class ClubColors {
    public static int clubPrimaryColor = 2131099739;
    public static int clubSecondaryColor = 2131099812;
    public static int clubAccentColor = 2131099813;
    public static int clubTextColor = 2131099814;
}
