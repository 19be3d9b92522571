/*
 * Builds the centered top app bar for category lists, with a title, an optional back button and a
 * search action. The back icon is drawn only when onBack is non-null, so a root list can pass null
 * to hide it. The search action is a clickable 30 dp box with an 8 dp end margin. It carries a
 * content-description id from CategoriesResourceIds, so it can be found by that id.
 */
package eu.welsalor.mobile.features.categories.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.features.categories.CategoriesResourceIds
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.NavigationButton
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.ui.design.compose.utils.clickableOutboundRippleEffect

@Composable
fun CategoriesListToolbar(
    title: String,
    onBack: (() -> Unit)?,
    onSearch: () -> Unit,
) = CenterTopAppBar(
    title = { AppBarTitle(title) },
    navigationIcon = if (onBack != null) {
        {
            // The lambda captures onBack after the null check, so the click handler calls it
            // without a safe call.
            NavigationButton(
                onClick = { onBack() },
                iconRes = DrawableResources.navigationIcon
            )
        }
    } else null,
    actions = {
        Box(
            modifier = Modifier
                .padding(start = 0.dp, end = 8.dp, top = 0.dp, bottom = 0.dp)
                .size(30.dp)
                .clickableOutboundRippleEffect(
                    onClick = {
                        onSearch()
                    }
                )
                .withContentDescriptionId(CategoriesResourceIds.searchButtonId)
        ) {
            // The icon is centered in the box, whose 30 dp size bounds the space it can take.
            Image(
                painter = painterResource(id = DrawableResources.searchIcon),
                contentDescription = "search icon",
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
)
