/*
 * Holds int ids for a fallback title string and a fallback message string.
 */
package eu.welsalor.mobile.features.orders;

public final class OrderStringIds {
    public static int fallbackTitle = 2131689482;
    public static int fallbackMessage = 2131689483;
}
