/*
 * A vertical RecyclerView that shows order rows through an OrderItemsAdapter with elevation,
 * favorites and size or quantity selection turned off. The init block installs the layout manager,
 * adapter and decorations once; callers then only pass rows to setItems, which hands them to the
 * adapter's submitList for diffing.
 */
package eu.welsalor.mobile.ui.view.orderitems

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.ui.view.common.itemdecorator.EdgeSpacingItemDecoration
import eu.welsalor.mobile.ui.view.common.itemdecorator.HorizontalDividerDecoration
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getDrawable

class OrderItemsView
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle
) : RecyclerView(
    context,
    attrs,
    defStyleAttr
) {
    init {
        layoutManager = LinearLayoutManager(
            context
        )
        adapter = OrderItemsAdapter(
            elevationEnabled = false,
            sizeOrQuantitySelectionEnabled = false
        )

        addItemDecoration(
            EdgeSpacingItemDecoration(
                top = 16.dpToPx(),
                bottom = 16.dpToPx()
            )
        )
        addItemDecoration(
            HorizontalDividerDecoration(
                drawable = getDrawable(
                    drawableResId = DrawableResources.divider
                ).apply {
                    this.setTint(
                        context.getColor(
                            ColorIds.dividerColor
                        )
                    )
                },
                decorateLastItem = false
            )
        )
    }

    // Assumes the adapter is still the OrderItemsAdapter set in init; replacing it with another
    // type makes this cast throw ClassCastException.
    fun setItems(
        items: List<UiOrderItem>
    ) {
        (adapter as OrderItemsAdapter).submitList(
            items
        )
    }
}
