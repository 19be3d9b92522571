/*
 * Shows one product image loaded from a URL with Coil, using the same placeholder drawable while
 * loading and when loading fails. The image keeps a fixed 2:3 width-to-height ratio, and its
 * content scale comes from chooseAlignment applied to the painter.
 */
package eu.welsalor.mobile.ui.compose.productgallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import eu.welsalor.mobile.design.R
import eu.welsalor.mobile.ui.compose.productgallery.util.chooseAlignment

@Composable
fun ProductImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
) {
    val imageState = rememberAsyncImagePainter(
        model = imageUrl,
        error = painterResource(id = R.drawable.image_placeholder),
        placeholder = painterResource(id = R.drawable.image_placeholder),
    )
    val contentScale = chooseAlignment(painter = imageState)
    Image(
        modifier = modifier
            .aspectRatio(
                ratio = 2 / 3f
            )
            .fillMaxSize(),
        painter = imageState,
        contentScale = contentScale,
        contentDescription = null,
    )
}
