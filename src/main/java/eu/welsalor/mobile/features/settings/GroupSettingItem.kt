/*
 * Draws one collapsible group in the settings list: a tappable header row with the group title and
 * an arrow icon, and, when the group is expanded, its child items below it. It keeps no expansion
 * state of its own. It reads item.isExpanded and reports header taps through onGroupItemClicked,
 * so the caller must pass an updated Group to open or close it. Taps on child items go straight to
 * onItemClicked.
 */
package eu.welsalor.mobile.features.settings

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.R
import eu.welsalor.mobile.features.settings.SettingsListItem.Group
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CustomDivider

@Composable
fun GroupSettingItem(
  modifier: Modifier = Modifier,
  item: Group,
  onGroupItemClicked: (Group) -> Unit,
  onItemClicked: (SettingsItem.SettingsAction) -> Unit,
) {
  // animateContentSize animates the height change when the children are added or removed on expand
  // and collapse.
  Column(
    modifier = modifier.fillMaxWidth().animateContentSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The 63 dp header row is clickable across its full width with a bounded ripple. Its
    // interaction source is remembered so it persists across recompositions.
    Row(
      modifier =
        Modifier.fillMaxWidth()
          .height(63.dp)
          .clickable(
            indication = ripple(true),
            interactionSource = remember { MutableInteractionSource() },
            onClick = { onGroupItemClicked(item) },
          )
          .padding(start = 16.dp, end = 16.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Weight 1f gives the title the width left over after the icon, cut to one ellipsized line.
      Text(
        text = stringResource(id = item.titleResId),
        style = CccTheme.typography.bodyCopy,
        modifier = Modifier.weight(1f),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )

      // The icon is rotated 0° when collapsed and 180° when expanded, and animateFloatAsState
      // eases between the two angles instead of jumping.
      val degrees = if (item.isExpanded) 180f else 0f
      val rotationState by
        animateFloatAsState(targetValue = degrees)
      Icon(
        painter = painterResource(id = R.drawable.ic_arrow_down),
        contentDescription = null,
        modifier =
          Modifier.rotate(rotationState),
      )

    }

    if (item.isExpanded) {
      item.items.forEach { child ->
          CustomDivider()
          // Each child is indented 32 dp and preceded by a divider.
          SingleSettingItem(
            modifier = Modifier.padding(start = 32.dp),
            item = child,
            onItemClicked = onItemClicked,
          )
        }
    }
  }
}
