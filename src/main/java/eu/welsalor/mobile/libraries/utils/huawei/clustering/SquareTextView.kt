package eu.welsalor.mobile.libraries.utils.huawei.clustering

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view measured as a square whose side is the larger of its measured width and height.
 */
class SquareTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val side = maxOf(measuredWidth, measuredHeight)
        setMeasuredDimension(side, side)
    }
}
