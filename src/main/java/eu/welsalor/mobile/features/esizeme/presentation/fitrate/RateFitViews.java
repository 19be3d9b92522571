/*
 * Static, reassignable copies of R.id identifiers for the rating buttons, the feedback input and
 * the title text.
 */
package eu.welsalor.mobile.features.esizeme.presentation.fitrate;

public final class RateFitViews {

  public static int rateButton = R.id.rateButton;

  public static int laterButton = R.id.laterButton;

  public static int noButton = R.id.noButton;

  public static int yesButton = R.id.yesButton;

  public static int feedbackInput = R.id.feedbackInput;

  public static int titleText = R.id.titleText;
}
