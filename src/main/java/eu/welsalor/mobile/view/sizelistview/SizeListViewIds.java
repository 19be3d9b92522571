package eu.welsalor.mobile.view.sizelistview;

/**
 * View ids used by the size list bindings.
 */
public final class SizeListViewIds {

    /**
     * Must match the id of the ImageView child in the image item layout, or
     * SizeListImageItemBinding.bind throws.
     */
    public static int imageId = 2131362474;

}
