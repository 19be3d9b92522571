/*
 * Shows size items in a horizontal, clickable row and tracks their selection. setItems builds a
 * SelectionState with the current SelectionStrategy and hands its items to an
 * AsyncListDifferDelegationAdapter, which renders SpecificSize as a text label and EsizeMeSize as
 * an image. Clicking either calls selectPosition, which toggles the state, pushes the recomputed
 * list back to the adapter and passes the selected items to the listener.
 */
package eu.welsalor.mobile.view.sizelistview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import eu.welsalor.mobile.design.DimenResources
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.utils.view.setTextColorRes
import eu.welsalor.mobile.utils.view.setTintColorRes
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.getThemeResourceId
import eu.welsalor.mobile.view.sizelistview.databinding.SizeListImageItemBinding
import eu.welsalor.mobile.view.sizelistview.databinding.SizeListTextItemBinding

class SizeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Set by setOnSelectionChangedListener; only selectPosition calls it, so setItems never
     * reports a change.
     */
    private var changeListener: ((List<Selectable>) -> Unit)? = null
    /**
     * Every list change is assigned to its items, so the differ computes the update in the
     * background.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Selectable>
    private var selectionStrategy: SelectionStrategy
    private var selection: SelectionState

    init {
        adapter = AsyncListDifferDelegationAdapter<Selectable>(
            SizeListDiffCallbacks.create(),
            adapterDelegateViewBinding<SpecificSize, Selectable, SizeListTextItemBinding>(
                SizeItemInflaterProvider,
                SpecificSizePredicate,
                SizeListInflaterProvider,
            ) {
                bind(LabelBinder(this, this@SizeListView))
            },
            adapterDelegateViewBinding<EsizeMeSize, Selectable, SizeListImageItemBinding>(
                BindingInflater,
                IsSizeItemPredicate(),
                InflaterFactory,
            ) {
                bind(SizeMeSizeBinder(this, this@SizeListView))
            },
        )

        selectionStrategy = SelectionStrategy.Multiple
        // This empty selection stays until setItems; the strategy chosen by readAttributes takes
        // effect only when setItems next builds a selection.
        selection = selectionStrategy.createSelection(emptyList())

        setMinPadding(2.dpToPx())
        setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        setAdapter(adapter)
        addItemDecoration(SpacingItemDecoration())
        setItemAnimator(null)

        readAttributes(attrs)
    }

    /**
     * Keeps each side's padding from the layout but raises it to at least minPadding; with 2dp, a
     * start padding of 0 becomes 2dp while 16dp stays.
     */
    private fun setMinPadding(minPadding: Int) {
        setPaddingRelative(
            paddingStart.coerceAtLeast(minPadding),
            paddingTop.coerceAtLeast(minPadding),
            paddingEnd.coerceAtLeast(minPadding),
            paddingBottom.coerceAtLeast(minPadding),
        )
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(
            attrs,
            SizeListViewStyleable.attributes,
            0,
            0,
        )

        // Attribute value 0, also the default when unset, picks Multiple and 1 picks Single; any
        // other value throws AssertionError.
        selectionStrategy = when (array.getInt(SizeListViewStyleable.attributeIndex, 0)) {
            0 -> SelectionStrategy.Multiple
            1 -> SelectionStrategy.Single
            else -> throw AssertionError("Invalid selectionStrategy attribute.")
        }

        array.recycle()
    }

    /**
     * Toggles first, then reads items once so adapter and listener share one list; flags [true,
     * false, true] report the first and third items.
     */
    private fun selectPosition(position: Int) {
        selection.toggleAt(position)

        val list = selection.items

        adapter.items = list

        changeListener?.invoke(list.filter { it.isSelected })
    }

    private fun hasSizeItems() = adapter.items.any { it is EsizeMeSize }

    fun setOnSelectionChangedListener(onChanged: (List<Selectable>) -> Unit) {
        changeListener = onChanged
    }

    /**
     * Replaces the items and any selection made by clicks; flags come from the new items, filtered
     * through the current strategy.
     */
    fun setItems(items: List<Selectable>) {
        // Read before the adapter gets the new list, so a list without EsizeMeSize followed by one
        // holding it at index 1 scrolls to 1.
        val hadSizeItems = hasSizeItems()

        selection = selectionStrategy.createSelection(items)
        adapter.items = selection.items

        // Bring the EsizeMe item into view when it first appears.
        if (!hadSizeItems && selection.items.any { it is EsizeMeSize }) {
            scrollToPosition(selection.items.indexOfFirst { it is EsizeMeSize })
        }
    }

    /**
     * Puts 8dp on the left of every item but the one at layout position 0, so gaps appear only
     * between items.
     */
    private class SpacingItemDecoration : ItemDecoration() {
        private val spacing = 8.dpToPx()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            when (parent.getChildLayoutPosition(view)) {
                0 -> outRect.set(0, 0, 0, 0)
                else -> outRect.set(spacing, 0, 0, 0)
            }
        }
    }

    private class SizeMeSizeBinder(
        private val holder: AdapterDelegateViewBindingViewHolder<EsizeMeSize, SizeListImageItemBinding>,
        private val listView: SizeListView,
    ) : (List<Any>) -> Unit {

        /**
         * Runs on each bind, so the click listener and colors follow the item currently bound to
         * this holder.
         */
        override fun invoke(payloads: List<Any>) {
            val binding = holder.binding

            binding.root.setOnClickListener(SizeMeSizeClickListener(holder, listView))

            val accentColorRes = holder.getThemeResourceId(DimenResources.accentColor)

            // Selected swaps the colors: accent background with neutral icon tint; unselected is
            // neutral background with accent tint.
            val backgroundColorRes = if (holder.item.isSelected) accentColorRes else ColorIds.neutralColor
            val tintColorRes = if (holder.item.isSelected) ColorIds.neutralColor else accentColorRes

            // mutate gives this view its own drawable state, so the tint stays off views sharing
            // the background.
            binding.root.background.mutate().setTint(holder.getColor(backgroundColorRes))
            binding.imageId.setTintColorRes(tintColorRes)
        }
    }

    private class SizeMeSizeClickListener(
        private val holder: AdapterDelegateViewBindingViewHolder<EsizeMeSize, SizeListImageItemBinding>,
        private val listView: SizeListView,
    ) : OnClickListener {
        override fun onClick(view: View) {
            // Read at click time to match the current list; NO_POSITION (-1) from an unbound
            // holder changes no flag.
            val position = holder.adapterPosition

            listView.selectPosition(position)
        }
    }

    private class LabelBinder(
        private val holder: AdapterDelegateViewBindingViewHolder<SpecificSize, SizeListTextItemBinding>,
        private val listView: SizeListView,
    ) : (List<Any>) -> Unit {

        override fun invoke(payloads: List<Any>) {
            val binding = holder.binding

            binding.root.setOnClickListener(LabelClickListener(holder, listView))
            binding.textView.text = holder.item.size

            val backgroundColorRes = holder.getThemeResourceId(com.google.android.material.R.attr.colorSecondary)
            val tintColorRes = holder.getThemeResourceId(com.google.android.material.R.attr.colorOnSecondary)
            val inactiveTintColorRes = holder.getThemeResourceId(DimenResources.inactiveLabelColor)

            // Selected labels use a colorSecondary background with colorOnSecondary text;
            // unselected ones use the neutral color and the inactive label color.
            val backgroundColor = if (holder.item.isSelected) backgroundColorRes else ColorIds.neutralColor
            val textColorRes = if (holder.item.isSelected) tintColorRes else inactiveTintColorRes

            binding.root.background.mutate().setTint(holder.getColor(backgroundColor))
            binding.textView.setTextColorRes(textColorRes)
        }
    }

    private class LabelClickListener(
        private val holder: AdapterDelegateViewBindingViewHolder<SpecificSize, SizeListTextItemBinding>,
        private val listView: SizeListView,
    ) : OnClickListener {
        override fun onClick(view: View) {
            val position = holder.adapterPosition

            listView.selectPosition(position)
        }
    }
}
