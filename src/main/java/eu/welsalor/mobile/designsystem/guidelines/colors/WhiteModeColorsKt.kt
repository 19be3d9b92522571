package eu.welsalor.mobile.designsystem.guidelines.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/**
 * Every color is read through colorResource, which needs a composition. Values therefore follow
 * whichever resource qualifiers apply to the current configuration.
 */
@Composable
fun designSystemWhiteModeColors(): DesignSystemColors {
  // TripleColors and DualColors have internal constructors, so only this module can build these
  // groups. Add new tokens here and in the dark-mode builder together. designSystemColors picks
  // one of the two at runtime.
  return DesignSystemColors(
    primary = colorResource(R.color.primary),
    club =
      ClubColors(
        superPremium = colorResource(R.color.club_super_premium),
        premium = colorResource(R.color.club_premium),
        active = colorResource(R.color.club_active),
        default = colorResource(R.color.club_default),
        collaborator = colorResource(R.color.club_collaborator),
      ),
    artificialIntelligence =
      TripleColors(
        primary = colorResource(R.color.artificial_intelligence_primary),
        secondary = colorResource(R.color.artificial_intelligence_secondary),
        tertiary = colorResource(R.color.artificial_intelligence_tertiary),
      ),
    tryOn =
      DualColors(
        primary = colorResource(R.color.try_on_primary),
        secondary = colorResource(R.color.try_on_secondary),
      ),
    bubbleOnPrimary = colorResource(R.color.bubble_on_primary),
    bubbleOnSecondary = colorResource(R.color.bubble_on_secondary),
    success = colorResource(R.color.success),
    warning = colorResource(R.color.warning),
    error = colorResource(R.color.error),
    info = colorResource(R.color.info),
    promotion = colorResource(R.color.promotion),
    background = colorResource(R.color.background),
    onBackground = colorResource(R.color.on_background),
    border = colorResource(R.color.border),
    rating = colorResource(R.color.rating),
    onWarning = colorResource(R.color.on_warning),
    onError = colorResource(R.color.on_error),
    onSuccess = colorResource(R.color.on_success),
    onResource = colorResource(R.color.on_resource),
    onInfo = colorResource(R.color.on_info),
    onPromotion = colorResource(R.color.on_promotion),
    onPrimaryContainer = colorResource(R.color.on_primary_container),
    onSecondaryContainer = colorResource(R.color.on_secondary_container),
    surface = colorResource(R.color.surface),
    onSurface = colorResource(R.color.on_surface),
    onPrimary = colorResource(R.color.on_primary),
  )
}
