/*
 * A RecyclerView that always lists StoreItems through its own StoreListAdapter, in a vertical
 * LinearLayoutManager with dividers. Callers pass items to setItems and register click callbacks.
 * The adapter's lambdas read these callbacks at click time, so listeners set after construction
 * still take effect. Any setAdapter call made after init throws.
 */
package eu.welsalor.mobile.esizeme.findscanstore

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.itemdecoration.addDivider
import eu.welsalor.mobile.domain.model.store.StoreItem

class StoresRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Null until set, and clicks before then are ignored.
     */
    private var onStoreClickListener: ((StoreItem) -> Unit)? = null
    private var onNavigateToStoreClickListener: ((StoreItem) -> Unit)? = null

    private val storesAdapter = StoreListAdapter(
        onStoreClickListener = { onStoreClickListener?.invoke(it) },
        onNavigateToClickListener = { onNavigateToStoreClickListener?.invoke(it) }
    )

    init {
        layoutManager = LinearLayoutManager(context)

        addDivider()

        // The view always uses its own adapter
        super.setAdapter(storesAdapter)
    }

    /**
     * init reaches the real adapter setter through super.setAdapter, so only outside calls land
     * here and throw.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        rejectCustomAdapter(adapter)
    }

    /**
     * The return type is Nothing, so control never continues past a call to this.
     */
    fun rejectCustomAdapter(adapter: Adapter<*>?): Nothing {
        throw UnsupportedOperationException("Custom adapter not supported.")
    }

    fun setItems(items: List<StoreItem>) {
        storesAdapter.submitList(items)
    }

    fun setOnNavigateToStoreClickListener(onNavigateTo: (StoreItem) -> Unit) {
        this.onNavigateToStoreClickListener = onNavigateTo
    }

    fun setOnStoreClickListener(onClick: (StoreItem) -> Unit) {
        this.onStoreClickListener = onClick
    }

}
