/*
 * Selects details or listing price configuration; listing also selects text length.
 */
package eu.welsalor.mobile.features.prices.internal

internal sealed interface DisplayLocation {

    data object Details : DisplayLocation

    data class Listing(val useLongOmnibusText: Boolean) : DisplayLocation
}
