/*
 * Shows a product's price block on listing screens: a final price plus optional omnibus and
 * regular price lines. setPrices passes the ProductPrices and a flag read once from the XML
 * attributes to the injected mapper. It then sends the mapper's final price to the nested price
 * view. The two optional texts go to the title and subtitle views, each hidden when its text is
 * null.
 */
package eu.welsalor.mobile.features.prices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import eu.welsalor.mobile.domain.model.prices.Price as FinalPrice
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.features.prices.databinding.PriceLayoutBinding
import eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper
import javax.inject.Inject

/**
 * View that represents Price view used on Listing screens. It shows final price, optionally omnibus price and
 * regular price.
 *
 * If omnibus price or regular price is missing, the view just doesn't show it.
 */
class ListingPricesView(context: Context, attrs: AttributeSet?) : BaseListingPricesView(context, attrs) {

    /**
     * Declared lateinit, so it must be set before setPrices is first called, or reading it throws.
     */
    @Inject
    internal lateinit var productListingPricesResolver: PriceDisplayMapper<CharSequence>

    /**
     * Fixed at construction from the layout attribute; every later setPrices call passes this same
     * value to the mapper.
     */
    private var omnibusEnabled = false

    private val binding = PriceLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // A missing attribute or null attrs gives false; recycle returns the TypedArray, which
        // must not be read afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.ListingPricesView, 0, 0).apply {
            omnibusEnabled = getBoolean(R.styleable.ListingPricesView_omnibusEnabled, false)
            recycle()
        }
    }

    private fun setFinalPrice(finalPrice: FinalPrice) {
        binding.priceView.setPrice(finalPrice)
    }

    private fun setOmnibusPrice(omnibusPrice: CharSequence?) {
        // On null, only visibility changes, so the title keeps its previous text while hidden.
        omnibusPrice?.let {
            binding.titleView.text = it
            binding.titleView.isVisible = true
        } ?: run {
            binding.titleView.isVisible = false
        }
    }

    /**
     * Same rule as the omnibus line, applied to the subtitle view.
     */
    private fun setRegularPrice(regularPrice: CharSequence?) {
        regularPrice?.let {
            binding.subtitleView.text = it
            binding.subtitleView.isVisible = true
        } ?: run {
            binding.subtitleView.isVisible = false
        }
    }

    /**
     * Sets all prices.
     *
     * @param prices prices representation.
     */
    fun setPrices(prices: ProductPrices) {
        // The mapper decides from omnibusEnabled whether omnibusPrice is filled; a null result
        // hides the title line.
        val priceModel = productListingPricesResolver.createPriceModel(prices, omnibusEnabled)
        setFinalPrice(priceModel.finalPrice)
        setOmnibusPrice(priceModel.omnibusPrice)
        setRegularPrice(priceModel.regularPrice)
    }
}
