/*
 * Renders one feature as a single line, "title: description", with only the title and its colon in
 * bold.
 */
package eu.welsalor.mobile.features.productdetails.features

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.products.ProductFeature
import eu.welsalor.mobile.features.productdetails.databinding.ProductDetailsTextBinding
import java.util.Locale

internal class ProductFeatureViewHolder(
    private val binding: ProductDetailsTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindFeature(productFeature: ProductFeature) {
        binding.text.text = SpannableStringBuilder().apply {
            val boldTitleStyle = StyleSpan(Typeface.BOLD)
            // Records the builder's length before the title is appended, so the span covers just
            // the new text. For the title "Color", "Color: " is 7 characters and the span runs
            // from 0 to 7.
            val start = length
            append(String.format(Locale.getDefault(), "%s: ", productFeature.title))
            // With INCLUSIVE_EXCLUSIVE, text added at the span's end is not bolded, so the
            // description appended next stays regular.
            setSpan(boldTitleStyle, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            append(productFeature.description)
        }.let(::SpannedString)
    }

}
