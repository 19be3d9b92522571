/*
 * Maps numeric order type codes to enum entries.
 */
package eu.welsalor.mobile.domain.model.order

enum class OrderType(val code: Int?) {
    Offline(0),
    Ecommerce(18),
    Reservation(3);

    companion object {
        /**
         * Null or unmatched codes fall back to Ecommerce, so 3 gives Reservation and 7 gives
         * Ecommerce.
         */
        fun fromCode(value: Int?): OrderType = entries.firstOrNull { it.code == value }
            ?: Ecommerce
    }
}
