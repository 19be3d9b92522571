/*
 * Holds a chosen pickup point's id, street and city.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna.internal

import eu.welsalor.mobile.domain.model.address.City

data class PointData(
    val pointId: String,
    val street: String,
    val city: City,
)
