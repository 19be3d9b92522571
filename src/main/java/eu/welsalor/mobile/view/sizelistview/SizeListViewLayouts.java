package eu.welsalor.mobile.view.sizelistview;

/**
 * Layouts used by the size list bindings.
 */
public final class SizeListViewLayouts {

    /**
     * Inflated by SizeListImageItemBinding.inflate; its root must be a FrameLayout.
     */
    public static int imageItemLayout = 2131558537;

    /**
     * Inflated by SizeListTextItemBinding.inflate; its root must itself be a TextView.
     */
    public static int textItemLayout = 2131558875;

}
