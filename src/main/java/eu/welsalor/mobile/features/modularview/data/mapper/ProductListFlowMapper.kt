/*
 * Declares a mapping from a list of ConditionalImage values to a flow of such lists, run against a
 * given CoroutineScope.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.model.ConditionalImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal interface ProductListFlowMapper {

    fun List<ConditionalImage>.mapProductLists(
        scope: CoroutineScope,
    ): Flow<List<ConditionalImage>>
}
