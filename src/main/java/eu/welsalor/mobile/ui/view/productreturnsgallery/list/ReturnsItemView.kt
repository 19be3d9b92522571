/*
 * One row of the returns gallery: a ConstraintLayout holding an image and a title from the
 * inflated item layout. A ReturnsItem passed to setItem fills both views.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import eu.welsalor.mobile.ui.view.productreturnsgallery.databinding.ProductReturnsGalleryItemBinding

class ReturnsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the item layout's views sit inside this
     * ConstraintLayout.
     */
    private val binding =
        ProductReturnsGalleryItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Width matches the parent and height wraps the content, so each row spans the list and is
        // as tall as its image and title.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setImage(image: Int) {
        binding.imageView.setImageResource(image)
    }

    private fun setTitle(title: Int) {
        binding.titleView.setText(title)
    }

    /**
     * Both fields are resource ids: the image is set by drawable id and the title by string id.
     */
    fun setItem(item: ReturnsItem) {
        setImage(item.image)
        setTitle(item.title)
    }
}
