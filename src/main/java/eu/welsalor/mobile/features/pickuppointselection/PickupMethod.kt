/*
 * Pickup methods, each carrying the string id shown as error when point selection fails.
 */
package eu.welsalor.mobile.features.pickuppointselection

import eu.welsalor.mobile.translations.TranslationStrings

internal enum class PickupMethod(val errorMessageId: Int) {
    Inpost(TranslationStrings.inpostPickupPointError),
    Dhl(TranslationStrings.dhlPickupPointError),
    Store(TranslationStrings.storePickupPointError),
}
