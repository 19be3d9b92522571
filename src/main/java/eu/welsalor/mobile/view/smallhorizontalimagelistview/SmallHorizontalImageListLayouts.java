package eu.welsalor.mobile.view.smallhorizontalimagelistview;

/**
 * Ids of SmallHorizontalImageList layout files.
 */
public final class SmallHorizontalImageListLayouts {

    /**
     * Inflated by SmallHorizontalImageListItemBinding.inflate; its root must be a
     * ConstraintLayout.
     */
    public static int itemLayout = 2131558872;

    public static int cardLayout = 2131558873;

}
