/*
 * Lists the UI club levels, each with the string and drawable resources used to show its name and
 * icon.
 */
package eu.welsalor.mobile.features.club.level

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.translations.TranslationStrings

/**
 * The resource ids are fixed per constant; setClubImage in ClubStatusView reads drawableResId to
 * show the level icon.
 */
enum class UiClubLevel(
    @StringRes val nameResId: Int,
    @DrawableRes val drawableResId: Int,
) {
    Standard(
        nameResId = TranslationStrings.clubLevelStandard,
        drawableResId = DrawableResources.clubLevelStandardIcon,
    ),
    Silver(
        nameResId = TranslationStrings.clubLevelSilver,
        drawableResId = DrawableResources.clubLevelSilverIcon,
    ),
    Gold(
        nameResId = TranslationStrings.clubLevelGold,
        drawableResId = DrawableResources.clubLevelGoldIcon,
    ),
}
