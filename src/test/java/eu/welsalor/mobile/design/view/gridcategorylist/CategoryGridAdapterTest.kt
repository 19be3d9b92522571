/*
 * Drives the category grid adapter without a RecyclerView. It submits one item, sets the click
 * listener, creates a holder with a plain FrameLayout as parent, binds position 0 and clicks the
 * item view.
 */
package eu.welsalor.mobile.design.view.gridcategorylist

import android.widget.FrameLayout
import eu.welsalor.mobile.design.view.horizontalcategorylist.CategoryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CategoryGridAdapterTest {

    @Test
    fun aTappedTileReachesTheClickListener() {
        val item = CategoryItem(7, "Women", null, "https://shop.example/women.png")
        val adapter = CategoryGridAdapter().apply { submitList(listOf(item)) }
        var clicked: CategoryItem? = null
        // The listener gets the tapped item and stores it here for the assertion.
        adapter.onItemClickListener = { clicked = it }
        // The view type passed is 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        // The listener received an item equal to the one submitted.
        assertEquals(item, clicked)
    }
}
