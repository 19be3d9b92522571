/*
 * The card's two states are a form that may be saving, or saved.
 */
package eu.welsalor.mobile.features.club.gift

sealed interface BirthDateGiftState {

    data class CanProvide(val isSaving: Boolean) : BirthDateGiftState

    data object Saved : BirthDateGiftState
}
