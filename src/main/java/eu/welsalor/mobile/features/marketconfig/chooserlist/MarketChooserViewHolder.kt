/*
 * Draws one market row: the label text, a typeface and indicator icon that show whether the row is
 * selected, and a flag image. When the image loader config names a local resource or drawable
 * loader, the flag comes from there. Otherwise Glide loads it from the market's icon URL. The
 * click listener is set once and reports whichever market was bound most recently, so a recycled
 * holder always reports its current row.
 */
package eu.welsalor.mobile.features.marketconfig.chooserlist

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.features.marketconfig.databinding.MarketItemBinding
import eu.welsalor.mobile.libraries.utils.formatter.common.formatMarketLabel
import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManagers
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderSource
import eu.welsalor.mobile.utils.imageloader.glide.getImageLoaderConfig
import eu.welsalor.mobile.utils.view.common.dpToPx

class MarketChooserViewHolder(
    private val binding: MarketItemBinding,
    private val holderResources: MarketFonts,
    private val onMarketClickListener: (Market) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The lambda reads selectableMarket at click time, so declaring the property below this block
     * does no harm, and taps before the first bind do nothing.
     */
    init {
        binding.root.setOnClickListener {
            selectableMarket?.market?.let { market ->
                onMarketClickListener(market)
            }
        }
    }

    private var selectableMarket: SelectableMarket? = null

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when the
     * selection changes.
     */
    private fun updateSelectedIndicator(isSelected: Boolean) {
        binding.closeIcon.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }

    fun bind(selectableMarket: SelectableMarket) {
        this.selectableMarket = selectableMarket
        binding.titleText.text = selectableMarket.market.label.formatMarketLabel()
        // Selected rows use the medium typeface and all others use the regular one.
        binding.titleText.typeface = if (selectableMarket.isSelected) {
            holderResources.fontMedium
        } else {
            holderResources.fontRegular
        }

        val flagImageView = binding.imageView
        val flagUrl = selectableMarket.market.iconUrl.rawUrl
        // A corner radius of 50dp, converted to pixels for the current display.
        val radiusPx = 50.dpToPx()
        val defaultImageRes = 0
        val requestManager = GlideRequestManagers.withView(flagImageView)
        // The configured source may replace the network load with a local image
        when (val source = flagImageView.context.getImageLoaderConfig().source) {
            is ImageLoaderSource.Resource -> flagImageView.setImageResource(source.resId)
            is ImageLoaderSource.DrawableLoader -> flagImageView.setImageDrawable(source.loadDrawable(flagUrl))
            else -> {
                // Glide path: loads the URL without downsampling, cross-fades the image in and
                // rounds the corners.
                val listener = FlagImageLoadListener()
                val request = requestManager.load(flagUrl)
                    .downsample(DownsampleStrategy.NONE)
                    .placeholder(0)
                    .error(defaultImageRes)
                request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                // Rounded corners are applied only when the radius is positive.
                if (radiusPx > 0) {
                    request.transform(RoundedCorners(radiusPx))
                }
                request.listener(listener).into(flagImageView)
            }
        }

        updateSelectedIndicator(selectableMarket.isSelected)
    }

    /**
     * Both callbacks return false, so Glide still sets the loaded image or the error drawable on
     * the target itself.
     */
    class FlagImageLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ) = false

        override fun onResourceReady(
            drawable: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ) = false
    }

    /**
     * Typefaces created once by the adapter and passed to every holder.
     */
    class MarketFonts(
        val fontRegular: Typeface,
        val fontMedium: Typeface,
    )
}
