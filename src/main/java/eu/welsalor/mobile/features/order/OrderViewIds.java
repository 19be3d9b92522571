/*
 * Holds the six view IDs that BlikFragmentBinding.bind looks up, in order: submit button, logo,
 * toolbar, title, PIN view and scroll view.
 */
package eu.welsalor.mobile.features.order;

public final class OrderViewIds {
    public static int logoImageId = 2131362025;
    public static int pinViewId = 2131363224;
    public static int scrollViewId = 2131363421;
    public static int submitButtonId = 2131361828;
    public static int titleTextId = 2131362456;
    public static int toolbarId = 2131362306;
}
