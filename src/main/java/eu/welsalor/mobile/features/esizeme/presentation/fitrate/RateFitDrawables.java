/*
 * Static, non-final integer drawable identifiers for empty, half and filled stars and a close
 * icon.
 */
package eu.welsalor.mobile.features.esizeme.presentation.fitrate;

public final class RateFitDrawables {

  public static int starEmptyIcon = 2131231196;

  public static int starHalfIcon = 2131231197;

  public static int starFilledIcon = 2131231198;

  public static int closeIcon = 2131231199;
}
