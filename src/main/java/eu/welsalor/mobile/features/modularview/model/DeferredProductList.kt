/*
 * Product list whose items arrive later as a flow of fetch results; data-class equality compares
 * the flow object, not its emissions.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.features.modularview.data.FetchResult
import kotlinx.coroutines.flow.Flow

data class DeferredProductList(
    val id: Long?,
    val title: ListTitle,
    val productItems: Flow<FetchResult>
) : ModularComponent()
