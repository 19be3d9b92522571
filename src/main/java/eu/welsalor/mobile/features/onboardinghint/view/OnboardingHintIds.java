/*
 * Holds the two view IDs that OnboardingHintBinding.bind looks up: the image first, then the text.
 */
package eu.welsalor.mobile.features.onboardinghint.view;

public final class OnboardingHintIds {
    public static int hintImageId = 2131362700;
    public static int hintTextId = 2131362701;
}
