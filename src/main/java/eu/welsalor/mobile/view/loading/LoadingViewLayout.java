/*
 * Holds the loading layout resource id that LoadingViewBinding.inflate uses.
 */
package eu.welsalor.mobile.view.loading;

public final class LoadingViewLayout {
    public static int layoutId = R.layout.cccl_loading_view_layout;
}
