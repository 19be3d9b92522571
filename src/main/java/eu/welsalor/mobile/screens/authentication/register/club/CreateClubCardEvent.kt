package eu.welsalor.mobile.screens.authentication.register.club

/**
 * One-off outcomes of the club card flow, delivered to the view through the view model's events.
 */
sealed class CreateClubCardEvent {
    /**
     * Emitted when the club agreement is dismissed.
     */
    object Finished : CreateClubCardEvent()

    /**
     * The error event is used to notify the view that an error occurred and the error message
     * should be displayed to the user.
     *
     * @property messageRes Resource id of the translation string that should be used as an error message.
     */
    data class Error(val messageRes: Int) : CreateClubCardEvent()
}
