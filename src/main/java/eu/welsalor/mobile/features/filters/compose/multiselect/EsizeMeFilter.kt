/*
 * Draws a bordered, clickable icon tile for the EsizeMe filter value. Its colors and click
 * behavior depend on the value's scans state. The item view gets a highlighted flag from
 * isScansLoaded, uses it to swap the accent and green colors between background and icon tint, and
 * passes clicks to onEsizeMeClicked. A click toggles selection when scans are loaded, opens the
 * add-scan destination when there are none, and is ignored in any other scans state.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.resources.DrawableIds
import eu.welsalor.mobile.features.filters.FiltersIds
import eu.welsalor.mobile.features.filters.compose.navigation.AddEsizeMeScanDestination
import eu.welsalor.mobile.features.filters.compose.util.value
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.ui.design.compose.AppTheme
import eu.welsalor.mobile.ui.design.compose.navigation.Navigator
import eu.welsalor.mobile.ui.design.compose.navigation.LocalNavigator
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import kotlin.Unit

@Composable
fun EsizeMeFilterItemView(
    esizeMe: FilterValue.Selectable.EsizeMe,
    modifier: Modifier = Modifier,
    onSelectionToggled: (FilterValue.Selectable) -> Unit,
) {
    // The navigator is read here during composition, because the click lambda runs outside
    // composition and cannot read LocalNavigator itself.
    val navigator = LocalNavigator.current
    // This is the highlight flag. It is true only when scans are loaded and the value is selected.
    val scansLoaded = esizeMe.isScansLoaded()
    val accentColor = AppTheme.dsColors.content
    val selectedTextColor = Color.Green
    // When highlighted, the tile gets an accent background with a green icon. Otherwise the two
    // colors swap.
    val textColor = if (scansLoaded) selectedTextColor else accentColor
    val backgroundColor = if (scansLoaded) accentColor else selectedTextColor

    Box(
        modifier = modifier
            .background(
                backgroundColor,
                AppTheme.shapes.small,
            )
            .border(
                1.dp,
                accentColor,
                AppTheme.shapes.small,
            )
            .clickable {
                // This receives the navigator captured above, so it can navigate without
                // composable context.
                esizeMe.onEsizeMeClicked(
                    onSelectionToggled = onSelectionToggled,
                    navigator = navigator,
                )
            }.withContentDescriptionId(FiltersIds.filterList),
    ) {
        Icon(
            painter = painterResource(DrawableIds.image),
            contentDescription = esizeMe.name.value,
            modifier = Modifier.align(Alignment.Center),
            tint = textColor,
        )
    }
}

private fun FilterValue.Selectable.EsizeMe.onEsizeMeClicked(
    onSelectionToggled: (FilterValue.Selectable) -> Unit,
    navigator: Navigator,
) {
    // Any scans state other than ScansLoaded or NoScans reaches the else branch, and the click
    // does nothing.
    when (scans) {
        is FilterValue.Selectable.EsizeMe.Scans.ScansLoaded -> {
            onSelectionToggled(this)
        }

        FilterValue.Selectable.EsizeMe.Scans.NoScans -> {
            navigator.navigate(AddEsizeMeScanDestination)
        }

        else -> Unit
    }
}

private fun FilterValue.Selectable.EsizeMe.isScansLoaded(): Boolean =
    if (scans is FilterValue.Selectable.EsizeMe.Scans.ScansLoaded) {
        // A selection counts only once scans are loaded, so a selected value without scans is
        // drawn as unhighlighted.
        isSelected
    } else {
        false
    }
