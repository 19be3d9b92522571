/*
 * Shows a final price and two optional lines, each with a discount sticker: the last month lowest
 * price and the regular price. setPrices only passes new ProductPrices to the injected state
 * resolver. Three collectors started in init react to the resolver's flows and redraw the final
 * price, the lowest-price group and the regular-price group. Each group is filled and shown for an
 * available or visible state, and only hidden otherwise.
 */
package eu.welsalor.mobile.features.prices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import eu.welsalor.mobile.domain.model.prices.Price as FinalPrice
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.features.prices.databinding.StickerPriceLayoutBinding
import eu.welsalor.mobile.features.prices.internal.PricesStateResolver
import eu.welsalor.mobile.features.prices.internal.applyDiscount
import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter
import eu.welsalor.mobile.features.prices.internal.model.PriceAvailability as LastMonthLowestPriceState
import eu.welsalor.mobile.features.prices.internal.model.PriceVisibility as RegularPriceState
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.viewScope
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * View that shows final price, optionally the last month lowest price with its discount sticker and
 * the regular price with its discount sticker.
 *
 * Sample usage:
 *
 * ```
 * <PricesView
 *      android:id="@+id/priceViewStyled"
 *      android:layout_width="wrap_content"
 *      android:layout_height="wrap_content" />
 * ```
 *
 * The displayed states are provided by [PricesStateResolver] after [setPrices] is called.
 */
class PricesView(context: Context, attrs: AttributeSet?) : BasePricesView(context, attrs) {

    /**
     * Builds the title text for the last month lowest price from its money and omnibus state.
     */
    @Inject
    internal lateinit var omnibusPriceFormatter: OmnibusPriceFormatter<CharSequence>

    /**
     * Shared by setPrices, which writes new prices into it, and by the init collectors, which read
     * its three state flows.
     */
    @Inject
    internal lateinit var pricesStateResolver: PricesStateResolver

    private val binding = StickerPriceLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Each launchIn(this) starts a child of this launch, so the three flows are collected
        // independently and all stop when viewScope is cancelled.
        viewScope.launch {
            pricesStateResolver.let {
                it.lastMonthLowestPriceStateFlow.onEach(::renderLastMonthLowestPriceState)
                    .launchIn(this)
                it.regularPriceStateFlow.onEach(::renderRegularPrice)
                    .launchIn(this)
                it.priceStateFlow.onEach(::renderFinalPrice)
                    .launchIn(this)
            }
        }
    }

    private fun renderFinalPrice(finalPrice: FinalPrice) {
        binding.priceView.setPrice(finalPrice)
    }

    /**
     * LastMonthLowestPriceState is the imported PriceAvailability under another name.
     */
    private fun renderLastMonthLowestPriceState(lastMonthLowestPriceState: LastMonthLowestPriceState) {
        when (lastMonthLowestPriceState) {
            is LastMonthLowestPriceState.Available -> {
                binding.titleView.text = omnibusPriceFormatter.formatOmnibusPrice(
                    money = lastMonthLowestPriceState.money,
                    omnibusPriceState = lastMonthLowestPriceState.omnibusPriceState,
                )
                binding.stickerView.applyDiscount(lastMonthLowestPriceState.discount)
                binding.stickerGroup.isVisible = true
            }

            is LastMonthLowestPriceState.Unavailable -> {
                // Only the group's visibility changes; the title text and sticker keep their last
                // values while hidden.
                binding.stickerGroup.isVisible = false
            }
        }
    }

    /**
     * RegularPriceState is the imported PriceVisibility under another name; the footer text is
     * built from the regularPriceFormat translation with the formatted price as its argument.
     */
    private fun renderRegularPrice(regularPriceState: RegularPriceState) {
        when (regularPriceState) {
            is RegularPriceState.Visible -> {
                binding.footerView.text = getViewStringFormatted(
                    TranslationStrings.regularPriceFormat,
                    regularPriceState.formattedPrice,
                )
                binding.secondStickerView.applyDiscount(regularPriceState.discount)
                binding.secondStickerGroup.isVisible = true
            }

            else -> {
                // The else branch covers every state other than Visible, so any such state hides
                // the second sticker group.
                binding.secondStickerGroup.isVisible = false
            }
        }
    }

    /**
     * Sets all prices.
     *
     * @param prices prices representation.
     */
    fun setPrices(prices: ProductPrices) {
        // Draws nothing itself; the views change only when the resolver's flows emit and the
        // collectors started in init run.
        pricesStateResolver.onPricesChanged(prices)
    }
}
