/*
 * Shows the cart's total item price, a free-transport label and progress bar, and a tappable
 * subtitle for adding a promo code. setSummary writes the price and then picks one of three states
 * from the FreeTransportInfo variant: not achieved shows the formatted missing amount with partial
 * progress and no icon, achieved shows fixed text with an icon and a full bar, and unavailable
 * hides both label and bar. The subtitle text and its click action are set separately by the host
 * and do not depend on the summary.
 */
package eu.welsalor.mobile.features.cart.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.cart.CartSummaryPreview
import eu.welsalor.mobile.domain.model.cart.FreeTransportInfo
import eu.welsalor.mobile.features.cart.CartDimenIds
import eu.welsalor.mobile.features.cart.databinding.CartPriceSummaryBinding
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.kotlin.exhaustive
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted
import eu.welsalor.mobile.utils.view.removeCompoundDrawables
import eu.welsalor.mobile.utils.view.setCompoundDrawablesIntrinsic
import javax.inject.Inject

// The free-transport label and bar are the summary layout's price label and progress bar.
private val CartPriceSummaryBinding.freeTransportLabelTextView get() = priceLabel
private val CartPriceSummaryBinding.freeTransportProgress get() = progressBar

@AndroidEntryPoint
class CartSummaryPreviewView(context: Context, attrs: AttributeSet?) : HiltCartSummaryPreviewLayout(context, attrs) {
    /**
     * Inflates the summary layout into this view as soon as it is constructed, so every setter can
     * use the binding right away.
     */
    private val binding = CartPriceSummaryBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Injected by Hilt and read only when a NotAchieved summary is shown, to format the missing
     * amount.
     */
    @Inject
    internal lateinit var moneyFormatter: MoneyFormatter

    fun updatePromoCodeText(isGiftcardFeatureEnabled: Boolean) {
        binding.subtitle.text = if (isGiftcardFeatureEnabled) {
            getViewString(TranslationStrings.addPromoOrGiftcardCode)
        } else {
            getViewString(TranslationStrings.addPromoCode)
        }
    }

    /**
     * The subtitle keeps a single click listener, so each call replaces the previous callback.
     */
    fun setOnAddPromoCodeClicked(onAddPromoCodeClicked: () -> Unit) {
        binding.subtitle.setOnClickListener { onAddPromoCodeClicked() }
    }

    fun setSummary(cartSummaryPreview: CartSummaryPreview) {
        binding.priceView.setPrice(cartSummaryPreview.totalItemsPrice)
        setFreeTransportSummary(cartSummaryPreview.freeTransportInfo)
    }

    /**
     * Each call rewrites the label, bar and visibility, so a reused view does not keep the look of
     * the earlier state.
     */
    private fun setFreeTransportSummary(summary: FreeTransportInfo) = when (summary) {
        is FreeTransportInfo.NotAchieved -> setLeftToFreeTransportProgress(summary)
        FreeTransportInfo.Achieved -> showFreeTransportReached()
        FreeTransportInfo.Unavailable -> setFreeTransportProgressVisible(false)
    }.exhaustive

    private fun showFreeTransportReached() {
        binding.freeTransportLabelTextView.text = getViewString(TranslationStrings.freeTransportAchieved)
        binding.freeTransportLabelTextView.setCompoundDrawablesIntrinsic(CartDimenIds.freeTransportAchievedIcon)
        // ProgressBar's default maximum is 100, so this fills the bar completely.
        binding.freeTransportProgress.progress = 100
        setFreeTransportProgressVisible(true)
    }

    /**
     * For example, a progressPercentage of 40 fills 40 of the bar's default 100 steps, and the
     * label shows the formatted missing amount.
     */
    private fun setLeftToFreeTransportProgress(summary: FreeTransportInfo.NotAchieved) {
        binding.freeTransportLabelTextView.text = getViewStringFormatted(
            TranslationStrings.missingToFreeTransport,
            moneyFormatter.format(summary.missingAmount),
        )
        binding.freeTransportProgress.progress = summary.progressPercentage
        // Clears the icon that an earlier Achieved state may have left on the label.
        binding.freeTransportLabelTextView.removeCompoundDrawables()
        setFreeTransportProgressVisible(true)
    }

    /**
     * The label and bar are always shown or hidden together, and GONE also frees their layout
     * space.
     */
    private fun setFreeTransportProgressVisible(isVisible: Boolean) {
        binding.freeTransportLabelTextView.visibility = if (isVisible) VISIBLE else GONE
        binding.freeTransportProgress.visibility = if (isVisible) VISIBLE else GONE
    }
}
