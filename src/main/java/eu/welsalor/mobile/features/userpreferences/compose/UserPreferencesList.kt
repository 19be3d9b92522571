/*
 * Renders every preference item as a clickable tile in a plain column, with a divider after each
 * one. A tap passes that item's Audience type to onClick, and the list changes no state itself.
 * The caller owns selection and feeds the new isChecked values back in.
 */
package eu.welsalor.mobile.features.userpreferences.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.features.userpreferences.PreferenceViewIds
import eu.welsalor.mobile.features.userpreferences.UserPreferenceItem
import eu.welsalor.mobile.features.userpreferences.utils.placeholderPainter
import eu.welsalor.mobile.features.userpreferences.utils.title
import eu.welsalor.mobile.ui.design.compose.composables.CustomDivider
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

@Composable
fun UserPreferencesList(
    userPreferencesList: List<UserPreferenceItem>,
    onClick: (Audience) -> Unit
) {
    Column {
        // All items are composed at once, without lazy loading, and an empty list gives an empty
        // column.
        userPreferencesList.forEach {
            // Each click lambda captures its own loop item, so a tap reports that tile's type.
            // Every tile carries the same preferenceItem test id, so tests find them as a group.
            ListTile(
                modifier = Modifier
                    .clickable(onClick = { onClick(it.type) })
                    .withContentDescriptionId(PreferenceViewIds.preferenceItem),
                title = it.type.title(),
                subtitle = it.imageUrl,
                imagePlaceholder = it.type.placeholderPainter(),
                isSelected = it.isChecked
            )
            // A divider follows every item, including the last.
            CustomDivider()
        }
    }
}
