/*
 * Builds a vertical layout whose title row toggles a container holding every child declared inside
 * it in XML. The constructor inflates the title row, reads the icon, title and initial expanded
 * state from styled attributes, and applies that state. After inflation, onFinishInflate moves the
 * remaining children into the container and appends it below the title. Init, title clicks and
 * state restore all change the state through setExpanded. setExpanded stores the flag, starts a
 * delayed transition, flips the container's visibility and swaps the arrow icon. The change
 * listener is invoked from that transition's end callback, and the flag survives recreation
 * through SavedState.
 */
package eu.welsalor.mobile.design.view.expanding

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.transition.TransitionManager
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.design.StyleableResources
import eu.welsalor.mobile.design.databinding.TwoImageTextLinearBinding
import eu.welsalor.mobile.utils.view.setTextFromResourceAttr

/**
 * Layout with a clickable title row that shows or hides the child views declared inside it.
 */
class ExpandingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated into this view in init, before any XML children are added, so the title row comes
     * first; binding.layout is the clickable row that reparentTitleViews leaves in place.
     */
    private val binding: TwoImageTextLinearBinding
    /**
     * Receives the XML-declared children in onFinishInflate; its visibility is what shows the
     * expanded state on screen.
     */
    private val collapsibleLayout: LinearLayout
    /**
     * Read by updateIcon and updateVisibility; only setExpanded assigns it.
     */
    private var expanded: Boolean = false

    private var onExpandedChangedListener: ((Boolean) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = TwoImageTextLinearBinding.inflate(inflater, this)
        collapsibleLayout = LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            orientation = VERTICAL
            // Starts hidden; the setExpanded call at the end of init then sets the visibility that
            // matches the attribute.
            visibility = GONE
        }

        orientation = VERTICAL

        setupToggleClick()

        // Attributes are read from the XML set only, with no default style; the array is recycled
        // once the last value is read.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableResources.ExpandingLayout,
            0,
            0
        )

        // ICON
        if (typedArray.hasValue(StyleableResources.ExpandingLayout_icon)) {
            // The 0 fallback is not reached here, because hasValue has already confirmed the
            // attribute exists.
            binding.secondImageView.setImageResource(typedArray.getResourceId(StyleableResources.ExpandingLayout_icon, 0))
            binding.secondImageView.visibility = View.VISIBLE
        }

        // TITLE
        binding.textView.setTextFromResourceAttr(typedArray, StyleableResources.ExpandingLayout_title)

        // INITIAL EXPANDED STATE
        setExpanded(typedArray.getBoolean(StyleableResources.ExpandingLayout_expanded, false))

        // Every attribute read has to come before this call, because the array is returned to the
        // pool here.
        typedArray.recycle()
    }

    private fun setupToggleClick() {
        binding.layout.setOnClickListener {
            toggleExpanded(it)
        }
    }

    /**
     * The clicked view is not used; a click only inverts the current flag.
     */
    private fun toggleExpanded(view: View) {
        setExpanded(!expanded)
    }

    private fun animateChange(endAction: () -> Unit) {
        // The parent is used as the scene root when there is one, so siblings that move as this
        // view changes height are animated too; before the view is attached, the transition falls
        // back to this view.
        TransitionManager.beginDelayedTransition(
            parent as? ViewGroup ?: this,
            androidx.transition.AutoTransition().also {
                it.addListener(
                    TransitionCallbacks(
                        onTransitionEndAction = endAction
                    )
                )
            }
        )
    }

    private fun updateIcon() {
        binding.imageView.setImageResource(
            if (expanded) DrawableResources.expandedIcon else DrawableResources.collapsedIcon
        )
    }

    private fun updateVisibility() {
        // The transition has to begin before the visibility change so it can capture the start
        // state. The listener reads isExpanded() when the transition ends, so after two quick
        // toggles it reports the latest value.
        animateChange (
            endAction = {
                onExpandedChangedListener?.invoke(isExpanded())
            })

        collapsibleLayout.visibility = if (expanded) VISIBLE else GONE
    }

    /**
     * Only the children present at inflation are moved. For example, [title row, A, B] becomes
     * [title row, container[A, B]]. Views added later with addView stay outside the container.
     */
    private fun reparentTitleViews() {
        val titleLayout = binding.layout
        // every child except the title row moves into the collapsible container
        val allViews = children.toList().minus(titleLayout)

        allViews.forEach {
            // Each view is detached first, because a view cannot be added while it still has a
            // parent.
            removeView(it)
            collapsibleLayout.addView(it)
        }

        // Added last so the container sits below the title row in this vertical layout.
        addView(collapsibleLayout)
    }

    fun isExpanded() = expanded

    override fun onFinishInflate() {
        super.onFinishInflate()
        reparentTitleViews()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a SavedState carries the flag; any other state is passed to the superclass
        // unchanged.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            setExpanded(state.expanded)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = SavedState(super.onSaveInstanceState())
        state.expanded = expanded
        return state
    }

    fun setExpanded(value: Boolean) {
        expanded = value
        updateVisibility()
        updateIcon()
    }

    fun setOnExpandedChangedListener(listener: (Boolean) -> Unit) {
        onExpandedChangedListener = listener
    }

    /**
     * Writes the flag as one byte after the superclass state; the Parcel constructor reads it back
     * in the same order.
     */
    internal class SavedState : BaseSavedState {

        var expanded = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel?) : super(source) {
            expanded = source?.readByte() != 0.toByte()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte(if (expanded) 1.toByte() else 0.toByte())
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Parcelable lookup expects
             * to find it.
             */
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
