package eu.welsalor.mobile.features.modularview.observators.delegates

/**
 * Because the interface is sealed, handlers can match Play, Pause and the empty case exhaustively.
 */
sealed interface PlaybackAction {
    object EmptyPlaybackAction : PlaybackAction
    object PlayAction : PlaybackAction
    object PauseAction : PlaybackAction
}
