/*
 * Maps a fallback result to a screen: the mandatory screen launcher, the optional dialog launcher,
 * or nothing for a dismissed result. Both launchers start coroutine work, so onUpdateResult
 * returns before any screen is shown.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback

import eu.welsalor.mobile.inappupdate.internal.InternalUpdateResult

internal class UpdateResultRouter(
    private val mandatoryUpdateScreenLauncher: MandatoryUpdateScreenLauncher,
    private val optionalUpdateScreenLauncher: OptionalUpdateScreenLauncher,
) {

    fun onUpdateResult(inAppUpdateResult: InternalUpdateResult.Fallback) {
        when (inAppUpdateResult) {
            InternalUpdateResult.Fallback.MandatoryScreen -> {
                mandatoryUpdateScreenLauncher.launch()
            }

            InternalUpdateResult.Fallback.Dialog -> {
                optionalUpdateScreenLauncher.launch()
            }

            InternalUpdateResult.Fallback.Dismissed -> {
                // no-op
            }
        }
    }
}
