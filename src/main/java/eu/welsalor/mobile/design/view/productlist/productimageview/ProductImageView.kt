/*
 * An image view that turns on adjustViewBounds when constructed, so the view's bounds follow the
 * aspect ratio of its drawable.
 */
package eu.welsalor.mobile.design.view.productlist.productimageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ProductImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        adjustViewBounds = true
    }
}
