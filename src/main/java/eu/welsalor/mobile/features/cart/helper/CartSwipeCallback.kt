/*
 * Runs swipe-to-delete on cart list rows. Rows swipe only toward the start edge, drag-to-reorder
 * is off, and a finished swipe hands the row's view holder to the supplied action. It keeps a
 * shared SwipeToDeleteView in step with the ItemTouchHelper lifecycle: the start of a swipe begins
 * it, each draw passes the horizontal offset, and clearView ends the sequence.
 */
package eu.welsalor.mobile.features.cart.helper

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.ui.view.common.SwipeToDeleteView
import eu.welsalor.mobile.ui.view.orderitems.OrderItemHeaderViewHolder

class CartSwipeCallback(
    private val swipeToDeleteView: SwipeToDeleteView,
    private val onSwipedAction: (RecyclerView.ViewHolder) -> Unit,
) : ItemTouchHelper.SimpleCallback(
        0,
        ItemTouchHelper.START,
    ) {
    private fun revealDeleteArea(itemView: View) {
        swipeToDeleteView.beginSwipe(itemView)
    }

    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int,
    ) {
        // Only the start of a real swipe reveals the delete area. Callbacks that come with a null
        // view holder are ignored.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            revealDeleteArea(viewHolder.itemView)
        }

        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int,
    ) {
        onSwipedAction(viewHolder)
    }

    override fun onMove(
        rv: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {
        // Header rows return zero flags, so ItemTouchHelper never starts a swipe on them. All
        // other rows get the start-edge swipe set in the constructor.
        return when (viewHolder) {
            is OrderItemHeaderViewHolder -> 0 // no swipe allowed on header

            else -> super.getMovementFlags(recyclerView, viewHolder)
        }
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        swipeToDeleteView.onDeleteSequenceEnd()

        super.clearView(recyclerView, viewHolder)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        swipeToDeleteView.onSwipe(dX)

        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
