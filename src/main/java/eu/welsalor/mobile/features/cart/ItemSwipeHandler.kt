/*
 * Reports a swiped row to the view model by adapter position, which RecyclerView may give as
 * NO_POSITION and which is passed on unchanged.
 */
package eu.welsalor.mobile.features.cart

import androidx.recyclerview.widget.RecyclerView

internal class ItemSwipeHandler(
    private val fragment: CartFragment,
) : Function1<RecyclerView.ViewHolder, Unit> {

    override operator fun invoke(viewHolder: RecyclerView.ViewHolder) {
        fragment.viewModel.onItemSwiped(viewHolder.adapterPosition)
    }
}
