/*
 * Maps physical-store availability to one of two fixed screen configurations, each pairing the
 * visibility of the store-returns message with a header text resource. The when has no else
 * branch, so a new Availability value stops compilation until it is mapped here.
 */
package eu.welsalor.mobile.features.clubandprofile.returns

import androidx.annotation.StringRes
import eu.welsalor.mobile.physicalstores.availability.Availability
import eu.welsalor.mobile.translations.TranslationStrings

enum class ReturnsInfoVariant(
    val isPhysicalReturnsMessageVisible: Boolean,
    @StringRes val formMessageRes: Int
) {
    DeliveryAndPhysicalStoreReturns(
        isPhysicalReturnsMessageVisible = true,
        formMessageRes = TranslationStrings.returnsFormMessageWithStores
    ),
    OnlyDeliveryReturns(
        isPhysicalReturnsMessageVisible = false,
        formMessageRes = TranslationStrings.returnsFormMessageDeliveryOnly
    );

    companion object {
        fun fromAvailability(physicalStoresAvailability: Availability): ReturnsInfoVariant {
            return when (physicalStoresAvailability) {
                Availability.Available -> DeliveryAndPhysicalStoreReturns
                Availability.Unavailable -> OnlyDeliveryReturns
            }
        }
    }
}
