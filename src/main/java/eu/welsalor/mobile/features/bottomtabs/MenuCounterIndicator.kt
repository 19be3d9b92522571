/*
 * A badge text view that shows a count clamped to 0–99 and is shown or hidden with fades.
 * setCounter works out visibility from the value and routes through setIndicatorVisible, which
 * fades by default.
 */
package eu.welsalor.mobile.features.bottomtabs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import eu.welsalor.mobile.utils.view.common.getThemeResourceId

class MenuCounterIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The theme attribute resolves to a color resource id first, then to the color;
        // setTextSize(float) takes sp.
        val colorOnSecondary = getThemeResourceId(com.google.android.material.R.attr.colorOnSecondary)
        setBackgroundResource(BottomTabsDimenIds.counterBackground)
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, colorOnSecondary))
        setTextSize(8f)
    }

    /**
     * onAnimationEnd is used only when hiding with animation; the fade-in and the unanimated
     * branch ignore it.
     */
    fun setIndicatorVisible(
        isVisible: Boolean,
        animated: Boolean = true,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        if (animated) {
            if (isVisible) {
                fadeIn(200)
            } else {
                fadeOut(200, onAnimationEnd)
            }
        } else {
            setVisibility(
                if (isVisible) View.VISIBLE
                else View.GONE
            )
        }
    }

    fun setCounter(counter: Int) {
        // Clamps the count, so 150 shows 99 and -3 is treated as 0.
        val inBetweenCounter = counter.coerceIn(minimumValue = 0, maximumValue = 99)
        val counterStringValue = inBetweenCounter.toString()
        if (inBetweenCounter == 0) {
            // At 0 the text changes only after the fade-out, so the old number stays visible while
            // it fades.
            setIndicatorVisible(
                isVisible = false,
            ) {
                text = counterStringValue
            }
        } else {
            text = counterStringValue

            if (inBetweenCounter > 0) {
                setIndicatorVisible(isVisible = true)
            }
        }
    }
}
