/*
 * Drawable reference ints: two are fixed literals, and headerIcon reads R.drawable.header_icon
 * from this package's R class.
 */
package eu.welsalor.mobile.features.club;

public final class ClubDrawables {
    public static int clubIconDrawable = 2131230857;
    public static int clubBannerDrawable = 2131230878;
    public static int headerIcon = R.drawable.header_icon;
}
