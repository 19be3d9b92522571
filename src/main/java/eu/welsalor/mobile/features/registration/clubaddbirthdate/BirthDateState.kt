package eu.welsalor.mobile.features.registration.clubaddbirthdate

/**
 * Represents the current state of the birth date selection process.
 */
sealed interface BirthDateState {

    /** User has not selected a birth date yet; show the "Skip" button. */
    data object SelectingBirthDate : BirthDateState

    /**
     * A birth date has been selected; show the "Add birth date" button.
     *
     * @param isAddBirthDateInProgress `true` while adding the birth date is in progress.
     */
    data class BirthDateSelected(
        val isAddBirthDateInProgress: Boolean = false,
    ) : BirthDateState

    /** Birth date was added; show the "Close" button. */
    data object BirthDateAdded : BirthDateState
}
