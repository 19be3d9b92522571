/*
 * Static aliases for the fit rating view's resource ids, read in order by its binding's lookups.
 */
package eu.welsalor.mobile.view.fitratingview;

public final class FitRatingViewIds {

    public static int ratingGroup = R.id.ratingGroup;

    public static int ratingText = R.id.ratingText;

    public static int countGroup = R.id.countGroup;

    public static int countText = R.id.countText;

    public static int summaryText = R.id.summaryText;
}
