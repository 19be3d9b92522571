/*
 * RecyclerView base class that, while collapsed, limits its height to the summed heights of its
 * first collapsedItemCount children. Changing either property calls notifyDataSetChanged on the
 * adapter, which rebinds every row and leads to a new measure.
 */
package eu.welsalor.mobile.ui.view.common.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

abstract class CollapsibleRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle
) : RecyclerView(context, attrs, defStyleAttr) {

    var collapsedItemCount: Int = 3
        set(value) {
            field = value
            notifyAdapterChanged()
        }

    var isCollapsed: Boolean = true
        set(value) {
            field = value
            notifyAdapterChanged()
        }

    /**
     * Does nothing while no adapter is set.
     */
    private fun notifyAdapterChanged() = adapter?.notifyDataSetChanged()

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // While collapsed, the summed height of the first collapsedItemCount children is passed on as the height spec.
        val recyclerViewHeightMeasureSpec =
            if (this.isCollapsed) {
                val itemsCount = adapter?.itemCount ?: 0
                var collapsedHeight = 0
                // The loop is capped by the adapter's item count, so with 2 items and a count of 3
                // only two children are summed. A child that is not laid out yet yields null and
                // adds 0.
                for (index in 0 until min(itemsCount, collapsedItemCount)) {
                    collapsedHeight += getChildAt(index)?.height ?: 0
                }
                collapsedHeight
            } else {
                heightSpec
            }
        super.onMeasure(widthSpec, recyclerViewHeightMeasureSpec)
    }
}
