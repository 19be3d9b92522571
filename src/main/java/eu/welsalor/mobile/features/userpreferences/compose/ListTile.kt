/*
 * Draws one selectable row: a 48dp image loaded asynchronously, a title that fills the remaining
 * width, and a check icon shown only when the row is selected. Coil takes the subtitle string as
 * the image model and shows imagePlaceholder both while loading and on error.
 */
package eu.welsalor.mobile.features.userpreferences.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import eu.welsalor.mobile.design.R

@Composable
internal fun ListTile(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    imagePlaceholder: Painter,
    isSelected: Boolean,
) {
    // Only vertical padding is added to the caller's modifier, so any horizontal spacing has to
    // come from the caller.
    Row(
        modifier = modifier.padding(
            top = 12.dp,
            bottom = 12.dp,
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The subtitle is never shown as text. It only serves as the image source.
        Image(
            painter = rememberAsyncImagePainter(
                model = subtitle,
                error = imagePlaceholder,
                placeholder = imagePlaceholder
            ),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            title,
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
        )
        if (isSelected) {
            Icon(
                painter = painterResource(id = R.drawable.check_thin),
                contentDescription = null
            )
        }
    }
}
