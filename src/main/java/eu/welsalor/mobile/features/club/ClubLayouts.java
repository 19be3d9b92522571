/*
 * Layout reference ints for the club screens; ClubButtonBinding and ClubSubtitleBinding inflate
 * clubButtonLayout and clubSubtitleLayout into a caller's parent.
 */
package eu.welsalor.mobile.features.club;

public final class ClubLayouts {
    public static int clubFragmentLayout = 2131558463;
    public static int clubSubtitleLayout = 2131558464;
    public static int clubItemLayout = 2131558465;
    public static int clubHeaderLayout = 2131558466;
    public static int clubButtonLayout = 2131558470;
    /**
     * Unlike its literal neighbours, takes its value from R.layout.club_content.
     */
    public static int clubCardLayout = R.layout.club_content;
    public static int clubRowLayout = 2131558472;
    public static int clubFooterLayout = 2131558473;
    public static int clubContentLayout = 2131558601;
    public static int clubErrorLayout = 2131558632;
    /**
     * The fields from here on read R.layout directly.
     */
    public static int club_content_layout = R.layout.club_content_layout;
    public static int club_error_layout = R.layout.club_error_layout;
    public static int club_footer_layout = R.layout.club_footer_layout;
    public static int club_row_layout = R.layout.club_row_layout;
}
