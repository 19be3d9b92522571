/*
 * Holds the layout ID that OnboardingHintBinding.inflate inflates into its parent.
 */
package eu.welsalor.mobile.features.onboardinghint.view;

public final class OnboardingHintLayouts {
    public static int hintLayout = 2131558731;
}
