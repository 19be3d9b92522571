/*
 * Describes whether the birth-date field is hidden, or shown with a date or a placeholder.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserdata

import org.threeten.bp.LocalDate

sealed interface UiState {

    data object Invisible : UiState

    sealed interface Visible : UiState {
        data class Date(val birthDate: LocalDate) : Visible

        data object Placeholder : Visible
    }
}
