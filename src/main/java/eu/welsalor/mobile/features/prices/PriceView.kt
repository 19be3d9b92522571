package eu.welsalor.mobile.features.prices

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.prices.Price as FinalPrice
import eu.welsalor.mobile.features.prices.databinding.PriceTextLayoutBinding
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.ui.font.FontType
import eu.welsalor.mobile.utils.view.common.spToPx
import javax.inject.Inject

/**
 * View that represents simple price of type [FinalPrice]
 *
 * Sample usage:
 *
 * ```
 * <PriceView
 *     android:id="@+id/priceView"
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content" />
 * ```
 *
 * A regular price is shown as regular text, a promo price replaces it in the promo text view.
 */
@AndroidEntryPoint
class PriceView(context: Context, attrs: AttributeSet?) : BasePriceView(context, attrs, 0) {

    /**
     * This field is read by readAttributes during init, so injection has to be complete before
     * this class's initializers run.
     */
    @Inject
    internal lateinit var fontProvider: FontProvider

    private val binding = PriceTextLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        readAttributes(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(attrs: AttributeSet?) {
        val defLabelTextSize = spToPx(12)
        val defPriceTextSize = spToPx(12)

        context.obtainStyledAttributes(attrs, R.styleable.ProductPriceView, 0, 0).apply {
            val valueTextSize = getDimensionPixelSize(R.styleable.ProductPriceView_valueTextSize, defPriceTextSize)
            val labelTextSize = getDimensionPixelSize(R.styleable.ProductPriceView_labelTextSize, defLabelTextSize)

            // Type 0 selects the medium typeface, any other value the bold one.
            val valueType = getInt(R.styleable.ProductPriceView_valueType, 0)
            // The label type defaults to 1, so the promo price is bold unless labelType is 0. The
            // value type defaults to medium.
            val labelType = getInt(R.styleable.ProductPriceView_labelType, 1)

            val regularTypeFace = fontProvider.getTypeface(FontType.Medium)
            val boldTypeFace = fontProvider.getTypeface(FontType.Bold)

            binding.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize.toFloat())
            // The promo text takes the label size and the regular text takes the value size. Both
            // default to 12sp.
            binding.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize.toFloat())

            binding.valueView.typeface = if (valueType == 0) regularTypeFace else boldTypeFace
            binding.labelView.typeface = if (labelType != 0) boldTypeFace else regularTypeFace

            recycle()
        }
    }

    private fun setPromoPrice(formattedPromoPrice: String) {
        binding.labelView.text = formattedPromoPrice
    }

    private fun setPromoPriceVisibility(isVisible: Boolean) {
        // The promo view shows only with non-blank text, while the regular view hides whenever a
        // promo is requested. A blank promo price therefore leaves both views hidden.
        val shouldShowLabel = isVisible && !binding.labelView.text.isBlank()
        binding.labelView.isVisible = shouldShowLabel
        binding.valueView.isVisible = !isVisible
    }

    private fun setRegularPrice(formattedPrice: String) {
        binding.valueView.text = formattedPrice
    }

    /**
     * Sets final price.
     *
     * @param finalPrice final price representation.
     */
    fun setPrice(finalPrice: FinalPrice) {
        // Each branch writes only its own text view. The other view keeps its previous text but is
        // hidden.
        when (finalPrice) {
            is FinalPrice.Promo -> {
                setPromoPrice(finalPrice.price)
                setPromoPriceVisibility(true)
            }

            is FinalPrice.Regular -> {
                setRegularPrice(finalPrice.price)
                setPromoPriceVisibility(false)
            }
        }
    }
}
