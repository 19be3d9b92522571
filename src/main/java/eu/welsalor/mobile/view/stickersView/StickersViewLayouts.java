package eu.welsalor.mobile.view.stickersView;

/**
 * Layout used in the [StickersView].
 */
public final class StickersViewLayouts {

    /**
     * Inflated by StickersViewBinding.inflate; its root must be a ConstraintLayout.
     */
    public static int stickersViewLayout = 2131558877;

}
