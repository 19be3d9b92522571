/*
 * Renders one design-system tab with a single-line label and an optional circular count badge. The
 * Material 3 Tab, LeadingIconTab or a Tab with a stacked icon is used, depending on the TabIcon
 * variant. The public TabItem creates an interaction source and uses it, with the enabled flag, to
 * pick the content colors and background. It then passes everything to the private overload that
 * does the layout. The same source must reach both the color lookup and the Material tab, because
 * the pressed state read for the unselected color comes from the presses that tab reports.
 */
package eu.welsalor.mobile.designsystem.components.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LeadingIconTab
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

/**
 * Single tab item composable.
 *
 * @param text Tab label text
 * @param selected Whether this tab is currently selected
 * @param onClick Callback when tab is clicked
 * @param icon Optional icon configuration (leading, top, or none)
 * @param badge Optional numeric badge count
 * @param enabled Whether the tab is enabled
 */
@Composable
fun TabItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    icon: TabIcon = TabIcon.None,
    badge: Int? = null,
    enabled: Boolean = true
) {
    // remember keeps one source across recompositions, so a press in progress is not lost when the
    // tab recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    val selectedContentColor = getSelectedContentColor(enabled)
    // Reads the pressed state from the same source that is handed to the tab below, so this color
    // changes while the tab is being pressed.
    val unselectedContentColor = getUnselectedContentColor(enabled, interactionSource)
    val modifier =
        Modifier.interactionBackgroundColor(
            enabled
        )

    TabItem(
        modifier = modifier,
        text = text,
        selected = selected,
        onClick = onClick,
        icon = icon,
        badge = badge,
        enabled = enabled,
        interactionSource = interactionSource,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor
    )
}

/**
 * Each branch passes the same colors, interaction source and enabled flag, so all three variants
 * behave alike apart from the icon placement.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun TabItem(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    icon: TabIcon,
    badge: Int?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    selectedContentColor: Color,
    unselectedContentColor: Color
) {
    // Leading reads its drawable from icon.icon and Top reads it from icon.iconRes; None draws
    // only the label and badge.
    when (icon) {
        is TabIcon.None ->
            Tab(
                modifier = modifier,
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                interactionSource = interactionSource,
                selectedContentColor = selectedContentColor,
                unselectedContentColor = unselectedContentColor,
                text = {
                    TabTextWithBadge(
                        text = text,
                        badge = badge
                    )
                }
            )

        is TabIcon.Leading ->
            LeadingIconTab(
                modifier = modifier,
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                interactionSource = interactionSource,
                icon = { LeadingIcon(iconRes = icon.icon) },
                selectedContentColor = selectedContentColor,
                unselectedContentColor = unselectedContentColor,
                text = {
                    TabTextWithBadge(
                        text = text,
                        badge = badge
                    )
                }
            )

        is TabIcon.Top -> {
            val horizontalPadding = 12.dp
            val iconPadding = 8.dp

            // The padding is applied on top of the caller's modifier. For example, the top is 8 +
            // 6 = 14dp, the bottom is 8 + 7 = 15dp and each side is 12dp.
            Tab(
                modifier =
                    modifier.padding(
                        start = horizontalPadding,
                        top = iconPadding + 6.dp,
                        end = horizontalPadding,
                        bottom = iconPadding + 7.dp
                    ),
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                interactionSource = interactionSource,
                selectedContentColor = selectedContentColor,
                unselectedContentColor = unselectedContentColor
            ) {
                TopIcon(iconRes = icon.iconRes)
                // Puts 8dp of space between the 32dp icon and the label.
                Spacer(modifier = Modifier.height(8.dp))
                TabTextWithBadge(
                    text = text,
                    badge = badge
                )
            }
        }
    }
}

@Composable
private fun getSelectedContentColor(enabled: Boolean): Color {
    return when {
        // An enabled tab that is selected takes the accent color, and a disabled tab that is
        // selected falls back to the inactive color.
        enabled -> CccTheme.dsColors.accent
        else -> CccTheme.dsColors.inactiveContent
    }
}

@Composable
private fun getUnselectedContentColor(
    enabled: Boolean,
    interactionSource: MutableInteractionSource
): Color {
    // An unselected tab shows the accent color only while an enabled press is held. For example,
    // enabled and pressed gives accent, enabled and released gives inactive, and disabled is
    // always inactive.
    return when {
        !enabled -> CccTheme.dsColors.inactiveContent
        else -> {
            // collectIsPressedAsState subscribes to the source, so each press and release triggers
            // a recomposition with the new color.
            if (interactionSource
                    .collectIsPressedAsState().value
            ) {
                CccTheme.dsColors.accent
            } else {
                CccTheme.dsColors.inactiveContent
            }
        }
    }
}

@Composable
private fun Modifier.interactionBackgroundColor(
    enabled: Boolean
): Modifier {
    return when {
        // A disabled tab gets the disabled background. An enabled tab returns the receiver
        // unchanged, so no background is drawn. This is composable only because it reads the
        // theme.
        !enabled -> background(CccTheme.dsColors.disabledBackground)
        else -> this
    }
}

@Composable
private fun LeadingIcon(iconRes: Int) {
    // contentDescription is null, so the label text is what describes the tab.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
}

@Composable
private fun TopIcon(iconRes: Int) {
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.size(32.dp)
    )
}

@Composable
private fun Badge(count: Int) {
    // The 8dp start padding is applied before the clip, so the gap sits outside the 16dp accent
    // circle.
    Box(
        modifier =
            Modifier
                .padding(start = 8.dp)
                .size(16.dp, 16.dp)
                .clip(CircleShape)
                .background(CccTheme.dsColors.accent),
        contentAlignment = Alignment.Center
    ) {
        // The count is printed as given, with no cap, so zero or negative values appear literally.
        // TabIds.indicatorId is attached so tests can find the badge.
        Text(
            modifier =
                Modifier
                    .withContentDescriptionId(TabIds.indicatorId),
            text = count.toString(),
            fontSize = 8.sp,
            color = CccTheme.dsColors.onAccent,
            style = CccTheme.typography.label
        )
    }
}

@Composable
private fun TabTextWithBadge(
    text: String,
    badge: Int?
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = text,
            style = CccTheme.typography.label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // A null badge draws nothing, but zero still draws a badge showing "0".
        badge?.let { Badge(it) }
    }
}
