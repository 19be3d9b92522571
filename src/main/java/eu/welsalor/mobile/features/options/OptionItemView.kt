/*
 * Provides one option row with a start icon, a title text or end image, and optional top and
 * bottom dividers. The row can be set up from XML through OptionItemView styleable attributes or
 * filled from an Option.OptionItem.WithAction. Values from XML are applied in init. setItem later
 * overrides the icon, indent and title and binds a click that launches the item's action in the
 * view's lifecycle scope. The indent shifts the title and end icon depending on whether a start
 * icon is shown and whether the item is grouped.
 */
package eu.welsalor.mobile.features.options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateMarginsRelative
import eu.welsalor.mobile.domain.model.options.Option
import eu.welsalor.mobile.domain.model.options.Title
import eu.welsalor.mobile.features.options.databinding.OptionsRowBinding
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getViewLifecycleScope
import eu.welsalor.mobile.utils.view.setTextFromResourceAttr
import eu.welsalor.mobile.utils.view.setTintColorRes
import kotlinx.coroutines.launch

class OptionItemView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : FrameLayout(context, attrs, defStyle) {
        val binding =
            OptionsRowBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )

        // defStyle is passed as the default style attribute, with no default style resource. The
        // TypedArray is recycled once all values are read.
        init {
            val array =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.OptionItemView,
                    defStyle,
                    0,
                )

            // OptionsDrawableIds.defaultIcon is used when the attribute is absent, and the icon is
            // shown by default.
            val iconResId = array.getResourceId(R.styleable.OptionItemView_icon, OptionsDrawableIds.defaultIcon)
            val showTopDivider = array.getBoolean(R.styleable.OptionItemView_showTopDivider, false)
            val showIcon = array.getBoolean(R.styleable.OptionItemView_showIcon, true)
            val showBottomDivider =
                array.getBoolean(R.styleable.OptionItemView_showBottomDivider, false)

            with(binding) {
                titleView.setTextFromResourceAttr(array, R.styleable.OptionItemView_title)
                setIcon(iconResId)
                bottomDivider.isVisible = showBottomDivider
                topDivider.isVisible = showTopDivider
            }

            // This must come after setIcon, which always makes the start icon visible.
            if (!showIcon) hideIcon()

            array.recycle()
        }

        // With an icon the indent is 16 dp. Without one it is 52 dp for grouped items and 16 dp
        // otherwise. Only titleView or endIcon is set, depending on the title type; the other
        // keeps its previous content.
        fun setItem(item: Option.OptionItem.WithAction) {
            item.iconResId
                ?.let { iconResId ->
                    setIcon(
                        iconRes = iconResId,
                        tintColorResId = item.tintColorResId,
                    )
                    setIndent(16)
                }
                ?: run {
                    hideIcon()
                    // Set indent with respect to grouping
                    setIndent(if (item.isGrouped) 52 else 16)
                }

            when (val title = item.title) {
                is Title.TextTitle -> {
                    binding.titleView.setText(title.resId)
                }

                is Title.ImageTitle -> {
                    binding.endIcon.setImageResource(title.resId)
                }
            }
            // Each click launches a new coroutine for the action.
            setOnClickListener {
                getViewLifecycleScope().launch {
                    item.action()
                }
            }
        }

        private fun hideIcon() {
            binding.startIcon.isVisible = false
        }

        private fun setIcon(
            iconRes: Int,
            tintColorResId: Int? = null,
        ) {
            binding.startIcon.apply {
                isVisible = true
                tintColorResId?.let { setTintColorRes(it) }
                setImageDrawable(ContextCompat.getDrawable(this@OptionItemView.context, iconRes))
            }
        }

        // dp is converted to pixels before it is used as the relative start margin. The margin is
        // changed on the existing layout params of both views.
        private fun setIndent(dp: Int) {
            setOf(binding.titleView, binding.endIcon).forEach { view ->
                (view.layoutParams as ViewGroup.MarginLayoutParams)
                    .updateMarginsRelative(start = dp.dpToPx())
            }
        }
    }
