/*
 * A tappable caption row with an icon hides or reveals a text block below it. Tapping
 * containerLayout flips expanded, and refresh() then sets titleView visibility and swaps the
 * caption between show-more and show-less text and icon. The flag survives view state saving
 * through SavedState, which wraps the parent's state and stores the flag as one byte.
 */
package eu.welsalor.mobile.ui.view.expandablespannabletextview

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.expandablespannabletextview.databinding.ExpandableTextViewBinding
import eu.welsalor.mobile.utils.spannabletext.SpannableTextBuilder
import eu.welsalor.mobile.utils.view.common.getDrawable
import eu.welsalor.mobile.utils.view.common.getViewString

class ExpandableSpannableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ExpandableTextViewBinding = ExpandableTextViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * Starts false, so a new view shows the text collapsed until it is tapped or restored.
     */
    private var expanded: Boolean = false

    init {
        orientation = VERTICAL
        // Runs once so the caption and visibility match the collapsed default before any tap.
        refresh()

        binding.containerLayout.setOnClickListener { toggle() }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            // Unwraps the state so the parent classes restore only what they saved themselves.
            super.onRestoreInstanceState(state.superState)
            expanded = state.expanded
            refresh()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).also { it.expanded = expanded }
    }

    /**
     * Only applies the text, since visibility is driven by expanded, so content set while
     * collapsed stays hidden.
     */
    internal fun setContent(text: SpannableTextBuilder) {
        text.applyTo(binding.titleView)
    }
    private fun showMoreLabel() = bindLabel(TranslationStrings.showMore, DrawableResources.expandIcon)
    private fun showLessLabel() = bindLabel(TranslationStrings.showLess, DrawableResources.collapseIcon)

    /**
     * Shared by both label states: sets the caption from a string resource id and the icon from a
     * drawable id.
     */
    private fun bindLabel(textId: Int, iconId: Int) {
        binding.captionView.text = getViewString(textId)
        binding.imageView.setImageDrawable(getDrawable(iconId))
    }

    private fun refresh() {
        updateClauseVisibility()
        updateLabel()
    }

    private fun updateClauseVisibility() {
        binding.titleView.visibility = when {
            expanded -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun toggle() {
        expanded = !expanded
        refresh()
    }

    private fun updateLabel() {
        if (expanded) {
            showLessLabel()
        } else {
            showMoreLabel()
        }
    }

    class SavedState : BaseSavedState {
        var expanded: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel?) : super(source) {
            // Reads after super so the order matches writeToParcel, which writes the parent data
            // before the flag byte; any nonzero byte means expanded.
            expanded = source?.readByte() != 0.toByte()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte(if (expanded) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
