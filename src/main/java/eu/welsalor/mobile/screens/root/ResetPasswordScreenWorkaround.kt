package eu.welsalor.mobile.screens.root

/**
 * Held by [RootActivity] for the reset-password screen, which opens as its own activity
 * (ResetPasswordActivity) from a deep link.
 */
class ResetPasswordScreenWorkaround
