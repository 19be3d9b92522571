package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.search.SubAggregationEntity
import eu.welsalor.mobile.domain.model.products.AggregationType
import eu.welsalor.mobile.domain.model.products.SubAggregation

// Functions transforming [SubAggregationEntity]s into [SubAggregation]s.

/**
 * Private extension function used in this file to convert integers to another 'fail-safe'
 * integer, by substituting all null values to 0.
 */
private fun Int?.orZero() = this ?: 0

/**
 * Public extension function added to Integer class in order to represent it as a 'fail-safe' integer
 * value that is null-free.
 *
 * If the integer is null, the function will return 0.
 */
fun Int?.toIntOrZero() = orZero()

/**
 * The function responsible for actually mapping the [SubAggregationEntity] as a [SubAggregation]
 */
fun SubAggregationEntity.toSubAggregation(subAggregationType: AggregationType) =
    SubAggregation(
        id = id.orZero(),
        name = name.orEmpty(),
        link = link.orEmpty(),
        count = count.orZero(),
        type = subAggregationType,
    )
