/*
 * Holds one dialog resource id as a mutable static int.
 */
package eu.welsalor.mobile.ui.view.onboardingdialog;

/** Resource identifier values. */
public final class OnboardingDialogIds {
  public static int dialogResId = 2131100512;
}
