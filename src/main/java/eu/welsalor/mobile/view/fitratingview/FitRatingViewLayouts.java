/*
 * Static alias for the fit rating view layout, which its binding inflates.
 */
package eu.welsalor.mobile.view.fitratingview;

public final class FitRatingViewLayouts {

    public static int fitRatingViewLayout = R.layout.fit_rating_view_layout;
}
