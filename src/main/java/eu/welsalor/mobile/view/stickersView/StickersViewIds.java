package eu.welsalor.mobile.view.stickersView;

/**
 * Ids of items located in the StickersView layout file.
 */
public final class StickersViewIds {

    /**
     * Both ids must match StickersView children of stickersViewLayout, or StickersViewBinding.bind
     * throws.
     */
    public static int firstStickersViewId = 2131362587;

    public static int secondStickersViewId = 2131363475;

}
