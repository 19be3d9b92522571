package eu.welsalor.mobile.features.modularview.data.utils

import eu.welsalor.mobile.features.modularview.data.domain.Condition

/**
 * Flattens all groups into one list, keeping only TimePeriod conditions.
 */
internal fun List<List<Condition>>.flattenGroupItems() =
    flatMap { group -> group.filterIsInstance<Condition.TimePeriod>() }
