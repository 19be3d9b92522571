/*
 * Converts map navigation parameters into map coordinates, dropping the store name.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.location.MapCoordinates

fun OpenMapNavigationScreen.Params.toMapCoordinates(): MapCoordinates =
    MapCoordinates(latitude, longitude)
