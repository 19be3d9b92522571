/*
 * A ConstraintLayout that shows text that is hidden, plain, or switched between a short and a long
 * form by tapping an action row. setContent turns TextContent into a State, stores it in the state
 * field and calls applyState, which picks hide, showSimple or showExpandable. Clicks on
 * contentLayout replace the state with its toggled form and apply it again. The current State is
 * written into a SavedState parcel on save and reapplied on restore, so the collapsed or expanded
 * form is kept.
 */
package eu.welsalor.mobile.view.expandabletextview

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.getDrawable
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.view.expandabletextview.databinding.ExpandableTextViewBinding

class ExpandableTextView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding = ExpandableTextViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts as Hidden until setContent or a restore replaces it; the views only match this field
     * after applyState has run.
     */
    private var state: State = State.Hidden

    init {
        binding.contentLayout.setOnClickListener {
            onExpandClick(it)
        }
    }

    private fun onExpandClick(view: View?) {
        // Copied to a local because state is a mutable property, which Kotlin cannot smart-cast.
        val expandableState = state
        // Clicks while the state is simple or hidden do nothing.
        if (expandableState is StateVisibleExpandable) {
            state = expandableState.toggle()
            applyState(state)
        }
    }

    private fun showExpandAction() {
        updateAction(getViewString(TranslationStrings.expandActionLabel), DrawableResources.expandActionIcon)
    }

    private fun showExpandable(state: StateVisibleExpandable) {
        binding.root.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        when (state) {
            is StateVisibleExpandable.Collapsed -> {
                showExpandAction()
            }
            else -> {
                showCollapseAction()
                // Only expanding is animated. The transition starts before the text is set below,
                // so that text change is part of the animation. It runs on the parent when the
                // parent is a ViewGroup, otherwise on this view.
                TransitionManager.beginDelayedTransition(parent as? ViewGroup ?: this)
            }
        }
        // For Collapsed this is the base text; for Expanded it is the joined base-plus-extended
        // text.
        binding.textView.text = state.text
    }

    private fun showCollapseAction() {
        updateAction(getViewString(TranslationStrings.collapseActionLabel), DrawableResources.collapseActionIcon)
    }

    private fun updateAction(actionName: String, iconId: Int) {
        binding.labelView.text = actionName
        binding.iconView.setImageDrawable(getDrawable(iconId))
    }

    private fun hide() {
        binding.root.visibility = View.GONE
    }

    private fun showSimple(state: StateVisibleSimple) {
        binding.root.visibility = View.VISIBLE
        // Simple content has nothing to toggle, so the action row is removed from the layout.
        binding.contentLayout.visibility = View.GONE
        binding.textView.text = state.text
    }

    private fun applyState(state: State) {
        when (state) {
            is StateVisibleSimple -> showSimple(state)
            is StateVisibleExpandable -> showExpandable(state)
            is State.Hidden -> hide()
        }
    }

    /**
     * Wraps the parent's state together with the current State, so the collapsed or expanded form
     * can be restored.
     */
    override fun onSaveInstanceState(): SavedState {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply {
            state = this@ExpandableTextView.state
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a SavedState from this class is unpacked; any other Parcelable goes to the
        // superclass unchanged.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)

            this.state = state.state
            // Reapplies the view directly, since the restored state was never passed through
            // setContent.
            applyState(state.state)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    fun setContent(text: TextContent) {
        this.state = text.toState()
        applyState(this.state)
    }

    class SavedState : BaseSavedState {
        var state: State = State.Hidden

        constructor(superState: Parcelable?) : super(superState) {}

        constructor(source: Parcel?) : super(source) {
            // If the source is null or holds no State, the view falls back to Hidden.
            state = source?.readParcelable(State::class.java.classLoader) ?: State.Hidden
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // writeParcelable records the concrete State class, which the Parcel constructor needs
            // in order to pick the right CREATOR through State's class loader.
            out.writeParcelable(state, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
