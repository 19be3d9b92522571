package eu.welsalor.mobile.view.smallhorizontalimagelistview;

/**
 * Ids of items located in the SmallHorizontalImageList layout files.
 */
public final class SmallHorizontalImageListIds {

    /**
     * These three ids must match children of itemLayout, or
     * SmallHorizontalImageListItemBinding.bind throws.
     */
    public static int textViewId = 2131363707;

    public static int imageViewId = 2131362732;

    public static int cardViewId = 2131362104;

}
