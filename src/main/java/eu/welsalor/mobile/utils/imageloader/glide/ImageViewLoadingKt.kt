package eu.welsalor.mobile.utils.imageloader.glide

import android.widget.ImageView
import eu.welsalor.mobile.domain.model.common.Url

/**
 * Loads the image at source into this view through the app's image loader source: a fixed
 * resource, a drawable loader, or Glide, which shows placeholder while loading and on failure.
 */
fun ImageView.loadImage(source: String, placeholder: Int = 0) {
    when (val imageLoaderSource = context.getImageLoaderConfig().source) {
        is ImageLoaderSource.Resource -> setImageResource(imageLoaderSource.resId)
        is ImageLoaderSource.DrawableLoader -> setImageDrawable(imageLoaderSource.loadDrawable(source))
        else -> GlideRequestManagers.withView(this).load(source)
            .placeholder(placeholder)
            .error(placeholder)
            .into(this)
    }
}

fun ImageView.loadImage(source: Url, placeholder: Int = 0) = loadImage(source.rawUrl, placeholder)

fun ImageView.setImageUrl(sourceUrl: String) = loadImage(sourceUrl)
