package eu.welsalor.mobile.domain.model.ixlera

/**
 * Trigger point in the app.
 */
public enum class IxleraTrigger {
    /**
     * Exhaustive when expressions over this enum must handle both triggers.
     */
    Checkout,
    FirstLaunch,
}
