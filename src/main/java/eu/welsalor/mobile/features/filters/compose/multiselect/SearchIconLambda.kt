/*
 * Composable lambda that draws the selected filter icon as a decorative image. The null
 * description keeps screen readers from announcing it.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import eu.welsalor.mobile.features.filters.FiltersDrawables

internal val SearchIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(FiltersDrawables.filterIconSelected),
        contentDescription = null,
    )
}
