package eu.welsalor.mobile.features.pickuppointselection;

// Drawable resource identifiers of this module.
public final class DrawableResources {
    /**
     * Non-final, so reads are not inlined and always take the runtime value.
     */
    public static int pickupPointIcon = 2131231177;

    public static int pickupPointMarker = 2131231204;
}
