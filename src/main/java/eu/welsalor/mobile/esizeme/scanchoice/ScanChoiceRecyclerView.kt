/*
 * Acts as a vertical list of scan choices that owns its own ScanChoiceAdapter. It forwards row
 * taps to the handler given through setActions. It takes new rows through setItems, which diffs
 * them against the current list.
 */
package eu.welsalor.mobile.esizeme.scanchoice

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.itemdecoration.addDivider
import eu.welsalor.mobile.domain.model.esizeme.ScanId

internal class ScanChoiceRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = ScanChoiceAdapter(::onSelectedItemChanged)

    private var onItemChosen: ((ScanId) -> Unit)? = null

    init {
        // Calls super directly because the overridden setAdapter always throws.
        super.setAdapter(adapter)
        layoutManager = LinearLayoutManager(context)
        addDivider()
    }

    fun setActions(onItemChosen: (ScanId) -> Unit) {
        this.onItemChosen = onItemChosen
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Any external adapter is rejected, so the internal adapter stays attached.
        rejectAdapter(adapter)
    }

    private fun rejectAdapter(@Suppress("UNUSED_PARAMETER") adapter: Adapter<*>?): Nothing {
        throw UnsupportedOperationException("Custom adapter not supported.")
    }

    fun setItems(items: List<ScanChoiceItem>) {
        adapter.submitList(items)
    }

    private fun onSelectedItemChanged(scanId: ScanId) {
        // Taps that arrive before setActions is called are dropped.
        onItemChosen?.invoke(scanId)
    }

}
