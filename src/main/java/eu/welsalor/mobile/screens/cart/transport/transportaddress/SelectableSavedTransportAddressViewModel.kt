/*
 * Turns one selectable saved address into display values for a row. Each submitted address goes
 * into a one-slot replaying shared flow, which is exposed as LiveData and mapped into label,
 * checked, enabled and text values. The postcode line instead combines the address flow with the
 * market's postcode mask flow, so it is recomputed when either one changes.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.libraries.utils.formatter.common.formatUserName
import eu.welsalor.mobile.utils.formatter.postcode.PostCodeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine

internal class SelectableSavedTransportAddressViewModel(marketConfigStore: MarketConfigStore) {

    private val postCodeMaskFlow = marketConfigStore.extractAsFlow { market -> market.postCodeMask }

    /**
     * Replay of 1 keeps the latest address, so observers that start late and the mask combine
     * still receive it.
     */
    private val addressFlow = MutableSharedFlow<SelectableSavedTransportAddress>(replay = 1)
    val addressLiveData = addressFlow.asLiveData()
    val labelLiveData = addressLiveData.map { address -> address.toLabel() }
    val isDefaultLiveData = addressLiveData.map { address -> address.isSelected }
    /**
     * Only Unavailable disables a row; Available and NotApplicable both stay enabled.
     */
    val isEnabledLiveData = addressLiveData.map { address -> address.cccExpressState != CccExpressAvailability.Unavailable }
    val firstLineLiveData = addressLiveData.map { address -> address.address.recipient.formatUserName() }
    val streetLiveData = addressLiveData.map { address -> address.address.formatFirstLine() }
    /**
     * combine emits only once both flows have a value, so this line stays unset until a mask
     * arrives.
     */
    val secondAddressLineLiveData = addressFlow.combine(postCodeMaskFlow) { address, postCodeMask ->
        formatSecondLine(postCodeMask, address.address)
    }.asLiveData()

    private fun SavedTransportAddress.formatFirstLine(): String {
        // Example: street Main, house 5, apartment 3 gives "Main 5/3"; a null or blank apartment
        // gives "Main 5".
        return if (apartmentNumber.isNullOrBlank()) {
            "$street $houseNumber"
        } else {
            "$street $houseNumber/$apartmentNumber"
        }
    }

    private fun formatSecondLine(postCodeMask: PostCodeMask, address: SavedTransportAddress): String {
        // Produces the masked postcode code, a space, then the city name.
        return "${formatPostCode(postCodeMask, address.postCode).code} ${address.city.name}"
    }

    private fun formatPostCode(postCodeMask: PostCodeMask, postCode: PostCode): PostCode {
        return PostCodeFormatter.format(postCodeMask, postCode)
    }

    private fun SelectableSavedTransportAddress.toLabel(): TransportAddressStatus {
        return when (cccExpressState) {
            CccExpressAvailability.Available -> TransportAddressStatus.ServiceAvailable
            CccExpressAvailability.Unavailable -> TransportAddressStatus.ServiceUnavailable
            // Without an express state, the sticker marks only the account's default address, and
            // other addresses get Gone.
            CccExpressAvailability.NotApplicable -> {
                if (address.isDefault) {
                    TransportAddressStatus.DefaultAddress
                } else {
                    TransportAddressStatus.Gone
                }
            }
        }
    }

    fun submitAddress(address: SelectableSavedTransportAddress) {
        addressFlow.tryEmit(address)
    }
}
