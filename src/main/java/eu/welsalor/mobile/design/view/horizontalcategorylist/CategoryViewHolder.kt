/*
 * Builds and binds one category card in the horizontal list. When the holder is created, its root
 * gets a fixed width and a click listener. Each call to bind stores the item, sets the title,
 * loads the image and applies the card ratio. The image comes from a fixed resource, a custom
 * drawable loader, or a Glide request by URL, depending on the context's image loader config.
 * Clicks report the last bound item.
 */
package eu.welsalor.mobile.design.view.horizontalcategorylist

import eu.welsalor.mobile.design.DrawableResources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.welsalor.mobile.design.R
import eu.welsalor.mobile.design.databinding.CardImageTextBinding
import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManagers
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderSource
import eu.welsalor.mobile.utils.imageloader.glide.getImageLoaderConfig
import eu.welsalor.mobile.utils.view.calculateItemWidthForHolder
import eu.welsalor.mobile.utils.view.common.getDimensionPixelSize

/**
 * Style and title visibility are fixed when the holder is created, so later adapter changes only
 * reach new holders.
 */
class CategoryViewHolder(
    private val binding: CardImageTextBinding,
    private val isTitleVisible: Boolean,
    private val style: CategoryListStyle,
    private val onItemClick: (CategoryItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This stays null until the first bind, so a click before then does nothing.
     */
    private var currentItem: CategoryItem? = null

    init {
        // The width is computed once from the style's visible item count and the list spacing, and
        // it does not change on rebinds.
        val calculatedItemWidth = calculateItemWidthForHolder(
            style.visibleItemCount,
            binding.root.getDimensionPixelSize(R.dimen.horizontal_category_list_spacing)
        )
        binding.root.layoutParams.width = calculatedItemWidth

        binding.root.setOnClickListener {
            handleClick()
        }
    }

    private fun handleClick() {
        currentItem?.let(onItemClick)
    }

    private fun loadImage(imageUrl: String) = with(binding.imageView) {
        val defaultImageRes = DrawableResources.imagePlaceholder

        val requestBuilder = GlideRequestManagers.withView(this)

        val imageLoaderSource = context.getImageLoaderConfig().source
        // The Resource and DrawableLoader sources skip Glide entirely, and the Resource source
        // ignores the URL.
        if (imageLoaderSource is ImageLoaderSource.Resource) {
            setImageResource(imageLoaderSource.resId)
        } else if (imageLoaderSource is ImageLoaderSource.DrawableLoader) {
            setImageDrawable(imageLoaderSource.loadDrawable(imageUrl))
        } else {
            val requestListener = ImageListener()

            // A placeholder of 0 means no placeholder drawable is shown while loading. A failed
            // load shows the default placeholder image.
            val requestWithUrl = requestBuilder
                .load(imageUrl)
                .downsample(DownsampleStrategy.NONE)
                .placeholder(0)
                .error(defaultImageRes)

            // The return value is ignored, so the cross-fade depends on the call changing
            // requestWithUrl itself.
            @Suppress("CheckResult")
            requestWithUrl.transition(DrawableTransitionOptions.withCrossFade())

            @Suppress("CheckResult")
            requestWithUrl
                .listener(requestListener)
                .into(this)
        }

        // This runs after every branch, so each bind resets the scale type.
        scaleType = style.scaleType
    }

    private fun bindTitle(name: String) = with(binding.textView) {
        visibility = if (isTitleVisible) View.VISIBLE else View.GONE
        text = name
        gravity = style.textGravity
    }

    /**
     * The ratio is passed as its string form. Assigning layoutParams back makes the view apply the
     * new ratio.
     */
    private fun applyCardRatio() = with(binding.cardView.layoutParams as ConstraintLayout.LayoutParams) {
        dimensionRatio = style.cardRatio.toString()
        binding.cardView.layoutParams = this
    }

    fun bind(item: CategoryItem) {
        currentItem = item

        bindTitle(item.name)
        loadImage(item.imageUrl)
        applyCardRatio()
    }

    /** Request listener that leaves both success and failure handling to Glide. */
    class ImageListener : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide put the drawable into the view with the cross-fade.
            return false
        }
    }
}
