/*
 * Converts a store into map-navigation parameters, carrying its name as the label and its latitude
 * and longitude as Double.
 */
package eu.welsalor.mobile.esizeme.findscanstore

import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen

internal fun Store.toNavigationItem(): OpenMapNavigationScreen.Params =
    OpenMapNavigationScreen.Params(
        storeName = name,
        latitude = latitude.toDouble(),
        longitude = longitude.toDouble(),
    )
