/*
 * Holds two step resource ids as mutable static ints for lookup.
 */
package eu.welsalor.mobile.ui.view.onboardingdialog;

/** Resource identifier values. */
public final class OnboardingDialogValueIds {
  public static int firstStepResId = 2131166059;

  public static int secondStepResId = 2131166060;
}
