/*
 * Fills all the space it is given and centres a 64 dp circular progress spinner in it. The spinner
 * uses the theme's onSurface colour and a 6 dp stroke.
 */
package eu.welsalor.mobile.features.filters.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // No progress value is passed, so the indicator keeps spinning with no end.
        CircularProgressIndicator(
            modifier =
                Modifier
                    .size(64.dp)
                    .align(Alignment.Center),
            color = MaterialTheme.colors.onSurface,
            strokeWidth = 6.dp,
        )
    }
}
