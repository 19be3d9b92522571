/*
 * Makes a Coil ImageLoader available to composables through LocalImageLoader. With no loader
 * passed, the default argument is evaluated on each call, casting the application context to
 * Application and then to ImageLoaderFactory and calling newImageLoader().
 */
package eu.welsalor.mobile.ui.design.compose.coil

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.compose.LocalImageLoader

@Composable
fun ProvideCoilImageLoader(
    imageLoader: ImageLoader = currentImageLoader(LocalContext),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalImageLoader.provides(imageLoader), content = content)
}

@Composable
private fun currentImageLoader(localContext: ProvidableCompositionLocal<Context>): ImageLoader {
    // Reading LocalContext here is what ties the default loader to composition.
    val context = localContext.current
    return (context.applicationContext as Application).imageLoader()
}

// The application is expected to implement ImageLoaderFactory.
private fun Application.imageLoader(): ImageLoader {
    // The cast throws ClassCastException if the Application does not implement ImageLoaderFactory.
    return (this as ImageLoaderFactory).newImageLoader()
}
