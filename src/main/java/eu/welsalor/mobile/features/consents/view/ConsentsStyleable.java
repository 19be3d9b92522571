package eu.welsalor.mobile.features.consents.view;

import eu.welsalor.mobile.R;

/**
 * Attribute array of {@link ConsentsView} and the index of each attribute in it.
 */
public final class ConsentsStyleable {
  public static int[] ConsentsView = R.styleable.ConsentsView;

  public static int checkableMargin = R.styleable.ConsentsView_checkableMargin;

  public static int textMargin = R.styleable.ConsentsView_textMargin;

  public static int footerResId = R.styleable.ConsentsView_footerResId;

  public static int showDivider = R.styleable.ConsentsView_showDivider;

  public static int showSelectAll = R.styleable.ConsentsView_showSelectAll;
}
