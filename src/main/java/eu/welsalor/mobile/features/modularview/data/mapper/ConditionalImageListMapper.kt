/*
 * Declares one suspend extension that maps a conditional image list entity to its model, taking a
 * coroutine scope and an exception collector for non-fatal problems.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.ExceptionCollector
import eu.welsalor.mobile.features.modularview.data.entities.ConditionalImageListEntity
import eu.welsalor.mobile.features.modularview.model.ConditionalImageList
import kotlinx.coroutines.CoroutineScope

internal interface ConditionalImageListMapper {

    suspend fun ConditionalImageListEntity.mapImages(
        scope: CoroutineScope,
        nonFatalCollector: ExceptionCollector,
    ): ConditionalImageList
}
