/*
 * Binds a ListItemImage into an ImageView. A Resources image is set directly from its drawable
 * resource. A Web image without a URL shows its placeholder resource. Any other Web image goes
 * through the image loader config read from the view's context, whose source decides between a
 * fixed resource, a drawable the source itself returns for the URL, or an asynchronous Glide
 * request targeting this view.
 */
@file:JvmName("ListItemImageBinder")

package eu.welsalor.mobile.ui.view.list.listitem.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemImage
import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManagers
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderSource
import eu.welsalor.mobile.utils.imageloader.glide.getImageLoaderConfig

fun ImageView.bindImage(image: ListItemImage) {
    when (image) {
        is ListItemImage.Web -> {

            val url = image.url
            // A missing URL skips the loader entirely, so the placeholder resource is the final
            // image for this bind.
            if (url == null) {
                setImageDrawable(ContextCompat.getDrawable(context, image.placeholderRes))
                return
            }

            val placeholderRes = image.placeholderRes
            val requestManager = GlideRequestManagers.withView(this)

            val config = context.getImageLoaderConfig()

            // The branch is chosen by the source's type, and any source other than Resource or
            // DrawableLoader falls through to the Glide path.
            when (val source = config.source) {
                is ImageLoaderSource.Resource -> {
                    // Drawable resource
                    setImageResource(source.resId)
                }
                is ImageLoaderSource.DrawableLoader -> {
                    // Drawable supplied by the configured source
                    setImageDrawable(source.loadDrawable(url))
                }
                else -> {
                    // Glide
                    val listener =
                        object : RequestListener<Drawable> {
                            // Returning false leaves failure handling to Glide, which then shows
                            // the error drawable set on the request below.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            // Returning false lets Glide set the loaded drawable on this ImageView
                            // as usual.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        }

                    // The image is decoded without downsampling, and the placeholder resource
                    // doubles as the error image, so a failed load leaves the placeholder on
                    // screen.
                    var builder =
                        requestManager
                            .load(url)
                            .downsample(DownsampleStrategy.NONE)
                            .placeholder(placeholderRes)
                            .error(placeholderRes)

                    // A resource id of 0 gives Glide no placeholder drawable, so only then does
                    // the loaded image cross-fade in; with a placeholder it simply replaces it.
                    if (placeholderRes == 0) {
                        builder = builder.transition(DrawableTransitionOptions.withCrossFade())
                    }

                    // Starts the request and binds its result to this ImageView.
                    builder.listener(listener).into(this)
                }
            }
        }
        is ListItemImage.Resources -> {
            setImageDrawable(ContextCompat.getDrawable(context, image.imageRes))
        }
    }
}
