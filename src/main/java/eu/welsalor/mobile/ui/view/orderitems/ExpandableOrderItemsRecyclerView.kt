/*
 * Sets up a collapsible vertical list of order items whose adapter has elevation and size or
 * quantity selection turned off, with 16dp horizontal insets and tinted dividers between rows. The
 * init block creates the OrderItemsAdapter, and the public setters forward listeners and items to
 * it through a cast getter.
 */
package eu.welsalor.mobile.ui.view.orderitems

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.ui.view.common.itemdecorator.EdgeSpacingItemDecoration
import eu.welsalor.mobile.ui.view.common.itemdecorator.HorizontalDividerDecoration
import eu.welsalor.mobile.ui.view.common.itemdecorator.SpacingItemDecoration
import eu.welsalor.mobile.ui.view.common.list.CollapsibleRecyclerView
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getDrawable

class ExpandableOrderItemsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle,
) : CollapsibleRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Casts on every access; if another adapter is assigned, the cast throws ClassCastException,
     * so the adapter set in init must stay in place.
     */
    private val orderItemsAdapter: OrderItemsAdapter
        get() = adapter as OrderItemsAdapter

    fun setOnFeedbackRequestListener(onRequest: (EsizeMeFeedback) -> Unit) {
        orderItemsAdapter.setOnRequest(onRequest)
    }

    fun setOnOrderItemClickListener(onItemClick: (UiOrderItem.Content, Int) -> Unit) {
        orderItemsAdapter.setOnItemClick(onItemClick)
    }

    fun setItems(items: List<UiOrderItem>) {
        orderItemsAdapter.submitList(items)
    }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = OrderItemsAdapter(
            elevationEnabled = false,
            sizeOrQuantitySelectionEnabled = false,
        )

        val marginsHorizontal = 16.dpToPx()
        // Decorations apply in the order added: spacing first, then edge insets, then the divider.
        addItemDecoration(SpacingItemDecoration(0.dpToPx(), 16.dpToPx()))
        addItemDecoration(EdgeSpacingItemDecoration(marginsHorizontal, marginsHorizontal))

        // The divider drawable is tinted before it is handed over and is inset by the same 16dp as
        // the row edges.
        addItemDecoration(
            HorizontalDividerDecoration(
                drawable = getDrawable(DrawableResources.divider).apply {
                    setTint(context.getColor(ColorIds.dividerColor))
                },
                horizontalMarginPx = 16.dpToPx(),
                decorateLastItem = false,
            ),
        )
    }
}
