/*
 * Binds one product color tile. It loads the tile's image from the configured image source, shows
 * a marker on the selected color and reports taps on unselected colors. Remote images go through
 * Glide with a cross-fade, no downsampling and a placeholder drawable shown only on error.
 */
package eu.welsalor.mobile.features.productdetails.colors

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.products.ProductColor
import eu.welsalor.mobile.features.productdetails.databinding.ProductImageItemBinding
import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManagers
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderSource
import eu.welsalor.mobile.utils.imageloader.glide.getImageLoaderConfig

class ColorViewHolder(
    private val binding: ProductImageItemBinding,
    private val onColorSelectedListener: (ProductColor) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(productColor: ProductColor) {
        val imageView = binding.productImage
        val url = productColor.imageUrl
        val placeholderRes = DrawableResources.imagePlaceholder
        val requestManager = GlideRequestManagers.withView(imageView)
        // Local image sources are set directly; only the remaining case goes through Glide
        when (val source = imageView.context.getImageLoaderConfig().source) {
            is ImageLoaderSource.Resource -> imageView.setImageResource(source.resId)
            is ImageLoaderSource.DrawableLoader -> imageView.setImageDrawable(source.loadDrawable(url))
            else -> {
                val listener = GlideLoadListener()
                // placeholder(0) shows nothing while loading, and placeholderRes appears only if
                // the load fails. DownsampleStrategy.NONE keeps the decoded image at its source
                // size.
                val request = requestManager.load(url).downsample(DownsampleStrategy.NONE).placeholder(0).error(placeholderRes)
                request.transition(DrawableTransitionOptions.withCrossFade())
                request.listener(listener).into(imageView)
            }
        }
        // The marker view signals selection for the color bound most recently.
        binding.placeholderView.isVisible = productColor.isSelected
        binding.root.setOnClickListener {
            // Taps on the already selected color are ignored. The click closure holds the color
            // from this bind, so its flag stays as it was until the item is rebound.
            if (!productColor.isSelected) {
                onColorSelectedListener(productColor)
            }
        }
    }

    /**
     * Both callbacks return false, so Glide itself sets the loaded image or the error drawable on
     * the target.
     */
    class GlideLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            drawable: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean = false
    }
}
