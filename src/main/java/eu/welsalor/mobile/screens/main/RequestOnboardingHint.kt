package eu.welsalor.mobile.screens.main

/**
 * Same shape as AskForNotificationPermission, delegating straight to the fragment with no extra checks.
 */
internal suspend fun RequestOnboardingHint(fragment: MainFragment) {
    fragment.requestOnboardingHint()
}
