package eu.welsalor.mobile.domain.model.products

/**
 * Returns the underlying string value of an "Available"
 * [ShareLink] or `null` if the object is the "Unavailable"
 * [ShareLink] variant.
 */
fun ShareLink.getValueOrNull(): String? {
    // Exhaustive when, so any new ShareLink variant must be handled here.
    return when (this) {
        is ShareLink.Available -> value
        is ShareLink.Unavailable -> null
    }
}
