/*
 * True for the Visible case whatever its flags, false for Hidden.
 */
package eu.welsalor.mobile.domain.model.prices

val OldPriceVisibility.isVisible: Boolean
    get() = this is OldPriceVisibility.Visible
