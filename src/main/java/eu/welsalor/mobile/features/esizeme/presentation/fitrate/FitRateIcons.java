package eu.welsalor.mobile.features.esizeme.presentation.fitrate;

/** Icons of the fit ratings that have one. */
public final class FitRateIcons {
  public static int tooShort = R.drawable.fit_rate_too_short;
  public static int tooLong = R.drawable.fit_rate_too_long;
  public static int tooNarrow = R.drawable.fit_rate_too_narrow;
  public static int tooWide = R.drawable.fit_rate_too_wide;
}
