package eu.welsalor.mobile.ui.view.listitemrecyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemView
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemWithStickersView
import eu.welsalor.mobile.ui.view.listitemrecyclerview.viewholder.ListItemViewHolder
import eu.welsalor.mobile.ui.view.listitemrecyclerview.viewholder.ListItemWithStickersViewHolder
import eu.welsalor.mobile.utils.view.common.dpToPx

/**
 * A sealed class, subclasses of which define ViewHolders types and the way they are
 * created and bound. They are used to provide different [RecyclerView.Adapter]s
 * with different types of ViewHolders.
 *
 * @param V The type of [View] to be displayed inside ViewHolders.
 * @param I The ViewHolder item, the one with which the [RecyclerView.Adapter] is initialized.
 */
sealed class ListType<V : View, I : ListItemContent> {

    abstract fun createView(parent: ViewGroup): V

    /**
     * Horizontal padding is always 16dp. Vertical padding is 16dp with dividers and 8dp without,
     * e.g. top and bottom become 8dp when dividers are hidden. Relative padding swaps start and
     * end in right-to-left layouts.
     */
    protected fun createPaddedView(parent: ViewGroup, isDividerVisible: Boolean): V {
        return createView(parent).apply {
            setPaddingRelative(
                16.dpToPx(),
                if (isDividerVisible) 16.dpToPx() else 8.dpToPx(),
                16.dpToPx(),
                if (isDividerVisible) 16.dpToPx() else 8.dpToPx()
            )
        }
    }

    abstract fun createViewHolder(parent: ViewGroup, isDividerVisible: Boolean): RecyclerView.ViewHolder

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: I)

    object ListItemType : ListType<ListItemView, ListItemContent.TextOnly>() {
        override fun createView(parent: ViewGroup): ListItemView =
            ListItemView(parent.context)

        override fun createViewHolder(parent: ViewGroup, isDividerVisible: Boolean): RecyclerView.ViewHolder =
            ListItemViewHolder(createPaddedView(parent, isDividerVisible))

        // The cast assumes the holder came from this object's createViewHolder. ListItemAdapter
        // uses one ListType for both creating and binding, so the types match.
        override fun bindViewHolder(
            holder: RecyclerView.ViewHolder,
            item: ListItemContent.TextOnly
        ) = (holder as ListItemViewHolder).bind(item)
    }

    object ListItemWithStickersType :
        ListType<ListItemWithStickersView, ListItemContent.TextAndStickers>() {
        override fun createView(parent: ViewGroup): ListItemWithStickersView =
            ListItemWithStickersView(parent.context)

        override fun createViewHolder(parent: ViewGroup, isDividerVisible: Boolean): RecyclerView.ViewHolder =
            ListItemWithStickersViewHolder(createPaddedView(parent, isDividerVisible))

        /**
         * Same pairing rule as ListItemType: binding a holder made by another ListType throws
         * ClassCastException.
         */
        override fun bindViewHolder(
            holder: RecyclerView.ViewHolder,
            item: ListItemContent.TextAndStickers
        ) = (holder as ListItemWithStickersViewHolder).bind(item)
    }
}
