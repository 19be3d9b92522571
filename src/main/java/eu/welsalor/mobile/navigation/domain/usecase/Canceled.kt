package eu.welsalor.mobile.navigation.domain.usecase

/**
 * Indicates that the process was canceled.
 */
data object Canceled
