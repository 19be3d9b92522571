/*
 * Holds three fixed integers plus three dimension resources for the scanner frame's corner radius
 * and arm lengths.
 */
package eu.welsalor.mobile.features.scanner;

public final class ScannerLayoutIds {
    public static int scannerViewIdA = 2131166208;

    public static int scannerViewIdB = 2131166209;

    public static int scannerViewIdC = 2131166210;

    /**
     * These three come from R.dimen, so they follow the resource table rather than fixed literals.
     */
    public static int frameCornerRadius = R.dimen.frameCornerRadius;

    public static int frameHorizontalArmLength = R.dimen.frameHorizontalArmLength;

    public static int frameVerticalArmLength = R.dimen.frameVerticalArmLength;
}
