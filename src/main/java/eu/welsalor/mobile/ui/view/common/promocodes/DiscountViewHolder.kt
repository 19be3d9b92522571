/*
 * Binds one Discount into a row with two icons, a title and a subtitle, and forwards taps on the
 * trailing icon to the removal callback. bind stores the discount that the click handler passes
 * on, picks the leading icon by discount kind, sizes the row, and fills the subtitle and the
 * optional description. updateRemoveIconVisibility changes only the trailing icon, which allows
 * partial rebinds.
 */
package eu.welsalor.mobile.ui.view.common.promocodes

import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.cart.hasDescription
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.CommonDrawableIds
import eu.welsalor.mobile.ui.view.common.databinding.DualIconTextBinding
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getViewHolderString

internal class DiscountViewHolder(
    private val binding: DualIconTextBinding,
    private val onRemoveDiscountIconClick: (Discount) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so a tap before then is ignored. Each bind replaces it, so a
     * recycled holder reports the item it currently shows.
     */
    private var discount: Discount? = null

    init {
        binding.trailIcon.setOnClickListener { view -> onRemoveIconClicked(view) }
    }

    private fun onRemoveIconClicked(viewClicked: View) {
        discount?.let(onRemoveDiscountIconClick)
    }

    private fun bindDescription(discount: Discount) {
        // Only promo codes with a description show titleText. Every other case hides it, which
        // also resets visibility left over from a recycled row.
        if (discount is Discount.PromoCode.WithDescription && discount.hasDescription()) {
            binding.titleText.text = discount.description
            binding.titleText.isVisible = true
        } else {
            binding.titleText.isVisible = false
        }
    }

    private fun bindIcon(discount: Discount) {
        // The when has no else branch, so it compiles only while PromoCode and Giftcard cover
        // every Discount.
        binding.leadIcon.setImageResource(
            when (discount) {
                is Discount.PromoCode -> CommonDrawableIds.closeIconId
                is Discount.Giftcard -> CommonDrawableIds.checkIconId
            }
        )
    }

    private fun setRemoveIconVisible(isVisible: Boolean) {
        binding.trailIcon.isVisible = isVisible
    }

    private fun bindTitle(discount: Discount, giftcardTextFormatter: GiftcardTextFormatter) {
        // The subtitle is a translated label, a space, then the value. For gift cards the value
        // comes from the formatter, which puts a minus before the money amount.
        val title: String = when (discount) {
            is Discount.Giftcard -> getViewHolderString(TranslationStrings.giftcardLabel) +
                " ${giftcardTextFormatter.formatGiftcard(discount)}"
            is Discount.PromoCode -> getViewHolderString(TranslationStrings.promoCodeLabel) + " ${discount.value}"
        }
        binding.subtitleText.text = title
    }

    private fun bindLayout(discount: Discount) {
        val hasDescription = discount is Discount.PromoCode.WithDescription
        // Rows with a description get 8 dp vertical padding and a 56 dp height; all others get 2
        // dp and 38 dp. The horizontal padding is kept as is.
        val verticalPadding = if (hasDescription) 8.dpToPx() else 2.dpToPx()
        val height = if (hasDescription) 56.dpToPx() else 38.dpToPx()
        binding.root.setPadding(
            binding.root.paddingLeft,
            verticalPadding,
            binding.root.paddingRight,
            verticalPadding
        )

        binding.root.updateLayoutParams { this.height = height }
    }

    fun bind(
        discount: Discount,
        isRemoveDiscountIconVisible: Boolean,
        giftcardTextFormatter: GiftcardTextFormatter
    ) {
        // Stored first so the click listener set in init reports this item.
        this.discount = discount
        bindIcon(discount)
        bindLayout(discount)
        bindTitle(discount, giftcardTextFormatter)
        bindDescription(discount)
        setRemoveIconVisible(isRemoveDiscountIconVisible)
    }

    fun updateRemoveIconVisibility(isRemovePromoCodeIconVisible: Boolean) {
        setRemoveIconVisible(isRemovePromoCodeIconVisible)
    }
}
