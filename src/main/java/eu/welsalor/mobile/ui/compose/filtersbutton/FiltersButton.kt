/*
 * Compose image button that shows FiltersButtonIds.labelId when filtered is true and iconId
 * otherwise, and calls onClick when tapped. FiltersButtonView picks its drawable by the same rule
 * for View layouts.
 */
package eu.welsalor.mobile.ui.compose.filtersbutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun FiltersButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    filtered: Boolean,
) {
    val buttonLabelId = FiltersButtonIds.labelId
    val buttonIconId = FiltersButtonIds.iconId

    Image(
        painter = painterResource(id = if (filtered) buttonLabelId else buttonIconId),
        contentDescription = null,
        modifier = modifier
            .wrapContentSize()
            .clickable(onClick = onClick)
    )
}
