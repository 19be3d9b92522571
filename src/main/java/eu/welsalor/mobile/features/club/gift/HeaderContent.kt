/*
 * Draws a full-width header row for the birth-date gift section: a fixed icon, a centered
 * translated title, and an icon that cross-fades between the expanded and collapsed drawables. The
 * caller owns the expanded flag and changes it through expandOnClick, since this composable keeps
 * no state of its own.
 */
package eu.welsalor.mobile.features.club.gift

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.features.club.ClubDrawables
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
internal fun HeaderContent(
    expanded: Boolean,
    expandOnClick: () -> Unit,
) {
    // The clickable modifier covers the whole row, so a tap on either icon or on the title calls
    // expandOnClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = expandOnClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(ClubDrawables.headerIcon),
            contentDescription = null
        )

        // weight(1f) gives the title all the width left after both icons, so with SpaceBetween the
        // icons stay at the edges and the centered text sits between them.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .weight(weight = 1f),
            text = stringResource(TranslationStrings.birthDateGiftHeader),
            textAlign = TextAlign.Center,
            style = CccTheme.typography.h6,
        )

        // The lambda's modifier parameter holds the current expanded value, not a Modifier; when
        // expanded flips, Crossfade fades out the old icon and fades in the other.
        Crossfade(
            targetState = expanded,
            label = "IconExpandCrossfade"
        ) { modifier ->
            if (modifier) {
                Icon(
                    painter = painterResource(DrawableResources.expandedIcon),
                    contentDescription = null
                )

            } else {
                Icon(
                    painter = painterResource(DrawableResources.collapsedIcon),
                    contentDescription = null
                )
            }
        }
    }
}
