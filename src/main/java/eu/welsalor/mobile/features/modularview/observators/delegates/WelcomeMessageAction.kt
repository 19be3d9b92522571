package eu.welsalor.mobile.features.modularview.observators.delegates

/**
 * Because the interface is sealed, handlers can match the club level, join club and log-in clicks
 * exhaustively.
 */
sealed interface WelcomeMessageAction {
    object ClubLevelClick : WelcomeMessageAction
    object JoinClubClick : WelcomeMessageAction
    object LogInClick : WelcomeMessageAction
}
