package eu.welsalor.mobile.features.modularview

/**
 * Clicks on the welcome message: the log-in link, the club level icon and the join-club link.
 */
interface WelcomeMessageCallbacks {
    fun onLogInClick()
    fun onClubLevelClick()
    fun onJoinClubClick()
}
