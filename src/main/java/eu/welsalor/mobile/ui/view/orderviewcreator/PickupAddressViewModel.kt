/*
 * Turns the selected store into three display strings for the pickup address view. selectStore
 * pushes into a shared flow that replays its latest value, so each LiveData, even one observed
 * later, gets the current store. The post-code line is also recombined whenever the market
 * config's post-code mask changes.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator

import androidx.lifecycle.asLiveData
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.utils.formatter.postcode.PostCodeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class PickupAddressViewModel(
    marketConfigStore: MarketConfigStore,
) {
    private val selectedStore = MutableSharedFlow<Store>(replay = 1)

    val nameLiveData = selectedStore.map { store -> store.name }.asLiveData()

    val streetLiveData = selectedStore.map { store -> buildStreetLine(store) }.asLiveData()

    val secondAddressLineLiveData = combine(
        selectedStore,
        marketConfigStore.configFlow.map { config -> config.postCodeMask },
    ) { store, postCodeMask ->
        buildPostCodeLine(postCodeMask, store)
    }.asLiveData()

    private fun buildStreetLine(store: Store): String {
        // Example: street "Main St" with house number 5 gives "Main St 5"; a blank street yields
        // "", so the row is hidden even when a house number exists.
        return if (store.street.isNotBlank()) "${store.street} ${store.houseNumber}" else ""
    }

    private fun formatPostCode(postCodeMask: PostCodeMask, postCode: PostCode): PostCode {
        return PostCodeFormatter.format(postCodeMask, postCode)
    }

    private fun buildPostCodeLine(postCodeMask: PostCodeMask, store: Store): String {
        // A blank city name empties the whole line, post code included; otherwise it reads the
        // masked post code, a space, then the city.
        return if (store.city.name.isNotBlank()) "${formatPostCode(postCodeMask, store.postcode).code} ${store.city.name}" else ""
    }

    fun selectStore(store: Store) {
        selectedStore.tryEmit(store)
    }
}
