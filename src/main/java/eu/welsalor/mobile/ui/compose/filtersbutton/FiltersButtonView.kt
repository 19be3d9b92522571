/*
 * Image view for View layouts that switches its drawable between FiltersButtonIds.labelId and
 * iconId according to a filtered flag. The init block shows the unfiltered icon, and setFiltered
 * updates the flag and the image together.
 */
package eu.welsalor.mobile.ui.compose.filtersbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import eu.welsalor.mobile.utils.view.common.getDrawable

class FiltersButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Changed only through setFiltered, which keeps it in step with the drawable shown.
     */
    private var filtered: Boolean = false

    init {
        scaleType = ImageView.ScaleType.FIT_CENTER
        // Property initializers run before this block, so filtered is false here and the icon
        // drawable is shown first.
        setButtonDrawable(filtered)
    }

    private fun setButtonDrawable(isFiltered: Boolean) {
        val buttonLabelId = FiltersButtonIds.labelId
        val buttonIconId = FiltersButtonIds.iconId
        setImageDrawable(
            if (isFiltered) context.getDrawable(buttonLabelId)
            else context.getDrawable(buttonIconId)
        )
    }

    fun setFiltered(filtered: Boolean) {
        this.filtered = filtered
        setButtonDrawable(filtered)
    }

}
