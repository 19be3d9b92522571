/*
 * Holds the or-divider layout resource id in a mutable static field.
 */
package eu.welsalor.mobile.view.ordivider;

public final class OrDividerLayout {
    public static int layoutId = R.layout.cccl_or_text_boxed_divider_layout;
}
