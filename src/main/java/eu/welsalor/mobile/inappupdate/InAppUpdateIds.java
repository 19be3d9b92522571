/*
 * Exposes the in-app update view IDs as static ints, which MandatoryUpdateFragmentBinding.bind
 * reads to find its child views.
 */
package eu.welsalor.mobile.inappupdate;

public final class InAppUpdateIds {
    public static int rootContainer = R.id.rootContainer;
    public static int guideline = R.id.guideline;
    public static int primaryButton = R.id.primaryButton;
    public static int image = R.id.image;
    public static int title = R.id.title;
    public static int message = R.id.message;
}
