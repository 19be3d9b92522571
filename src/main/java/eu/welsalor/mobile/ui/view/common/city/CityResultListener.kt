/*
 * Single-method callback that receives a city validation result.
 */
package eu.welsalor.mobile.ui.view.common.city

/**
 * Receives the [CityValidationResult]
 */
fun interface CityResultListener {
    fun onResult(result: CityValidationResult)
}
