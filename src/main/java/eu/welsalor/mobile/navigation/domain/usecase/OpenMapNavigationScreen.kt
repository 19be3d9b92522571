/*
 * Builds an external map navigation request from store parameters, converting them to coordinates
 * first.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

/**
 * A use case for opening the map navigation screen.
 */
class OpenMapNavigationScreen(private val navigator: Navigator) {

    data class Params(
        val storeName: String,
        val latitude: Double,
        val longitude: Double,
    )

    /**
     * Only latitude and longitude reach the request; storeName is left out.
     */
    fun open(storeParams: Params) {
        navigator.navigate(NavigationRequest.External.MapNavigationScreen(storeParams.toMapCoordinates()))
    }
}
