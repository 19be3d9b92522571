/*
 * Lists the known experiments with their numeric IDs; fromId returns null for a null or unknown
 * ID.
 */
package eu.welsalor.mobile.services.abtesting

enum class ExperimentId(val id: Int) {
    CartAddToWishlist(7),
    PurchaseOnlyWithLogin(23);

    companion object {

        fun fromId(rawId: Int?): ExperimentId? = values().find { it.id == rawId }
    }
}
