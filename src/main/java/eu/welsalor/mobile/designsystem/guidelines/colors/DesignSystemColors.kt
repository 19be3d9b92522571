package eu.welsalor.mobile.designsystem.guidelines.colors

import androidx.compose.ui.graphics.Color

/**
 * Design system colors reference. The property names roughly correspond
 * to the design system colors.
 *
 * @property primary the primary color.
 * @property club contains the club themed colors.
 * @property esizeMe contains the esize me themed colors.
 * @property tryOn contains the try on themed colors.
 * @property transparent000 the transparent "color".
 * @property background the background color.
 * @property shadowing the color used in shadowing.
 */
data class DesignSystemColors(
    val primary: Color,
    val club: ClubColors,
    val esizeMe: TripleColors,
    val tryOn: DualColors,
    val neutral600: Color,
    val neutral500: Color,
    val neutral400: Color,
    val neutral300: Color,
    val neutral200: Color,
    val neutral100: Color,
    val neutral000: Color,
    val transparent000: Color,
    val error300: Color,
    val error200: Color,
    val error100: Color,
    val warning300: Color,
    val warning200: Color,
    val warning100: Color,
    val positive300: Color,
    val positive200: Color,
    val positive100: Color,
    val info300: Color,
    val info200: Color,
    val info100: Color,
    val background: Color,
    val shadowing: Color,
    val bubbleOnPrimary: Color,
    val bubbleOnSecondary: Color,
    val success: Color,
    val warning: Color,
    val error: Color,
    val info: Color,
    val promotion: Color,
    val onBackground: Color,
    val border: Color,
    val rating: Color,
    val onWarning: Color,
    val onError: Color,
    val onSuccess: Color,
    val onResource: Color,
    val onInfo: Color,
    val onPromotion: Color,
    val onPrimaryContainer: Color,
    val onSecondaryContainer: Color,
    val surface: Color,
    val onSurface: Color,
    val onPrimary: Color,
) {
    /**
     * The names the screens read, each one of the colors above.
     */
    val content: Color get() = onSurface
    val contentDisabled: Color get() = neutral300
    val inactiveContent: Color get() = neutral400
    val text: Color get() = onBackground
    val textPrimary: Color get() = onBackground
    val textSecondary: Color get() = neutral500
    val secondaryText: Color get() = neutral500
    val label: Color get() = neutral500
    val hint: Color get() = neutral400
    val active: Color get() = primary
    val accent: Color get() = primary
    val onAccent: Color get() = onPrimary
    val highlight: HighlightColors get() = HighlightColors(background = neutral100, content = primary)
    val onButtonPrimary: Color get() = neutral100
    val onButtonDisabled: Color get() = neutral300
    val pressedBackground: Color get() = neutral600
    val pressedContent: Color get() = onPrimary
    val disabledBackground: Color get() = neutral200
    val swipeContent: Color get() = onError
    val surfaceVariant: Color get() = neutral100
    val surfacePrimary: Color get() = surface
    val silver: Color get() = club.silver
    val red: Color get() = error
    val CompoundRed: Color get() = error
    val green: BaseColor get() = BaseColor(base = success)
    val black: Color get() = Color.Black
    val progressTint: Color get() = primary
    val progressIndicator: Color get() = primary
    val permissionStatusBar: Color get() = background
    val errorSystemBars: Color get() = background
    val iconColor: Color get() = onSurface
    val iconTint: Color get() = onSurface
    val borderDefault: Color get() = border
    val borderSelected: Color get() = primary
    val backgroundOverlay: Color get() = shadowing
}

/**
 * The background and content of a highlighted element.
 */
data class HighlightColors(
    val background: Color,
    val content: Color,
)

/**
 * A color read through its base tone.
 */
data class BaseColor(
    val base: Color,
)
