package eu.welsalor.mobile.designsystem.guidelines.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/**
 * Design system colors for the dark mode, read from color resources.
*/
@Composable
fun designSystemDarkModeColors() = DesignSystemColors(
    primary = colorResource(R.color.primary),
    club = ClubColors(
        primary = colorResource(ColorIds.clubPrimary),
        secondary = colorResource(ColorIds.clubSecondary),
        standard = colorResource(ColorIds.clubStandard),
        silver = colorResource(ColorIds.clubSilver),
        gold = colorResource(ColorIds.clubGold)
    ),
    esizeMe = TripleColors(
        primary =  colorResource(ColorIds.esizeMePrimary),
        secondary =  colorResource(ColorIds.esizeMeSecondary),
        tertiary =  colorResource(ColorIds.esizeMeTertiary)
    ),
    tryOn = DualColors(
        primary = colorResource(ColorIds.tryOnPrimary),
        secondary = colorResource(ColorIds.tryOnSecondary)
    ),
    neutral600 = colorResource(ColorIds.neutral600),
    neutral500 = colorResource(ColorIds.neutral500),
    neutral400 = colorResource(ColorIds.neutral400),
    neutral300 = colorResource(ColorIds.neutral300),
    neutral200 = colorResource(ColorIds.neutral200),
    neutral100 = colorResource(ColorIds.neutral100),
    neutral000 = colorResource(ColorIds.neutral000),
    transparent000 = colorResource(ColorIds.transparent000),
    error300 = colorResource(ColorIds.error300),
    error200 = colorResource(ColorIds.error200),
    error100 = colorResource(ColorIds.error100),
    warning300 = colorResource(ColorIds.warning300),
    warning200 = colorResource(ColorIds.warning200),
    warning100 = colorResource(ColorIds.warning100),
    positive300 = colorResource(ColorIds.positive300),
    positive200 = colorResource(ColorIds.positive200),
    positive100 = colorResource(ColorIds.positive100),
    info300 = colorResource(ColorIds.info300),
    info200 = colorResource(ColorIds.info200),
    info100 = colorResource(ColorIds.info100),
    background = colorResource(ColorIds.background),
    shadowing = colorResource(ColorIds.shadowing),
    bubbleOnPrimary = colorResource(R.color.bubble_on_primary),
    bubbleOnSecondary = colorResource(R.color.bubble_on_secondary),
    success = colorResource(R.color.success),
    warning = colorResource(R.color.warning),
    error = colorResource(R.color.error),
    info = colorResource(R.color.info),
    promotion = colorResource(R.color.promotion),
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
