/*
 * Draws one filter value as a row whose background and text color show whether it is selected, and
 * sends clicks on the whole row to the adapter. The colors and drawables are resolved once per
 * holder and reapplied on every bind.
 */
package eu.welsalor.mobile.ui.view.filterlistview

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import eu.welsalor.mobile.design.DimenResources
import eu.welsalor.mobile.ui.view.filterlistview.databinding.FilterListViewItemBinding
import eu.welsalor.mobile.utils.view.common.getThemeResourceId
import eu.welsalor.mobile.utils.view.setTextColorRes

class FilterValueViewHolder(
    private val binding: FilterListViewItemBinding,
    private val onClickListener: (FilterViewState) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once when the holder is created and reused for every row it later binds.
     */
    private val selectedTextColor = getThemeResourceId(R.attr.colorOnSecondary)
    private val unselectedTextColor = getThemeResourceId(DimenResources.filterUnselectedTextColor)
    private val selectedBackground = FilterListViewDrawables.filterSelectedIconDrawable
    private val unselectedBackground = FilterListViewDrawables.filterIconDrawable

    /**
     * Each style sets background and text color together, so a recycled holder never keeps the
     * look of the row it showed before.
     */
    private fun applySelectedStyle() {
        binding.root.setBackgroundResource(selectedBackground)
        binding.textView.setTextColorRes(selectedTextColor)
    }

    private fun applyUnselectedStyle() {
        binding.root.setBackgroundResource(unselectedBackground)
        binding.textView.setTextColorRes(unselectedTextColor)
    }

    private fun applyState(value: FilterViewState) {
        if (value.selected) {
            applySelectedStyle()
        } else {
            applyUnselectedStyle()
        }
    }

    fun bind(value: FilterViewState) {
        binding.apply {
            textView.text = value.valueFilter.name
            applyState(value)
            // Replaced on each bind so the click reports the row now shown; the adapter changes
            // that same object, so a later click sees the flipped state.
            root.setOnClickListener {
                onClickListener(value)
            }
        }
    }
}
