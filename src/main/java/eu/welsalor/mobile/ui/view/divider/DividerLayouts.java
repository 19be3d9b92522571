package eu.welsalor.mobile.ui.view.divider;

/**
 * The layout that DividerBinding.inflate inflates into its parent.
 */
public final class DividerLayouts {

    public static int layoutId = R.layout.view_divider;
}
