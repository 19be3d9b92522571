/*
 * Lays out a label row with an optional trailing icon, configured from XML attributes, and exposes
 * a click callback for that icon. Construction inflates the row into this layout, reads the styled
 * attributes once to fill in the label, its leading drawable and the end icon, then recycles them.
 * Taps on the end icon go to whichever callback was registered last.
 */
package eu.welsalor.mobile.design.view.search

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import eu.welsalor.mobile.design.R
import eu.welsalor.mobile.design.databinding.ImageTextRowBinding
import eu.welsalor.mobile.utils.view.setCompoundDrawablesIntrinsic
import eu.welsalor.mobile.utils.view.setTextFromResourceAttr

class LabeledSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // obtain binding
    private val binding = ImageTextRowBinding.inflate(LayoutInflater.from(getContext()), this, true)
    /**
     * Holds one callback at a time, and each new registration replaces it; while it is null, taps
     * on the icon do nothing.
     */
    private var endIconClickListener: (() -> Unit)? = null

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.LabeledSearchView,
            defStyleAttr,
            0
        ).run {
            applyLabel(this)
            applyEndIcon(this)
            // Recycled only after both apply calls, because they read from the same TypedArray.
            recycle()
        }

        binding.imageView.setOnClickListener {
            onEndIconClick(it)
        }
    }

    private fun onEndIconClick(view: View) {
        endIconClickListener?.invoke()
    }

    private fun applyEndIcon(typedArray: TypedArray) {
        typedArray.getDrawable(R.styleable.LabeledSearchView_endIcon)?.let {
            binding.imageView.setImageDrawable(it)
        } ?: run {
            // Without an endIcon attribute, the icon view is taken out of the layout instead of
            // being left empty.
            binding.imageView.visibility = View.GONE
        }
    }

    private fun applyLabel(typedArray: TypedArray) {
        binding.textView.setTextFromResourceAttr(
            typedArray,
            R.styleable.LabeledSearchView_label
        )
        // Falls back to the search drawable when labelIcon is not given in XML.
        binding.textView.setCompoundDrawablesIntrinsic(
            typedArray.getResourceId(
                R.styleable.LabeledSearchView_labelIcon,
                R.drawable.ic_search
            )
        )
    }

    fun setOnEndIconClickListener(onEndIconClickListener: () -> Unit) {
        this.endIconClickListener = onEndIconClickListener
    }
}
