/*
 * Builds the layout manager for a product list type: a two-column grid or a single vertical list.
 */
package eu.welsalor.mobile.view.productlist.vertical2

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

internal class LayoutManagerFactory {
  fun createLayoutManager(
    type: ProductListType,
    context: Context
  ) = when (type) {
    // Two spans, with every item taking one span, put two items on each row.
    ProductListType.Grid -> GridLayoutManager(context, 2).apply {
      spanSizeLookup = createSpanSizeLookup()
    }
    ProductListType.FullScreen -> LinearLayoutManager(context)
  }
  private fun createSpanSizeLookup() = GridSpanSizeLookup()

  internal class GridSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    // Every item occupies a single span.
    override fun getSpanSize(position: Int): Int = 1
  }
}
