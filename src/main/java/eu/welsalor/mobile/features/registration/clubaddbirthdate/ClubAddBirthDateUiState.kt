/*
 * Screen state holding an optional update error and the birth-date stage, which starts at
 * SelectingBirthDate.
 */
package eu.welsalor.mobile.features.registration.clubaddbirthdate

data class ClubAddBirthDateUiState(
    val updateBirthDateError: Throwable? = null,
    val birthDateState: BirthDateState = BirthDateState.SelectingBirthDate
)
