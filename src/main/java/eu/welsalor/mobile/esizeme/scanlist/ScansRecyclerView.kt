/*
 * A scan list view that sets up a vertical LinearLayoutManager and ScanAdapter when it is
 * constructed. Callers supply actions through setActions and data through setItems. Actions reach
 * rows through ScanActionsProxy, so items can be shown before any actions are set.
 */
package eu.welsalor.mobile.esizeme.scanlist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.esizeme.ScanItem

class ScansRecyclerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle,
) : RecyclerView(context, attrs, defStyleAttr) {
    private val actionProxy = ScanActionsProxy()
    private val adapter = ScanAdapter { actionProxy }

    init {
        layoutManager = LinearLayoutManager(context)
        setAdapter(adapter)
    }

    fun setActions(actions: ScanActions) {
        actionProxy.setDelegate(actions)
    }

    fun setItems(items: List<ScanItem>) {
        // This is read before submitList, because currentList changes once the new list is
        // committed.
        val oldDefault = adapter.currentList.find(ScanItem::isDefault)
        val newDefault = items.find(ScanItem::isDefault)
        // The callback runs after the diff is applied, so the scroll acts on the new rows.
        adapter.submitList(items) { scrollToTopIfDefaultChanged(oldDefault, newDefault) }
    }

    private fun scrollToTopIfDefaultChanged(
        oldDefault: ScanItem?,
        newDefault: ScanItem?,
    ) {
        // Scrolls only when both lists have a default and their ids differ. For example, old
        // default id 1 and new default id 2 scrolls to position 0, while a first load with no
        // earlier default does not scroll.
        if (oldDefault == null) return
        if (newDefault == null) return
        if (oldDefault.id != newDefault.id) smoothScrollToPosition(0)
    }
}
