/*
 * Holds integer ids for the shared spacing and margin dimensions.
 */
package eu.welsalor.mobile.ui.view.common;

public final class CommonDimenIds {
    public static int spacingId = 2131165277;
    public static int marginId = 2131166214;
}
