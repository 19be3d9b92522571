/*
 * Shows an Option.Group as a header row with a collapsible content area that holds one
 * OptionItemView per WithAction child. Clicking anywhere on the view toggles the expanded flag,
 * swaps the indicator icon and shows or hides contentLayout inside a delayed transition on the
 * parent. The flag survives state saving through SavedState, which writes one byte after the
 * superclass state. Children of any other type are skipped.
 */
package eu.welsalor.mobile.features.options

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.options.Option
import eu.welsalor.mobile.features.options.databinding.OptionsBinding
import eu.welsalor.mobile.utils.view.common.getDimensionPixelSize

class ExpandableOptionItemView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        private val binding =
            OptionsBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )

        // drawableR is the icon updateExpansion uses for the collapsed state, so it matches the
        // initial expanded = false.
        private val itemBinding =
            binding.sectionBinding.also {
                it.iconView.setImageResource(DrawableResources.drawableR)
            }

        private var expanded = false

        // Child views are appended to contentLayout. Existing children are not removed, so each
        // call adds another set.
        fun setItem(item: Option.Group) =
            with(item) {
                // With no icon id the start icon is GONE, so it takes no space in the row.
                iconResId?.let {
                    itemBinding.startIcon.visibility = View.VISIBLE
                    itemBinding.startIcon.setImageResource(it)
                } ?: run {
                    itemBinding.startIcon.visibility = View.GONE
                }

                itemBinding.titleView.setText(title.resId)

                createChildrenViews(this).forEach { child ->
                    binding.contentLayout.addView(child)
                }

                // The listener is set on the whole view, not only on the header binding.
                setOnClickListener(::onHeaderClick)
            }

        private fun createChildrenViews(option: Option.Group): List<View> =
            option.children
                .filterIsInstance<Option.OptionItem.WithAction>()
                .map(::createChildView)

        private fun createChildView(option: Option.OptionItem.WithAction) =
            OptionItemView(context).apply {
                setItem(option)
                applyLayoutParams(this)
            }

        // Nested rows get their own height, icon start margin and text size from dimension
        // resources. The start icon's params must be MarginLayoutParams or the cast throws.
        private fun applyLayoutParams(view: OptionItemView) {
            with(view.binding) {
                rowContainer.also {
                    it.layoutParams =
                        it.layoutParams.apply {
                            height = view.getDimensionPixelSize(OptionsStringIds.optionsStringFirst)
                        }
                }

                startIcon.also {
                    it.layoutParams =
                        (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            marginStart =
                                view.getDimensionPixelSize(OptionsStringIds.optionsStringSecond)
                        }
                }

                // getDimension returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                titleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    view.resources.getDimension(OptionsStringIds.optionsStringThird),
                )
            }
        }

        private fun onHeaderClick(view: View) = toggle()

        // updateExpansion acts on the old value before it is flipped. For example, from expanded =
        // false it shows the content with drawableT, then expanded becomes true.
        private fun toggle() {
            updateExpansion()
            this@ExpandableOptionItemView.expanded = !this@ExpandableOptionItemView.expanded
        }

        private fun updateExpansion() {
            // Visibility and icon changes made after this call are animated within the parent's
            // hierarchy.
            TransitionManager.beginDelayedTransition(
                (parent as? ViewGroup) ?: (null as? FrameLayout),
            )

            if (expanded) {
                itemBinding.iconView.setImageResource(DrawableResources.drawableR)
                binding.contentLayout.visibility = GONE
            } else {
                itemBinding.iconView.setImageResource(DrawableResources.drawableT)
                binding.contentLayout.visibility = VISIBLE
            }
        }

        override fun onRestoreInstanceState(state: Parcelable) {
            if (state is SavedState) {
                super.onRestoreInstanceState(state.superState)
                // The flag is set to the opposite of the saved value so that toggle both applies
                // the saved state's UI and flips the flag back. For example, saved true gives
                // false here, then toggle shows the content and sets true.
                expanded = !state.isExpanded
                toggle()
            } else {
                super.onRestoreInstanceState(state)
            }
        }

        override fun onSaveInstanceState(): Parcelable =
            SavedState(super.onSaveInstanceState()).also {
                it.isExpanded = expanded
            }

        class SavedState : BaseSavedState {
            var isExpanded = false

            constructor(superState: Parcelable?) : super(superState)

            /**
             * Reads the byte written by writeToParcel: any nonzero value means expanded.
             */
            constructor(source: Parcel) : super(source) {
                isExpanded = source.readByte() != 0.toByte()
            }

            override fun writeToParcel(
                out: Parcel,
                flags: Int,
            ) {
                super.writeToParcel(out, flags)
                // The flag is written after the superclass data, matching the read order in the
                // Parcel constructor.
                out.writeByte(if (isExpanded) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                }
            }
        }
    }
