/*
 * Loads an image from a URL into an AppCompatImageView by first reading the context's image loader
 * config. A Resource source shows a fixed resource, and a DrawableLoader source is given the URL
 * and returns the drawable directly. Any other source goes through a Glide request. On that path a
 * listener sets the view's scale type only once the outcome is known. It uses CENTER for the error
 * placeholder and a width-to-height ratio choice for a loaded image.
 */
package eu.welsalor.mobile.design.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManagers
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderSource
import eu.welsalor.mobile.utils.imageloader.glide.getImageLoaderConfig

/**
 * Picks <code>CENTER_CROP</code> for tall images and <code>CENTER_INSIDE</code> for wide images
 */
private fun Drawable.pickScaleType(): ImageView.ScaleType {
    // Both sizes are converted to Double, so a zero height gives Infinity and CENTER_INSIDE
    // instead of an exception; e.g. 300x500 gives 0.6, which is below 0.76 and crops, while
    // 500x300 gives about 1.67 and fits inside.
    val ratio = intrinsicWidth.toDouble() / intrinsicHeight.toDouble()
    return if (ratio < 0.76) {
        ImageView.ScaleType.CENTER_CROP
    } else {
        ImageView.ScaleType.CENTER_INSIDE
    }
}

/**
 * Binds image from URL to this view. Image is loaded asynchronously.
 */
fun AppCompatImageView.loadUrl(url: String) {
    val placeholder = DrawableResources.imagePlaceholder
    val requestManager = GlideRequestManagers.withView(this)
    when (val source = context.getImageLoaderConfig().source) {
        is ImageLoaderSource.Resource -> setImageResource(source.resId)
        is ImageLoaderSource.DrawableLoader -> setImageDrawable(source.loadDrawable(url))
        else -> {
            val target = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    /* pick a scale type for the error placeholder */
                    this@loadUrl.scaleType = ImageView.ScaleType.CENTER
                    // Returning false lets Glide still put the error drawable into the view
                    // itself.
                    return false
                }

                override fun onResourceReady(
                    drawable: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    this@loadUrl.scaleType = drawable.pickScaleType()
                    // Returning false leaves setting the drawable and running the crossfade to
                    // Glide.
                    return false
                }
            }
            // The request keeps the full decoded size and passes placeholder resource id 0 while
            // loading. The design placeholder is used as the error drawable.
            requestManager
                .load(url)
                .downsample(DownsampleStrategy.NONE)
                .placeholder(0)
                .error(placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(target)
                .into(this@loadUrl)
        }
    }

}
