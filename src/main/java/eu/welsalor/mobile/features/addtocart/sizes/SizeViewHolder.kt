/*
 * Renders one size row from a SizeListItem: bind sets the size text, the availability label, both
 * icons and the click listener, all from the same availability and scan flags. Colours come either
 * from theme attributes resolved through getThemeResourceId or from fixed colour ids. Every bind
 * sets each of these views again, so nothing from a recycled row's earlier item carries over.
 */
package eu.welsalor.mobile.features.addtocart.sizes

import android.view.View

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import eu.welsalor.mobile.design.DimenResources
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.features.addtocart.databinding.AddToCartFooterBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.setTextColorRes
import eu.welsalor.mobile.utils.view.setTintColorRes
import eu.welsalor.mobile.utils.view.common.getThemeResourceId
import eu.welsalor.mobile.utils.view.common.getViewString

internal class SizeViewHolder(
    private val binding: AddToCartFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(size: SizeListItem, onProductSizeSelected: (SizeListItem) -> Unit) {
        binding.bindSizeText(size)
        binding.bindAvailabilityLabel(size)
        binding.bindEsizeMeLogo(size)
        binding.bindClickListener(size, onProductSizeSelected)
    }

    private fun AddToCartFooterBinding.bindAvailabilityLabel(size: SizeListItem) {
        quantityText.text =
            when {
                // Order matters: a size that is in stock, has a scan and is also the last item
                // shows the scan label, not the low-quantity label.
                size.isAvailable && size.hasSafeSizeScanId -> quantityText.getViewString(TranslationStrings.product_size_esizeme_label)
                !size.isAvailable -> quantityText.getViewString(TranslationStrings.product_size_out_of_stock)
                size.isLastItem -> quantityText.getViewString(TranslationStrings.product_size_low_quantity)
                else -> ""
            }
        // The colour depends only on the scan flag, so an out-of-stock size with a scan still gets
        // the logo tint.
        quantityText.setTextColorRes(esizeMeColor(size))
    }

    private fun AddToCartFooterBinding.bindEsizeMeLogo(size: SizeListItem) {
        // Visible only when the size has a scan and is in stock. The tint below is applied even
        // while the icon is hidden.
        icon.isGone = !size.hasSafeSizeScanId or !size.isAvailable
        icon.setTintColorRes(
            this@SizeViewHolder.getThemeResourceId(
                if (size.isAvailable) DimenResources.esize_me_logo_tint else DimenResources.out_of_stock_label_color
            )
        )
        // Shown only for an unavailable size that has a scan
        secondaryIcon.isGone = !(!size.isAvailable and size.hasSafeSizeScanId)
    }

    private fun AddToCartFooterBinding.bindSizeText(size: SizeListItem) {
        totalText.text = size.size
        totalText.setTextColorRes(sizeTextColor(size))
    }

    private fun esizeMeColor(size: SizeListItem) =
        when {
            size.hasSafeSizeScanId -> getThemeResourceId(DimenResources.esize_me_logo_tint)
            else -> ColorIds.colorGrey50
        }

    private fun sizeTextColor(size: SizeListItem) =
        when {
            // Three tones: scanned and in stock, plain in stock, and out of stock. For example, an
            // unavailable size with a scan falls through to the out-of-stock colour.
            size.isAvailable && size.hasSafeSizeScanId -> getThemeResourceId(DimenResources.esize_me_logo_tint)

            size.isAvailable -> ColorIds.colorGrey50
            else -> getThemeResourceId(DimenResources.out_of_stock_label_color)
        }

    private fun AddToCartFooterBinding.bindClickListener(
        size: SizeListItem,
        onProductSizeSelected: (SizeListItem) -> Unit,
    ) {
        // The lambda captures this bind's item, so a recycled row reports its current size.
        root.setOnClickListener { view -> onItemClick(onProductSizeSelected, size, view) }
    }

    private fun onItemClick(onProductSizeSelected: (SizeListItem) -> Unit, size: SizeListItem, view: View) {
        onProductSizeSelected(size)
    }
}
