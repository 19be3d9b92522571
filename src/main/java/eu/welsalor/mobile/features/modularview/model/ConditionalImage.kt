/*
 * Image item that carries source and action links plus nested lists of conditions that govern its
 * display.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.features.modularview.data.domain.Condition

data class ConditionalImage(
    override val sourceUrl: Url,
    override val actionUrl: Url?,
    val conditions: List<List<Condition>>,
) : ImageItem
