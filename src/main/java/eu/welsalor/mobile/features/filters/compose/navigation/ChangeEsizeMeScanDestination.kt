/*
 * Builds the route to the scan-change screen by turning a filter id into JSON and putting it in
 * the route's data slot. FiltersNavigator registers the same "esizeme/{data}/scans" pattern and
 * decodes the slot with the same adapters, so the two must change together.
 */
package eu.welsalor.mobile.features.filters.compose.navigation

import com.squareup.moshi.Moshi
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.ui.design.compose.navigation.Navigator
import eu.welsalor.mobile.utils.moshi.kotlinadapter.addKotlinAdapter
import eu.welsalor.mobile.utils.moshi.sealedadapter.addSealedAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ChangeEsizeMeScanDestination(
    private val filterId: Filters.Id,
) : Navigator.Destination {
    override val route: String
        get() {
            val data = filterId
            // A new Moshi instance is built on every read of route, with the same adapter set the
            // decoding side uses.
            val moshi = Moshi.Builder()
                .addSealedAdapter()
                .addKotlinAdapter()
                .build()
            val json = moshi.adapter(Filters.Id::class.java).toJson(data)
            return "esizeme/{data}/scans".replace("{data}", json)
        }

    companion object
}
