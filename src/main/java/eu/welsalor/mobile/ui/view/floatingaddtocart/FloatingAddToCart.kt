/*
 * A floating bar with a primary add-to-cart button and a secondary size-selection button, drawn on
 * the theme's primary color. Callers register a callback for each button through the setters, and
 * each click runs the stored callback if one is set, so clicks before registration do nothing. The
 * primary button goes through the debounced click helper, while the size button uses a plain
 * listener. The other methods change the size button's label, color and enabled state, or the
 * primary button's enabled state, and the two reset methods restore the size button's default
 * label and color.
 */
package eu.welsalor.mobile.ui.view.floatingaddtocart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.floatingaddtocart.databinding.FloatingAddToCartBinding
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getThemeColor
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.setOnDebouncedClickListener
import eu.welsalor.mobile.utils.view.setTextColorRes

class FloatingAddToCart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as its parent, so the buttons become children of this
     * ConstraintLayout.
     */
    private val binding: FloatingAddToCartBinding =
        FloatingAddToCartBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    /**
     * Stays null until setCartAction is called, so the safe call in the click listener makes early
     * clicks do nothing.
     */
    private var cartAction: FloatingAddToCartAction? = null
    /**
     * Stays null until setSelectSizeAction is called; the size button's listener skips it while
     * null.
     */
    private var selectSizeAction: FloatingAddToCartAction? = null

    init {
        this.setBackgroundColor(getThemeColor(com.google.android.material.R.attr.colorPrimary))

        // Clickable but not focusable, so taps on the bar's background are taken by the bar
        // itself.
        this.isClickable = true
        this.isFocusable = false

        // 52 dp is converted to pixels for the current screen density.
        this.minHeight = 52.dpToPx()

        binding.primaryButton.setOnDebouncedClickListener {
            cartAction?.invoke()
        }

        binding.button.setOnClickListener {
            selectSizeAction?.invoke()
        }
    }

    fun setCartAction(action: FloatingAddToCartAction) {
        cartAction = action
    }

    fun setSelectSizeAction(action: FloatingAddToCartAction) {
        selectSizeAction = action
    }

    /**
     * Restores the translated default label after setCustomSelectSizeButtonText has replaced it.
     */
    fun resetSelectSizeButtonText() {
        binding.button.setText(getViewString(TranslationStrings.selectSizeButtonLabel))
    }

    /**
     * Restores the default color from FloatingAddToCartValues after
     * setCustomSelectSizeButtonTextColor has changed it.
     */
    fun resetSelectSizeButtonTextColor() {
        binding.button.setTextColor(ContextCompat.getColor(context, FloatingAddToCartValues.floatingAddToCartColor))
    }

    fun setAddToCartEnabled(value: Boolean) {
        binding.primaryButton.isEnabled = value
    }

    fun setCustomSelectSizeButtonText(text: String) {
        binding.button.text = text
    }

    fun setCustomSelectSizeButtonTextColor(@ColorRes colorResId: Int) {
        binding.button.setTextColorRes(colorResId)
    }

    fun setIsSelectSizeButtonEnabled(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }
}
