/*
 * Suspending wrapper that simply calls askForNotificationPermission on the given MainFragment.
 */
package eu.welsalor.mobile.screens.main

internal suspend fun AskForNotificationPermission(fragment: MainFragment) {
    fragment.askForNotificationPermission()
}
