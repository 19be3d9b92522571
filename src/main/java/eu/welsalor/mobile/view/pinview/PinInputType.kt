/*
 * Kinds of pin input, looked up by ordinal from a styled attribute.
 */
package eu.welsalor.mobile.view.pinview

enum class PinInputType {
    Numeric,
    Alphanumeric;

    companion object {
        /**
         * Ordinal 0 gives Numeric and 1 gives Alphanumeric; any other value throws.
         */
        fun fromOrdinal(ordinal: Int) = values()[ordinal]
    }
}
