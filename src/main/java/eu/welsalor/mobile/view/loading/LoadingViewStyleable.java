/*
 * Holds the loading view's styleable attribute array and an index of zero.
 */
package eu.welsalor.mobile.view.loading;

public final class LoadingViewStyleable {
    public static int attrIndex = 0;
    public static int[] styleableAttrs = R.styleable.cccl_loading_view;
}
