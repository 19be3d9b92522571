/*
 * Turns one saved transport address into the display values for a single list row. An address
 * enters through emitAddress into a one-slot replay flow. Plain fields are mapped from its
 * LiveData, and the post code line is combined with the market's post code mask. Despite its name
 * it is a plain class, one per view holder.
 */
package eu.welsalor.mobile.features.addresses.savedtransportaddresses

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.libraries.utils.formatter.common.formatUserName
import eu.welsalor.mobile.utils.formatter.postcode.PostCodeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine

class SavedTransportAddressViewModel(marketConfigStore: MarketConfigStore) {
    // region data
    private val postCodeMaskFlow: Flow<PostCodeMask> =
        marketConfigStore.extractAsFlow { it.postCodeMask }
    /**
     * Replay of one means a later collector, such as LiveData starting when observed, still gets
     * the latest address.
     */
    private val addressInput = MutableSharedFlow<SavedTransportAddress>(1)
    val savedAddressLiveData: LiveData<SavedTransportAddress> = addressInput.asLiveData()
    // endregion

    // region ui
    val isDefaultLiveData: LiveData<Boolean> =
        savedAddressLiveData.map { it.isDefault }
    val firstLineLiveData: LiveData<String> =
        savedAddressLiveData.map { it.recipient.formatUserName() }
    val addressLineLiveData: LiveData<String> =
        savedAddressLiveData.map { it.buildStreetLine() }
    /**
     * Combine emits only after both an address and a mask have arrived, and it emits again when
     * either one changes.
     */
    val secondAddressLineLiveData: LiveData<String> =
        addressInput.combine(postCodeMaskFlow) { address, postCodeMask ->
            address.buildPostCodeLine(postCodeMask)
        }.asLiveData()
    // endregion

    private fun SavedTransportAddress.buildStreetLine(): String {
        // Street "Main", house "5", apartment "12" gives "Main 5/12"; a null or blank apartment
        // gives "Main 5".
        return if (this.apartmentNumber.isNullOrBlank()) {
            "${this.street} ${this.houseNumber}"
        } else {
            "${this.street} ${this.houseNumber}/${this.apartmentNumber}"
        }
    }

    private fun SavedTransportAddress.buildPostCodeLine(
        marketPostCodeMask: PostCodeMask,
    ): String = "${formatPostCode(marketPostCodeMask, this.postCode).code} ${this.city.name}"

    private fun formatPostCode(
        marketPostCodeMask: PostCodeMask,
        postCode: PostCode,
    ): PostCode = PostCodeFormatter.format(marketPostCodeMask, postCode)

    fun emitAddress(address: SavedTransportAddress) {
        addressInput.tryEmit(address)
    }
}
