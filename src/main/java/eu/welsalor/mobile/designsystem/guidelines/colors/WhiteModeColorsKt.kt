/*
 * Builds the light-mode palette by reading every slot from Android color resources during
 * composition. It is one of the two palettes designSystemColors chooses between, and its esizeMe
 * and tryOn groups are held in the TripleColors and DualColors types.
 */
package eu.welsalor.mobile.designsystem.guidelines.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/**
 * Must be Composable because colorResource reads composition locals, so calling this from plain
 * code does not compile.
 */
@Composable
fun designSystemWhiteModeColors(): DesignSystemColors {
  // Each colorResource call resolves against the current context's resources, so the values come
  // from whichever resource set matches the device configuration. A fresh DesignSystemColors is
  // built on every call. Arguments are passed by name, so their order here need not follow the
  // constructor's. The esizeMe group reads the artificial_intelligence resources, and tryOn reads
  // the try_on pair. Those two tryOn colors are the ones gradientBrush blends.
  return DesignSystemColors(
    primary = colorResource(R.color.primary),
    club =
      ClubColors(
        primary = colorResource(R.color.clubPrimary),
        secondary = colorResource(R.color.clubSecondary),
        standard = colorResource(R.color.clubStandard),
        silver = colorResource(R.color.clubSilver),
        gold = colorResource(R.color.clubGold),
      ),
    esizeMe =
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
    neutral600 = colorResource(R.color.neutral600),
    neutral500 = colorResource(R.color.neutral500),
    neutral400 = colorResource(R.color.neutral400),
    neutral300 = colorResource(R.color.neutral300),
    neutral200 = colorResource(R.color.neutral200),
    neutral100 = colorResource(R.color.neutral100),
    neutral000 = colorResource(R.color.neutral000),
    transparent000 = colorResource(R.color.transparent000),
    error300 = colorResource(R.color.error300),
    error200 = colorResource(R.color.error200),
    error100 = colorResource(R.color.error100),
    warning300 = colorResource(R.color.warning300),
    warning200 = colorResource(R.color.warning200),
    warning100 = colorResource(R.color.warning100),
    positive300 = colorResource(R.color.positive300),
    positive200 = colorResource(R.color.positive200),
    positive100 = colorResource(R.color.positive100),
    info300 = colorResource(R.color.info300),
    info200 = colorResource(R.color.info200),
    info100 = colorResource(R.color.info100),
    shadowing = colorResource(R.color.shadowing),
  )
}
