/*
 * Either hides the level change notice or carries the new level's string resource and its date
 * text.
 */
package eu.welsalor.mobile.features.club

import androidx.annotation.StringRes

sealed class ClubLevelVisibility {

    object Hidden : ClubLevelVisibility()

    data class Visible(
        @StringRes val newLevelNameResId: Int,
        val executionDateString: String
    ) : ClubLevelVisibility()
}
