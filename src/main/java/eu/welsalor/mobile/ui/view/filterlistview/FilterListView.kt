/*
 * Shows one value filter group as a title plus a list of selectable values. Each selection change
 * goes to the caller as the group id plus the value id. reset only forwards to the adapter that
 * setUp installs.
 */
package eu.welsalor.mobile.ui.view.filterlistview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import eu.welsalor.mobile.domain.model.productlist.FilterName
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.filterlistview.databinding.FilterListViewBinding
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted

class FilterListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle), Resettable {

    /**
     * Inflated at construction, so the title and list views exist before setUp runs.
     */
    private val binding = FilterListViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read only from the adapter's click callback, which cannot fire before setUp has assigned it.
     */
    private lateinit var valueFilterGroup: Filters.ValueFilter
    /**
     * Gets the group id and the value id when a value becomes selected; while null, clicks only
     * change the on-screen state.
     */
    var onFilterSelectedListener: ((Filters.Id, Int) -> Unit)? = null
    var onFilterDeselectedListener: ((Filters.Id, Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Only a StringName yields text; any other kind gives null, which makes setUp return before
     * building the list.
     */
    private fun FilterName.getNameString(): String? {
        return when (this) {
            is FilterName.StringName -> this.text
            else -> null
        }
    }

    override fun reset() {
        // Before setUp the adapter is null, and resetIfResettable then does nothing.
        binding.recyclerView.adapter.resetIfResettable()
    }

    fun setUp(filters: Filters.ValueFilter) {
        binding.apply {
            // Assigned before the name check, so the group is stored even when setUp returns
            // early.
            valueFilterGroup = filters
            // Title and values are only shown for filters with a string name
            titleView.text = this@FilterListView.getViewStringFormatted(
                TranslationStrings.filterListTitle,
                filters.name.getNameString() ?: return
            )
            // Each value's isSelected only seeds its row; from then on selection lives in the
            // adapter's list.
            recyclerView.adapter = FilterValueAdapter(
                filters.values.map { value ->
                    FilterViewState(
                        valueFilter = value,
                        selected = value.isSelected
                    )
                }.toMutableList()
            ) { value, selectionStatus ->
                if (selectionStatus) {
                    // selectionStatus is the state the value is switching to, so true means it has
                    // just become selected.
                    onFilterSelectedListener?.invoke(valueFilterGroup.id, value)
                } else {
                    onFilterDeselectedListener?.invoke(valueFilterGroup.id, value)
                }
            }
        }
    }
}
