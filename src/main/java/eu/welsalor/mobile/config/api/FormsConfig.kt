/*
 * Form switches for loyalty and for filling the city from the postcode.
 */
package eu.welsalor.mobile.config.api

interface FormsConfig {
    val isLoyaltyEnabled: Boolean

    fun isCityFromPostCodeEnabled(): Boolean
}
