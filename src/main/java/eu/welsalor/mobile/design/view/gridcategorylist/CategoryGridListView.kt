/*
 * A RecyclerView that shows CategoryItem values in a grid through its own CategoryGridAdapter. The
 * layout manager and adapter are attached only in setColumnCount, so nothing is laid out until
 * that is called. setAspectRatio and setItems forward straight to the adapter, and the adapter
 * keeps their values whether or not it is attached yet.
 */
package eu.welsalor.mobile.design.view.gridcategorylist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.LayoutResources
import eu.welsalor.mobile.design.view.horizontalcategorylist.CategoryItem
import eu.welsalor.mobile.utils.view.common.inflate

class CategoryGridListView constructor(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs) {

    private val gridAdapter = CategoryGridAdapter()

    init {
        inflate(LayoutResources.categoryGridList)

        // Starts the adapter with an empty list, so it has a defined list before setItems is
        // called.
        gridAdapter.submitList(emptyList())
    }

    fun setAspectRatio(aspectRatio: Float) {
        gridAdapter.aspectRatio = aspectRatio
    }

    fun setColumnCount(columnCount: Int) {
        // Each call builds a new GridLayoutManager; for example, setColumnCount(3) lays the items
        // out three per row.
        layoutManager = GridLayoutManager(context, columnCount)
        adapter = gridAdapter
    }

    fun setItems(items: List<CategoryItem>) {
        gridAdapter.submitList(items)
    }
}
