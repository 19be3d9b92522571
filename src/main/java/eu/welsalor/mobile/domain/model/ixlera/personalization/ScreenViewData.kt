/*
 * Ties a screen view ID to the personalization tab it was recorded for.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

data class ScreenViewData(
    val screenViewId: ScreenViewId,
    val tab: PersonalizationTab,
)
