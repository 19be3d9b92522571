/*
 * Renders one SettingsListItem.Single in Compose; the row decides nothing itself and only reports
 * the item's SettingsAction upward, so navigation stays with the caller.
 */
package eu.welsalor.mobile.features.settings

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.features.settings.SettingsItem.SettingsAction
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * Clickable row with a setting's title and a trailing icon.
 * A click passes the item's action to [onItemClicked].
 */
@Composable
fun SingleSettingItem(
    modifier: Modifier = Modifier,
    item: SettingsListItem.Single,
    onItemClicked: (SettingsAction) -> Unit
) {
    // Remembered so the same instance survives recomposition; a fresh one each time would drop the
    // pressed state that drives the ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Order matters: click and ripple cover the whole 63dp row before the 16dp side padding, so
    // the insets are tappable too, and the caller's modifier is applied last through then.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(63.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = { onItemClicked.invoke(item.settingItem) }
            )
            .animateContentSize()
            .padding(start = 16.dp, end = 16.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the title whatever width the icon leaves, and one ellipsized line keeps
        // long titles from crowding the icon out of the fixed-height row.
        Text(
            text = stringResource(id = item.titleResId),
            modifier = Modifier.weight(1f),
            style = CccTheme.typography.smallBody,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // No content description, so accessibility services skip the icon and read only the title.
        Icon(
            painter = painterResource(id = DrawableResources.trailingIcon),
            contentDescription = null
        )
    }
}
