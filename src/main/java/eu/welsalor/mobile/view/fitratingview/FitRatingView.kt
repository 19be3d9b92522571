/*
 * Compound view that switches between two groups: a count group when not rated, or a rating group
 * with a formatted summary when rated. Taps on the count text and the rating text forward to
 * callbacks the caller sets, and a tap does nothing while no callback is set. Init only inflates
 * and wires the clicks, and setRating chooses which group shows.
 */
package eu.welsalor.mobile.view.fitratingview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted
import eu.welsalor.mobile.view.fitratingview.databinding.FitRatingViewBinding

class FitRatingView constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    private val binding: FitRatingViewBinding

    private var onFirstClick: (() -> Unit)? = null
    private var onSecondClick: (() -> Unit)? = null

    init {
        // Passing this as the parent attaches the inflated views to this ConstraintLayout.
        binding = FitRatingViewBinding.inflate(LayoutInflater.from(context), this)

        binding.countText.setOnClickListener { handleFirstClick() }
        binding.ratingText.setOnClickListener { handleSecondClick() }
    }

    fun setOnFirstClick(doOnClick: () -> Unit) {
        onFirstClick = doOnClick
    }

    fun setOnSecondClick(doOnClick: () -> Unit) {
        onSecondClick = doOnClick
    }

    fun setRating(rating: FitRating) {
        when (rating) {
            FitRating.NotRated -> showNotRated()
            is FitRating.Rated -> showRated(rating)
        }
    }

    private fun handleFirstClick() {
        onFirstClick?.invoke()
    }

    private fun handleSecondClick() {
        onSecondClick?.invoke()
    }

    private fun showNotRated() {
        updateVisibility(isFirstRate = true)
    }

    private fun showRated(rating: FitRating.Rated) {
        updateVisibility(isFirstRate = false)
        // For example, TooWide's label is filled into the fitRatingSummary format string, and the
        // result becomes the summary text.
        binding.summaryText.text = getViewStringFormatted(TranslationStrings.fitRatingSummary, formatLabel(rating))
    }

    private fun formatLabel(rating: FitRating.Rated): String = getViewString(rating.labelRes)

    /**
     * The two groups are always set opposite each other, so exactly one is visible after any
     * setRating.
     */
    private fun updateVisibility(isFirstRate: Boolean) {
        binding.countGroup.isVisible = isFirstRate
        binding.ratingGroup.isVisible = isFirstRate.not()
    }
}
