package eu.welsalor.mobile.screens.main

/**
 * Thin suspending wrapper. All the work happens in the fragment's own method.
 */
internal suspend fun RenderAdditionalScreensStep1(fragment: MainFragment) {
    fragment.renderAdditionalScreensStep1()
}
