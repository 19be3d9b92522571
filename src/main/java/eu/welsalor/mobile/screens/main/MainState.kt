package eu.welsalor.mobile.screens.main

/**
 * What the main screen shows over its tabs; Idle is the plain screen.
 */
sealed interface MainState {
    data object Idle : MainState
}
