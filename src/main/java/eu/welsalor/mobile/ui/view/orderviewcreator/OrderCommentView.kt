/*
 * Shows an order comment behind a tappable toggle label that expands or collapses the text with an
 * animated transition. The expanded flag drives both the text's visibility and the label wording
 * through refresh, and a custom SavedState parcel carries that flag across instance-state saving.
 * setOrderComment fills the text and hides the whole view when the comment is null or blank.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.transition.TransitionManager
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.orderviewcreator.databinding.OrderViewCreatorHeaderBinding

class OrderCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: OrderViewCreatorHeaderBinding = OrderViewCreatorHeaderBinding
        .inflate(LayoutInflater.from(context), this)
    /**
     * Starts false, so the comment is collapsed until the label is tapped or a saved state
     * restores it.
     */
    private var commentVisible = false

    init {
        orientation = VERTICAL

        // Applies the initial collapsed state, so the text is hidden and the label shows the show
        // prompt before any tap.
        refresh()

        binding.valueView.setOnClickListener { toggle() }
    }

    private fun refresh() {
        updateVisibility()
        updateToggleText()
    }

    private fun updateVisibility() {
        // Before the view is attached there is no parent, so the view itself becomes the
        // transition root; once attached the parent is used, so surrounding layout animates with
        // the size change.
        val dummyParent = parent as? ViewGroup ?: this
        TransitionManager.beginDelayedTransition(dummyParent)

        binding.titleView.visibility = if (commentVisible) View.VISIBLE else View.GONE
    }

    private fun toggle() {
        commentVisible = !commentVisible
        refresh()
    }

    private fun updateToggleText() {
        val text = if (commentVisible) TranslationStrings.hideOrderComment else TranslationStrings.showOrderComment
        binding.valueView.setText(text)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only this view's SavedState carries the flag; any other state goes to the superclass and
        // leaves commentVisible as it was.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            commentVisible = state.commentVisible
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).apply {
            commentVisible = this@OrderCommentView.commentVisible
        }
    }

    fun setOrderComment(orderComment: String?) {
        binding.titleView.text = orderComment
        visibility = if (orderComment.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    class SavedState : BaseSavedState {
        var commentVisible: Boolean = false

        constructor(superState: Parcelable?) : super(superState)
        constructor(source: Parcel?) : super(source) {
            // Reads back the single byte from writeToParcel: 1 becomes true, 0 false.
            commentVisible = source?.readByte() != 0.toByte()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the superclass data, matching the order the Parcel constructor reads
            // in.
            out.writeByte(if (commentVisible) 1 else 0)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field, which is where Android looks to
             * rebuild the state from a parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
