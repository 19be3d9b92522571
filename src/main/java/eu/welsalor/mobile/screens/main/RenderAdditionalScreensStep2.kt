package eu.welsalor.mobile.screens.main

/**
 * Same shape as step 1, delegating straight to the fragment with no extra checks.
 */
internal suspend fun RenderAdditionalScreensStep2(fragment: MainFragment) {
    fragment.renderAdditionalScreensStep2()
}
