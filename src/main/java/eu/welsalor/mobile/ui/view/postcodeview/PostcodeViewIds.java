/*
 * Holds the two view ids that PostcodeViewBinding.bind() looks up, copied from R.id.
 */
package eu.welsalor.mobile.ui.view.postcodeview;

public final class PostcodeViewIds {
  public static int postcodeLayout = R.id.postcodeLayout;

  public static int postcodeInput = R.id.postcodeInput;
}
