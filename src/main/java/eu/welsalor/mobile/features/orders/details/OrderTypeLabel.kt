/*
 * Maps each order variant to the string resource used as the clipboard label when that order's
 * number is copied.
 */
package eu.welsalor.mobile.features.orders.details

import androidx.annotation.StringRes
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.translations.TranslationStrings

enum class OrderTypeLabel(@StringRes private val labelRes: Int) {
    Ecommerce(TranslationStrings.ecommerceOrderLabel),
    Reservation(TranslationStrings.reservationOrderLabel),
    Offline(TranslationStrings.offlineOrderLabel);

    companion object {
        /**
         * Declared as an extension inside the companion, so callers must bring OrderTypeLabel into
         * scope, for example with(OrderTypeLabel).
         */
        fun OrderDetails.labelFor(): Int {
            return when (this) {
                is OrderDetails.Ecommerce -> Ecommerce.labelRes
                is OrderDetails.Reservation -> Reservation.labelRes
                is OrderDetails.Offline -> Offline.labelRes
            }
        }
    }
}
