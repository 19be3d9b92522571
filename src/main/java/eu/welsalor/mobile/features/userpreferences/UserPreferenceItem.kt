package eu.welsalor.mobile.features.userpreferences

import eu.welsalor.mobile.domain.model.userpreferences.Audience

/**
 * The data class describes a single user preference item.
 *
 * @property [type] The type of user preference.
 * @property [imageUrl] nullable
 * @property [isChecked] The status of the current type.
 *
 */
data class UserPreferenceItem(
    val type: Audience,
    val imageUrl: String? = null,
    val isChecked: Boolean = false,
)
