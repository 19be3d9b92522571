/*
 * A zoomable gallery page that shows an image in a photo view and forwards taps to the adapter's
 * click callback. bindImage first reads the context's image loader config. A fixed resource or a
 * drawable loader from that config is applied directly, and Glide fetches the URL only when
 * neither is set.
 */
package eu.welsalor.mobile.design.view.productgallery

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.design.databinding.PhotoViewBinding
import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManagers
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderSource
import eu.welsalor.mobile.utils.imageloader.glide.getImageLoaderConfig

class ZoomableImageViewHolder(
    private val binding: PhotoViewBinding,
    private val onItemClick: () -> Unit,
) : GalleryViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onRootClick() }
    }

    private fun onRootClick() {
        onItemClick()
    }

    override fun bindImage(imageUrl: String) {
        val imageView = binding.root
        val placeholderRes = DrawableResources.placeholder
        val requestManager = GlideRequestManagers.withView(imageView)
        // A configured source replaces loading through Glide
        when (val imageLoaderSource = imageView.context.getImageLoaderConfig().source) {
            is ImageLoaderSource.Resource -> {
                // The same resource is shown for every page, whatever imageUrl is.
                imageView.setImageResource(imageLoaderSource.resId)
            }

            is ImageLoaderSource.DrawableLoader -> {
                imageView.setImageDrawable(imageLoaderSource.loadDrawable(imageUrl))
            }

            else -> {
                requestManager
                    .load(imageUrl)
                    .downsample(DownsampleStrategy.NONE)
                    .placeholder(0)
                    .error(placeholderRes)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(ImageLoadListener())
                    .into(imageView)
            }
        }
    }

    /**
     * Both callbacks return false, so Glide still applies the loaded drawable or the error image
     * to the target itself; the listener intercepts neither outcome.
     */
    class ImageLoadListener : RequestListener<Drawable> {
        override fun onResourceReady(
            drawable: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ) = false

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ) = false
    }
}
